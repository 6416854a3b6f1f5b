// Stand-in for Kawa 1's gnu.lists.Consumer (see README: stubs/), with only the members this app calls.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
