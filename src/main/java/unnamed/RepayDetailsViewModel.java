package unnamed;

import com.galretix.czqb.module.home.dataModel.LoanProgressRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayDetailsRec;
import com.galretix.czqb.module.repay.viewModel.LoanProgressVM;
import com.galretix.czqb.module.repay.viewModel.RepayDetailsItemVM;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 还款/借款详情（repay/details?id=&type=）：借款 id 的进度行（list_item_home_progress）
 */
public class RepayDetailsViewModel {
    public final RepayDetailsItemVM progress = new RepayDetailsItemVM();
    private final String id;
    private final String type;

    public RepayDetailsViewModel(String id, String type) {
        this.id = id;
        this.type = type;
        ServiceFactory.create(RepayService.class).getRepayDetails(id).enqueue(new ApiCallback<HttpResult<RepayDetailsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayDetailsRec>> call, Response<HttpResult<RepayDetailsRec>> response) {
                List<LoanProgressRec> list = response.body().getData().getList();
                progress.items.clear();
                for (int i = 0; i < list.size(); i++) {
                    LoanProgressVM vm = new LoanProgressVM();
                    vm.setLoanTime(list.get(i).getCreateTime());
                    vm.setRemark(list.get(i).getRemark());
                    vm.setRepayTime(list.get(i).getRepayTime());
                    vm.setType(list.get(i).getType());
                    vm.setState(list.get(i).getState());
                    vm.setFirst(i == 0);
                    vm.setEnd(i == list.size() - 1);
                    progress.items.add(vm);
                }
            }
        });
    }
}
