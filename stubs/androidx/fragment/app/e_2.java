// Stand-in for an obfuscated consent-start lambda: the bound activity and the listener to call back.
package androidx.fragment.app;

public final class e_2 {
    public final Object g_2;
    public final Object h;

    public e_2(Object g_2, Object h) {
        this.g_2 = g_2;
        this.h = h;
    }
}
