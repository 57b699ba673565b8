// Stand-in for Kotlin's ResultKt: makes a failed result.
package app.result;

import app.lang.Result;

public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }
}
