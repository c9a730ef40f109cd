/*
 * Each tap of measure registers this activity for accelerometer updates. The first reading to
 * arrive unregisters the listener and is shown, so one tap yields one sample. onDestroy also
 * unregisters, which covers a screen closed before any reading came in.
 */
package com.norbedex.answer.activity.home.ke_xue;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityKeXueBinding;

import java.util.Locale;

/**
 * Measures once with the device's accelerometer and shows the three axes.
 */
public class KeXueActivity extends BaseActivity implements SensorEventListener {
    ActivityKeXueBinding binding;
    SensorManager sensorManager;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityKeXueBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> finish());
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void initData() {
        binding.tvMeasure.setOnClickListener(v -> {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // getDefaultSensor returns null on devices without an accelerometer, and the message
            // is shown instead of registering.
            if (sensor == null) {
                binding.tvValue.setText("本机没有加速度计");
            } else {
                binding.tvValue.setText("测量中…");
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        });
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Unregistering on the first event makes each measurement a single reading.
        sensorManager.unregisterListener(this);
        // The values include gravity, so a phone lying flat reads about 9.8 on Z. Locale.US keeps
        // the decimal separator a dot.
        binding.tvValue.setText(String.format(Locale.US, "X：%.2f\nY：%.2f\nZ：%.2f m/s²", event.values[0], event.values[1], event.values[2]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_ke_xue;
    }
}
