// Stand-in for the consent SDK's internal error: a message and a code, handed on as the public form error.
package consent;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ConsentError toError() {
        return this;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
