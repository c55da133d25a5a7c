/*
 * The loan record screen. It binds one list view model to a shared list layout, then makes one
 * request for the user's loans with a fresh PageMo. Each returned loan becomes a LendRecordItemVM
 * row, appended in the order received. No further pages are requested here.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.common.ui.BaseItemViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.BorrowRecNew;
import com.galretix.czqb.module.mine.viewModel.LendRecordItemVM;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.network.entity.PageMo;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ApiCallback;
import unnamed.CommonListViewModelViewBinding;
import unnamed.ItemAdapter;
import unnamed.ServiceFactory;

/**
 * 借款记录：用户的每笔借款一行
 */
public class LendRecordAct extends BaseActivity {
    /**
     * Every row uses the same item layout, whatever its position or state.
     */
    private final BaseItemViewModel<LendRecordItemVM> records = new BaseItemViewModel<LendRecordItemVM>() {
        @Override
        protected void selectView(ItemAdapter adapter, int position, LendRecordItemVM item) {
            adapter.set(56, R.layout.item_lendrecord);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        binding.titleBar.setTitle("借款记录");
        binding.setViewModel(records);
        // A single request with a default PageMo; only the loans in that one reply are shown.
        ServiceFactory.create(RepayService.class).getBorrow(new PageMo())
                .enqueue(new ApiCallback<HttpResult<ListData<BorrowRecNew>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ListData<BorrowRecNew>>> call,
                                          Response<HttpResult<ListData<BorrowRecNew>>> response) {
                        // Rows are appended, not replaced; the list is empty before this, since it
                        // is filled only here.
                        for (BorrowRecNew rec : response.body().getData().getList()) {
                            LendRecordItemVM item = new LendRecordItemVM();
                            item.setId(rec.getId());
                            item.setMoney(rec.getAmount());
                            // createTime is in seconds and is passed on unchanged; any conversion
                            // is left to LendRecordItemVM.
                            item.setTime(rec.getCreateTime());
                            item.setStatus(rec.getState());
                            item.setStatuStr(rec.getStateStr());
                            records.items.add(item);
                        }
                    }
                });
    }
}
