package touch;

import android.view.MotionEvent;
import android.view.View;

import com.dordador.photo.effect.EffectsActivity;

/**
 * The filter screen's compare button (kind 2, the only one used): while it is pressed the
 * original photo (imageView) covers the filtered one; on release it is hidden again.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final EffectsActivity activity;

    public TouchHandler(int kind, EffectsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activity.imageView.setVisibility(View.VISIBLE);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activity.imageView.setVisibility(View.INVISIBLE);
        }
        return true;
    }
}
