// Stand-in for AndroidX's AccessibilityViewCommand (the "dismiss" action): performs the command on a view.
package accessibility;

import android.view.View;

public interface ViewCommand {
    /** True when the view was dismissed. */
    boolean onViewDismiss(View view);
}
