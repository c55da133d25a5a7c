/*
 * Drives the home screen by fetching the home index through LoanService and spreading the result
 * over HomeTwoVM, the progress item list and the observable fields the layout binds to. The
 * constructor queues the first loadHome on the refresh layout, and pull-to-refresh calls it again.
 * Its onSuccess stores the HomeRec in homeData, then runs setupBanner and fillHomeData, and when a
 * loan exists also fillLoanDetail and bindLoanProgress. The click handlers read those values back,
 * so they act on whatever the last successful load left. Platform data is also put into
 * CacheManager as a WeiLiangRec, which HomeTwoCtrl reads when its screen opens.
 */
package com.galretix.czqb.module.home.viewControl;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.MainAct;
import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseCtrl;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.home.dataModel.HomeFeeDetailRec;
import com.galretix.czqb.module.home.dataModel.HomeRec;
import com.galretix.czqb.module.home.dataModel.LoanProgressRec;
import com.galretix.czqb.module.home.dataModel.LoanRec;
import com.galretix.czqb.module.home.dataModel.WeiLiangRec;
import com.galretix.czqb.module.home.viewModel.HomeProgressVM;
import com.galretix.czqb.module.home.viewModel.HomeTwoVM;
import com.galretix.czqb.module.repay.viewModel.LoanProgressVM;
import com.galretix.czqb.network.api.LoanService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.FormatUtils;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.CacheManager;
import unnamed.ContactUtils;
import unnamed.HomeFragBinding;
import unnamed.HomeFragment;
import unnamed.ItemAdapter;
import unnamed.ServiceFactory;

public class HomeCtrl extends BaseCtrl {

    /**
     * Fragment hosting this controller; openMainTab casts its parent activity to MainAct.
     */
    private final HomeFragment activityHost;

    private HomeFragBinding binding;

    /**
     * Holds the payload of the last successful load and is null before it; onRepayClick
     * dereferences it directly.
     */
    private HomeRec homeData;

    private HomeFeeDetailRec feeDetail;

    public ObservableField<String> loanTitle = new ObservableField<String>();

    /**
     * These amount fields start as "0.00", so bound text shows zeros rather than empty until
     * something sets them.
     */
    public ObservableField<String> totalAmount = new ObservableField<String>("0.00");
    public ObservableField<String> receivedAmount = new ObservableField<String>("0.00");
    public ObservableField<String> dueAmount = new ObservableField<String>("0.00");
    public ObservableField<String> feeAmount = new ObservableField<String>("0.00");
    public ObservableField<String> interestAmount = new ObservableField<String>("0.00");
    public ObservableField<String> repaidAmount = new ObservableField<String>("0.00");
    public ObservableField<String> overdueAmount = new ObservableField<String>("0.00");

    /**
     * Both visibility fields start GONE, so neither the loan section nor the no-loan section shows
     * before the first response; each successful load makes exactly one of them VISIBLE.
     */
    public ObservableField<Integer> noBorrowVisibility = new ObservableField<>(View.GONE);

    public ObservableField<Integer> borrowVisibility = new ObservableField<>(View.GONE);

    private HomeTwoVM homeVM;

    /**
     * borrowId and currentState are only overwritten when a response carries a borrow object, so
     * otherwise they keep values from an earlier load.
     */
    private String borrowId;

    private String currentState;

    /**
     * Set from the auth qualification in fillHomeData; when true, onApplyClick sends the user to
     * the credit center instead of the loan flow.
     */
    public ObservableField<Boolean> authFailed = new ObservableField<>(false);

    /**
     * Reset to false at the start of every loadHome and set true only when the response includes
     * an order platform.
     */
    public ObservableField<Boolean> platformShown = new ObservableField<>(false);

    public final int requestCode = 0x111;


    public HomeCtrl(HomeFragBinding binding, int containerId, HomeFragment host) {
        activityHost = host;
        this.binding = binding;
        homeVM = new HomeTwoVM();
        homeVM.setBorrow(false);
        homeVM.setRepay(false);

        // Progress list model starts with type -1 and clipToPadding off; bindLoanProgress replaces
        // its items on each load that has progress records.
        itemViewModel.set(new HomeProgressVM());
        itemViewModel.get().clipToPadding = false;
        itemViewModel.get().type = -1;

        // View.post puts the first load on the view's message queue, so the spinner is turned on
        // and the request starts after the constructor has returned.
        binding.srlRefresh.post(new Runnable() {
            @Override
            public void run() {
                binding.srlRefresh.setRefreshing(true);
                loadHome();
            }
        });

        setupRefresh();
    }

    /**
     * Only the multi-record loop in bindLoanProgress assigns this field, so after such a load it
     * holds the last row; the single-record path uses a local variable of the same name.
     */
    public LoanProgressVM progressVM;

    /**
     * Turns progress records into LoanProgressVM rows for the list; a null or empty list returns
     * at once and leaves the previous rows and click listener in place.
     */
    private void bindLoanProgress(List<LoanProgressRec> list, String state) {
        if (list != null && list.size() > 0) {
            List<LoanProgressVM> items = new ArrayList<>();

            // With one record, that row is always marked as the end, and it is marked first only
            // when its type is 10.
            if (list.size() == 1) {
                LoanProgressVM progressVM = new LoanProgressVM();
                LoanProgressRec progressRec = list.get(0);
                progressVM.setLoanTime(progressRec.getCreateTime());
                progressVM.setRemark(progressRec.getRemark());
                progressVM.setRepayTime(progressRec.getRepayTime());
                progressVM.setType(progressRec.getType());
                if (10 == progressVM.getType()) {
                    progressVM.setFirst(true);
                }
                progressVM.setState(progressRec.getState());
                progressVM.setEnd(true);
                items.add(progressVM);

            } else {
                // With several records, index 0 is marked first and the last index is marked end;
                // for example, with 3 records row 0 is first, row 2 is end and row 1 is neither.
                for (int i = 0; i < list.size(); i++) {
                    progressVM = new LoanProgressVM();
                    progressVM.setLoanTime(list.get(i).getCreateTime());
                    progressVM.setRemark(list.get(i).getRemark());
                    progressVM.setRepayTime(list.get(i).getRepayTime());
                    progressVM.setType(list.get(i).getType());
                    progressVM.setState(list.get(i).getState());
                    if (i == 0) {
                        // The check flag on the first row depends on the loan state passed in; 19,
                        // 21 and 27 are three of the four states that loadHome also treats as
                        // second-repay states.
                        if ("19".equals(state) || "21".equals(state) || "27".equals(state)) {
                            progressVM.setCheck(true);
                        }

                        progressVM.setFirst(true);
                        if (10 == progressVM.getType() ||
                                20 == progressVM.getType()) {
                            progressVM.setGrey_1(false);
                        }
                    }
                    if (i == list.size() - 1 && i != 0) {
                        progressVM.setEnd(true);
                    }
                    items.add(progressVM);
                }
            }

            // Clearing before addAll replaces the rows on every refresh instead of appending to
            // the ones already shown.
            itemViewModel.get().items.clear();
            itemViewModel.get().items.addAll(items);

            // The tv_check listener is attached only when its row is clicked, so that button
            // responds after its row has been clicked once; borrowId is read when the button is
            // clicked, so it reflects the latest load.
            itemViewModel.get().setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final View itemView, int position) {
                    TextView button = (TextView) itemView.findViewById(R.id.tv_check);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Routers.open(ContactUtils.getActivity(itemView),
                                    UrlBuilder.build(String.format("home/checkReason?borrowId=%1$s", borrowId)));
                        }
                    });
                }
            });
        }
    }

    /**
     * Copies the loan record into homeVM; an empty repay date or repay amount shows as "-- --",
     * and a present amount is formatted by FormatUtils with a currency suffix.
     */
    private void fillLoanDetail(LoanRec borrow) {

        // The cached repay flag comes from homeData, not from the loan record passed in, so
        // homeData must already hold the current response.
        CacheManager.getInstance().put("isRepay", homeData.isRepay());

        homeVM.setGetMoney(borrow.getRealAmount());
        homeVM.setServiceMoney(borrow.getFee());
        homeVM.setLoanTime(borrow.getTimeLimit());
        homeVM.setLoanMoney(borrow.getAmount());
        if (StringUtils.isEmpty(borrow.getRepayDate())) {
            homeVM.setRepayDate("-- --");
        } else {
            homeVM.setRepayDate(borrow.getRepayDate());
        }
        if (StringUtils.isEmpty(borrow.getReAmount())) {
            homeVM.setReAmount("-- --");
        } else {
            homeVM.setReAmount(FormatUtils.formatAmount(borrow.getReAmount()) + "元");
        }
        homeVM.setOrderState(borrow.getOrderState());
        homeVM.setLoanMoneyStr(borrow.getAmount());
        homeVM.setInterestStr(borrow.getInterest());
        homeVM.setCreatTimeStr(borrow.getApplyTime());

    }

    /**
     * Fills homeVM from the home record; the platform block reads the homeData field, which
     * loadHome has just set to this same record.
     */
    private void fillHomeData(HomeRec homeRec) {

        if (homeData.getOrderPlatform() !=null) {
            platformShown.set(true);
            String imageUrl = homeData.getOrderPlatform().getLogoUrl();
            String title = homeData.getOrderPlatform().getName();
            String desc = homeData.getOrderPlatform().getIntroduce();
            String url = homeData.getOrderPlatform().getChannelUrl();
            String id = homeData.getOrderPlatform().getId();

            homeVM.setWlIcon(imageUrl);
            homeVM.setWlTitle(title);
            homeVM.setWlDesc(desc);
            homeVM.setWlUrl(url);
            homeVM.setWlId(id);

            Log.d("HomeCtrl", title + ":    " + desc);

            // This cache entry is what HomeTwoCtrl.restoreWeiLiang reads; loadHome removes it
            // first, so it only survives when the latest response has a platform.
            CacheManager.getInstance().put(new WeiLiangRec(imageUrl,title,desc,url,id));
        }

        homeVM.setInterest(homeRec.getDayRate());
        homeVM.setPwd(homeRec.isPwd());
        homeVM.setMaxDays(homeRec.getBorrowTimeLimit());
        // The starting loan amount is the first entry of the credit list.
        homeVM.setLoanMoney(homeRec.getCreditList().get(0));

        homeVM.setBorrowId(homeRec.getBorrowId());
        homeVM.setBorrow(homeRec.isBorrow());
        homeVM.setCreditList(homeRec.getCreditList());
        homeVM.setDayList(homeRec.getDayList());
        homeVM.setFee(homeRec.getFee());
        homeVM.setCardNo(homeRec.getCardNo());
        homeVM.setCardId(homeRec.getCardId());
        homeVM.setCardName(homeRec.getCardName());
        homeVM.setInterests(homeRec.getInterests());
        homeVM.setTitle(homeRec.getTitle());
        homeVM.setRepay(homeRec.isRepay());

        // If either count or total is empty, the count becomes "0" and the total falls back to the
        // max credit; for example, an empty count with total "5000" shows count "0" and total
        // equal to maxCredit.
        if (StringUtils.isEmpty(homeRec.getCount()) || StringUtils.isEmpty(homeRec.getTotal())) {
            homeVM.setCount("0");
            homeVM.setTotal(homeRec.getMaxCredit());
        } else {
            homeVM.setTotal(homeRec.getTotal());
            homeVM.setCount(homeRec.getCount());
        }

        // When auth exists but all three of its fields are empty, nothing is written, so the auth
        // counts and authFailed keep earlier values; when auth is absent, the counts reset to "0"
        // but authFailed is left unchanged.
        if (homeRec.getAuth() != null) {
            if (!StringUtils.isEmpty(homeRec.getAuth().getQualified()) ||
                    !StringUtils.isEmpty(homeRec.getAuth().getResult()) ||
                    !StringUtils.isEmpty(homeRec.getAuth().getTotal())) {
                homeVM.setAuthCount(homeRec.getAuth().getResult());
                homeVM.setAuthTotal(homeRec.getAuth().getTotal());
                if ("0".equals(homeRec.getAuth().getQualified())) {
                    authFailed.set(true);
                } else {
                    authFailed.set(false);
                }
            }
        } else {
            homeVM.setAuthCount("0");
            homeVM.setAuthTotal("0");
        }
    }


    /**
     * Clears the platform flag and the cached WeiLiangRec before the request, so a failed load
     * leaves the platform hidden rather than stale.
     */
    public void loadHome() {
        platformShown.set(false);
        CacheManager.getInstance().remove(WeiLiangRec.class);


        ServiceFactory
                .create(LoanService.class)
                .getHomeIndex()
                .enqueue(new ApiCallback<HttpResult<HomeRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<HomeRec>> call, Response<HttpResult<HomeRec>> response) {
                        // The banner is released before setupBanner starts it again with the new
                        // image list.
                        binding.banner.releaseBanner();

                        // refreshCount rises by one per successful load and is only used in this
                        // log line.
                        Log.d("HomeCtrl", "i++:" + refreshCount++);
                        homeData = response.body().getData();
                        binding.srlRefresh.setRefreshing(false);
                        setupBanner(homeData);

                        fillHomeData(homeData);

                        // isBorrow decides which section is shown, even when the borrow object
                        // itself is missing.
                        if (homeData.isBorrow()) {
                            if (homeData.getBorrow() != null) {
                                borrowId = homeData.getBorrowId();
                                currentState = homeData.getBorrow().getState();

                                // States 19, 21, 27 and 31 enable the second-repay button; 31 also
                                // switches its label to the bank-info text, which onRepayClick
                                // later branches on.
                                if (currentState.equals("19") || currentState.equals("21") || currentState.equals("27") || currentState.equals("31")) {
                                    homeVM.setSecondRepay(true);
                                } else {
                                    homeVM.setSecondRepay(false);
                                }

                                if (currentState.equals("31")) {
                                    binding.tvSecondRepay.setText(R.string.change_bank_info);
                                } else {
                                    binding.tvSecondRepay.setText(R.string.bind_again);
                                }

                                fillLoanDetail(homeData.getBorrow());
                            }

                            // This runs even when getBorrow() is null, and currentState then still
                            // holds the value from an earlier load (null on the first).
                            bindLoanProgress(response.body().getData().getList(), currentState);

                            borrowVisibility.set(View.VISIBLE);
                            noBorrowVisibility.set(View.GONE);
                        } else {
                            noBorrowVisibility.set(View.VISIBLE);
                            borrowVisibility.set(View.GONE);

                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<HomeRec>> call, Throwable t) {
                        // onFailure and onComplete also stop the spinner, so it is turned off on
                        // every callback path this class overrides.
                        super.onFailure(call, t);
                        binding.srlRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onComplete(Call<HttpResult<HomeRec>> call, Response<HttpResult<HomeRec>> response) {
                        super.onComplete(call, response);
                        binding.srlRefresh.setRefreshing(false);
                    }

                });

    }

    /**
     * Builds the banner from local drawables: three images when the user has a repayment,
     * otherwise two, and it is rebuilt on every successful load.
     */
    private void setupBanner(HomeRec homeRec) {

        List<Integer> images = new ArrayList<>();
        if (homeRec.isRepay()) {
            images.add(R.drawable.home_banner1_nt);
            images.add(R.drawable.home_banner2_nt);
            images.add(R.drawable.home_banner3_nt);
        } else {
            images.add(R.drawable.home_banner1_nt);
            images.add(R.drawable.home_banner2_nt);
        }

        binding.banner.setImages(images).setImageLoader(new GlideImageLoader()).start();

        binding.banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.d("HomeCtrl", "position:" + position);

                // A banner click acts only when the reported position is 3 and a platform URL is
                // present; it opens WebViewAct with the same three extras that openPlatform uses.
                if (3 == position && !StringUtils.isEmpty(homeVM.getWlUrl())) {
                    Intent intent = new Intent(binding.getRoot().getContext(), WebViewAct.class);
                    intent.putExtra("urls", homeVM.getWlUrl());
                    intent.putExtra("title", homeVM.getWlTitle());
                    intent.putExtra("id", homeVM.getWlId());
                    // Starts the page from ActivityStack's current activity rather than from the
                    // clicked view's context.
                    ActivityStack.currentActivity().startActivity(intent);
                }
            }
        });

    }

    private void setupRefresh() {
        binding.srlRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        binding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHome();
            }
        });
    }

    private boolean autoRefresh = true;

    int refreshCount = 0;

    private static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Decision order: not logged in ("isLand" missing or false) goes to login with type 0, failed
     * auth goes to the credit center, a set pay password opens the loan details, and otherwise the
     * pay-password setup opens with type 0.
     */
    public void onApplyClick(View view) {
        if ((Boolean) CacheManager.getInstance().get("isLand", false)) {
            if (!authFailed.get()) {
                if (homeVM.isPwd()) {
                    openLoanDetails(view);
                } else {
                    Routers.open(view.getContext(), UrlBuilder.build(String.format("mine/settings/payPwd?type=%1$s", 0)));
                }
            } else {
                Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter"));
            }
        } else {
            Routers.open(view.getContext(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", 0)));
        }
    }

    /**
     * Puts five homeVM values into the route query by position with String.format, so they must
     * already be filled by a load before this is called.
     */
    public void openLoanDetails(View view) {
        Routers.open(ContactUtils.getActivity(view), UrlBuilder.build(
                String.format("loan/details?loanMoney=%1$s&cardName=%2$s&cardNo=%3$s&cardId=%4$s&dayRate=%5$s",
                        homeVM.getLoanMoney(), homeVM.getCardName(), homeVM.getCardNo(), homeVM.getCardId(), homeVM.getInterest())));
    }

    /**
     * Switches the main activity to tab index 1; the parent activity must be a MainAct or the cast
     * throws.
     */
    public void openMainTab(View view) {
        ((MainAct) activityHost.getParentActivity()).selectTab(1);
    }

    /**
     * Compares the label text against a fixed string: a match opens bank binding, otherwise it
     * asks for a second repayment for the current borrowId and reloads the home data on success.
     * An empty borrowId does nothing.
     */
    public void onRepayClick(View view) {
        if (binding.tvSecondRepay.getText().equals("\u4fee\u6539\u94f6\u884c\u5361\u4fe1\u606f")) {
            Routers.open(ContactUtils.getActivity(view), UrlBuilder.build("mine/creditBindBank"));
        } else {

            if (!StringUtils.isEmpty(homeData.getBorrowId())) {
                ServiceFactory.create(LoanService.class)
                        .secondRepay(homeData.getBorrowId())
                        .enqueue(new ApiCallback<HttpResult>() {
                            @Override
                            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                                loadHome();
                            }
                        });
            }
        }
    }

    /**
     * Does nothing when no platform URL has been loaded.
     */
    public void openPlatform(View view) {
        if (!StringUtils.isEmpty(homeVM.getWlUrl())) {
            Intent intent = new Intent(view.getContext(), WebViewAct.class);
            intent.putExtra("urls", homeVM.getWlUrl());
            intent.putExtra("title", homeVM.getWlTitle());
            intent.putExtra("id", homeVM.getWlId());
            ContactUtils.getActivity(view).startActivity(intent);
        }
    }

    /**
     * Uses the same "isLand" login check as onApplyClick, sending logged-out users to login with
     * type 0.
     */
    public void onCreditClick(View view) {
        if ((Boolean) CacheManager.getInstance().get("isLand", false)) {
            Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter"));
        } else {
            Routers.open(view.getContext(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", 0)));
        }
    }

    /**
     * Returns the same HomeTwoVM instance that each load mutates, so bound views see the updates.
     */
    public HomeTwoVM getHomeTwoVM() {
        return homeVM;
    }
}
