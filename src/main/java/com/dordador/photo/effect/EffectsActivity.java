/*
 * Loads the bitmap from Utility.currentBitmap into the GPU view and into a hidden ImageView, then
 * renders one 100×100 thumbnail through 25 filters from e_2.p as bordered button backgrounds.
 * onCreate attaches an EffectsClickListener with its own code to each button and to the done
 * button, a SeekChangeListener to the slider and a TouchHandler to the compare button. applyFilter
 * is the static entry point that installs a filter on the GPU view, builds a new FilterAdjuster
 * for it and resets the slider to 50. currentFilter, filterTuner and mainseek keep that state from
 * one call to the next.
 */
package com.dordador.photo.effect;

import adjusters.Adjuster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.e_2;
import com.telvivo.sticker.Utility;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import controls.SeekChangeListener;

import display.WindowConfigurator;

import app.effects.EffectsClickListener;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import touch.TouchHandler;

import tuning.FilterAdjuster;

/**
 * Editor screen for filters. It shows the bitmap held in Utility.currentBitmap in a GPU view, gives 25
 * buttons that each show a rendered preview of a filter, and offers one slider for the active
 * filter's adjustable value.
 */
public class EffectsActivity extends Activity {
    public RelativeLayout footerLayout;
    public ImageView imageView;
    /**
     * Assigned the same reference as Utility.currentBitmap; no copy is made here.
     */
    public Bitmap originalBitmap;
    public Animation uptodown;
    /**
     * Reused for every rendered preview; after onCreate it holds the last bordered thumbnail, the
     * one given to btn25.
     */
    public Bitmap thumbBmp;
    public GPUImageView gpuImageView;
    /**
     * btn1 to btn25 are bound to ids e1 to e25 in order.
     */
    public Button btn1;
    public Button btn2;
    public Button btn3;
    public Button btn4;
    public Button btn5;
    public Button btn6;
    public Button btn7;
    public Button btn8;
    public Button btn9;
    public Button btn10;
    public Button btn11;
    public Button btn12;
    public Button btn13;
    public Button btn14;
    public Button btn15;
    public Button btn16;
    public Button btn17;
    public Button btn18;
    public Button btn19;
    public Button btn20;
    public Button btn21;
    public Button btn22;
    public Button btn23;
    public Button btn24;
    public Button btn25;
    public ImageButton compareImageButton;
    /**
     * Used off screen only, to render the button previews; the visible image goes through
     * gpuImageView.
     */
    public GPUImage filterProcessor;
    /**
     * Null until the first applyFilter call; its class decides whether a later call switches
     * filters.
     */
    public GPUImageFilter currentFilter;
    /**
     * Rebuilt on each filter switch. A null adjuster inside it hides the slider and skips the
     * adjust call.
     */
    public FilterAdjuster filterTuner;
    public SeekBar mainseek;
    public ImageButton doneImageButton;

    /**
     * When no filter is set, any argument is installed, null included. Otherwise only a non-null
     * filter of a different class replaces it. A null or same-class filter changes nothing, so
     * choosing the same effect again keeps the slider where the user left it.
     */
    public static void applyFilter(EffectsActivity mainActivity, GPUImageFilter filter) {

        GPUImageFilter previous;
        // only switch when there is no filter yet or the filter type changes
        if ((previous = mainActivity.currentFilter) == null ||
                (filter != null && !previous.getClass().equals(filter.getClass()))) {
            mainActivity.currentFilter = filter;
            mainActivity.gpuImageView.setFilter(mainActivity.currentFilter);
            mainActivity.filterTuner = new FilterAdjuster(mainActivity.currentFilter);
            mainActivity.mainseek.setVisibility(
                    mainActivity.filterTuner.adjuster != null ? View.VISIBLE : View.GONE);
            // Resetting to 50 and reading the progress back means the adjuster gets 50, or the
            // clamped value if the bar's range is smaller. setProgress also notifies the attached
            // SeekChangeListener when the value actually changes.
            mainActivity.mainseek.setProgress(50);
            FilterAdjuster filterTuner = mainActivity.filterTuner;
            SeekBar seekBar = mainActivity.mainseek;
            int progress = seekBar.getProgress();
            Adjuster adjuster = filterTuner.adjuster;
            if (adjuster != null) {
                adjuster.adjust(progress);
            }
            mainActivity.gpuImageView.b();
        }
    }


    /**
     * The output is 6 pixels larger in each dimension and keeps the source's config. The canvas is
     * filled white first and the source is drawn at (3, 3), leaving a 3-pixel white frame; a
     * 100×100 thumbnail becomes 106×106.
     */
    public static Bitmap addBorder(Bitmap cropimg) {
        int borderWidth = 3;
        Bitmap resitem = Bitmap.createBitmap(cropimg.getWidth()
                + borderWidth * 2, cropimg.getHeight() + borderWidth * 2, cropimg.getConfig());

        Canvas paint = new Canvas(resitem);
        paint.drawColor(Color.WHITE);
        paint.drawBitmap(cropimg, borderWidth, borderWidth, null);

        return resitem;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The title and fullscreen requests come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_effects);
        try {
            WindowConfigurator.configure(getWindow());
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        footerLayout = (RelativeLayout) findViewById(R.id.footer);
        // The footer stays invisible until the slide animation is started on it a few steps later.
        footerLayout.setVisibility(View.INVISIBLE);
        gpuImageView = findViewById(R.id.gpuimage);
        doneImageButton = findViewById(R.id.done);
        mainseek = findViewById(R.id.seek);
        // Starting at 50 matches the value applyFilter resets to on each switch.
        mainseek.setProgress(50);
        TextView headerTxt = findViewById(R.id.headertext);

        compareImageButton = findViewById(R.id.compare);
        imageView = findViewById(R.id.image1);

        btn1 = findViewById(R.id.e1);
        btn2 = findViewById(R.id.e2);
        btn3 = findViewById(R.id.e3);
        btn4 = findViewById(R.id.e4);
        btn5 = findViewById(R.id.e5);
        btn6 = findViewById(R.id.e6);
        btn7 = findViewById(R.id.e7);
        btn8 = findViewById(R.id.e8);
        btn9 = findViewById(R.id.e9);
        btn10 = findViewById(R.id.e10);
        btn11 = findViewById(R.id.e11);
        btn12 = findViewById(R.id.e12);
        btn13 = findViewById(R.id.e13);
        btn14 = findViewById(R.id.e14);
        btn15 = findViewById(R.id.e15);
        btn16 = findViewById(R.id.e16);
        btn17 = findViewById(R.id.e17);
        btn18 = findViewById(R.id.e18);
        btn19 = findViewById(R.id.e19);
        btn20 = findViewById(R.id.e20);
        btn21 = findViewById(R.id.e21);
        btn22 = findViewById(R.id.e22);
        btn23 = findViewById(R.id.e23);
        btn24 = findViewById(R.id.e24);
        btn25 = findViewById(R.id.e25);
        uptodown = AnimationUtils
                .loadAnimation(getApplicationContext(), R.drawable.bottom_up);
        footerLayout.setVisibility(View.VISIBLE);
        footerLayout.startAnimation(uptodown);
        // Utility.currentBitmap must be set before this activity starts. A null here fails at the ratio
        // calculation.
        originalBitmap = Utility.currentBitmap;
        // The float cast avoids integer division: a 1200×800 bitmap gives 1.5, where 1200 / 800 in
        // ints would give 1.
        float ratio = (float) originalBitmap.getWidth() / originalBitmap.getHeight();

        gpuImageView.setRatio(ratio);
        gpuImageView.setImage(originalBitmap);
        imageView.setImageBitmap(originalBitmap);
        // The ImageView holds the unfiltered original but starts invisible, while the GPU view
        // shows the filtered one.
        imageView.setVisibility(View.INVISIBLE);
        // extractThumbnail centre-crops and scales the original to 100×100. All 25 previews are
        // rendered from this one small square rather than the full image.
        Bitmap filterBitmap = ThumbnailUtils.extractThumbnail(originalBitmap, 100, 100);
        filterProcessor = new GPUImage(getApplicationContext());

        // render a bordered preview thumbnail of each filter as the button background
        filterProcessor
                .setFilter(
                        e_2.p(
                                EffectsActivity.this,
                                4
                        )

                );
        thumbBmp = filterProcessor
                .render(filterBitmap);
        // addBorder returns a new bitmap, so thumbBmp is reassigned and the unbordered render is
        // no longer referenced here.
        thumbBmp = addBorder(thumbBmp);
        btn1.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 13));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn2.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 14));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn3.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 2));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn4.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 10));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn5.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 9));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn6.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 8));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
         btn7.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 17));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn8.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 20));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn9.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 18));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn10.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 21));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn11.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 22));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn12.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 23));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn13.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 48));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn14.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 49));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn15.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 53));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn16.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 54));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn17.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 55));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn18.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 57));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn19.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 59));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn20.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 16));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn21.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 65));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn22.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 67));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn23.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 68));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn24.setBackground(new BitmapDrawable(getResources(), thumbBmp));
        filterProcessor.setFilter(e_2.p(EffectsActivity.this, 69));
        thumbBmp = filterProcessor.render(filterBitmap);
        thumbBmp = addBorder(thumbBmp);
        btn25.setBackground(new BitmapDrawable(getResources(), thumbBmp));



        // Click codes do not follow button order. btn1 to btn9 take 17 to 25, btn10 to btn18 take
        // 8 to 16, btn19 to btn25 take 0 to 6, and code 7 goes to the done button, so each of 0 to
        // 25 is used exactly once.
        btn1.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 17));
        btn2.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 18));
        btn3.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 19));
        btn4.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 20));
        btn5.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 21));
        btn6.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 22));
        btn7.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 23));
        btn8.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 24));
        btn9.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 25));
        btn10.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 8));
        btn11.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 9));
        btn12.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 10));
        btn13.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 11));
        btn14.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 12));
        btn15.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 13));
        btn16.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 14));
        btn17.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 15));
        btn18.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 16));
        btn19.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 0));
        btn20.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 1));
        btn21.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 2));
        btn22.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 3));
        btn23.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 4));
        btn24.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 5));
        btn25.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 6));
        // The slider listener is attached after the initial setProgress(50), so that first value
        // is not reported to it.
        mainseek.setOnSeekBarChangeListener(new SeekChangeListener(2, this));
        doneImageButton.setOnClickListener(new EffectsClickListener(EffectsActivity.this, 7));

        // The compare button uses a touch listener rather than a click listener, built with code 2
        // and this activity.
        compareImageButton.setOnTouchListener(
                new TouchHandler(2, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

    }
}
