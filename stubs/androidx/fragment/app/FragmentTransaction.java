// Stand-in for AndroidX's FragmentTransaction: its Op, a command (1 add, 2 replace, 3 remove, 4 hide, 5 show) on a fragment.
package androidx.fragment.app;

public class FragmentTransaction {
    public static final class Op {
        public final int cmd;
        public final Fragment fragment;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}
