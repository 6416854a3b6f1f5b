// Stand-in for Kawa 1's kawa.standard.Scheme (see README: stubs/), with only the members this app calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (procedure args...) applies the procedure to the args. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    /** (procedure list) applies the procedure to the list's items. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Takes no leading arguments before the list, unlike Scheme apply.
            return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
        }
    };

    public static final Procedure numGEq = compare(true);
    public static final Procedure numLEq = compare(false);

    public static Scheme getInstance() {
        return instance;
    }

    // (a b): whether a >= b, or a <= b where greater is false.
    private static Procedure compare(boolean greater) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                // Compares only two arguments, as doubles; Kawa takes any count, compared exactly.
                double a = ((Number) args[0]).doubleValue();
                double b = ((Number) args[1]).doubleValue();
                return greater ? a >= b : a <= b;
            }
        };
    }
}
