// Stand-in for Kotlin's Continuation: what a suspended computation resumes with its result.
package app.coroutines.context;

public interface Continuation {
    CoroutineContext getContext();

    /** The result is a value or a failure made by ResultFailures.createFailure. */
    void resumeWith(Object result);
}
