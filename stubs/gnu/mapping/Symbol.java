// Stand-in for Kawa 1's gnu.mapping.Symbol (see README: stubs/), with only the members this app calls.
package gnu.mapping;

public class Symbol {
    private final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
