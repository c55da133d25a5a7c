package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.module.home.viewControl.HomeCtrl;

/**
 * 首页：home_frag 由 HomeCtrl 驱动。
 */
public class HomeFragment extends Fragment {

    public static HomeFragment create() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeFragBinding binding = HomeFragBinding.inflate(inflater, container, false);
        // The binding reads the controller without null checks, so it is set before the first frame.
        binding.setViewControl(new HomeCtrl(binding, container == null ? View.NO_ID : container.getId(), this));
        return binding.getRoot();
    }

    public Activity getParentActivity() {
        return getActivity();
    }
}
