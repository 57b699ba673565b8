/*
 * Each button does one job, chosen by kind. Kind 0 takes the crop view's cropped image, puts it in
 * ImageCropActivity's static field, reports RESULT_OK and closes the screen. Any other kind
 * mirrors the whole current bitmap with a scale matrix and shows the copy in place of the
 * original.
 */
package buttons;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.crop.CropImageView;
import com.telvivo.mytext.ImageCropActivity;

/**
 * The crop screen's buttons: 2 flips the image vertically, 1 horizontally, 0 (done) hands the
 * cropped image to the editor through ImageCropActivity.sharedBitmap and closes the screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ImageCropActivity activity;
    public final int kind;

    public ButtonClickListener(ImageCropActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        CropImageView cropView = activity.cropImageView;
        // Done returns at once, so the flip code below never runs on a screen that is finishing.
        if (kind == 0) {
            ImageCropActivity.sharedBitmap = cropView.getCroppedImage();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        Bitmap image = cropView.getImageBitmap();
        Matrix matrix = new Matrix();
        // Only kind 2 mirrors top to bottom (-1 on y); every other non-zero kind mirrors left to
        // right.
        if (kind == 2) {
            matrix.preScale(1f, -1f);
        } else {
            matrix.preScale(-1f, 1f);
        }
        // Keeping the copy in activity.bitmap keeps that field in step with what the crop view
        // shows; filter is false because a pure mirror maps pixel to pixel with no resampling.
        activity.bitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, false);
        cropView.setImageBitmap(activity.bitmap);
    }
}
