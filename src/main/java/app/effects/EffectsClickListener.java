/*
 * Handles clicks on the effects screen, with one listener per button and the button picked by an
 * action code. Most codes get a value from e_2.p, called with the activity and a fixed number,
 * pass it to EffectsActivity.applyFilter and then call refresh on the activity's gpuImageView.
 * Action 7 instead captures the image view, leaves the bitmap in Utility.currentBitmap and
 * finishes the activity with RESULT_OK. All changing state lives in the activity and in Utility;
 * the listener keeps only its two final fields.
 */
package app.effects;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.app.Activity;

import com.bumptech.glide.e_2;
import com.telvivo.sticker.Utility;
import com.dordador.photo.effect.EffectsActivity;

public final class EffectsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 24 each have a case; any other value, negative ones included, takes the default
     * branch with number 20.
     */
    public final int action;
    public final EffectsActivity activity;

    public EffectsClickListener(EffectsActivity effectsActivity, int i) {
        this.action = i;
        this.activity = effectsActivity;
    }

    @Override
    public final void onClick(View view) {
        // InterruptedException is the only exception caught here; any other exception passes out
        // of onClick.
        try {
            EffectsActivity effectsActivity;
            switch (this.action) {
                case 0:
                    effectsActivity = this.activity;
                    // applyFilter is static and takes the activity as its first argument, and
                    // every filter case calls refresh right after it.
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 57));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 1:
                    effectsActivity = this.activity;
                    // Numbers do not follow action order: action 1 passes 59 while action 2 passes
                    // 16, so each new button needs its own action value and its own number.
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 59));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 2:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 16));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 3:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 65));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 4:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 67));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 5:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 68));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 6:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 69));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 7:
                    // Hand the filtered image back to the caller.
                    effectsActivity = this.activity;
                    Bitmap captured = effectsActivity.gpuImageView.capture();
                    // The bitmap goes back through the static Utility.currentBitmap, not the
                    // intent. The caller must read it from there, because the intent carries no
                    // extras.
                    Utility.currentBitmap = captured;
                    Intent intent = new Intent();
                    // The empty intent carries only RESULT_OK. setResult comes before finish so
                    // that the result is attached when the activity closes.
                    effectsActivity.setResult(Activity.RESULT_OK, intent);
                    effectsActivity.finish();
                    return;
                case 8:
                    effectsActivity = this.activity;
                    // Actions 8 to 11 pass 18, 21, 22 and 23. No number repeats anywhere in this
                    // switch, so each button applies a distinct one.
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 18));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 9:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 21));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 10:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 22));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 11:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 23));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 12:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 48));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 13:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 49));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 14:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 53));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 15:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 54));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 16:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 55));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 17:
                    effectsActivity = this.activity;
                    // From action 17 on, the numbers are small: 4, 13, 14, 2, 10, 9, 8 and 17.
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 4));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 18:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 13));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 19:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 14));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 20:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 2));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 21:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 10));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 22:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 9));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 23:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 8));
                    effectsActivity.gpuImageView.refresh();
                    return;
                case 24:
                    effectsActivity = this.activity;
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 17));
                    effectsActivity.gpuImageView.refresh();
                    return;
                default:
                    effectsActivity = this.activity;
                    // The default takes the same filter path, so an out-of-range action code still
                    // applies a filter instead of doing nothing.
                    EffectsActivity.applyFilter(effectsActivity, e_2.p(effectsActivity, 20));
                    effectsActivity.gpuImageView.refresh();
                    return;
            }
        } catch (InterruptedException e) {
            // The trace is printed and the click ends. In action 7 only the capture call can raise
            // this, so Utility.currentBitmap keeps its old value and the activity stays open.
            e.printStackTrace();
        }
    }
}
