// Stand-in for Kotlin's NoWhenBranchMatchedException, merged with kotlinx's CompletionHandlerException.
package app.errors;

public class NoBranchException extends RuntimeException {
    /** A value no branch handles. */
    public NoBranchException(int kind, int value) {
        super("No branch for " + kind + "/" + value);
    }

    /** A completion handler threw the cause. */
    public NoBranchException(String message, Throwable cause) {
        super(message, cause);
    }
}
