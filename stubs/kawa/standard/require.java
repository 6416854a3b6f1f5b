// Stand-in for Kawa 1's kawa.standard.require (see README: stubs/), with only the members this app calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** Loads the module class, whose instance registers itself, and gives that instance. */
    public static Object find(String className) throws ClassNotFoundException {
        Class.forName(className);
        return ModuleInfo.find(className);
    }
}
