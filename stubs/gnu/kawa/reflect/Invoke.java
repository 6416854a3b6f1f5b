// Stand-in for Kawa 1's gnu.kawa.reflect.Invoke (see README: stubs/), with only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * invoke: (object name args...) calls the object's public method; invokeStatic: (class name
 * args...) a static one; make: (class args...) a constructor. The class may be given by name. The
 * first method of that name whose parameters take the arguments is called, numbers converted to
 * int, float or double parameters.
 */
public class Invoke extends Procedure {
    public static final Invoke invoke = new Invoke('V');
    public static final Invoke invokeStatic = new Invoke('S');
    public static final Invoke make = new Invoke('N');
    private final char kind;

    private Invoke(char kind) {
        this.kind = kind;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = kind == 'V' ? args[0].getClass() : args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
        String name = kind == 'N' ? null : args[1].toString();
        Object[] rest = Arrays.copyOfRange(args, kind == 'N' ? 1 : 2, args.length);
        // The first fitting method in getMethods order wins, an order Java leaves unspecified,
        // where Kawa picks the most specific applicable method.
        for (Executable candidate : kind == 'N' ? type.getConstructors() : type.getMethods()) {
            Object[] converted = convert(rest, candidate.getParameterTypes());
            if (converted == null || (name != null && !name.equals(candidate.getName()))) {
                continue;
            }
            try {
                return kind == 'N' ? ((Constructor<?>) candidate).newInstance(converted) : ((Method) candidate).invoke(kind == 'V' ? args[0] : null, converted);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new IllegalArgumentException("no " + (name == null ? "constructor" : "method " + name) + " of " + type.getName() + " takes " + Arrays.toString(rest));
    }

    // The arguments as the parameter types take them, or null where one doesn't fit.
    private static Object[] convert(Object[] args, Class<?>[] types) {
        if (args.length != types.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            // long, short, byte and char parameters never take an argument here, though Kawa
            // converts suitable values to them.
            if (arg instanceof Number && (type == int.class || type == float.class || type == double.class)) {
                Number number = (Number) arg;
                converted[i] = type == int.class ? (Object) number.intValue() : type == float.class ? (Object) number.floatValue() : (Object) number.doubleValue();
            } else if (type == boolean.class ? arg instanceof Boolean : arg == null ? !type.isPrimitive() : type.isInstance(arg)) {
                converted[i] = arg;
            } else {
                return null;
            }
        }
        return converted;
    }
}
