// Stand-in for the component library's Label (see README: stubs/), with only the members this app calls.
package com.google.devtools.simple.runtime.components.android;

import android.widget.GridLayout;
import android.widget.TextView;

import com.google.devtools.simple.runtime.components.Component;

public class Label implements Component {
    private final TextView view;
    private int column = GridLayout.UNDEFINED;
    private int row = GridLayout.UNDEFINED;

    public Label(ComponentContainer container) {
        view = new TextView(container.$context());
        container.$add(view);
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void Column(int column) {
        this.column = column;
        placeInCell();
    }

    public void Row(int row) {
        this.row = row;
        placeInCell();
    }

    // Column and Row are the label's cell in the TableArrangement that holds it.
    private void placeInCell() {
        view.setLayoutParams(new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(column)));
    }
}
