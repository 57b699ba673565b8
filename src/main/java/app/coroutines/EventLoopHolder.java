/*
 * Lazily creates one ThreadEventLoop per thread, bound to the calling thread, and caches it in a
 * ThreadLocal. Later calls on that thread get the same loop without locking.
 */
package app.coroutines;

public abstract class EventLoopHolder {
    public static final ThreadLocal LOCAL = new ThreadLocal();

    public static EventLoop currentEventLoop() {
        ThreadLocal threadLocal = LOCAL;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
