package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
        RepayFragBinding binding = RepayFragBinding.inflate(inflater, container, false);
        // tab 页内的标题栏没有返回
        binding.topBar.setLeftListener(null);
        binding.toolBar.setLeftListener(null);
        presenter = new RepayPresenter();
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && presenter != null) {
            presenter.refresh();
        }
    }
}
