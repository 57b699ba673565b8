// Stand-in for a library object that notifies its listener under its lock.
package sync;

public final class UpdateHost {
    public final Object lock = new Object();
    public final State state = new State();

    public static final class State {
        public UpdateListener listener;
    }
}
