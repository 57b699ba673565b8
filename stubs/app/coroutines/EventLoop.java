// Stand-in for kotlinx.coroutines' EventLoop: a thread's queue of resumes, run in order.
package app.coroutines;

import java.util.ArrayDeque;

public abstract class EventLoop {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    /**
     * Runs the task now, or, when called from a task this loop is running, queues it to run after
     * that one: nested resumes then wait their turn instead of deepening the stack.
     */
    public final void execute(Runnable task) {
        if (running) {
            queue.addLast(task);
            return;
        }
        running = true;
        try {
            task.run();
            Runnable next;
            while ((next = queue.pollFirst()) != null) {
                next.run();
            }
        } finally {
            running = false;
        }
    }
}
