/*
 * Checks that a dev session stores region rows and gesture rows and reads them back. Regions are
 * filtered by pid, and the gesture row is fetched through a second newDevSession call on the same
 * "test.db" name.
 */
package com.jalvorix.wireless.greendao.dao;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GestureBean;
import unnamed.RegionBean;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void storesRegionsAndGesturesAndReadsThemBack() {
        DaoSession session = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "test.db");
        RegionBeanDao regions = session.getRegionBeanDao();
        // The third argument is what the pid query matches. Only the two city rows carry 1 there
        // (the province's 1 is in the second argument), so the query yields 2 rows. No ordering is
        // set, so the test expects the first city inserted to come first.
        regions.insert(new RegionBean(null, 1, 0, "浙江"));
        regions.insert(new RegionBean(null, 11, 1, "杭州"));
        regions.insert(new RegionBean(null, 12, 1, "宁波"));
        List<RegionBean> cities = regions.queryBuilder()
                .where(RegionBeanDao.Properties.pid.eq(1)).list();
        assertEquals(2, cities.size());
        assertEquals("杭州", cities.get(0).getName());

        GestureBeanDao gestures = session.getGestureBeanDao();
        gestures.insert(new GestureBean(null, "u1", "1478", 2));
        // The row inserted through the first session must come back with the same password and
        // error count.
        GestureBean read = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "test.db")
                .getGestureBeanDao().queryBuilder()
                .where(GestureBeanDao.Properties.userId.eq("u1")).unique();
        assertEquals("1478", read.getPassword());
        assertEquals(2, read.getErrorCount());
    }
}
