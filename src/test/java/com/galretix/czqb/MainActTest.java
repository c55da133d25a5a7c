/*
 * Drives MainAct against a local backend: the home tab's loan summary, tab switching behind the
 * login gate, the version-update dialogs through download and signature check, and typed extras
 * from routes. Each test seeds server or cache state, launches through StartApp and then polls
 * with await until the UI matches, because network replies arrive asynchronously.
 */
package com.galretix.czqb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.*;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.github.mzule.activityrouter.router.Routers;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.io.File;

import backend.BackendServer;
import testing.*;

public class MainActTest extends AppTestBase {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensHomeWithServerData() throws Exception {
        // Seeds a borrowed loan for a logged-in user so the home page has amounts to show.
        StartApp.borrow(this, loggedIn("13800000001"), "110105199003071234");
        var c = StartApp.launch();
        MainAct act = c.get();
        // The pattern needs the texts in order: principal 500.00, fee 7.00, their sum 507.00, then
        // the card tail.
        await(() -> texts(act.findViewById(R.id.content)).matches(".*待还款.*500.00元.*7.00元.*507.00元.*已放款至尾号0001.*"));
        assertEquals(3, ((ViewGroup) act.findViewById(R.id.bottom_navigation_bar_item_container)).getChildCount());
        assertEquals(3, ((ViewPager) ((Banner) act.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("anzhi", MainAct.getChannel(act));
        // Runs the full lifecycle to destroy; settle then drains pending tasks so nothing leaks
        // into the next test.
        c.pause().stop().restart().start().resume().pause().stop().destroy();
        settle();
    }

    @Test
    public void tabs() throws Exception {
        // Single-task launch mode is what lets the later intents reach this same activity through
        // newIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(
                new android.content.ComponentName(app, MainAct.class), 0).launchMode);
        var c = StartApp.launch();
        MainAct act = c.get();
        BottomNavigationBar bar = act.findViewById(R.id.bottom_navigation_bar);
        ViewGroup tabs = act.findViewById(R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(2).performClick();
        // When logged out, the third tab asks for login with request code 17 instead of switching.
        var login = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(17, login.requestCode);
        // Cancelling the login must put the selection back on the home tab.
        shadowOf(act).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        await(() -> bar.getCurrentSelectedPosition() == 0 && shows(act, "HomeFrag"));
        loggedIn("13800000002");
        tabs.getChildAt(2).performClick();
        await(() -> shows(act, "MineFrag"));
        // A type of 1 switches to the repay tab and hides the mine tab.
        c.newIntent(new Intent().putExtra("type", 1));
        await(() -> shows(act, "RepayFragNew") && !shows(act, "MineFrag"));
        Routers.open(act, "czqb://userInfoManage/userHomePage");
        // The routed intent is fed back as a new intent and must land on the home tab.
        c.newIntent(shadowOf(act).getNextStartedActivity());
        await(() -> bar.getCurrentSelectedPosition() == 0 && shows(act, "HomeFrag"));
    }

    @Test
    public void updateDialogsDownloadAndSignerCheck() throws Exception {
        // The server offers version 3 with a 20000-byte package.
        server.db.versionCode = 3;
        server.db.apk = new byte[20000];
        var c = StartApp.launch();
        // After "later", a pause and resume must not open another dialog, so the latest dialog
        // stays the same.
        Dialog later = alert(DialogInterface.BUTTON_NEGATIVE);
        c.pause().resume();
        settle();
        assertSame(later, ShadowDialog.getLatestDialog());
        MainAct act = StartApp.launch().get();
        alert(DialogInterface.BUTTON_POSITIVE);
        String[] storage = shadowOf(act).getLastRequestedPermission().requestedPermissions;
        // Storage permission is denied first, then granted, and update is pressed again.
        act.onRequestPermissionsResult(100, storage, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(app).grantPermissions(storage);
        alert(DialogInterface.BUTTON_POSITIVE);
        // This attempt ends in the download-failure toast; matching signatures for the installed
        // app and the archive are only registered below.
        await(() -> "下载失败,请到应用商城更新。".equals(ShadowToast.getTextOfLatestToast()));
        var sig = new Signature[]{new Signature(new byte[]{1})};
        // The same signature on the installed package and the downloaded archive lets the next
        // update open the installer with the full 20000-byte file.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = sig;
        var archive = new PackageInfo();
        archive.signatures = sig;
        File apk = new File(app.getExternalFilesDir(null), "jyqb.apk");
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        MainAct next = StartApp.launch().get();
        alert(DialogInterface.BUTTON_POSITIVE);
        await(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(next).getNextStartedActivity().getType());
        assertEquals(20000, apk.length());
        // A forced update gets no button press, must not be cancelable, and must be shown afresh
        // on resume.
        server.db.forceUpdate = "1";
        c = StartApp.launch();
        Dialog forced = alert(0);
        assertFalse(shadowOf(forced).isCancelable());
        c.pause().resume();
        await(() -> ShadowDialog.getLatestDialog() != forced);
        // With the version endpoint failing with 500, a new launch must show no dialog.
        server.on("app/getAppVersion.htm", r -> {
            throw new BackendServer.Fail(500, "服务异常", null);
        });
        Dialog last = ShadowDialog.getLatestDialog();
        StartApp.launch();
        settle();
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void routesPutTypedExtras() {
        // type=1 must arrive as an int extra.
        assertTrue(Routers.open(app, "czqb://appCommon/main?type=1"));
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("type", -1));
        // state must arrive as the string "20" and type as a boolean.
        Routers.open(app, "czqb://mine/creditZmxy?state=20&type=true");
        Intent i = shadowOf(app).getNextStartedActivity();
        assertTrue(i.getComponent().getClassName().endsWith("CreditZmxyAct") && i.getBooleanExtra("type", false));
        assertEquals("20", i.getStringExtra("state"));
        // An unknown path returns false and starts nothing.
        assertFalse(Routers.open(app, "czqb://nowhere/page?type=1"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The version dialog; clicks button (BUTTON_POSITIVE update, BUTTON_NEGATIVE later), or none for 0. */
    private Dialog alert(int button) throws Exception {
        // A one-element array lets the lambda store the dialog it finds.
        Dialog[] d = new Dialog[1];
        await(() -> (d[0] = ShadowDialog.getLatestDialog()) instanceof AlertDialog && d[0].isShowing());
        // Button 0 means only wait for the dialog and press nothing.
        if (button != 0) {
            ((AlertDialog) d[0]).getButton(button).performClick();
            settle();
        }
        return d[0];
    }

    private static boolean shows(MainAct act, String tag) {
        var f = act.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment counts only if it is both found by tag and visible, so a hidden tab does not
        // match.
        return f != null && f.isVisible();
    }
}
