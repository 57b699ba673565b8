/*
 * Marker interface that extends Job and declares nothing of its own.
 */
package app.coroutines;

public interface ChildJobHandle extends Job {
}
