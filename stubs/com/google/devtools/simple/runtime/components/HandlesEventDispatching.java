// Stand-in for the component library's HandlesEventDispatching (see README: stubs/), with only the members this app calls.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching {
    /** Runs the handler of componentName's event if component is the one bound under that name. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
