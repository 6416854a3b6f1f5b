/*
 * Besides the runnable start, provides the helpers the tests share: launch, sendReading and
 * screen, which turns the view tree into one text line per title, table, label, canvas and drawn
 * shape.
 */
package valvadex.ai_gozzilajp.compass3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test: does the host's part around Screen1. It registers the orientation sensor
 * with Robolectric's sensor manager (the device's stand-in), launches the manifest's launcher
 * activity, sends an orientation reading for each yaw in -Dyaw (pitch and roll 0) and prints the
 * screen after the launch and after each reading. Run: mvn -q test -Dtest=Start -Dyaw=0,45
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Screen1 form = launch();
        print("launched", form);
        // An unset property splits into one empty string, and blanks between commas are skipped
        // the same way; a value that is not a number makes parseFloat throw and ends the run.
        for (String yaw : System.getProperty("yaw", "").split(",")) {
            if (!yaw.isEmpty()) {
                sendReading(Float.parseFloat(yaw));
                print("yaw " + yaw, form);
            }
        }
    }

    static Screen1 launch() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        // The sensor must be added before the launch so that getDefaultSensor finds one when the
        // form's sensor registers its listener.
        shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The class comes from the manifest's launch intent, so the cast below throws
        // ClassCastException if that activity is not a Screen1.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through creation and resume, so the form's definitions and
        // Initialize have run by the time it is returned.
        return (Screen1) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static void sendReading(float yaw) {
        SensorManager sensorManager = sensorManager();
        // The values are yaw, pitch and roll in that order. The event goes to every registered
        // listener during this call, so the handler has run by the time sendReading returns.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)).setValues(new float[]{yaw, 0, 0}).build());
    }

    /** What the screen shows: the title, the table, each label, and the canvas's size, background and drawing. */
    static List<String> screen(Activity form) {
        List<String> lines = new ArrayList<>();
        lines.add("title " + form.getTitle());
        List<View> views = new ArrayList<>();
        // collect walks the tree depth-first, parent before children, so the lines follow the
        // layout order: table, its labels, then canvas.
        collect(form.getWindow().getDecorView().findViewById(android.R.id.content), views);
        for (View view : views) {
            // The order of checks matters: a GridLayout is also a ViewGroup, and any other
            // ViewGroup, such as the form's outer layout, gives no line.
            if (view instanceof GridLayout) {
                lines.add("table " + ((GridLayout) view).getColumnCount() + " columns");
            } else if (view instanceof TextView) {
                // Positions are relative to the parent, so a label's (0, 0) is its table's corner.
                lines.add(String.format("label %s at (%d, %d)", ((TextView) view).getText(), view.getLeft(), view.getTop()));
            } else if (!(view instanceof ViewGroup)) {
                // Any leaf view that is not a TextView is treated as a canvas; this line throws if
                // its background is not a ColorDrawable. Example: #00FFFFFF is the transparent
                // background at launch.
                lines.add(String.format("canvas %d x %d, background #%08X", view.getWidth(), view.getHeight(), ((ColorDrawable) view.getBackground()).getColor()));
                // createBitmap throws IllegalArgumentException when the view has not been laid out
                // yet and has zero width or height.
                Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
                view.draw(canvas);
                ShadowCanvas drawn = shadowOf(canvas);
                // ShadowCanvas records each draw call, so this reads back what the view's onDraw
                // drew rather than pixels.
                for (int i = 0; i < drawn.getLinePaintHistoryCount(); i++) {
                    ShadowCanvas.LinePaintHistoryEvent line = drawn.getDrawnLine(i);
                    lines.add(String.format("line (%.1f, %.1f) to (%.1f, %.1f) #%08X", line.startX, line.startY, line.stopX, line.stopY, line.paint.getColor()));
                }
                for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
                    ShadowCanvas.CirclePaintHistoryEvent circle = drawn.getDrawnCircle(i);
                    lines.add(String.format("circle (%.1f, %.1f) r %.1f #%08X", circle.centerX, circle.centerY, circle.radius, circle.paint.getColor()));
                }
            }
        }
        return lines;
    }

    private static void print(String heading, Activity form) {
        System.out.println("== " + heading);
        screen(form).forEach(System.out::println);
    }

    /**
     * Adds the parent before its children.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }
}
