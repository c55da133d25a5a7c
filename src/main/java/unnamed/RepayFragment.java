/*
 * Builds the repay tab from its data-binding layout and a new RepayPresenter, then keeps the
 * detail block, the empty hint and the partner card in step with the presenter's view model
 * through one property callback. The presenter reads cached values and may start a server request
 * as soon as it is constructed. It is refreshed again each time the tab becomes visible after
 * being hidden.
 */
package unnamed;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.R;

/**
 * 还款 tab
 */
public class RepayFragment extends Fragment {
    private RepayPresenter presenter;

    public static RepayFragment create() {
        return new RepayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final RepayFragBinding binding = RepayFragBinding.inflate(inflater, container, false);
        // tab 页内的标题栏没有返回
        binding.topBar.setLeftListener(null);
        binding.toolBar.setLeftListener(null);
        // A new presenter is made on every view creation, so a recreated view reloads the cache
        // and sends a fresh request.
        presenter = new RepayPresenter();
        binding.setPresenter(presenter);
        // 无待还借款时只显示提示；没有合作平台时隐藏其卡片
        Observable.OnPropertyChangedCallback visibility = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                boolean repay = presenter.viewModel.isRepay();
                binding.getRoot().findViewById(R.id.repay_detail).setVisibility(repay ? View.VISIBLE : View.GONE);
                binding.getRoot().findViewById(R.id.repay_empty).setVisibility(repay ? View.GONE : View.VISIBLE);
                // The partner card depends only on whether a title was cached; an empty title
                // still counts as present and shows the card.
                binding.relativeContainer.setVisibility(presenter.viewModel.getWlTitle() == null ? View.GONE : View.VISIBLE);
            }
        };
        presenter.viewModel.addOnPropertyChangedCallback(visibility);
        // Called once by hand so the first layout already matches the cached state; the callback
        // ignores its sender and property id, so null and 0 are harmless.
        visibility.onPropertyChanged(null, 0);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // presenter stays null until onCreateView has run, so a hidden-change arriving before the
        // view exists is ignored.
        if (!hidden && presenter != null) {
            presenter.refresh();
        }
    }
}
