/*
 * A full-screen screen that loads an image from the file path in the "uri" extra, scales it to the
 * display and hands it to a CropImageView. Its flip and done buttons are handled by
 * ButtonClickListener with action codes. It closes at once if the file cannot be decoded.
 */
package com.telvivo.mytext;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.crop.CropImageView;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import display.WindowConfigurator;

import buttons.ButtonClickListener;

public class ImageCropActivity extends Activity
{
    public CropImageView cropImageView;

    public Button doneButton;

    public Button horizontalFlipButton;

    public Button verticalFlipButton;

    public static Bitmap sharedBitmap;

    public Bitmap bitmap;

    /** Called when the activity is first created. */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The title and fullscreen flags must be set before setContentView to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop1);
        try {
            WindowConfigurator.configure(getWindow());
        } catch (Exception e) {
            // Any failure while configuring the window stops creation as an unchecked exception.
            throw new RuntimeException(e);
        }

        // decodeFile returns null for an unreadable path: the screen closes with nothing to crop.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        if (bitmap == null) {
            finish();
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float width = (float) dm.widthPixels;
        float height = (float) dm.heightPixels;

        float bitmapWidth = (float) bitmap.getWidth();
        float bitmapHeight = (float) bitmap.getHeight();

        // Aspect ratios keep the proportions: one side is set from the screen and the other is
        // derived from it.
        float widthFactor = bitmapWidth / bitmapHeight;
        float heightFactor = bitmapHeight / bitmapWidth;

        // Fits to the screen width when the image is wider than the screen, or when it fits in
        // height and is not a tall narrow shape; otherwise it fits to the height. A 4000x3000
        // image on a 1080x1920 screen becomes 1080x810. A 600x1200 image has a width ratio of 0.5
        // and a height ratio of 2.0, so it becomes 960x1920.
        if (bitmapWidth > width || !(bitmapHeight > height) && (widthFactor > 0.75f || !(heightFactor > 1.5f))) {
            height = width * heightFactor;
        } else {
            width = height * widthFactor;
        }

        // Casting truncates the scaled sizes, and the scaling is unfiltered.
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);

        cropImageView = (CropImageView) findViewById(R.id.cropimage);
        cropImageView.setFixedAspectRatio(false);
        cropImageView.setImageBitmap(bitmap);

        verticalFlipButton = (Button) findViewById(R.id.verticalflip);
        horizontalFlipButton = (Button) findViewById(R.id.horizontalflip);
        doneButton = (Button) findViewById(R.id.done);
        // 2: vertical flip, 1: horizontal flip, 0: done
        verticalFlipButton.setOnClickListener(new ButtonClickListener(this, 2));
        horizontalFlipButton.setOnClickListener(new ButtonClickListener(this, 1));
        doneButton.setOnClickListener(new ButtonClickListener(this, 0));
    }
}
