// Stand-in for the component library's Form (see README: stubs/), with only the members this app calls.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.events.EventDispatcher;

import java.lang.reflect.Method;

/**
 * A screen: its components stand one below the other. On create it becomes the active form, runs
 * its $define and then fires its Initialize event.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static final long TOAST_INTERVAL_MILLIS = 5000;
    private static Form activeForm;
    private LinearLayout layout;
    private long nextToastMillis;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        try {
            $define();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define() throws Throwable;

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public void $add(View view) {
        layout.addView(view);
    }

    public void Title(String title) {
        setTitle(title);
    }

    // Runs the component's own Initialize step, where it has one.
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                method.invoke(component);
            }
        }
    }

    // No second toast within TOAST_INTERVAL_MILLIS of the last one.
    public boolean toastAllowed() {
        long now = System.currentTimeMillis();
        if (now < nextToastMillis) {
            return false;
        }
        nextToastMillis = now + TOAST_INTERVAL_MILLIS;
        return true;
    }
}
