// Stand-in for the component library's Canvas (see README: stubs/), with only the members this app calls.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.google.devtools.simple.runtime.components.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A view to draw on. It keeps the shapes drawn since the background was last set, each with the
 * paint colour of its time, and paints them over the background.
 */
public class Canvas implements Component {
    /**
     * The stub records each shape as a callback and replays the whole list in onDraw, whereas App
     * Inventor's Canvas paints onto a backing bitmap.
     */
    private final List<Consumer<android.graphics.Canvas>> shapes = new ArrayList<>();
    private final View view;
    private int paintColor;

    public Canvas(ComponentContainer container) {
        view = new View(container.$context()) {
            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                for (Consumer<android.graphics.Canvas> shape : shapes) {
                    shape.accept(canvas);
                }
            }
        };
        container.$add(view);
    }

    public void BackgroundColor(int argb) {
        shapes.clear();
        view.setBackgroundColor(argb);
    }

    public void PaintColor(int argb) {
        paintColor = argb;
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = toLayoutSize(width);
        view.setLayoutParams(params);
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = toLayoutSize(height);
        view.setLayoutParams(params);
    }

    public void DrawLine(float x1, float y1, float x2, float y2) {
        Paint paint = newPaint();
        draw(canvas -> canvas.drawLine(x1, y1, x2, y2, paint));
    }

    public void DrawCircle(float x, float y, float r) {
        Paint paint = newPaint();
        draw(canvas -> canvas.drawCircle(x, y, r, paint));
    }

    // -2 fills the parent, -1 is automatic, anything else is pixels.
    private static int toLayoutSize(int size) {
        return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(paintColor);
        return paint;
    }

    private void draw(Consumer<android.graphics.Canvas> shape) {
        shapes.add(shape);
        view.invalidate();
    }
}
