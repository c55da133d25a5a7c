/*
 * Loads the credit verification status and builds the two sections of the second credit center.
 * refresh fetches the status, and show builds a required and an optional section from it and sets
 * them into the observable fields the binding watches. select opens the chosen item's route.
 */
package unnamed;

import android.databinding.ObservableField;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.dataModel.recive.CreditStatusRec;
import com.galretix.czqb.module.mine.viewModel.CreditCenterItemVM;
import com.galretix.czqb.module.mine.viewModel.CreditTwoCenterItemVM;
import com.galretix.czqb.network.api.MineService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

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
        ServiceFactory.create(MineService.class).getCreditStatus().enqueue(new ApiCallback<HttpResult<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                show(response.body().getData());
            }
        });
    }

    private void show(CreditStatusRec status) {
        must.set(section(true, status));
        extra.set(section(false, status));
    }

    private CreditTwoCenterItemVM section(boolean isMust, CreditStatusRec status) {
        CreditTwoCenterItemVM section = new CreditTwoCenterItemVM(isMust, status);
        // Gives the section a reference back to this model.
        section.setCtrl(this);
        for (CreditCenterItemVM item : section.items) {
            // With a null status, the items keep whatever state CreditTwoCenterItemVM gave them;
            // otherwise each item is updated from the status.
            if (status != null) {
                item.setStatus(status);
            }
        }
        return section;
    }

    public void select(CreditCenterItemVM item) {
        // The item's route is expanded by UrlBuilder and opened with the context of the binding's
        // root view.
        Routers.open(binding.getRoot().getContext(), UrlBuilder.build(item.getRoute()));
    }
}
