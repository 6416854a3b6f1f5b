// Stand-in for Kawa 1's gnu.mapping.SimpleSymbol (see README: stubs/), with only the members this app calls.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Interned: one symbol for each name. */
public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> symbols = new ConcurrentHashMap<>();

    private SimpleSymbol(String name) {
        super(name);
    }

    public static SimpleSymbol valueOf(String name) {
        return symbols.computeIfAbsent(name, SimpleSymbol::new);
    }
}
