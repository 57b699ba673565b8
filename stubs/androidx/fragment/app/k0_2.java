// Stand-in for AndroidX's FragmentManager under its obfuscated name.
package androidx.fragment.app;

public class k0_2 extends FragmentManager {
    public k0_2(FragmentActivity activity) {
        super(activity);
    }
}
