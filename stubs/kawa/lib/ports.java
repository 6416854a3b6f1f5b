// Stand-in for Kawa 1's kawa.lib.ports (see README: stubs/), with only the members this app calls.
package kawa.lib;

/** The output port is standard output. */
public class ports {
    public static void display(Object value) {
        // Ignores the current output port.
        System.out.print(value);
    }

    public static void forceOutput() {
        System.out.flush();
    }
}
