// Stand-in for the component library's OrientationSensor (see README: stubs/), with only the members this app calls.
package com.google.devtools.simple.runtime.components.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.events.EventDispatcher;

/**
 * Listens to the device's orientation sensor while enabled, as it is when made; each reading
 * (yaw, pitch, roll) fires OrientationChanged.
 */
public class OrientationSensor implements Component, SensorEventListener {
    private final SensorManager sensorManager;
    private boolean enabled;
    private float yaw;

    public OrientationSensor(ComponentContainer container) {
        sensorManager = (SensorManager) container.$context().getSystemService(Context.SENSOR_SERVICE);
        Enabled(true);
    }

    public boolean Enabled() {
        return enabled;
    }

    public void Enabled(boolean enabled) {
        if (enabled && !this.enabled) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        } else if (!enabled && this.enabled) {
            sensorManager.unregisterListener(this);
        }
        this.enabled = enabled;
    }

    public float Yaw() {
        return yaw;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        yaw = event.values[0];
        EventDispatcher.dispatchEvent(this, "OrientationChanged", yaw, event.values[1], event.values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
