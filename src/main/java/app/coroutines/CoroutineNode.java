/*
 * Abstract subclass of BaseTask that adds no members.
 */
package app.coroutines;

import app.coroutines.internal.BaseTask;

public abstract class CoroutineNode extends BaseTask {
}
