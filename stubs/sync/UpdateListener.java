// Stand-in for a library change listener.
package sync;

public interface UpdateListener {
    void onUpdate();
}
