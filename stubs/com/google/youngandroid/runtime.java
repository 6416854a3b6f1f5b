// Stand-in for the YAIL runtime module com.google.youngandroid.runtime (see README: stubs/), with only the members this app calls.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;

import java.util.Arrays;

/**
 * What a form's declarations and handlers run through: the current form (*this-form*) and its
 * environments, reached through the form's own members by name, and YAIL's coercions of values to
 * the types number, text and boolean.
 */
public class runtime extends ModuleBody implements Runnable {
    private static final runtime $instance = new runtime();
    public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make(SimpleSymbol.valueOf("*this-is-the-repl*"));
    public static final Location $Stthis$Mnform$St = Location.make(SimpleSymbol.valueOf("*this-form*"));
    public static final Location $Stthe$Mnnull$Mnvalue$St = Location.make(SimpleSymbol.valueOf("*the-null-value*"));
    public static final ModuleMethod cos$Mndegrees = new ModuleMethod($instance, 1, SimpleSymbol.valueOf("cos-degrees"), 4097);
    public static final ModuleMethod sin$Mndegrees = new ModuleMethod($instance, 2, SimpleSymbol.valueOf("sin-degrees"), 4097);
    // The markers of a message to the REPL, and the text that each one's get() gives.
    private static final String[][] MARKERS = {{"*open-bracket*", "<<"}, {"*block-id-indicator*", " BlockId="},
            {"*return-tag-ender*", " "}, {"*failure*", "Status=Failure"}, {"*result-indicator*", " Message="}, {"*close-bracket*", ">>"}};
    private static boolean bound;

    public runtime() {
        ModuleInfo.register(this);
    }

    /** Binds the runtime's locations, on the first run only, so a flag that a REPL host set stays. */
    @Override
    public void run() {
        if (bound) {
            return;
        }
        bound = true;
        $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
        $Stthe$Mnnull$Mnvalue$St.set(null);
        for (String[] marker : MARKERS) {
            Location text = Location.make(SimpleSymbol.valueOf(marker[0]));
            text.set(marker[1]);
            ThreadLocation.getInstance(SimpleSymbol.valueOf(marker[0]), null).set(text);
        }
    }

    public static void initRuntime(Object options) {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St.set(Form.getActiveForm());
    }

    public static Object lookupAndVerifyComponent(Object name) throws Throwable {
        Object component = Invoke.invoke.apply3($Stthis$Mnform$St.get(), "lookupInFormEnvironment", name);
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("Component does not exist: " + name, "Not a component");
        }
        return component;
    }

    public static Object $PcSetAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return Invoke.invoke.apply3(component, property, coerceArgs(LList.list1(value), LList.list1(type), property)[0]);
    }

    public static Object sanitizeComponentData(Object data) {
        return data instanceof Float ? Double.valueOf(data.toString()) : data;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        Invoke.invoke.applyN(new Object[]{$Stthis$Mnform$St.get(), "addToGlobalVarEnvironment", name, value});
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St.get(), "global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        Invoke.invoke.applyN(new Object[]{$Stthis$Mnform$St.get(), "addToFormEnvironment", name, value});
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object displayName) throws Throwable {
        return ((Procedure) procedure).applyN(coerceArgs(args, types, displayName));
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
        Procedure method = (Procedure) GetNamedPart.getNamedPart.apply2(lookupAndVerifyComponent(componentName), methodName);
        return method.applyN(coerceArgs(args, types, methodName));
    }

    /** Runs the thunks in order: #f at the first that gives #f, else the last one's value. */
    public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
        Object result = Boolean.TRUE;
        for (Object thunk : thunks) {
            result = ((Procedure) thunk).apply0();
            if (result == Boolean.FALSE) {
                break;
            }
        }
        return result;
    }

    /** Makes the component in the named container of the current form, binds it there and runs its init thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(className, lookupAndVerifyComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St.get(), componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        return initThunk == Boolean.FALSE ? null : ((Procedure) initThunk).apply0();
    }

    // cos-degrees and sin-degrees.
    @Override
    public Object apply1(ModuleMethod method, Object degrees) {
        double radians = Math.toRadians(((Number) degrees).doubleValue());
        return method.selector == 1 ? Math.cos(radians) : Math.sin(radians);
    }

    private static Object[] coerceArgs(Object args, Object types, Object operation) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        try {
            for (int i = 0; i < values.length; i++) {
                values[i] = coerce(values[i], typeNames[i].toString());
            }
        } catch (RuntimeException e) {
            throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: "
                    + Arrays.toString(((LList) args).toArray()), "Bad arguments to " + operation);
        }
        return values;
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                // Text becomes a Double, so "12" gives 12.0, where YAIL reads text with
                // string->number and gets the exact integer 12.
                return value instanceof Number ? value : Double.valueOf(value.toString());
            case "text":
                return value.toString();
            case "boolean":
                return (Boolean) value;
            default:
                return value;
        }
    }
}
