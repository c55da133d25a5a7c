package unnamed;

import com.galretix.czqb.module.repay.viewModel.RepayDetailsItemVM;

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
    }
}
