// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: only named by CancelledContinuation's message here.
package app.coroutines;

public abstract class CancellableContinuationImpl implements ResumableCoroutine {
}
