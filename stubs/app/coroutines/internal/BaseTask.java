// Stand-in for kotlinx.coroutines' scheduler Task: the base of work a scheduler runs (only subclassed here).
package app.coroutines.internal;

public abstract class BaseTask {
}
