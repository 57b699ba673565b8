/*
 * Event loop tied to one fixed thread, which is given at construction and returned by getThread.
 */
package app.coroutines;

public final class ThreadEventLoop extends EventLoopBase {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
