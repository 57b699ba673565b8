// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode: a node of a circular list (callers hold the owner's lock).
package app.coroutines.internal;

public class LinkedNode {
    private LinkedNode next = this;
    private LinkedNode prev = this;

    public final void addLast(LinkedNode node) {
        node.prev = prev;
        node.next = this;
        prev.next = node;
        prev = node;
    }

    public final void remove() {
        if (next == null) {
            return;
        }
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
    }

    public boolean isRemoved() {
        return next == null;
    }

    /** For a list head: no other node left. */
    public final boolean isEmpty() {
        return next == this;
    }
}
