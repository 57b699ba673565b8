// Stand-in for AndroidX's FragmentTransaction.Op (obfuscated r0_2): a command (1 add, 2 replace, 3 remove, 4 hide, 5 show) on a fragment.
package androidx.fragment.app;

public class r0_2 {
    public final int cmd;
    public final Fragment fragment;

    public r0_2(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
