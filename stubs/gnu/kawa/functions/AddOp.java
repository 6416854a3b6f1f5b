// Stand-in for Kawa 1's gnu.kawa.functions.AddOp (see README: stubs/), with only the members this app calls.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.mapping.Procedure;

/** Folds its arguments with op from left to right: exact integers stay IntNum, anything else is a double. */
public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp('+');
    public static final AddOp $Mn = new AddOp('-');
    private final char op;

    AddOp(char op) {
        this.op = op;
    }

    @Override
    public Object applyN(Object[] args) {
        // A lone argument comes back as is, so (- 5) gives 5, where Kawa gives -5.
        Number result = (Number) args[0];
        for (int i = 1; i < args.length; i++) {
            Number arg = (Number) args[i];
            double value = combine(result.doubleValue(), arg.doubleValue());
            result = result instanceof IntNum && arg instanceof IntNum ? IntNum.make((int) value) : (Number) value;
        }
        return result;
    }

    private double combine(double a, double b) {
        return op == '+' ? a + b : op == '-' ? a - b : a * b;
    }
}
