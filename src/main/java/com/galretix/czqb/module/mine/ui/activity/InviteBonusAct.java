/*
 * The invite reward screen. load fetches the reward summary, sets the two amounts on the summary
 * view model, and replaces the contents of the three row lists. The withdraw button sends a
 * withdraw request; on success it shows the server message and calls load again, so amounts and
 * rows show the new state. load also runs once when the screen is created.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.dataModel.recive.InviteBonusRec;
import com.galretix.czqb.module.mine.viewModel.InviteAwardVM;
import com.galretix.czqb.module.mine.viewModel.InviteBonusVM;
import com.galretix.czqb.module.mine.viewModel.InviteRecordVM;
import com.galretix.czqb.module.mine.viewModel.InviteWithdrawVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ApiCallback;
import unnamed.InviteBonusActBinding;
import unnamed.ServiceFactory;

/**
 * 邀请奖励：已提现/未提现金额，奖励、邀请、提现记录，未提现奖励一键提现
 */
public class InviteBonusAct extends BaseActivity {
    /**
     * Holds the cashed and uncashed amounts, filled by load.
     */
    private final InviteBonusVM viewModel = new InviteBonusVM();
    /**
     * The three row view models below are bound once in onCreate, and load fills them afterwards.
     */
    private final InviteAwardVM awards = new InviteAwardVM();
    private final InviteRecordVM records = new InviteRecordVM();
    private final InviteWithdrawVM withdraws = new InviteWithdrawVM();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InviteBonusActBinding binding = DataBindingUtil.setContentView(this, R.layout.invite_bonus_act);
        binding.setViewModel(viewModel);
        binding.setLists(awards, records, withdraws);
        binding.withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request; nothing here blocks a second tap while one is in
                // flight.
                ServiceFactory.create(MineService.class).withdrawBonus().enqueue(new ApiCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtils.show(response.body().getMsg());
                        // Reloads after a successful withdraw so the amounts and lists match the
                        // server.
                        load();
                    }
                });
            }
        });
        // This first load runs after the bindings are set, so its results land in view models the
        // layout already shows.
        load();
    }

    private void load() {
        // Each call replaces what is on screen; a refresh that does not succeed leaves the current
        // values in place.
        ServiceFactory.create(MineService.class).getInviteBonus().enqueue(new ApiCallback<HttpResult<InviteBonusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<InviteBonusRec>> call, Response<HttpResult<InviteBonusRec>> response) {
                InviteBonusRec rec = response.body().getData();
                viewModel.setCashed(rec.getCashed());
                viewModel.setNoCashed(rec.getNoCashed());
                fill(awards.items, rec.getAwardList());
                fill(records.items, rec.getRecordList());
                fill(withdraws.items, rec.getWithdrawList());
            }
        });
    }

    /**
     * Clears and refills the existing list instead of replacing it, so the list object the row
     * view model holds stays the same.
     */
    private static <T> void fill(List<T> items, List<T> list) {
        items.clear();
        items.addAll(list);
    }
}
