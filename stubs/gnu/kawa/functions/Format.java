// Stand-in for Kawa 1's gnu.kawa.functions.Format (see README: stubs/), with only the members this app calls.
package gnu.kawa.functions;

import gnu.lists.FString;

public class Format {
    /** With destination #f, returns the text: each ~A in the template shows the next argument. */
    public static Object format(Object destination, String template, Object... args) {
        // Only ~A expands here, unlike Kawa's other directives.
        return new FString(String.format(template.replace("%", "%%").replace("~A", "%s"), args));
    }
}
