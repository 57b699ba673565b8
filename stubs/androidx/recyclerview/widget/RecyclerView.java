// Stand-in for AndroidX's RecyclerView: its item animator (O) and whether the animator runner is posted (p0).
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

import recycler.DefaultAnimator;
import recycler.ItemAnimatorBase;

public class RecyclerView extends FrameLayout {
    public ItemAnimatorBase O = new DefaultAnimator();
    public boolean p0;

    public RecyclerView(Context context) {
        super(context);
    }
}
