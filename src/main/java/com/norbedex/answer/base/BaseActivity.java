/*
 * Base activity that sets up each screen in a fixed order. It hides the action bar, makes the
 * status bar translucent, and registers the activity with ActivityUtil. It then binds the
 * subclass's layout and calls initView, init and initData in that order. The static netEvent
 * always points at the activity most recently created or resumed. Resuming forces the font scale
 * back to 1 and reports resume and pause to MobclickAgent. Permission checks and requests are
 * wrapped here, with results routed to the overridable doRequestPermissionsResult.
 */
package com.norbedex.answer.base;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.utils.ActivityUtil;
import com.norbedex.answer.utils.NetBroadcastReceiver;
import com.norbedex.answer.utils.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity implements NetBroadcastReceiver.NetChangeListener {
    /**
     * Set to the most recently created or resumed activity, and back to null when that one is
     * destroyed.
     */
    public static NetBroadcastReceiver.NetChangeListener netEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Registration here is undone in onDestroy and also on the back key.
        ActivityUtil.getInstance().addActivity(this);
        netEvent = this;
        // initLayout() is called before any subclass hook, so it must not depend on views.
        // initView then receives the binding, and init and initData run once the views exist.
        ViewDataBinding initViewDataBinding = DataBindingUtil.setContentView(this, initLayout());
        initView(initViewDataBinding);
        init();
        initData();
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //app字体大小不受系统字体大小影响
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // Set again on every resume, so the font scale goes back to 1 each time the activity
        // returns to the front.
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        MobclickAgent.onResume(this);
        // Whichever activity is in the foreground takes back the listener slot.
        netEvent = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The slot is cleared only if this activity still holds it. Destroying a background
        // activity therefore leaves the foreground one registered.
        if (netEvent == this) {
            netEvent = null;
        }
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key removes and finishes the activity, but the event still reaches super, and
        // super's result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtil.getInstance().removeActivity(this);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    protected abstract int initLayout();

    protected abstract void initView(ViewDataBinding initViewDataBinding);

    protected abstract void init();

    protected abstract void initData();
    /**
     * Returns false at the first permission not granted. Returns true only when all of them are
     * granted, which includes the case of no arguments.
     */
    public boolean hasPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    public void requestPermission(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results are passed on; the permission names are dropped.
        doRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * No-op by default; subclasses override it to react to permission results.
     */
    public void doRequestPermissionsResult(int requestCode, int[] grantResults) {
    }

    @Override
    public void onNetChange(boolean netWorkState) {

    }
}
