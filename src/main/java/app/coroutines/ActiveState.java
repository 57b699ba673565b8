/*
 * Stateless singleton job state that prints as Active.
 */
package app.coroutines;

public final class ActiveState implements JobState {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
