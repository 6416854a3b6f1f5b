/*
 * Routes Screen1's module methods to the form by selector and argument count. apply0 runs the
 * define step, the initial values and the component setup; apply1 and apply2 run the
 * form-environment, global-variable and event-registration helpers; apply3 runs the
 * OrientationChanged handler; and applyN runs the four-argument calls. Some cases call static
 * Screen1 methods and others call instance methods on $main, so $main must be set before any of
 * the instance cases is applied.
 */
package valvadex.ai_gozzilajp.compass3;

import com.google.devtools.simple.runtime.components.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame that Screen1's module methods share: the selector that the constructor gave each one
 * picks which body of $main it runs.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * A null here makes every case that goes through $main throw NullPointerException, while the
     * static cases still work.
     */
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors 33, 36, 39 and 42 have no zero-argument case, so like any unknown selector
        // they go to ModuleBody.apply0.
        switch (method.selector) {
            case 22:
                return Screen1.theNullValue();
            case 23:
                // $define returns nothing, so Values.empty is returned as the no-value result;
                // cases 18, 10, 14, 15, 17 and 16 do the same.
                this.$main.$define();
                return Values.empty;
            case 24:
                return Screen1.initialX1();
            case 25:
                return Screen1.initialCenterCercle();
            case 26:
                return Screen1.initialNeedleSize();
            case 27:
                return Screen1.initialCenterX();
            case 28:
                return Screen1.initialY1();
            case 29:
                return Screen1.initialCenterY();
            case 30:
                return Screen1.initialNorthCercle();
            case 31:
                return Screen1.setScreen1Title();
            case 32:
                return this.$main.Screen1$Initialize();
            case 34:
                return Screen1.getTableArrangement2Container();
            case 35:
                return Screen1.initTableArrangement2();
            case 37:
                return this.$main.getLbYawContainer();
            case 38:
                return Screen1.initLbYaw();
            case 40:
                return this.$main.getLabel5Container();
            case 41:
                return Screen1.initLabel5();
            case 43:
                return Screen1.getCanvas1Container();
            case 44:
                return Screen1.initCanvas1();
            case 45:
                return Screen1.getOrientationSensor1Container();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // The Symbol casts throw ClassCastException when a selector 11 or 13 call gets an argument
        // that is not a Symbol.
        switch (method.selector) {
            case 9:
                return this.$main.androidLogForm(arg1);
            case 11:
                return this.$main.lookupInFormEnvironment((Symbol) arg1);
            case 13:
                return this.$main.isBoundInFormEnvironment((Symbol) arg1);
            case 18:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 19:
                return this.$main.processException(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 10:
                this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            // Selector 11 is also handled in apply1, so the lookup can be called with one or two
            // arguments and the argument count picks which overload of lookupInFormEnvironment
            // runs.
            case 11:
                return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 14:
                this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 15:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 17:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 21:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        // Only selector 46 takes three arguments; the sensor's yaw, pitch and roll arrive here
        // through dispatchEvent.
        if (method.selector == 46) {
            return this.$main.OrientationSensor1$OrientationChanged(arg1, arg2, arg3);
        }
        return super.apply3(method, arg1, arg2, arg3);
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // args must have at least four elements, or args[3] throws ArrayIndexOutOfBoundsException.
        // Case 20 also needs a Component, two Strings and an Object[] in that order, matching
        // HandlesEventDispatching.dispatchEvent.
        switch (method.selector) {
            case 16:
                this.$main.addToComponents(args[0], args[1], args[2], args[3]);
                return Values.empty;
            case 20:
                return this.$main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
            default:
                return super.applyN(method, args);
        }
    }
}
