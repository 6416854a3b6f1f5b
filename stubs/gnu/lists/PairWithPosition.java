// Stand-in for Kawa 1's gnu.lists.PairWithPosition (see README: stubs/), with only the members this app calls.
package gnu.lists;

/** A pair read from a source file; nothing here asks for the position, so it is not kept. */
public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
        return new PairWithPosition(car, cdr);
    }
}
