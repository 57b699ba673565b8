/*
 * Turns the picker's chosen stickers into views on the photo container, then hides the picker
 * fragment. Numbering starts at the count of StickerView children already present, so indices go
 * on across picks. The two control bitmaps are decoded once per call and shared by every view
 * added in it. An empty list adds nothing but still hides the picker.
 */
package stickerevents;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;
import app.stickers.StickerManager;

import java.util.List;

import app.gallery2.SelectionListener;
import app.stickers.StickerItem;
import stickers.StickerData;
import stickers.StickerView;

/**
 * Puts the stickers chosen in the picker on the photo, one StickerView each, and hides the
 * picker. Each new sticker is numbered after those already on the photo and placed a step further
 * from the centre, so they do not cover each other.
 */
public class StickerFragmentListener {

    private final StickerManager stickerManager;
    private final FragmentActivity activity;
    private final FrameLayout container;

    public StickerFragmentListener(StickerManager stickerManager, FragmentActivity activity, FrameLayout container) {
        this.stickerManager = stickerManager;
        this.activity = activity;
        this.container = container;
    }

    public void onStickersChosen(List<StickerItem> stickers) {
        Resources res = activity.getResources();
        Bitmap removeBitmap = BitmapFactory.decodeResource(res, R.drawable.remove_text);
        Bitmap scaleBitmap = BitmapFactory.decodeResource(res, R.drawable.scale_text);
        int index = 0;
        // Only StickerView children are counted, so other views in the container do not shift the
        // numbering.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof StickerView) {
                index++;
            }
        }
        // This is 24 dp turned into pixels, so the spread looks the same at any screen density.
        float step = 24 * res.getDisplayMetrics().density;
        for (StickerItem item : stickers) {
            // Both axes are offset by (index % 4) * step. Index 0 sits at the centre, 1 to 3 step
            // down and right along the diagonal, and 4 starts again at the centre. For example, at
            // density 2 the step is 48 px, so index 5 sits 48 px right of and below the centre.
            StickerData data = new StickerData(item.resId, index,
                    container.getWidth() / 2f + (index % 4) * step, container.getHeight() / 2f + (index % 4) * step);
            StickerView view = new StickerView(activity, BitmapFactory.decodeResource(res, item.resId), data,
                    removeBitmap, scaleBitmap, item.resId, index);
            view.setTextAndStickerSelectedListner(new SelectionListener(container, 1));
            container.addView(view);
            index++;
        }
        // Op command 4 hides the picker fragment. commitInternal(true) commits while allowing
        // state loss, so it does not throw after the activity has saved its state.
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        transaction.addOp(new FragmentTransaction.Op(4, stickerManager.fragment));
        transaction.commitInternal(true);
    }
}
