// Stand-in for a compiler string-concat helper of three parts.
package strings;

public final class StringConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
