/*
 * Builds the two lists of the first credit center from the credit status. refresh fetches the
 * status, and show sets a required and an optional section into the observable fields the binding
 * watches. Each section is a BaseItemViewModel whose items are copied from a
 * CreditTwoCenterItemVM. Tapping an item opens its route directly, without going through a
 * controller.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseItemViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.CreditStatusRec;
import com.galretix.czqb.module.mine.viewModel.CreditCenterItemVM;
import com.galretix.czqb.module.mine.viewModel.CreditTwoCenterItemVM;
import com.galretix.czqb.network.api.MineService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 信用中心：必填与选填两个列表，点一项打开它的认证页
 */
public class CreditCenterViewModel {
    public final ObservableField<BaseItemViewModel<CreditCenterItemVM>> creditItems = new ObservableField<>();
    public final ObservableField<BaseItemViewModel<CreditCenterItemVM>> extraItems = new ObservableField<>();

    public CreditCenterViewModel(CreditCenterActBinding binding) {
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
        // Required items get item_credit_center rows and optional items get
        // item_base_credit_center rows.
        creditItems.set(section(true, R.layout.item_credit_center, status));
        extraItems.set(section(false, R.layout.item_base_credit_center, status));
    }

    /** 各项与信用中心2相同（CreditTwoCenterItemVM 按资源和开关筛出），只换行布局 */
    private BaseItemViewModel<CreditCenterItemVM> section(boolean must, final int layout, CreditStatusRec status) {
        BaseItemViewModel<CreditCenterItemVM> section = new BaseItemViewModel<CreditCenterItemVM>() {
            @Override
            protected void selectView(ItemAdapter adapter, int position, CreditCenterItemVM item) {
                // Binds each row through variable 56 with this section's layout. The click
                // listener looks up the tapped position in this section's items, so that list must
                // stay in adapter order.
                adapter.set(56, layout).setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Routers.open(view.getContext(), UrlBuilder.build(items.get(position).getRoute()));
                    }
                });
            }
        };
        // Copies the items of a new CreditTwoCenterItemVM built for the same flag and status; that
        // object itself is not kept.
        section.items.addAll(new CreditTwoCenterItemVM(must, status).items);
        for (CreditCenterItemVM item : section.items) {
            // With a null status, the items keep their initial state.
            if (status != null) {
                item.setStatus(status);
            }
        }
        return section;
    }
}
