/*
 * A screen for choosing a place. It asks for the current location, shows that address, then
 * reverse-geocodes the spot and four nearby points on a background thread. Results are
 * deduplicated by their first address line and added to the bound list on the UI thread. Tapping a
 * row returns that PoiItem as "data" with RESULT_OK and closes the screen. Location updates stop
 * when the screen is destroyed.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.galretix.czqb.MyApplication;
import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.common.ui.BaseItemViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.GdMapActBinding;
import unnamed.ItemAdapter;
import unnamed.Route;

/**
 * 选择地点：列出当前位置及附近几处的逆地理编码地址，点选后以 "data"（PoiItem）返回
 */
@Route("mine/GdMap")
public class GdMapAct extends BaseActivity {
    /** 当前位置及东南西北约 300 米处 */
    private static final double[][] OFFSETS = {{0, 0}, {0.003, 0}, {-0.003, 0}, {0, 0.003}, {0, -0.003}};

    /**
     * The row layout gets the list's own click listener, which onCreate sets before binding, so
     * every row tap reaches the handler there.
     */
    private final BaseItemViewModel<PoiItem> places = new BaseItemViewModel<PoiItem>() {
        @Override
        protected void selectView(ItemAdapter adapter, int position, PoiItem item) {
            adapter.set(56, R.layout.item_poi_layout).setOnItemClickListener(getOnItemClickListener());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final GdMapActBinding binding = DataBindingUtil.setContentView(this, R.layout.gd_map_act);
        binding.titleBar.setTitle("选择地点");
        places.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes places.items, so it must match the order the rows were
                // added in search.
                setResult(RESULT_OK, new Intent().putExtra("data", places.items.get(position)));
                finish();
            }
        });
        binding.setViewModel(places);
        // The callback both shows the address and starts the nearby search, so each location it
        // delivers starts one more search.
        MyApplication.requestLocation(new MyApplication.LocationCallback() {
            @Override
            public void onLocation(AMapLocation location) {
                binding.locationText.setText(location.getAddress());
                search(location.getLatitude(), location.getLongitude());
            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before the activity goes away, so the callback does not fire on a
        // finished screen.
        MyApplication.stopLocation();
        super.onDestroy();
    }

    /** 逆地理编码在工作线程，按地址去重后回主线程填入列表 */
    private void search(final double lat, final double lon) {
        // A plain thread runs the geocoder calls, which block, so they stay off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PoiItem> found = new ArrayList<>();
                Set<String> seen = new HashSet<>();
                // Five points, each asking for up to 3 addresses, give at most 15 rows before
                // duplicates are removed.
                for (double[] d : OFFSETS) {
                    // Each point has its own try, so a failure at one point skips only that point
                    // and the loop goes on.
                    try {
                        for (Address a : MyApplication.getGeocoder().getFromLocation(lat + d[0], lon + d[1], 3)) {
                            // A null first line means the row is skipped, since it cannot be
                            // deduplicated or shown.
                            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                            // seen.add returns false for a line already kept, so the same street
                            // from two points gives a single row.
                            if (line != null && seen.add(line)) {
                                // When the geocoder gives no coordinates, the queried point is
                                // used instead, for example lat + 0.003 for the second offset.
                                LatLonPoint point = a.hasLatitude() && a.hasLongitude()
                                        ? new LatLonPoint(a.getLatitude(), a.getLongitude()) : new LatLonPoint(lat + d[0], lon + d[1]);
                                // The id is the row's index at insert time, so ids run "0", "1",
                                // "2"…; the title is the feature name, or the address line when
                                // there is none.
                                found.add(new PoiItem(String.valueOf(found.size()), point,
                                        a.getFeatureName() != null ? a.getFeatureName() : line, line));
                            }
                        }
                    } catch (Exception e) {
                        // 该处没有地址
                    }
                }
                // The list is changed only on the UI thread, and all at once after every point has
                // been tried.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        places.items.addAll(found);
                    }
                });
            }
        }).start();
    }
}
