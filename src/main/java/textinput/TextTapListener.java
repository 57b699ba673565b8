/*
 * Builds a new TextEditorFragment that shares the tapped view's textData. It makes that fragment
 * the manager's current text fragment and adds it to the container with id containerId under a
 * fixed tag. The edit listener comes from the manager and is attached after the commit.
 */
package textinput;

import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import app.gallery2.TextDecorateView;
import app.gallery2.TextEditorFragment;
import app.gallery2.TextManager;

/**
 * Re-opens the text editor on a tapped text; when the editor is done the same text is updated.
 */
public class TextTapListener {

    private final TextManager textManager;
    private final FragmentActivity activity;
    private final int containerId;
    private final FrameLayout textViewContainer;

    public TextTapListener(TextManager textManager, FragmentActivity activity, int containerId, FrameLayout textViewContainer) {
        this.textManager = textManager;
        this.activity = activity;
        this.containerId = containerId;
        this.textViewContainer = textViewContainer;
    }

    public void onTap(TextDecorateView view) {
        TextEditorFragment fragment = new TextEditorFragment();
        fragment.textData = view.textData;
        textManager.textFragment = fragment;
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        // Op command 2 replaces what the container holds with the editor, tagged
        // "myTextLibFragmentTag".
        transaction.doAddOp(containerId, fragment, "myTextLibFragmentTag", 2);
        transaction.commitInternal(true);
        // Setting this after the commit still works, because commitInternal only schedules the
        // transaction, so the listener is in place before the fragment runs.
        fragment.editListener = textManager.createEditListener(activity, textViewContainer, containerId);
    }
}
