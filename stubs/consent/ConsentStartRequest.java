// Stand-in for an obfuscated consent-start lambda: the bound activity and the listener to call back.
package consent;

public final class ConsentStartRequest {
    public final Object binding;
    public final Object listener;

    public ConsentStartRequest(Object binding, Object listener) {
        this.binding = binding;
        this.listener = listener;
    }
}
