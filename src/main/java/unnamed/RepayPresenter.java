/*
 * Holds the repay tab's bound state: a RepayVM filled first from cached home data and then from
 * the server's pending-loan details, an overdue-banner flag, and the loan id used by the detail
 * links. refresh runs on construction and again whenever the tab reappears. It reads the cache
 * synchronously and queues getRepayInfo only when a token is cached; the reply goes through show.
 * The click handlers open the repay record, the partner web page, the detail routes and the
 * cashier page.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.home.dataModel.WeiLiangRec;
import com.galretix.czqb.module.mine.ui.activity.LendRecordAct;
import com.galretix.czqb.module.repay.dataModel.rec.RepayDetailsRec;
import com.galretix.czqb.module.repay.ui.activity.CheckstandAct;
import com.galretix.czqb.module.repay.viewModel.RepayVM;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.network.api.RepayService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 还款页（repay_frag）的变量：还款数据、逾期提示与各处点击
 */
public class RepayPresenter {
    public RepayVM viewModel = new RepayVM();
    /**
     * Starts hidden and is set only from loaded data or closed by onSixthClick.
     */
    public ObservableField<Boolean> overdueVisible = new ObservableField<>(false);
    /** 当前借款 id，由还款数据填入 */
    public String borrowId;

    public RepayPresenter() {
        refresh();
    }

    /** 首页缓存的 isRepay 与合作平台卡片，登录后再取服务端的待还借款 */
    public void refresh() {
        // The cached "isRepay" entry defaults to false and is cast to Boolean, so it must have
        // been stored as a Boolean.
        viewModel.setRepay((Boolean) CacheManager.getInstance().get("isRepay", false));
        WeiLiangRec wl = CacheManager.getInstance().get(WeiLiangRec.class);
        // With no cached card the partner fields are not cleared, so values from an earlier
        // refresh stay on screen.
        if (wl != null) {
            viewModel.setWlTitle(wl.getWlTitle());
            viewModel.setWlDesc(wl.getWlDesc());
            viewModel.setWlIcon(wl.getWlIcon());
            viewModel.setWlUrl(wl.getWlUrl());
            viewModel.setWlId(wl.getWlId());
        }
        // Without a cached token no request is made, and the view shows only the cached repay
        // flag.
        if (CacheManager.getInstance().get(OauthTokenMo.class) != null) {
            ServiceFactory.create(RepayService.class).getRepayInfo().enqueue(new ApiCallback<HttpResult<RepayDetailsRec>>() {
                @Override
                public void onSuccess(Call<HttpResult<RepayDetailsRec>> call, Response<HttpResult<RepayDetailsRec>> response) {
                    show(response.body().getData());
                }
            });
        }
    }

    private void show(RepayDetailsRec rec) {
        // Null data means no pending loan: repay turns false and borrowId is cleared, so the
        // detail links do nothing, while the amounts from an earlier load stay in the view model.
        viewModel.setRepay(rec != null);
        borrowId = rec == null ? null : rec.getBorrowId();
        if (rec != null) {
            viewModel.setAmount(rec.getAmount());
            viewModel.setService(rec.getService());
            viewModel.setTotalService(rec.getTotalService());
            viewModel.setRealAmount(rec.getRealAmount());
            viewModel.setDiscount(rec.isDiscount());
            viewModel.setOverdue(rec.isOverdue());
            viewModel.setOverdueMsg(rec.getOverdueMsg());
            // Reset from the server on every load, so a banner closed with onSixthClick comes back
            // on the next refresh while the loan is still overdue.
            overdueVisible.set(rec.isOverdue());
        }
    }

    /** 还款记录 */
    public void onFirstClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), LendRecordAct.class));
    }

    /** 合作平台页面 */
    public void onSecondClick(View v) {
        // With no partner URL cached the tap is ignored.
        if (!StringUtils.isEmpty(viewModel.getWlUrl())) {
            Intent intent = new Intent(v.getContext(), WebViewAct.class);
            intent.putExtra("urls", viewModel.getWlUrl());
            intent.putExtra("title", viewModel.getWlTitle());
            intent.putExtra("id", viewModel.getWlId());
            v.getContext().startActivity(intent);
        }
    }

    /** 还款详情 */
    public void onThirdClick(View v) {
        // Type "1" selects the repay-detail view of the route.
        openDetails(v, "1");
    }

    /** 收银台 */
    public void onFourthClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), CheckstandAct.class));
    }

    /** 借款详情 */
    public void onFifthClick(View v) {
        // Type "2" selects the loan-detail view of the same route.
        openDetails(v, "2");
    }

    /** 关闭逾期提示 */
    public void onSixthClick(View v) {
        overdueVisible.set(false);
    }

    /**
     * Example: borrowId "88" and type "1" give "repay/details?id=88&type=1", which UrlBuilder
     * turns into the routed address. Nothing opens while borrowId is null or empty, which is the
     * case before the first successful load.
     */
    private void openDetails(View v, String type) {
        if (!StringUtils.isEmpty(borrowId)) {
            Routers.open(v.getContext(), UrlBuilder.build(String.format("repay/details?id=%1$s&type=%2$s", borrowId, type)));
        }
    }
}
