// Stand-in for the component library's EventDispatcher (see README: stubs/), with only the members this app calls.
package com.google.devtools.simple.runtime.events;

import android.util.Pair;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Hands each event that a component fires to the dispatchers registered for its event name. */
public class EventDispatcher {
    // Event name -> (dispatcher, component name) for each registration.
    private static final Map<String, Set<Pair<HandlesEventDispatching, String>>> registrations = new HashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(Pair.create(dispatcher, componentName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        registrations.getOrDefault(eventName, new LinkedHashSet<>()).remove(Pair.create(dispatcher, componentName));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Whether a dispatcher handled the event. A dispatcher may unregister while it is offered. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Pair<HandlesEventDispatching, String> registration : new ArrayList<>(registrations.getOrDefault(eventName, new LinkedHashSet<>()))) {
            handled |= registration.first.dispatchEvent(component, registration.second, eventName, args);
        }
        return handled;
    }
}
