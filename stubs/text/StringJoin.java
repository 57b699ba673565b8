// Stand-in for a compiler string-concat helper of two parts.
package text;

public final class StringJoin {
    public static String concat(String a, String b) {
        return a + b;
    }
}
