// Stand-in for AndroidX's Fragment: a view-owning part of a FragmentActivity, added and shown through BackStackRecord.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentManager mFragmentManager;
    String mTag;
    int mContainerId;
    boolean mHidden;
    View mView;
    private Bundle mArguments;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    /** Builds this fragment's view; the default has none. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View getView() {
        return mView;
    }

    public FragmentActivity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public final String getString(int resId) {
        // With no manager this throws NullPointerException, unlike AndroidX, which throws
        // IllegalStateException for a fragment not attached to a context.
        return getActivity().getString(resId);
    }

    public boolean isHidden() {
        return mHidden;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " tag=" + mTag + "}";
    }
}
