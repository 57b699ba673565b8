// Stand-in for a library click guard: blocks clicks until its re-enable runnable (TaskRunner kind 13) runs.
package ui;

public final class ClickGuard {
    public boolean blocked;
}
