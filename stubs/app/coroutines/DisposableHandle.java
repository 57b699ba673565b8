// Stand-in for kotlinx.coroutines' DisposableHandle: something that can be let go of.
package app.coroutines;

public interface DisposableHandle {
    void dispose();
}
