// Stand-in for Kotlin's Unit.
package app.lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
