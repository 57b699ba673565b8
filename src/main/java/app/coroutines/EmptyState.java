/*
 * Incomplete job state that has no handler list. The active flag decides between printing
 * Empty{Active} and Empty{New}.
 */
package app.coroutines;

public final class EmptyState implements IncompleteState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final ActiveNodeList getList() {
        // There is never a list here, so callers must handle a null return.
        return null;
    }

    public final String toString() {
        return new StringBuilder("Empty{").append(this.active ? "Active" : "New").append('}').toString();
    }
}
