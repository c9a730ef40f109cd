/*
 * Holds one DAO per entity for a single session, and callers get their DAOs through its getters.
 * The constructor copies each DAO config from the map DaoMaster built and gives the copy an
 * identity scope of the requested type. It then builds the DAO over that copy and registers the
 * DAO under its entity class. Because the copies are per session, cached entities belong to this
 * session only, and clear empties those caches for all six DAOs.
 */
package com.norbedex.dao.greendao;

import com.norbedex.answer.bean.UserInfoBean;
import com.norbedex.answer.bean.UserRefreshBean;
import com.norbedex.answer.bean.home.HuJiaoBean;
import com.norbedex.answer.bean.home.PyqShouYeBean;
import com.norbedex.answer.bean.home.VoiceBean;
import com.norbedex.answer.bean.home.WxTongZhiBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig userRefreshBeanDaoConfig;
    private final DaoConfig huJiaoBeanDaoConfig;
    private final DaoConfig pyqShouYeBeanDaoConfig;
    private final DaoConfig voiceBeanDaoConfig;
    private final DaoConfig wxTongZhiBeanDaoConfig;

    private final UserInfoBeanDao userInfoBeanDao;
    private final UserRefreshBeanDao userRefreshBeanDao;
    private final HuJiaoBeanDao huJiaoBeanDao;
    private final PyqShouYeBeanDao pyqShouYeBeanDao;
    private final VoiceBeanDao voiceBeanDao;
    private final WxTongZhiBeanDao wxTongZhiBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster never registered, and clone then throws
        // NullPointerException, so both class lists must match.
        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        // IdentityScopeType.None creates no cache. Session creates a cache, so loads by the same
        // key return the same object.
        userInfoBeanDaoConfig.initIdentityScope(type);

        userRefreshBeanDaoConfig = daoConfigMap.get(UserRefreshBeanDao.class).clone();
        userRefreshBeanDaoConfig.initIdentityScope(type);

        huJiaoBeanDaoConfig = daoConfigMap.get(HuJiaoBeanDao.class).clone();
        huJiaoBeanDaoConfig.initIdentityScope(type);

        pyqShouYeBeanDaoConfig = daoConfigMap.get(PyqShouYeBeanDao.class).clone();
        pyqShouYeBeanDaoConfig.initIdentityScope(type);

        voiceBeanDaoConfig = daoConfigMap.get(VoiceBeanDao.class).clone();
        voiceBeanDaoConfig.initIdentityScope(type);

        wxTongZhiBeanDaoConfig = daoConfigMap.get(WxTongZhiBeanDao.class).clone();
        wxTongZhiBeanDaoConfig.initIdentityScope(type);

        // Each DAO is built after its config has an identity scope, so the DAO picks up the scope
        // just created.
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        userRefreshBeanDao = new UserRefreshBeanDao(userRefreshBeanDaoConfig, this);
        huJiaoBeanDao = new HuJiaoBeanDao(huJiaoBeanDaoConfig, this);
        pyqShouYeBeanDao = new PyqShouYeBeanDao(pyqShouYeBeanDaoConfig, this);
        voiceBeanDao = new VoiceBeanDao(voiceBeanDaoConfig, this);
        wxTongZhiBeanDao = new WxTongZhiBeanDao(wxTongZhiBeanDaoConfig, this);

        // Registering by entity class lets the base session's generic methods, such as insert or
        // load, find the right DAO for an entity object or class.
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(UserRefreshBean.class, userRefreshBeanDao);
        registerDao(HuJiaoBean.class, huJiaoBeanDao);
        registerDao(PyqShouYeBean.class, pyqShouYeBeanDao);
        registerDao(VoiceBean.class, voiceBeanDao);
        registerDao(WxTongZhiBean.class, wxTongZhiBeanDao);
    }
    
    public void clear() {
        // Only the in-memory caches are cleared; database rows stay, and later loads build fresh
        // objects from the database.
        userInfoBeanDaoConfig.clearIdentityScope();
        userRefreshBeanDaoConfig.clearIdentityScope();
        huJiaoBeanDaoConfig.clearIdentityScope();
        pyqShouYeBeanDaoConfig.clearIdentityScope();
        voiceBeanDaoConfig.clearIdentityScope();
        wxTongZhiBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor; every call on this session returns the same
     * instance.
     */
    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public UserRefreshBeanDao getUserRefreshBeanDao() {
        return userRefreshBeanDao;
    }

    public HuJiaoBeanDao getHuJiaoBeanDao() {
        return huJiaoBeanDao;
    }

    public PyqShouYeBeanDao getPyqShouYeBeanDao() {
        return pyqShouYeBeanDao;
    }

    public VoiceBeanDao getVoiceBeanDao() {
        return voiceBeanDao;
    }

    public WxTongZhiBeanDao getWxTongZhiBeanDao() {
        return wxTongZhiBeanDao;
    }

}
