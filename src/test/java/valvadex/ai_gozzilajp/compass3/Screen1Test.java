/*
 * Robolectric tests that drive Screen1 through Start: they launch it, send orientation readings or
 * fire events straight through EventDispatcher, then compare the text lines that Start.screen
 * renders. They cover the launch layout, redrawing at and just past each range bound, error
 * alerts, REPL error reporting, re-running the definitions in REPL mode, symbol joining and event
 * delegation by component name.
 */
package valvadex.ai_gozzilajp.compass3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Looper;

import com.google.devtools.simple.runtime.components.android.TableArrangement;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    @Test
    public void launchShowsTheTableAndCanvasWithTheSensorListening() throws Exception {
        Screen1 form = Start.launch();
        List<String> screen = Start.screen(form);
        // At launch the canvas spans the display, so its expected width is read from the display
        // metrics rather than fixed.
        int screenWidth = form.getResources().getDisplayMetrics().widthPixels;

        assertEquals(Arrays.asList("title Screen1", "table 5 columns"), screen.subList(0, 2));
        // Only a positive top is required, so the check holds whatever row height the layout
        // gives, while the other label must sit at the table's origin.
        assertTrue(screen.get(2), screen.get(2).matches("label yaw at \\(0, [1-9]\\d*\\)"));
        assertEquals(Arrays.asList("label 方角 at (0, 0)", "canvas " + screenWidth + " x 350, background #00FFFFFF"), screen.subList(3, 5));
        // The form's sensor registers its listener while it is made, without any reading being
        // sent.
        assertTrue(shadowOf((SensorManager) form.getSystemService(Context.SENSOR_SERVICE)).hasListener(form.OrientationSensor1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eachReadingRedrawsTheNeedleAndShowsTheYaw() throws Exception {
        Screen1 form = Start.launch();

        Start.sendReading(0);
        assertRedrawn(form, "0.0", "160.0, 130.0");
        Start.sendReading(45);
        // The expected tips fit 160 − 70·sin(yaw), 200 − 70·cos(yaw) around the centre (160, 200):
        // yaw 45 gives 160 − 49.5 = 110.5 and 200 − 49.5 = 150.5.
        assertRedrawn(form, "45.0", "110.5, 150.5");
    }

    @Test
    public void anErrorInAHandlerShowsAnAlertThatEndsTheApplication() throws Exception {
        Screen1 form = Start.launch();

        // A yaw of "north" makes the first ≥ test fail its argument check, which gives the "Bad
        // arguments" alert rather than a Runtime Error.
        EventDispatcher.dispatchEvent(form.OrientationSensor1, "OrientationChanged", "north", 0f, 0f);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to ≥", shadowOf(alert).getTitle());
        assertEquals("The operation ≥ cannot accept the arguments: [north, 0]", shadowOf(alert).getMessage());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the queued main-looper tasks lets anything the click posted finish before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void inTheReplEachDeclarationIsAppliedToTheRunningForm() throws Exception {
        Screen1 form = Start.launch();
        TableArrangement launchedTable = form.TableArrangement2;
        // Blanking the title means the later "title Screen1" check proves that the REPL run set it
        // again.
        form.setTitle("");

        // The flag is reset in finally, so a failing run cannot leave later code in REPL mode.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.TRUE);
        try {
            new Screen1().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The launch views stay at indices 1 to 4, and the REPL run adds a new table, labels and
        // canvas after them at 5 to 8.
        List<String> screen = Start.screen(form);

        assertEquals("title Screen1", screen.get(0));
        assertNotSame(launchedTable, form.TableArrangement2);
        // Splitting at " at " drops the label positions and checks only their text.
        assertEquals(Arrays.asList("table 5 columns", "label yaw", "label 方角", "canvas 320 x 350, background #00FFFFFF"),
                Arrays.asList(screen.get(5), screen.get(6).split(" at ")[0], screen.get(7).split(" at ")[0], screen.get(8)));
        Start.sendReading(0);
        // Index 9 is the first drawing on the new canvas, so the handler now draws on the canvas
        // that the REPL run bound, and yaw 0 puts the tip straight above the centre.
        assertEquals("line (160.0, 200.0) to (160.0, 130.0) #FF000000", Start.screen(form).get(9));
    }

    @Test
    public void symbolAppendGivesTheInternedSymbolOfTheJoinedNames() throws Throwable {
        // assertSame needs the joined name to resolve to the same interned symbol instance, not
        // just an equal one.
        assertSame(Screen1.orientationChangedHandlerSymbol, Screen1.symbolAppend(new Object[]{Screen1.orientationSensor1Symbol,
                SimpleSymbol.valueOf("$"), Screen1.orientationChangedSymbol}));
    }

    @Test
    public void theTipFollowsTheYawInEachInclusiveRangeAndStaysOutsideThem() throws Exception {
        Screen1 form = Start.launch();
        // Each pair is a yaw and its expected tip, taken at both ends of every range. 359.5 lies
        // in no range, so the tip stays where 359 left it, yet the label still shows 359.5.
        String[][] readings = {{"0", "160.0, 130.0"}, {"89", "90.0, 198.8"}, {"90", "90.0, 200.0"}, {"179", "158.8, 270.0"},
                {"180", "160.0, 270.0"}, {"269", "230.0, 201.2"}, {"270", "230.0, 200.0"}, {"359", "161.2, 130.0"}, {"359.5", "161.2, 130.0"}};
        for (String[] reading : readings) {
            Start.sendReading(Float.parseFloat(reading[0]));
            assertRedrawn(form, String.valueOf(Float.parseFloat(reading[0])), reading[1]);
        }
    }

    @Test
    public void onlyTheComponentBoundUnderItsNameIsHandledAndUnboundNamesAreUnregistered() throws Exception {
        Screen1 form = Start.launch();

        // Canvas1 is not the component bound under the handler's name, so nothing handles the
        // event and the screen keeps its five launch lines.
        assertFalse(EventDispatcher.dispatchEvent(form.Canvas1, "OrientationChanged", 0f, 0f, 0f));
        assertEquals(5, Start.screen(form).size());
        assertTrue(EventDispatcher.dispatchEvent(form.OrientationSensor1, "OrientationChanged", 0f, 0f, 0f));

        EventDispatcher.registerEventForDelegation(form, "Compass", "Turned");
        // No component is bound under "Compass" yet, so the form declines the event and drops that
        // registration.
        assertFalse(EventDispatcher.dispatchEvent(form.OrientationSensor1, "Turned", 0f, 0f, 0f));
        form.addToFormEnvironment(SimpleSymbol.valueOf("Compass"), form.OrientationSensor1);
        form.addToFormEnvironment(SimpleSymbol.valueOf("Compass$Turned"), form.OrientationSensor1$OrientationChanged);
        // Binding alone is not enough, because the failed dispatch above already removed the
        // registration.
        assertFalse(EventDispatcher.dispatchEvent(form.OrientationSensor1, "Turned", 0f, 0f, 0f));
        EventDispatcher.registerEventForDelegation(form, "Compass", "Turned");
        // Once registered again with both names bound, the event runs the OrientationChanged
        // handler under its new full name, Compass$Turned.
        assertTrue(EventDispatcher.dispatchEvent(form.OrientationSensor1, "Turned", 0f, 0f, 0f));
    }

    @Test
    public void otherErrorsAreRuntimeErrorsAndReplErrorsGoToTheRepl() throws Exception {
        Screen1 form = Start.launch();

        // Two values where the handler takes three is an error with no bad-argument message, so
        // the alert is titled "Runtime Error".
        EventDispatcher.dispatchEvent(form.OrientationSensor1, "OrientationChanged", 0f, 0f);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle());

        // With the REPL symbol bound to true, the same error goes to a toast and to standard
        // output instead of a new alert.
        form.addToFormEnvironment(Screen1.replSymbol, Boolean.TRUE);
        PrintStream out = System.out;
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Output is captured as UTF-8 because the expected message contains ≥.
        System.setOut(new PrintStream(written, true, "UTF-8"));
        try {
            EventDispatcher.dispatchEvent(form.OrientationSensor1, "OrientationChanged", "north", 0f, 0f);
        } finally {
            System.setOut(out);
        }
        String message = "The operation ≥ cannot accept the arguments: [north, 0]";
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals("<<Problem BlockId=0 Status=Failure Message=" + message + ">>", written.toString("UTF-8"));
        // The alert from the first error is still the latest one, which proves no second alert was
        // shown.
        assertSame(alert, ShadowAlertDialog.getLatestAlertDialog());
    }

    // The yaw label shows the yaw, and the canvas only the needle drawn to the tip over a white background.
    private static void assertRedrawn(Screen1 form, String yaw, String tip) {
        List<String> screen = Start.screen(form);
        assertTrue(screen.get(2), screen.get(2).startsWith("label " + yaw + " at "));
        // Start.screen lists all lines before all circles, so this order reflects its grouping,
        // not the order of drawing. Taking the sublist to the end also proves nothing else is
        // drawn.
        assertEquals(Arrays.asList("canvas 320 x 350, background #FFFFFFFF", "line (160.0, 200.0) to (" + tip + ") #FF000000",
                "circle (" + tip + ") r 10.0 #FFFF0000", "circle (160.0, 200.0) r 3.0 #FF0000FF"), screen.subList(4, screen.size()));
    }
}
