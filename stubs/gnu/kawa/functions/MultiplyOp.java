// Stand-in for Kawa 1's gnu.kawa.functions.MultiplyOp (see README: stubs/), with only the members this app calls.
package gnu.kawa.functions;

public class MultiplyOp extends AddOp {
    public static final MultiplyOp $St = new MultiplyOp();

    private MultiplyOp() {
        super('*');
    }
}
