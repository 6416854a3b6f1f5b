// Stand-in for Kawa 1's gnu.mapping.Values (see README: stubs/), with only the members this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    /** No value at all: writing it writes nothing. */
    public static final Values empty = new Values();

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
