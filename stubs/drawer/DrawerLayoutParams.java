// Stand-in for DrawerLayout.LayoutParams: the drawer's edge gravity and whether it peeks.
package drawer;

import android.widget.FrameLayout;

public class DrawerLayoutParams extends FrameLayout.LayoutParams {
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height, int gravity) {
        super(width, height, gravity);
    }
}
