// Stand-in for Kawa 1's gnu.lists.VoidConsumer (see README: stubs/), with only the members this app calls.
package gnu.lists;

/** Discards whatever is written to it. */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
