/*
 * A linked node list that doubles as an incomplete job state. It reports itself as active, as its
 * own list, and as never removed.
 */
package app.coroutines;

import app.coroutines.internal.LinkedNode;

public final class ActiveNodeList extends LinkedNode implements IncompleteState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ActiveNodeList getList() {
        return this;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }
}
