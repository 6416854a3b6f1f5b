/*
 * Holds the yaw of one OrientationChanged call and eight zero-argument module methods, each
 * comparing that yaw with one range bound through runtime.callYailPrimitive. The selector fixed in
 * each field's initializer picks the comparison that apply0 runs. The yaw is read when a method is
 * applied, so a test sees whatever value is held at that moment.
 */
package valvadex.ai_gozzilajp.compass3;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import kawa.standard.Scheme;

/**
 * The frame of one OrientationChanged event: its yaw and the tests of the four yaw ranges, [0, 89],
 * [90, 179], [180, 269] and [270, 359]. A left test is yaw ≥ low, a right test yaw ≤ high.
 */
public class Screen1$OrientationChangedFrame extends ModuleBody {
    /**
     * Nothing in this class assigns it; whatever is stored here becomes the left operand of every
     * test.
     */
    Object yaw;
    /**
     * Odd selectors are left tests and even ones are right tests, so each pair covers one range;
     * all eight take no arguments.
     */
    final ModuleMethod firstCaseLeftTest = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod firstCaseRightTest = new ModuleMethod(this, 2, null, 0);
    final ModuleMethod secondCaseLeftTest = new ModuleMethod(this, 3, null, 0);
    final ModuleMethod secondCaseRightTest = new ModuleMethod(this, 4, null, 0);
    final ModuleMethod thirdCaseLeftTest = new ModuleMethod(this, 5, null, 0);
    final ModuleMethod thirdCaseRightTest = new ModuleMethod(this, 6, null, 0);
    final ModuleMethod fourthCaseLeftTest = new ModuleMethod(this, 7, null, 0);
    final ModuleMethod fourthCaseRightTest = new ModuleMethod(this, 8, null, 0);

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 1:
                // Example: yaw 45 passes this test (45 ≥ 0) and case 2 (45 ≤ 89). The last
                // argument names the operation in error messages, as in "The operation ≥ cannot
                // accept the arguments: [north, 0]".
                return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.yaw, Screen1.value0), Screen1.firstCaseLeftTestArgTypes, "≥");
            case 2:
                return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(this.yaw, Screen1.value89), Screen1.firstCaseRightTestArgTypes, "≤");
            case 3:
                return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.yaw, Screen1.value90), Screen1.secondCaseLeftTestArgTypes, "≥");
            case 4:
                return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(this.yaw, Screen1.value179), Screen1.secondCaseRightTestArgTypes, "≤");
            case 5:
                return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.yaw, Screen1.value180), Screen1.thirdCaseLeftTestArgTypes, "≥");
            case 6:
                return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(this.yaw, Screen1.value269), Screen1.thirdCaseRightTestArgTypes, "≤");
            case 7:
                return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.yaw, Screen1.value270), Screen1.fourthCaseLeftTestArgTypes, "≥");
            case 8:
                // The bounds are whole numbers, so a yaw such as 359.5 or 89.5 fails both of its
                // neighbouring tests and lies in no range.
                return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(this.yaw, Screen1.value359), Screen1.fourthCaseRightTestArgTypes, "≤");
            default:
                // A selector outside 1 to 8 has no test here and goes to ModuleBody.apply0.
                return super.apply0(method);
        }
    }
}
