/*
 * Turns each connectivity broadcast into a yes-or-no network state and passes it to whatever
 * listener BaseActivity.netEvent holds at that moment.
 */
package com.norbedex.answer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norbedex.answer.base.BaseActivity;

/**
 * Tells the current activity (BaseActivity.netEvent) whether the network is up on every
 * connectivity change.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, the broadcast is ignored and the network is not queried.
        if (BaseActivity.netEvent != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing manager and no active network both count as disconnected.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            BaseActivity.netEvent.onNetChange(info != null && info.isConnected());
        }
    }

    public interface NetChangeListener {
        void onNetChange(boolean netWorkState);
    }
}
