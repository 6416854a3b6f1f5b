// Stand-in for Kawa 1's gnu.mapping.ThreadLocation (see README: stubs/), with only the members this app calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** One location for each symbol, so every module that asks for a name shares its value. */
public class ThreadLocation extends Location {
    private static final Map<Symbol, ThreadLocation> locations = new HashMap<>();

    private ThreadLocation(Symbol symbol) {
        super(symbol);
    }

    /**
     * Every thread shares one value here, unlike Kawa.
     */
    public static synchronized ThreadLocation getInstance(Symbol name, Object property) {
        return locations.computeIfAbsent(name, ThreadLocation::new);
    }
}
