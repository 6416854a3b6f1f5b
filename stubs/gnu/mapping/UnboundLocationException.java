// Stand-in for Kawa 1's gnu.mapping.UnboundLocationException (see README: stubs/), with only the members this app calls.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
    private final Symbol symbol;
    private String position = "";

    public UnboundLocationException(Symbol symbol) {
        this.symbol = symbol;
    }

    public void setLine(String file, int line, int column) {
        position = file + ":" + line + ":" + column + ": ";
    }

    @Override
    public String getMessage() {
        return position + "unbound location " + symbol;
    }
}
