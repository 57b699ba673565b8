// Stand-in for Picasso's PicassoExecutorService: a fixed pool whose queued loads run in the order they came.
package com.squareup.picasso;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class PicassoExecutorService extends ThreadPoolExecutor {
    private final AtomicLong sequence = new AtomicLong();

    public PicassoExecutorService(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory factory) {
        super(core, max, keepAlive, unit, queue, factory);
    }

    /** Queues a task; a priority queue needs comparable tasks, so each is numbered. */
    @Override
    public void execute(Runnable task) {
        super.execute(task instanceof Numbered ? task : new Numbered(task, sequence.getAndIncrement()));
    }

    private static final class Numbered implements Runnable, Comparable<Numbered> {
        final Runnable task;
        final long number;

        Numbered(Runnable task, long number) {
            this.task = task;
            this.number = number;
        }

        @Override
        public void run() {
            task.run();
        }

        @Override
        public int compareTo(Numbered other) {
            return Long.compare(number, other.number);
        }
    }
}
