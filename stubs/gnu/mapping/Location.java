// Stand-in for Kawa 1's gnu.mapping.Location (see README: stubs/), with only the members this app calls.
package gnu.mapping;

public class Location {
    private static final Object UNBOUND = new Object();
    private final Symbol symbol;
    private Object value = UNBOUND;

    protected Location(Symbol symbol) {
        this.symbol = symbol;
    }

    public static Location make(Symbol symbol) {
        return new Location(symbol);
    }

    public Object get() {
        if (value == UNBOUND) {
            throw new UnboundLocationException(symbol);
        }
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
