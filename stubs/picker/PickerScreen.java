// Stand-in for a library picker fragment: an overlay and an attached child fragment shown again by TaskRunner kind 18.
package picker;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PickerScreen extends Fragment {
    public int visibleCount;
    public View overlayView;
    public Fragment attachedFragment;

    public FragmentActivity getHostActivity() {
        return getActivity();
    }
}
