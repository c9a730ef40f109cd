package com.norbedex.answer;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.lzy.okgo.OkGo;
import com.norbedex.answer.utils.NetBroadcastReceiver;
import com.norbedex.dao.greendao.DaoMaster;
import com.norbedex.dao.greendao.DaoSession;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;

/**
 * Opens the database session, registers the app with WeChat, whose answers reach
 * WXEntryActivity through mWxApi, tells the current activity about network changes, and has Glide
 * load pictures over OkGo's client, as the requests are.
 */
public class MApplication extends Application {
    public static final String WX_APP_ID = "YOUR_APP_ID";
    public static IWXAPI mWxApi;
    private static MApplication instances;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        daoSession = DaoMaster.newDevSession(this, "answer.db");
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkGo.getInstance().getOkHttpClient()));
    }

    public static MApplication getInstances() {
        return instances;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
