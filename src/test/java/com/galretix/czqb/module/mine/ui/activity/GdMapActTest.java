/*
 * Checks that the map-picking screen lists the addresses fed in through HomeTest.fix and returns
 * the tapped one as its result. The test waits for the second entry's label, clicks that label's
 * parent row, and reads a PoiItem back from the result intent's "data" extra.
 */
package com.galretix.czqb.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.galretix.czqb.module.home.HomeTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Locale;

import testing.AppTestBase;

public class GdMapActTest extends AppTestBase {
    @Test
    public void pickPlaceNearFix() throws Exception {
        Address[] places = {new Address(Locale.CHINA), new Address(Locale.CHINA)};
        places[0].setAddressLine(0, "杭州市文三路1号");
        places[1].setAddressLine(0, "杭州市文三路2号");
        places[1].setFeatureName("文三路2号");
        HomeTest.fix(places);
        GdMapAct a = Robolectric.buildActivity(GdMapAct.class).setup().get();
        // The label appears only after the places load, so the test polls until shown stops
        // returning null, which it does while the label is absent.
        await(() -> shown(a, "文三路2号") != null);
        ((View) shown(a, "文三路2号").getParent()).performClick();

        PoiItem poi = shadowOf(a).getResultIntent().getParcelableExtra("data");
        assertEquals("杭州市文三路2号", poi.getSnippet());
        // Only the latitude is compared, within 0.01, so any value from 30.26 to 30.28 passes.
        assertEquals(30.27, poi.getLatLonPoint().getLatitude(), 0.01);
    }
}
