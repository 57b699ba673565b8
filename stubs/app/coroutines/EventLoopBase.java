// Stand-in for kotlinx.coroutines' EventLoopImplBase: an event loop that belongs to one thread.
package app.coroutines;

public abstract class EventLoopBase extends EventLoop {
    public abstract Thread getThread();
}
