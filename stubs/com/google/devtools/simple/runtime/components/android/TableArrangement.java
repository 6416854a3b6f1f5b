// Stand-in for the component library's TableArrangement (see README: stubs/), with only the members this app calls.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.view.View;
import android.widget.GridLayout;

import com.google.devtools.simple.runtime.components.Component;

/** Shows its components in a grid, each in the cell of its Column and Row. */
public class TableArrangement implements Component, ComponentContainer {
    private final Activity context;
    private final GridLayout layout;

    public TableArrangement(ComponentContainer container) {
        context = container.$context();
        layout = new GridLayout(context);
        container.$add(layout);
    }

    public void Columns(int columns) {
        layout.setColumnCount(columns);
    }

    @Override
    public Activity $context() {
        return context;
    }

    @Override
    public void $add(View view) {
        layout.addView(view);
    }
}
