/*
 * Hosts a photo-editing screen where a base image sits in a scalable image view, text and sticker
 * views are layered in a frame container above it, and a color overlay and a texture strip can be
 * toggled. onCreate builds the views and, when a saved bundle exists, re-attaches the text and
 * sticker fragments found by tag and recreates each text and sticker view from parcelled data that
 * onSaveInstanceState writes under the same two keys. Clicks reach myClickHandler, which opens
 * fragments or starts activities with request codes 666 and 555, and a picked image later leads to
 * code 5; onActivityResult handles all three. The base image is shared through the static
 * Utility.currentBitmap, and saving crops the composed frame into Utility.finalBitmap before a
 * SaveImageTask runs.
 */
package com.telvivo.mytext;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.tasks.BackPressHandler;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.c_2;
import com.telvivo.common_library.ScalableImageView;
import com.telvivo.linecolorpicker.LineColorPicker;
import com.telvivo.sticker.Utility;
import app.stickers.StickerManager;
import com.dordador.photo.effect.EffectsActivity;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import java.io.File;

import display.WindowConfigurator;

import app.gallery2.DecorateView;
import app.gallery2.SaveImageTask;
import app.gallery2.SeekBarListener;
import app.gallery2.SelectionListener;
import app.gallery2.TextData;
import app.gallery2.TextDecorateView;
import app.gallery2.TextEditorFragment;
import app.gallery2.TextManager;

import app.views.ActionClickListener;
import app.views.DefaultImageIds;
import app.views.ImageIdTables;

import imagesize.SizeChangeListener;

import palette.ColorPalette;

import stickerevents.StickerFragmentListener;

import stickers.StickerData;
import stickers.StickerFragment;
import stickers.StickerView;

import textinput.TextTapListener;

import profileinstaller.ProfileInstallerAdapter;

/**
 * Holds the editing state for one screen: the text and sticker managers, the overlay container,
 * and the texture and color panels, which the background and color-overlay toggles keep from being
 * open together.
 */
public class TextLibTestActivity extends FragmentActivity {

    /**
     * Container id for the text editor fragment; fixed in the constructor and checked to be
     * non-zero before a transaction uses it.
     */
    public final int containerId;
    /**
     * Both this field and hostActivity refer to the activity itself; onCreate uses this one for
     * resources, while myClickHandler uses hostActivity for fragment work.
     */
    public final TextLibTestActivity activityContext = this;
    public final TextLibTestActivity hostActivity = this;
    /**
     * Holds the current text editor fragment, which is replaced on each add-text click and
     * re-linked after recreation.
     */
    public TextManager textManager;
    /**
     * Parent of every TextDecorateView and StickerView; saving, restoring, the selection listeners
     * and the final save all walk its children.
     */
    public FrameLayout textViewContainer;
    /**
     * Base image view; its measured size drives the overlay sizing in onWindowFocusChanged.
     */
    public ScalableImageView galleryView;
    /**
     * Holds the sticker fragment and its listener; the listener is created once and reused for any
     * later sticker fragment.
     */
    public StickerManager stickerManager;

    /**
     * Color painted into the overlay bitmap on each window focus change; set to black in onCreate.
     */
    public int bgColor;

    public HorizontalScrollView hsvTexture;
    public RelativeLayout rlbgcolor;
    /**
     * Full-size overlay image above the base image; its alpha starts at 100, matching the initial
     * progress of sbColorAlpha.
     */
    public ImageView imgColor;
    /**
     * Runs from 0 to 255 so its progress can serve directly as an alpha value.
     */
    public SeekBar sbColorAlpha;

    /**
     * Only a generated resource id is read here, so the container id can be fixed before any view
     * or context exists.
     */
    public TextLibTestActivity() {
        containerId = R.id.text_fragment_container;
    }

    @Override
    public final void onCreate(Bundle icicle) {
        // Window features must be requested before content is set, so this and the fullscreen flag
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(icicle);
        setContentView(R.layout.activity_text_lib_test);

        // Any failure while configuring the window is rethrown unchecked, which stops the activity
        // from starting.
        try {
            WindowConfigurator.configure(getWindow());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        bgColor = Color.parseColor("#000000");


        this.galleryView = findViewById(R.id.gallviewas);
        this.imgColor = findViewById(R.id.imgcolor);

        // The default image is stored in the static Utility.currentBitmap, so the crop result
        // handler in onActivityResult can fall back on it when the crop returns nothing.
        Bitmap bitmap = BitmapFactory.decodeResource(activityContext.getResources(), R.drawable.image6);

        Utility.currentBitmap = bitmap;
        this.galleryView.setImageBitmap(bitmap);

        this.textViewContainer = findViewById(R.id.text_view_container);
        // Each bringToFront call moves that view above its siblings, so where these views share a
        // parent the sticker fragment container, brought forward last, ends on top.
        this.textViewContainer.bringToFront();
        findViewById(containerId).bringToFront();

        this.textManager = new TextManager();
        findViewById(R.id.sticker_fragment_container).bringToFront();

        stickerManager = new StickerManager(27);
        // Only a recreated activity receives a bundle; a first start skips all four restore steps
        // below.
        if (icicle != null) {
            // restore old fragment if exists
            if (textViewContainer != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // The framework recreates the fragment under the tag it was added with, but
                // editListener is plain Java state that is not saved, so it is attached again
                // here.
                textManager.textFragment = (TextEditorFragment) fragmentManager.findFragmentByTag("myTextLibFragmentTag");
                if (textManager.textFragment != null) {
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.show(textManager.textFragment);
                    // Passing true commits without failing if state has already been saved.
                    transaction.commitInternal(true);
                    textManager.textFragment.editListener = textManager.createEditListener(this, textViewContainer, containerId);
                }
            }

            // restore all TextView if exists
            if (textViewContainer != null) {
                // The key matches onSaveInstanceState, which skips the put when there are no text
                // views, so null here means none to restore.
                Parcelable[] parcelableArray = icicle.getParcelableArray("text_data_array");
                TextData[] textDataArray;
                if (parcelableArray == null) {
                    textDataArray = null;
                } else {
                    textDataArray = new TextData[parcelableArray.length];
                    System.arraycopy(parcelableArray, TextData.copyOffset, textDataArray, TextData.copyOffset,
                            parcelableArray.length);
                }
                if (textDataArray != null) {
                    // The five control bitmaps are decoded once and shared by every restored text
                    // view.
                    Bitmap removeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.remove_text);
                    Bitmap scaleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.scale_text);
                    Bitmap editBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_text_snap_edit2);
                    Bitmap switchBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_text_snap_switch);
                    Bitmap barBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_text_black_bar);
                    // Views are added in saved order, so text views keep their relative stacking;
                    // all of them end up below the stickers added in the later steps, whatever the
                    // saved interleaving was.
                    for (int i = 0; i < textDataArray.length; i++) {
                        TextDecorateView textView = new TextDecorateView(this, textDataArray[i], removeBitmap,
                                scaleBitmap, editBitmap, switchBitmap, barBitmap);
                        // Text views get selection listeners built with 0, sticker views with 1.
                        textView.setTextAndStickerViewSelectedListener(new SelectionListener(textViewContainer, 0));
                        textView.setSingleTapListener(new TextTapListener(textManager, this, containerId, textViewContainer));
                        textViewContainer.addView(textView);
                    }
                }
            }

            // restore old fragment if exists
            if (textViewContainer != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Same re-attach as for the text fragment: found by tag, shown, and given the
                // sticker listener again.
                stickerManager.fragment = (StickerFragment) fragmentManager.findFragmentByTag("myStickerFragmentTag");
                if (stickerManager.fragment != null) {
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.show((StickerFragment) stickerManager.fragment);
                    transaction.commitInternal(true);
                    StickerFragment stickerFragment = (StickerFragment) stickerManager.fragment;
                    // An existing listener is reused, so the same instance serves every sticker
                    // fragment this manager holds.
                    if (stickerManager.listener == null) {
                        stickerManager.listener = new StickerFragmentListener(stickerManager, this, textViewContainer);
                    }
                    stickerFragment.stickerListener = (StickerFragmentListener) stickerManager.listener;
                }
            }

            // restore all sticker views if exist
            if (textViewContainer != null) {
                // Null when onSaveInstanceState found no sticker views to store.
                Parcelable[] parcelableArray = icicle.getParcelableArray("sticker_data_array");
                StickerData[] stickerDataArray;
                if (parcelableArray == null) {
                    stickerDataArray = null;
                } else {
                    stickerDataArray = new StickerData[parcelableArray.length];
                    System.arraycopy(parcelableArray, 0, stickerDataArray, 0, parcelableArray.length);
                }
                if (stickerDataArray != null) {
                    Bitmap removeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.remove_text);
                    Bitmap scaleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.scale_text);
                    for (int i = 0; i < stickerDataArray.length; i++) {
                        StickerData stickerData = stickerDataArray[i];
                        // Each sticker image is decoded again from the resource id saved in its
                        // data, together with its saved index.
                        StickerView stickerView = new StickerView(this,
                                BitmapFactory.decodeResource(getResources(), stickerData.resourceId), stickerData,
                                removeBitmap, scaleBitmap, stickerData.resourceId, stickerData.index);
                        stickerView.setTextAndStickerSelectedListner(new SelectionListener(textViewContainer, 1));
                        textViewContainer.addView(stickerView);
                    }
                }
            }
        }

        LineColorPicker lineColorPicker = (LineColorPicker) findViewById(R.id.line_color_picker);
        lineColorPicker.setColors(ColorPalette.colors);
        // The picker starts on white, drawing its choices from the shared palette.
        lineColorPicker.setSelectedColor(Color.WHITE);
        lineColorPicker.setOnColorChangedListener(new ProfileInstallerAdapter(9, this));

        sbColorAlpha = findViewById(R.id.seekcoloralpha);
        sbColorAlpha.setMax(255);
        // Progress starts at 100 of 255, the same alpha applied to imgColor further down.
        sbColorAlpha.setProgress(100);
        sbColorAlpha.setOnSeekBarChangeListener(new SeekBarListener(1, this));


        // getDimension gives a pixel size as a float; the cast drops the fraction, so 64.8 becomes
        // 64.
        int textureSize = (int) getResources().getDimension(R.dimen.textureSize);

        LinearLayout ln = findViewById(R.id.linear_texure);
        if (ln != null) {
            // Clearing first stops thumbnails from piling up if the strip already has children.
            ln.removeAllViewsInLayout();
        }
        // The static tables are reset to the defaults before the strip is built from them.
        ImageIdTables.idMap = DefaultImageIds.defaultIdMap;
        ImageIdTables.spareIds = DefaultImageIds.defaultSpareIds;
        // One thumbnail per entry of idMap; spareIds is read with the same index, so it must hold
        // at least as many entries.
        for (int i = 0; i < ImageIdTables.idMap.length; i++) {
            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(textureSize, textureSize);
            lParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(lParams);
            imageView.setImageResource(ImageIdTables.spareIds[i]);
            // Each thumbnail's view id is its loop index i.
            imageView.setId(i);
            imageView.setOnClickListener(new ActionClickListener(this, imageView));
            ln.addView(imageView);

        }
        hsvTexture = findViewById(R.id.hsc_texurelayout);
        rlbgcolor = findViewById(R.id.Relbgcolor);
        if (imgColor != null) {
            imgColor.setImageAlpha(100);
        }
        galleryView.setOnImageViewSizeChanged(new SizeChangeListener(11));

        // Registering with the activity as lifecycle owner ties the callback to this activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 3));

    }

    /**
     * Resolves a picked image to a file path, prepares a cache folder, passes the screen width,
     * the source path and a target file path to c_2.r, then opens ImageCropActivity on the target
     * path with request code 5.
     */
    public final void loadPickedImage(Intent data) {
        String filePath = null;
        Uri _uri = data.getData();
        // With no cursor the URI's own path is used; otherwise the DATA column of the first row,
        // and the finally block closes the cursor even if reading fails.
        Cursor cursor = getContentResolver().query(_uri, null, null, null, null);
        if (cursor == null) {
            filePath = _uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                filePath = cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }

        // The folder sits under the public Pictures directory, in a subfolder named by the
        // directory string resource, then cache/.
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/" + this.getResources().getString(R.string.directory) + "/" + "cache/";

        File folder = new File(path);
        boolean success = true;
        if (!folder.exists()) {
            // Folder doesn't exist, create it
            Log.d("TAG", "Folder doesn't exist, creating it...");
            // The mkdirs result is only logged; the method carries on to the write whether or not
            // the folder could be created.
            success = folder.mkdirs();
            Log.d("TAG", "Folder creation " + (success ? "success" : "failed"));
        } else {
            // Folder already exists
            Log.d("TAG", "Folder already exists.");
        }

        path = path + "/" + "temps.png";
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            // Only the display width in pixels is passed on from these metrics.
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // A failure here is printed, and the crop screen is not started.
            c_2.r(metrics.widthPixels, filePath, path);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The crop screen gets the written file path as the "uri" extra; its result comes back
        // under request code 5.
        Intent intent_upload = new Intent(this, ImageCropActivity.class);
        intent_upload.putExtra("uri", path);
        startActivityForResult(intent_upload, 5);

    }

    /**
     * Dispatches on the request codes this class uses; no branch looks at resultCode, so a
     * cancelled effects or crop screen still refreshes the base image.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 666 comes from the filter button; whatever Utility.currentBitmap now holds is shown.
        if (666 == requestCode) {
            galleryView.setImageBitmap(Utility.currentBitmap);
        } else if (requestCode == 555 && data != null) {

            // 555 comes from the gallery chooser; when the intent is null the pick is skipped.
            loadPickedImage(data);

        } else if (5 == requestCode) {
            // The crop screen hands back its result through a static field; when it is null the
            // previous currentBitmap stays and is shown again.
            Bitmap bitmap=ImageCropActivity.sharedBitmap;
            if (bitmap != null) {
                Utility.currentBitmap = bitmap;
            }
            if (Utility.currentBitmap != null) {
                this.galleryView.setImageBitmap(Utility.currentBitmap);
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Nothing extra happens here; all of this screen's restoring is done in onCreate.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // save the data of all text views
        if (textViewContainer != null && outState != null) {
            // Counting first sizes the array exactly; with no text views nothing is stored, and
            // onCreate then reads null and restores none.
            int textCount = 0;
            for (int i = 0; i < textViewContainer.getChildCount(); i++) {
                if (textViewContainer.getChildAt(i) instanceof TextDecorateView) {
                    textCount++;
                }
            }
            if (textCount > 0) {
                TextData[] textDataArray = new TextData[textCount];
                int index = 0;
                // The array is filled in child order, which is the order onCreate adds the views
                // back.
                for (int i = 0; i < textViewContainer.getChildCount(); i++) {
                    View child = textViewContainer.getChildAt(i);
                    if (child instanceof TextDecorateView) {
                        textDataArray[index] = ((TextDecorateView) child).textData;
                        index++;
                    }
                }
                outState.putParcelableArray("text_data_array", textDataArray);
            }
        }
        // save the data of all sticker views
        if (outState != null && textViewContainer != null) {
            // Same two passes for stickers, under their own key, so text and stickers are saved
            // and restored independently.
            int stickerCount = 0;
            for (int i = 0; i < textViewContainer.getChildCount(); i++) {
                if (textViewContainer.getChildAt(i) instanceof StickerView) {
                    stickerCount++;
                }
            }
            if (stickerCount > 0) {
                StickerData[] stickerDataArray = new StickerData[stickerCount];
                int index = 0;
                for (int i = 0; i < textViewContainer.getChildCount(); i++) {
                    View child = textViewContainer.getChildAt(i);
                    if (child instanceof StickerView) {
                        stickerDataArray[index] = ((StickerView) child).getStickerData();
                        index++;
                    }
                }
                outState.putParcelableArray("sticker_data_array", stickerDataArray);
            }
        }
        // The superclass stores view and fragment state in the same bundle after the two arrays
        // are added.
        super.onSaveInstanceState(outState);
    }

    /**
     * Resizes the overlay container and the color image to the base image view's current size and
     * gives the color image a new bitmap of that size filled with bgColor; a 1080 by 1350 view
     * gives an ARGB_8888 bitmap of about 5.8 MB at four bytes per pixel.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (textViewContainer != null && imgColor != null) {
            textViewContainer.getLayoutParams().height = galleryView.getHeight();
            textViewContainer.getLayoutParams().width = galleryView.getWidth();
            imgColor.getLayoutParams().height = galleryView.getHeight();
            imgColor.getLayoutParams().width = galleryView.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(galleryView.getWidth(), galleryView.getHeight(), Bitmap.Config.ARGB_8888);

            bitmap.eraseColor(bgColor);

            imgColor.setImageBitmap(bitmap);
        }
    }



    /**
     * Dispatches on the clicked view's id; every branch except the background and color-overlay
     * toggles first hides both panels.
     */
    public void myClickHandler(View view) {
        final FragmentActivity myActivity = this.hostActivity;
        final int viewId = view.getId();
        if (viewId == R.id.text_lib_test_add_text) {
            rlbgcolor.setVisibility(View.GONE);
             hsvTexture.setVisibility(View.GONE);
            // start up text adding fragment
            if (myActivity != null && textViewContainer != null) {
                // A new editor fragment is made on every add-text click; op 2 is a replace, so any
                // fragment already in the container is removed first.
                textManager.textFragment = new TextEditorFragment();
                textManager.textFragment.setArguments(new Bundle());
                BackStackRecord transaction = new BackStackRecord(myActivity.getSupportFragmentManager());
                // This guard rejects a zero container id before the transaction is committed.
                if (containerId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                transaction.doAddOp(containerId, textManager.textFragment, "myTextLibFragmentTag", 2);
                transaction.commitInternal(true);
                // The edit listener is attached right after the commit, tied to the same container
                // views the restore path uses.
                textManager.textFragment.editListener = textManager.createEditListener(myActivity, textViewContainer, containerId);
            }

        } else if (viewId == R.id.text_lib_add_sticker) {
            rlbgcolor.setVisibility(View.GONE);
            hsvTexture.setVisibility(View.GONE);

            if (myActivity != null && textViewContainer != null) {
                FragmentManager fragmentManager = myActivity.getSupportFragmentManager();
                // An existing sticker fragment is reused by tag; only when none is found is a new
                // one added with op 1, an add.
                stickerManager.fragment = (StickerFragment) fragmentManager.findFragmentByTag("myStickerFragmentTag");
                if (stickerManager.fragment == null) {
                    // add a new sticker fragment
                    stickerManager.fragment = new StickerFragment();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.doAddOp(R.id.sticker_fragment_container, (StickerFragment) stickerManager.fragment,
                            "myStickerFragmentTag", 1);
                    transaction.commitInternal(true);
                    StickerFragment stickerFragment = (StickerFragment) stickerManager.fragment;
                    if (stickerManager.listener == null) {
                        stickerManager.listener = new StickerFragmentListener(stickerManager, myActivity, textViewContainer);
                    }
                    stickerFragment.stickerListener = (StickerFragmentListener) stickerManager.listener;
                } else {
                    // show the existing sticker fragment
                    BackStackRecord transaction = new BackStackRecord(myActivity.getSupportFragmentManager());
                    Fragment stickerFragment = (StickerFragment) stickerManager.fragment;
                    // Showing a fragment through a different manager is refused; op 5 is a show of
                    // the existing fragment.
                    FragmentManager attachedManager = stickerFragment.mFragmentManager;
                    if (attachedManager != null && attachedManager != transaction.mManager) {
                        throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment "
                                + stickerFragment.toString() + " is already attached to a FragmentManager.");
                    }
                    transaction.addOp(new FragmentTransaction.Op(5, stickerFragment));
                    transaction.commitInternal(true);
                }
                StickerFragment stickerFragment = (StickerFragment) stickerManager.fragment;
                // Stickers already on the canvas are counted so the fragment can include them in
                // its selected-count label.
                int stickerCount = 0;
                int childCount = textViewContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    if (textViewContainer.getChildAt(i) instanceof StickerView) {
                        stickerCount++;
                    }
                }
                stickerFragment.existingCount = stickerCount;
                TextView countView = stickerFragment.selectedCountView;
                if (countView != null) {
                    // Both operands are ints, so they are summed before string concatenation: 2
                    // selected plus 3 existing prints "5" followed by the formatted label.
                    countView.setText(stickerFragment.selectedStickers.size() + stickerFragment.existingCount
                            + String.format(stickerFragment.getString(R.string.sticker_items_selected), 12));
                }
            }
        } else if (viewId == R.id.btnfilter) {
            rlbgcolor.setVisibility(View.GONE);
            hsvTexture.setVisibility(View.GONE);
            Intent intent = new Intent(this, EffectsActivity.class);
            // The result arrives as request code 666, which shows Utility.currentBitmap again.
            startActivityForResult(intent, 666);
        } else if (viewId == R.id.btngallery) {
            rlbgcolor.setVisibility(View.GONE);
            hsvTexture.setVisibility(View.GONE);

            // The chooser opens only when external storage is mounted; otherwise the click does
            // nothing.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent chooseImageIntent = new Intent();
                chooseImageIntent.setType("image/*");
                chooseImageIntent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(chooseImageIntent,
                        "Select Image From"), 555);
            }
        } else if (viewId == R.id.btnbackground) {

            // Toggles the texture strip, and opening it closes the color panel.
            if (hsvTexture.getVisibility() == View.VISIBLE) {
                hsvTexture.setVisibility(View.GONE);

            } else {
                hsvTexture.setVisibility(View.VISIBLE);
                rlbgcolor.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.btncoloroverlays) {

            // The overlay image is made visible on every click, even when this click closes the
            // color panel.
            imgColor.setVisibility(View.VISIBLE);
            if (rlbgcolor.getVisibility() == View.VISIBLE) {
                rlbgcolor.setVisibility(View.GONE);
            } else {
                rlbgcolor.setVisibility(View.VISIBLE);
                hsvTexture.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.btnSave) {
            rlbgcolor.setVisibility(View.GONE);
            hsvTexture.setVisibility(View.GONE);

            FrameLayout view1;
            ViewGroup viewGroup = textViewContainer;
            if (viewGroup != null) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    DecorateView textViewWithAction = (DecorateView) viewGroup
                            .getChildAt(i);
                    // Selected views are cleared and redrawn so the captured frame shows them
                    // unselected.
                    if (textViewWithAction.isDecorateViewSelected()) {
                        textViewWithAction.setDecorateViewSelected(false);
                        textViewWithAction.invalidate();
                    }
                }
            }
            view1 = findViewById(R.id.FrameLayoutmain);

            // The drawing cache gives a bitmap of the whole composed frame: base image, overlay,
            // text and stickers.
            view1.setDrawingCacheEnabled(true);
            Bitmap b = view1.getDrawingCache();

            int[][] pix = Utility.grid;
            int w = b.getWidth();
            int h = b.getHeight();
            // len is the number of pixels, one int per pixel in row-major order.
            int len = w * h;
            int[] imgData = new int[len];
            b.getPixels(imgData, 0, b.getWidth(), 0, 0, b.getWidth(),
                    b.getHeight());

            // find the bounds of the non-transparent content
            int start = 0;
            int ay = 0;

            int bx = 0;

            int cy = 0;

            int dx = 0;

            // Top margin: the first non-zero pixel in row-major order lies on the topmost content
            // row, so for width 100 a first hit at index 250 gives ay = 2; a value of 0 is fully
            // transparent black, so any other pixel counts as content.
            for (int i = 0; i < len; i++) {
                if (imgData[i] != 0) {
                    start = i;
                    ay = start / b.getWidth();
                    break;
                }
            }


            // Left margin: columns are scanned left to right, each from top to bottom by stepping
            // j by the width, so for width 100 a first hit at index 503 is in column 3 and gives
            // bx = 3.
            loop:
            for (int i = 0; i < b.getWidth(); i++) {
                for (int j = i; j < len; j = j + b.getWidth()) {
                    if (imgData[j] != 0) {
                        start = j;
                        bx = start % b.getWidth();
                        break loop;
                    }
                }
            }

            // Bottom margin: this scans back from the last pixel. For width 100 and height 10 (len
            // 1000), a last non-zero pixel at index 899 (row 8) gives cy = 10 - 1 - 8 = 1.
            for (int j = len - 1; j >= 0; j--) {
                if (imgData[j] != 0) {
                    start = j;
                    cy = b.getHeight() - 1 - start / b.getWidth();
                    break;
                }
            }

            // Right margin: i starts at the last pixel and walks each column upward, moving one
            // column left per outer step. dx = width - 1 - column (the empty columns on the right),
            // so content ending at column 97 of 100 gives dx = 2.
            loop:
            for (int i = len - 1; i >= 0; i--) {
                for (int j = i; j >= 0; j = j - b.getWidth()) {
                    if (imgData[j] != 0) {
                        start = j;
                        dx = b.getWidth() - 1 - start % b.getWidth();
                        break loop;
                    }
                }
            }

            // The crop keeps width minus bx and dx by height minus ay and cy: width 100, height
            // 10, bx 3, dx 2, ay 2, cy 1 gives 95 by 7; if every pixel is 0 all four margins stay
            // 0 and the whole frame is kept.
            Utility.finalBitmap = Bitmap.createBitmap(b, bx, ay, b.getWidth() - bx
                    - dx, b.getHeight() - ay - cy);

            // The cache is turned off only after the cropped bitmap has been made from it.
            view1.setDrawingCacheEnabled(false);

            // Utility.finalBitmap is set before the save task starts.
            new SaveImageTask(this).execute();

        }

    }
}
