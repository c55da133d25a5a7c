/*
 * Backs the check-result screen for one borrowId. The constructor first restores platform data
 * that HomeCtrl cached. It then starts two independent requests: one sets latestDay and the other
 * appends progress rows to checkState.items. The responses may arrive in either order, and each
 * writes only its own fields. The click handlers route to the credit center or open the cached
 * platform page in WebViewAct.
 */
package com.galretix.czqb.module.home.viewControl;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.home.dataModel.LoanProgressRec;
import com.galretix.czqb.module.home.dataModel.SurplusOrderDataRec;
import com.galretix.czqb.module.home.dataModel.WeiLiangRec;
import com.galretix.czqb.module.home.viewModel.CheckProgressVM;
import com.galretix.czqb.module.home.viewModel.CheckStateVM;
import com.galretix.czqb.module.home.viewModel.HomeTwoVM;
import com.galretix.czqb.network.api.LoanService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.github.mzule.activityrouter.router.Routers;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.CallHelper;
import unnamed.CacheManager;
import unnamed.CheckStateActivityBinding;
import unnamed.ContactUtils;
import unnamed.ServiceFactory;

/**
 * Controller for the check result page. Its fields are observable, so bound layouts update whenever
 * a value is set.
 */
public class HomeTwoCtrl
{

    public ObservableField<String> creditTitle = new ObservableField<>();

    public ObservableField<String> latestDay = new ObservableField<>();

    public ObservableField<Boolean> hasWeiLiang = new ObservableField<>(false);

    public HomeTwoVM viewModel;

    /** 该笔借款的审核进度 */
    public final CheckStateVM checkState = new CheckStateVM();

    private final CheckStateActivityBinding binding;

    /**
     * Fixed for the life of the controller; both requests use it.
     */
    private final String borrowId;

    public HomeTwoCtrl(CheckStateActivityBinding binding, String borrowId)
    {
        this.binding = binding;
        this.borrowId = borrowId;
        this.viewModel = new HomeTwoVM();
        restoreWeiLiang();
        loadLatestDay();
        loadProgress();
    }

    /** 进度行：说明、时间和所处环节（type 10 申请、20 审核、30 放款、40 还款） */
    private void loadProgress()
    {
        ServiceFactory.create(LoanService.class).getProgressList(borrowId).enqueue(new ApiCallback<HttpResult<ListData<LoanProgressRec>>>()
        {
            @Override
            public void onSuccess(Call<HttpResult<ListData<LoanProgressRec>>> call, Response<HttpResult<ListData<LoanProgressRec>>> response)
            {
                String[] steps = {"申请", "审核", "放款", "还款"};
                for (LoanProgressRec rec : response.body().getData().getList())
                {
                    CheckProgressVM row = new CheckProgressVM();
                    row.setTitle(rec.getRemark());
                    row.setCreatTimeStr(rec.getCreateTime());
                    // Integer division maps type to an index: type 30 gives 30/10-1 = 2, the third
                    // label; type 5 gives -1 and type 50 gives 4, both of which leave the state
                    // null.
                    int step = rec.getType() / 10 - 1;
                    row.setState(step >= 0 && step < steps.length ? steps[step] : null);
                    // Rows are appended without clearing, which works because loadProgress runs
                    // only once, from the constructor.
                    checkState.items.add(row);
                }
            }
        });
    }

    private void restoreWeiLiang()
    {
        // There is no cache entry when HomeCtrl's latest load had no platform, because loadHome
        // removes it before each request.
        WeiLiangRec data = CacheManager.getInstance().get(WeiLiangRec.class);

        if (data != null)
        {
            hasWeiLiang.set(true);

            viewModel.setWlTitle(data.getWlTitle());
            viewModel.setWlDesc(data.getWlDesc());
            viewModel.setWlIcon(data.getWlIcon());
            viewModel.setWlUrl(data.getWlUrl());
            viewModel.setWlId(data.getWlId());
        } else
        {
            hasWeiLiang.set(false);
        }
    }

    /**
     * Fetches latestDay for borrowId. Only the success path writes the field, so after a failure
     * it keeps its previous value, which starts as null.
     */
    private void loadLatestDay()
    {
        Call<HttpResult<SurplusOrderDataRec>> call = ServiceFactory.create(LoanService.class).checkInfo(borrowId);
        CallHelper.showProgress(call);
        call.enqueue(new ApiCallback<HttpResult<SurplusOrderDataRec>>()
        {
            @Override
            public void onSuccess(Call<HttpResult<SurplusOrderDataRec>> call, Response<HttpResult<SurplusOrderDataRec>> response)
            {
                latestDay.set(response.body().getData().getLatestDay());
            }
        });
    }

    public void openCreditCenter(View view)
    {
        Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter"));
    }

    public void openWeiLiangPage(View view)
    {
        // Does nothing when no platform URL was restored from the cache.
        if (!StringUtils.isEmpty(viewModel.getWlUrl())) {
            Intent intent = new Intent(view.getContext(), WebViewAct.class);
            intent.putExtra("urls", viewModel.getWlUrl());
            intent.putExtra("title", viewModel.getWlTitle());
            intent.putExtra("id", viewModel.getWlId());
            ContactUtils.getActivity(view).startActivity(intent);
        }
    }
}
