// Stand-in for Kotlin's Function2 (a suspend block takes its receiver and completion).
package app.functions;

public interface Function2 {
    Object invoke(Object p1, Object p2);
}
