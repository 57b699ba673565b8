// Stand-in for AndroidX's BackStackRecord: a fragment transaction whose ops run at once on commit.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Runs its queued ops at once inside commitInternal, unlike AndroidX, where commit only schedules
 * the transaction for the manager to run later.
 */
public class BackStackRecord {
    public final FragmentManager mManager;
    private final ArrayList<FragmentTransaction.Op> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        mManager = manager;
    }

    public void addOp(FragmentTransaction.Op op) {
        ops.add(op);
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        fragment.mTag = tag;
        fragment.mContainerId = containerViewId;
        addOp(new FragmentTransaction.Op(opcmd, fragment));
    }

    public void show(Fragment fragment) {
        addOp(new FragmentTransaction.Op(5, fragment));
    }

    public int commitInternal(boolean allowStateLoss) {
        for (FragmentTransaction.Op op : ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case 2:
                    for (Fragment old : new ArrayList<>(mManager.added)) {
                        if (old.mContainerId == fragment.mContainerId) {
                            remove(old);
                        }
                    }
                    add(fragment);
                    break;
                case 1:
                    add(fragment);
                    break;
                case 3:
                    remove(fragment);
                    break;
                case 4:
                case 5:
                    fragment.mHidden = op.cmd == 4;
                    if (fragment.mView != null) {
                        fragment.mView.setVisibility(fragment.mHidden ? View.GONE : View.VISIBLE);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
        ops.clear();
        // Always -1 in this stub; AndroidX returns the back stack entry's index and gives -1 only
        // when the transaction was not added to the back stack.
        return -1;
    }

    private void add(Fragment fragment) {
        mManager.added.add(fragment);
        fragment.mFragmentManager = mManager;
        ViewGroup container = mManager.activity.findViewById(fragment.mContainerId);
        fragment.mView = fragment.onCreateView(LayoutInflater.from(mManager.activity), container, null);
        if (fragment.mView != null && container != null) {
            container.addView(fragment.mView);
        }
    }

    private void remove(Fragment fragment) {
        mManager.added.remove(fragment);
        if (fragment.mView != null && fragment.mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.mView.getParent()).removeView(fragment.mView);
        }
        fragment.mView = null;
        fragment.mFragmentManager = null;
    }
}
