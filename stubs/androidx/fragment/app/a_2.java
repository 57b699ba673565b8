// Stand-in for AndroidX's BackStackRecord under its obfuscated name; d = commit.
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(k0_2 manager) {
        super(manager);
    }

    public int d(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }
}
