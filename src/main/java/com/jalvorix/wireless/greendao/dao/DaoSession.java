/*
 * Holds one DAO per entity for a single session over a shared database. The constructor copies
 * each DAO's config from the master's map and gives the copy the requested identity scope. It then
 * builds the DAO on that copy and registers it by entity class, so generic session calls reach the
 * right DAO.
 */
package com.jalvorix.wireless.greendao.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import unnamed.GestureBean;
import unnamed.RegionBean;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig gestureBeanDaoConfig;
    private final DaoConfig regionBeanDaoConfig;

    private final GestureBeanDao gestureBeanDao;
    private final RegionBeanDao regionBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloning keeps the identity cache private to this session and leaves the master's map
        // unchanged for later sessions. A missing entry for this DAO class would throw
        // NullPointerException here.
        gestureBeanDaoConfig = daoConfigMap.get(GestureBeanDao.class).clone();
        gestureBeanDaoConfig.initIdentityScope(type);
        regionBeanDaoConfig = daoConfigMap.get(RegionBeanDao.class).clone();
        regionBeanDaoConfig.initIdentityScope(type);

        gestureBeanDao = new GestureBeanDao(gestureBeanDaoConfig, this);
        regionBeanDao = new RegionBeanDao(regionBeanDaoConfig, this);

        registerDao(GestureBean.class, gestureBeanDao);
        registerDao(RegionBean.class, regionBeanDao);
    }

    public void clearIdentityScopes() {
        gestureBeanDaoConfig.clearIdentityScope();
        regionBeanDaoConfig.clearIdentityScope();
    }

    public GestureBeanDao getGestureBeanDao() {
        return gestureBeanDao;
    }

    public RegionBeanDao getRegionBeanDao() {
        return regionBeanDao;
    }

}
