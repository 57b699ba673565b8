// Stand-in for the view an AutoScrollHelper scrolls for: gets a cancel when auto-scroll takes over.
package widget;

import android.content.Context;
import android.view.View;

public class ScrollTargetView extends View {
    public ScrollTargetView(Context context) {
        super(context);
    }
}
