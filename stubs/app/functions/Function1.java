// Stand-in for Kotlin's Function1.
package app.functions;

public interface Function1 {
    Object invoke(Object p1);
}
