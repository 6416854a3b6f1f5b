// Stand-in for Kawa 1's gnu.mapping.CallContext (see README: stubs/), with only the members this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** One per thread; consumer receives what a module body writes. */
public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
    public Consumer consumer;

    public static CallContext getInstance() {
        return current.get();
    }
}
