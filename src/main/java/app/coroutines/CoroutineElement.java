/*
 * Marker interface that extends ContextElement and declares nothing of its own.
 */
package app.coroutines;

import app.coroutines.context.ContextElement;

public interface CoroutineElement extends ContextElement {
}
