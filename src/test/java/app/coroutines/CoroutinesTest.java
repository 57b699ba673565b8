/*
 * Checks that running a block in UNDISPATCHED mode completes the coroutine with the block's return
 * value, or with a FailedState holding the exact exception the block threw.
 */
package app.coroutines;

import static org.junit.Assert.*;

import app.coroutines.context.CoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    /**
     * Stores the completion state handed to afterCompletion, so each check can read it after
     * runWithMode returns.
     */
    static final class Probe extends AbstractCoroutine {
        Object result = "none";

        Probe(CoroutineContext context) {
            super(context, true);
        }

        @Override
        protected void afterCompletion(Object state) {
            result = state;
        }
    }

    @Test
    public void startModesCompleteWithTheBlocksOutcome() {
        Probe done = new Probe(CoroutineContext.EMPTY);
        done.runWithMode(StartMode.UNDISPATCHED, done, (r, c) -> "done");
        assertEquals("done", done.result);
        IllegalStateException boom = new IllegalStateException();
        Probe failed = new Probe(CoroutineContext.EMPTY);
        failed.runWithMode(StartMode.UNDISPATCHED, failed, (r, c) -> {
            throw boom;
        });
        // assertSame, not assertEquals, because the cause must be the thrown instance itself.
        assertSame(boom, ((FailedState) failed.result).cause);
    }
}
