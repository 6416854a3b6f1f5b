// Stand-in for Kawa 1's gnu.expr.ModuleInfo (see README: stubs/), with only the members this app calls.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

/** The module instances by class name; kawa.standard.require finds them here. */
public class ModuleInfo {
    private static final Map<String, Object> instances = new HashMap<>();

    public static void register(Object instance) {
        instances.put(instance.getClass().getName(), instance);
    }

    public static Object find(String className) {
        return instances.get(className);
    }
}
