package app.gallery2;

import android.graphics.BitmapFactory;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import textinput.TextTapListener;

/**
 * Holds the open text editor and makes the listeners that turn its result into texts on the photo.
 */
public class TextManager {

    public TextEditorFragment textFragment;

    /**
     * The returned listener updates the text view that shows the edited TextData, or else adds a
     * new TextDecorateView, centred in the container, that can be selected and re-edited by a tap.
     */
    public TextEditorFragment.EditListener createEditListener(FragmentActivity activity, FrameLayout container, int containerId) {
        return textData -> {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof TextDecorateView && ((TextDecorateView) child).textData == textData) {
                    child.invalidate();
                    return;
                }
            }
            textData.x = container.getWidth() / 2f;
            textData.y = container.getHeight() / 2f;
            Resources res = activity.getResources();
            TextDecorateView view = new TextDecorateView(activity, textData,
                    BitmapFactory.decodeResource(res, R.drawable.remove_text),
                    BitmapFactory.decodeResource(res, R.drawable.scale_text),
                    BitmapFactory.decodeResource(res, R.drawable.ic_text_snap_edit2),
                    BitmapFactory.decodeResource(res, R.drawable.ic_text_snap_switch),
                    BitmapFactory.decodeResource(res, R.drawable.ic_text_black_bar));
            view.setTextAndStickerViewSelectedListener(new SelectionListener(container, 0));
            view.setSingleTapListener(new TextTapListener(this, activity, containerId, container));
            container.addView(view);
        };
    }
}
