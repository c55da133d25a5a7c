/*
 * Hosts the home screen. onCreateView inflates the binding and builds a HomeCtrl from the binding,
 * the container id and this fragment. onResume reloads through that same controller on every
 * resume except the first.
 */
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
    private HomeCtrl ctrl;
    private boolean resumedOnce;

    public static HomeFragment create() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeFragBinding binding = HomeFragBinding.inflate(inflater, container, false);
        // A null container passes View.NO_ID instead of an id.
        ctrl = new HomeCtrl(binding, container == null ? View.NO_ID : container.getId(), this);
        binding.setViewControl(ctrl);
        return binding.getRoot();
    }

    /** 从其他页面（设置支付密码、申请借款等）返回时重新加载首页 */
    @Override
    public void onResume() {
        super.onResume();
        // The first onResume follows view creation and is skipped. For example: create, resume
        // (skipped), leave, return (loadHome runs).
        if (resumedOnce) {
            ctrl.loadHome();
        }
        resumedOnce = true;
    }

    public Activity getParentActivity() {
        return getActivity();
    }
}
