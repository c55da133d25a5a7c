/*
 * Shows the work information screen: the route's "state" string and the binding go to a
 * CreditWorkViewModel, and onActivityResult writes a picked place or a work-photo marker into
 * viewModel.workInfo.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.galretix.czqb.R;
import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.CreditWorkActBinding;
import unnamed.CreditWorkViewModel;
import unnamed.Route;

@Route(
        value = "mine/creditWork",
        stringParams = "state"
)
public class CreditWorkAct extends BaseActivity {
    private CreditWorkViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditWorkActBinding binding=DataBindingUtil.setContentView(this, R.layout.credit_work_act);
        String workState = getIntent().getStringExtra("state");
        viewModel = new CreditWorkViewModel(binding, workState);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A place pick is handled whatever the result code is, as long as data is not null. Title
        // and snippet become the company address, and the coordinate is stored as
        // "latitude,longitude".
        if (requestCode == ActivityResultCodes.REQUEST_PICK_LOCATION) {
            if (null != data) {
                PoiItem poiItem = data.getParcelableExtra("data");
                viewModel.workInfo.setCompanyAddress(poiItem.getTitle());
                viewModel.workInfo.setAddressDetail(poiItem.getSnippet());
                viewModel.workInfo.setCompanyCoordinate(poiItem.getLatLonPoint().getLatitude() + "," + poiItem.getLatLonPoint().getLongitude());
            }
        } else if (requestCode == 1 && resultCode == 1) {
            viewModel.workInfo.setWorkPhoto("10");
        }
    }
}
