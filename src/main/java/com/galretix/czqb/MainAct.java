/*
 * Runs the app's main screen: a bottom navigation bar whose listener swaps the home, repay and
 * mine fragments in one container, plus an update flow started from onResume. checkVersion asks
 * the server for the latest version, and a newer code opens either a dismissible or a blocking
 * update dialog. The dialog's button goes through the storage permission check to downloadApk,
 * which offers the file for install only if its signatures match the installed app's. The
 * downloadUrl and forceUpdateRequired fields carry state from the version reply to the permission
 * result and to later resumes. Feature toggle 1 decides whether the bar has three tabs or two, and
 * the listener remaps positions to match.
 */
package com.galretix.czqb;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.FeatureToggle;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.home.dataModel.VersionRec;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.network.api.LoanService;
import com.galretix.czqb.views.iconfont.IconFontDescriptor;
import com.galretix.czqb.views.iconfont.IconFontValues;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.PermissionUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.Iconify;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityMainBinding;
import unnamed.ApiCallback;
import unnamed.ApkDownloader;
import unnamed.CacheManager;
import unnamed.CallHelper;
import unnamed.HomeFragment;
import unnamed.LoanFragment;
import unnamed.Logger;
import unnamed.MineFragment;
import unnamed.ProfileFragment;
import unnamed.RepayFragment;
import unnamed.Route;
import unnamed.ServiceFactory;
import unnamed.SettingsFragment;

/**
 * The route maps an "appCommon/main" link to this activity and passes its type query value as an
 * int extra, which onNewIntent reads to pick a tab.
 */
@Route(value = "appCommon/main?type=%1$s", intParams = "type")
public class MainAct extends BaseActivity {
    private static final String LOG_TAG = "MainAct";
    private static final String HOME_FRAG_TAG = "HomeFrag";
    private static final String REPAY_FRAG_TAG = "RepayFrag";
    private static final String REPAY_FRAG_NEW_TAG = "RepayFragNew";
    private static final String REPAY_RECORD_FRAG_TAG = "RepayRecordFrag";
    private static final String MINE_FRAG_TAG = "MineFrag";
    private static final int PERMISSION_REQUEST_CODE = 100;
    public static int sTabIndex = 0;
    /**
     * True until the first onResume has started a version check; after that, only a pending forced
     * update starts further checks.
     */
    private boolean shouldCheckVersion = true;
    private ActivityMainBinding mBinding;
    private HomeFragment mHomeFragment;
    private RepayFragment mRepayFragment;
    private MineFragment mMineFragment;
    private ProfileFragment mProfileFragment;
    private SettingsFragment mSettingsFragment;
    private LoanFragment mLoanFragment;
    /**
     * Holds the transaction that onTabUnselected builds and commits; nothing else in this class
     * reads it.
     */
    FragmentTransaction currentTransaction;
    /**
     * Set from the version reply and read again in onRequestPermissionsResult, because the
     * permission callback does not carry the URL.
     */
    private String downloadUrl;
    /**
     * Only set to true in this class, never cleared, so after a forced-update reply every later
     * onResume repeats the version check and the blocking dialog comes back.
     */
    private boolean forceUpdateRequired;
    private int latestVersionCode;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, because getExtras() returns null when none were
        // put and the getString call below reads from the result.
        mBinding = DataBindingUtil.setContentView(this, R.layout.main_act);
        Bundle extras = getIntent().getExtras();
        String reply = extras.getString("rePayAgain");

        mBinding.bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);

        mBinding.bottomNavigationBar
                .setActiveColor(R.color.tab_bg)
                .setInActiveColor(R.color.tab_text_normal)
                .setBarBackgroundColor(R.color.bar_progressColor);

        // Registers the icon font before any IconDrawable is built from its values. The six
        // drawables below are used only by the two-tab branch; the three-tab branch uses drawable
        // resources instead.
        Iconify.with(new IconFontDescriptor());
        IconDrawable home_checked = new IconDrawable(this, IconFontValues.home_icon_pressed);
        home_checked.color(getResources().getColor(R.color.app_color_principal));
        home_checked.sizeDp(14);
        IconDrawable home = new IconDrawable(this, IconFontValues.home_icon_normal);
        home.color(getResources().getColor(R.color.text_grey));
        home.sizeDp(14);
        IconDrawable repay_checked = new IconDrawable(this, IconFontValues.repay_icon_pressed);
        repay_checked.color(getResources().getColor(R.color.app_color_principal));
        repay_checked.sizeDp(14);
        IconDrawable repay = new IconDrawable(this, IconFontValues.repay_icon_normal);
        repay.color(getResources().getColor(R.color.text_grey));
        repay.sizeDp(14);
        IconDrawable profile_checked = new IconDrawable(this, IconFontValues.mine_icon_pressed);
        profile_checked.color(getResources().getColor(R.color.app_color_principal));
        profile_checked.sizeDp(14);
        IconDrawable profile = new IconDrawable(this, IconFontValues.mine_icon_normal);
        profile.color(getResources().getColor(R.color.text_grey));
        profile.sizeDp(14);
        // With toggle 1 on, the bar gets three tabs from selected/normal drawable pairs. With it
        // off, it gets two tabs, home and mine, and the listener shifts position 1 to the mine
        // case.
        if (FeatureToggle.isEnabled(1)) {
            mBinding.bottomNavigationBar
                    .addItem(new BottomNavigationItem(R.drawable.home_loan_sel, "借款").setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.home_loan_nor)))
                    .addItem(new BottomNavigationItem(R.drawable.home_repay_sel, "还款").setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.home_repay_nor)))
                    .addItem(new BottomNavigationItem(R.drawable.home_mine_sel, "我的").setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.home_mine_nor)))
                    .setTabSelectedListener(tabSelectedListener)
                    .setFirstSelectedPosition(0)
                    .initialise();
        } else {
            mBinding.bottomNavigationBar
                    .addItem(new BottomNavigationItem(home_checked, R.string.home_index).setInactiveIcon(home).setActiveColorResource(R.color.white))
                    .addItem(new BottomNavigationItem(profile_checked, R.string.home_mine).setInactiveIcon(profile).setActiveColorResource(R.color.white))
                    .setTabSelectedListener(tabSelectedListener)
                    .setFirstSelectedPosition(0)
                    .initialise();
        }
        // Selecting tab 0 runs tabSelectedListener, which creates or shows the home fragment in
        // R.id.content.
        mBinding.bottomNavigationBar.selectTab(0);
    }

    private void checkVersion() {
        Activity activity = this;
        ServiceFactory.create(LoanService.class)
                .getVersionName().enqueue(new ApiCallback<HttpResult<VersionRec>>() {
            // Starts as the installed version name and is replaced by the server's name once a
            // usable reply arrives.
            private String versionName = getInstalledVersionName(activity);

            @Override
            public void onResponse(Call<HttpResult<VersionRec>> call, Response<HttpResult<VersionRec>> response) {
                // An error status, an empty reply or a null server versionName ends the check early.
                VersionRec versionResponse = response.body() == null ? null : response.body().getData();
                if (versionResponse == null || versionResponse.getVersionName() == null) {
                    return;
                }
                downloadUrl = versionResponse.getUpdateUrl();
                versionName = versionResponse.getVersionName();
                latestVersionCode = versionResponse.getVersionCode();
                String remark = versionResponse.getRemark();
                String forceUpdate = versionResponse.getForceUpdate();
                // Only a strictly higher server code goes on. For example, installed 2 and server
                // 2 stops here, while server 3 continues. If the installed code could not be read,
                // getVersionCode gives 0, so any positive server code counts as newer.
                if (latestVersionCode <= getVersionCode(activity)) {
                    return;
                }
                // forceUpdate "0" shows the dismissible dialog and "1" the blocking one. Any other
                // value, including null, shows nothing even when the version is newer.
                if ("0".equals(forceUpdate)) {
                    showUpdateDialog(remark, downloadUrl);
                } else if ("1".equals(forceUpdate)) {
                    // Set before the dialog is shown so that onResume keeps re-running the check
                    // while this update is pending.
                    forceUpdateRequired = true;
                    showForceUpdateDialog(remark, downloadUrl);
                }
            }
        });
    }

    /**
     * This dialog has only a positive button and is not cancelable, so back press and outside taps
     * cannot close it. The loading indicator is shown before the permission check or download
     * starts.
     */
    private void showForceUpdateDialog(String message, final String url) {
        AlertDialog.Builder updateDialog = new AlertDialog.Builder(this);
        updateDialog.setTitle("更新提醒");
        updateDialog.setMessage(message);
        updateDialog.setPositiveButton("立即更新",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CallHelper.showLoading("", "下载中");
                        MainAct.this.checkStoragePermissionAndDownload(url);
                    }
                });
        AlertDialog dialog = updateDialog.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Unlike the forced dialog, this one has a later button and stays cancelable by back press;
     * only outside taps are blocked.
     */
    protected void showUpdateDialog(String message, final String url) {
        AlertDialog.Builder updateDialog = new AlertDialog.Builder(this);
        updateDialog.setTitle("更新提醒");
        updateDialog.setMessage(message);
        updateDialog.setPositiveButton("立即更新",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No loading indicator is shown at this point; onProgress shows it once
                        // the download reports progress.
                        checkStoragePermissionAndDownload(url);
                    }
                });
        updateDialog.setNegativeButton("稍后更新",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = updateDialog.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static boolean needsRuntimePermission() {
        // Runtime permission requests exist from API 23 (M); below that, manifest permissions are
        // granted at install.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * There are three paths. Below M the download starts at once. On M and above without the
     * grant, the permission is requested and the download resumes in onRequestPermissionsResult
     * using downloadUrl. With the grant already held, the download starts directly.
     */
    private void checkStoragePermissionAndDownload(final String url) {
        if (!needsRuntimePermission()) {
            downloadApk(url);
        } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            }
            // Request code 100 is the only one onRequestPermissionsResult acts on.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        } else {
            downloadApk(url);
        }
    }

    private void downloadApk(final String url) {
        ApkDownloader.getInstance()
                .download(url, "jyqb", new ApkDownloader.DownloadCallback() {
                    @Override
                    public void onSuccess(final File file) {
                        CallHelper.hideLoading();
                        // The signature check, the toasts and the install intent are posted
                        // through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An archive that fails the signature comparison is never handed
                                // to the installer; the user gets the same message as on a failed
                                // download.
                                if (!isSignedLikeThisApp(file)) {
                                    ToastUtils.show("下载失败,请到应用商城更新。");
                                    return;
                                }
                                ToastUtils.show("下载完成");
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // NEW_TASK is added so the installer opens as its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上
                                    Uri uri = FileProvider.getUriForFile(MainAct.this,
                                            getPackageName() + ".provider",
                                            file);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                } else {
                                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                }
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, long receivedBytes) {
                        // Every progress report re-shows the loading indicator. This covers the
                        // optional-update path, which starts downloading without showing one.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CallHelper.showLoading("", "下载中");
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        // Failure hides the indicator and points the user to the app store instead
                        // of retrying.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CallHelper.hideLoading();
                                ToastUtils.show("下载失败,请到应用商城更新。");
                            }
                        });
                    }
                });
    }

    /**
     * Compares the archive's and the installed app's signatures as sets, so order and duplicates
     * do not matter. For example, archive {A} against installed {A} passes, while {A,B} against
     * {A} fails. An archive that cannot be parsed, or that has no signatures, returns false.
     */
    private boolean isSignedLikeThisApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns "" when the package lookup fails, and otherwise the versionName the installed
     * package carries.
     */
    private String getInstalledVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns 0 when the lookup fails, which makes checkVersion treat any positive server code as
     * newer.
     */
    private int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * The override does not call super, so no instance state is written into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume always checks. Later resumes check again only while forceUpdateRequired
        // is set.
        if (shouldCheckVersion || forceUpdateRequired) {
            checkVersion();
            shouldCheckVersion = false;
        }
    }

    /**
     * Acts only for launch type 6 when location is off. Its confirm button opens the system
     * location settings with request code 0, which onActivityResult here does not handle.
     */
    private void checkLocationSetting() {
        int type = getIntent().getIntExtra("type", -1);
        if (type == 6 && !MyApplication.isLocationEnabled(getApplicationContext())) {
            DialogUtils.showConfirmDialog(this, getResources().getString(R.string.gps_state), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 0);
                            dialog.dismiss();
                        }
                    },
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the type read below, see the new intent
        // rather than the launching one.
        setIntent(intent);
        int type = getIntent().getIntExtra("type", -1);
        // A missing type (-1) leaves the current tab. Type 1 selects tab 1, which is the mine tab
        // after the listener's remap when toggle 1 is off. Any other type, for example 3, selects
        // tab 0.
        if (type != -1) {
            if (type == 1) {
                mBinding.bottomNavigationBar.selectTab(1);
            } else {
                mBinding.bottomNavigationBar.selectTab(0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // If granted, the retry with downloadUrl now passes the check and downloads. If denied, or
        // if the result is empty, checkVersion fetches the reply again and re-shows whichever
        // dialog applies.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkStoragePermissionAndDownload(downloadUrl);
            } else {
                checkVersion();
            }
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 17 belongs to the login route that the mine tab opens when no token is
        // cached. Whatever the result, tab 0 is selected again so the container is not left with
        // every fragment hidden.
        if (requestCode == 17) {
            mBinding.bottomNavigationBar.selectTab(0);
        }
    }

    /**
     * Requests storage, contacts, SMS and phone-state permissions through PermissionUtils. Its
     * request code differs from 100, so onRequestPermissionsResult here ignores its result.
     */
    private void initPermissions() {
        System.out.println("initPermissions");
        PermissionUtils.getInstance().requestPermissions(this, new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_CONTACTS",
                "android.permission.READ_SMS",
                "android.permission.READ_PHONE_STATE"
        }, 43690);
    }

    /**
     * Route handler for the user home page link. It reopens this activity with type 3, which
     * onNewIntent maps to tab 0 when the intent reaches an existing instance.
     */
    @Route("userInfoManage/userHomePage")
    public static void openUserHomePage(Context context, Bundle data) {
        System.out.println("main Success");
        Routers.open(context, UrlBuilder.build(String.format("appCommon/main?type=%1$s", "3")));
    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to ActivityStack; super is not called, so the default
        // finish does not happen here.
        ActivityStack.handleBackPressed();
    }

    /**
     * Selection goes through tabSelectedListener, so the same position remapping and fragment
     * swapping apply.
     */
    public void selectTab(int tab) {
        mBinding.bottomNavigationBar.selectTab(tab);
    }

    /**
     * The listener keeps one fragment visible in R.id.content. Each fragment is created once,
     * tagged, and afterwards only hidden or shown, so it keeps its state across tab switches.
     */
    public BottomNavigationBar.OnTabSelectedListener tabSelectedListener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            Logger.d(LOG_TAG, "onTabSelected() called with position = [ " + position + " ]");
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Without the repay tab, the second tab is the mine tab
            if (!FeatureToggle.isEnabled(1) && position == 1) {
                // Example: in the two-tab layout, tapping the second tab gives position 1, which
                // becomes 2 and runs the mine case.
                position = position + 1;
            }
            // selectTab(int) calls only this listener, not onTabUnselected, so the other tabs are hidden here
            for (Fragment shown : new Fragment[]{mHomeFragment, mRepayFragment, mMineFragment}) {
                if (shown != null) {
                    transaction.hide(shown);
                }
            }
            switch (position) {
                case 0:
                    // The field can be null after recreation while the tagged fragment still
                    // exists in the manager. The tag lookup prevents adding a duplicate.
                    if (mHomeFragment == null) {
                        mHomeFragment = (HomeFragment) manager.findFragmentByTag(HOME_FRAG_TAG);
                    }
                    if (mHomeFragment == null) {
                        mHomeFragment = HomeFragment.create();
                        transaction.add(R.id.content, mHomeFragment, HOME_FRAG_TAG);
                    } else {
                        transaction.show(mHomeFragment);
                    }
                    break;
                case 1:
                    if (mRepayFragment == null) {
                        mRepayFragment = (RepayFragment) manager.findFragmentByTag(REPAY_FRAG_NEW_TAG);
                    }
                    if (mRepayFragment == null) {
                        mRepayFragment = RepayFragment.create();
                        transaction.add(R.id.content, mRepayFragment, REPAY_FRAG_NEW_TAG);
                    } else {
                        transaction.show(mRepayFragment);
                    }

                    break;
                case 2:
                    // The mine fragment needs a cached OauthTokenMo. Without one, the login route
                    // opens with request code 17, and since every fragment was hidden above, the
                    // container stays empty until onActivityResult selects tab 0.
                    if (CacheManager.getInstance().get(OauthTokenMo.class) != null) {
                        if (mMineFragment == null) {
                            mMineFragment = (MineFragment) manager.findFragmentByTag(MINE_FRAG_TAG);
                        }
                        if (mMineFragment == null) {
                            mMineFragment = MineFragment.create();
                            transaction.add(R.id.content, mMineFragment, MINE_FRAG_TAG);
                        } else {
                            transaction.show(mMineFragment);
                        }
                    } else {
                        Routers.openForResult(MainAct.this, UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", 0)), 17);
                    }
                    break;
            }
            // Commits the hides and the show or add together, so only the chosen fragment ends up
            // visible.
            transaction.commit();
        }

        @Override
        public void onTabUnselected(int position) {
            FragmentManager manager = getSupportFragmentManager();
            currentTransaction = manager.beginTransaction();
            // Uses the same position remapping as onTabSelected, so in the two-tab layout leaving
            // the second tab hides the mine fragment.
            if (!FeatureToggle.isEnabled(1) && position == 1) {
                position = position + 1;
            }
            switch (position) {
                case 0:
                    if (mHomeFragment == null) {
                        mHomeFragment = (HomeFragment) manager.findFragmentByTag(HOME_FRAG_TAG);
                    }
                    // Leaving the home or repay tab hides any loading indicator; leaving the mine
                    // tab does not.
                    CallHelper.hideLoading();
                    if (mHomeFragment != null) {
                        currentTransaction.hide(mHomeFragment);
                    }
                    break;
                case 1:
                    if (mRepayFragment == null) {
                        mRepayFragment = (RepayFragment) manager.findFragmentByTag(REPAY_FRAG_NEW_TAG);
                    }
                    CallHelper.hideLoading();
                    if (mRepayFragment != null) {
                        currentTransaction.hide(mRepayFragment);
                    }
                    break;
                case 2:
                    if (mMineFragment == null) {
                        mMineFragment = (MineFragment) manager.findFragmentByTag(MINE_FRAG_TAG);
                    }
                    if (mMineFragment != null) {
                        currentTransaction.hide(mMineFragment);
                    }
                    break;
            }
            currentTransaction.commit();
        }

        @Override
        public void onTabReselected(int position) {
            // Only the home tab reacts to reselection: it is added if missing or shown if hidden.
            // Reselecting any other tab does nothing.
            if (position == 0) {
                if (mHomeFragment == null) {
                    mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HOME_FRAG_TAG);
                }
                if (mHomeFragment == null) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    mHomeFragment = HomeFragment.create();
                    transaction.add(R.id.content, mHomeFragment, HOME_FRAG_TAG);
                    transaction.commit();
                } else if (mHomeFragment.isHidden()) {
                    getSupportFragmentManager().beginTransaction().show(mHomeFragment).commit();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取渠道名称
     *
     * @return 如果没有获取成功，那么返回值为空
     */
    public static String getChannel(Activity context) {
        // Returns null for a null activity, for missing application metadata, for an absent
        // UMENG_CHANNEL entry, and when the package lookup fails.
        if (context == null) {
            return null;
        }

        String channel = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    channel = appInfo.metaData.getString("UMENG_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }
}
