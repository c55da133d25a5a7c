package unnamed;

import android.databinding.ObservableField;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.dataModel.recive.CreditStatusRec;
import com.galretix.czqb.module.mine.viewModel.CreditCenterItemVM;
import com.galretix.czqb.module.mine.viewModel.CreditTwoCenterItemVM;
import com.github.mzule.activityrouter.router.Routers;

/**
 * 信用中心2：必填（creditList）与选填（extraList）两段，选中一项打开它的认证页
 */
public class CreditCenterTwoViewModel {
    public final ObservableField<CreditTwoCenterItemVM> must = new ObservableField<>();
    public final ObservableField<CreditTwoCenterItemVM> extra = new ObservableField<>();
    private final CreditCenterTwoActBinding binding;

    public CreditCenterTwoViewModel(CreditCenterTwoActBinding binding) {
        this.binding = binding;
    }

    public void refresh() {
        // TODO(next): 先取各项认证状态（CreditStatusRec），再填入各项 setState
        show(null);
    }

    private void show(CreditStatusRec status) {
        CreditTwoCenterItemVM mustItems = new CreditTwoCenterItemVM(true, status);
        mustItems.setCtrl(this);
        CreditTwoCenterItemVM extraItems = new CreditTwoCenterItemVM(false, status);
        extraItems.setCtrl(this);
        must.set(mustItems);
        extra.set(extraItems);
    }

    public void select(CreditCenterItemVM item) {
        Routers.open(binding.getRoot().getContext(), UrlBuilder.build(item.getRoute()));
    }
}
