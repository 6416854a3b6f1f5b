// Stand-in for Kawa 1's gnu.expr.Language (see README: stubs/), with only the members this app calls.
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    public static void setDefaultLanguage(Language language) {
        defaultLanguage = language;
    }
}
