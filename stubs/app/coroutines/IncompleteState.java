// Stand-in for kotlinx.coroutines' Incomplete: a job state before completion.
package app.coroutines;

public interface IncompleteState {
    boolean isActive();

    /** The list of running children, or null while there is none. */
    ActiveNodeList getList();
}
