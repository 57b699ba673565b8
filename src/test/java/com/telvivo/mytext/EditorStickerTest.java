/*
 * Exercises the sticker picker held in the activity's stickerManager. A test opens it from the
 * add-sticker button, taps grid cells and confirms with Done, then checks the StickerViews added
 * to text_view_container. The helpers idle the main looper after opening the picker and after
 * picking. setUp keeps the controller so a test can recreate the activity. Touches reuse
 * EditorTextTest.touch, and the selection is read from the count label and each cell's tick view.
 */
package com.telvivo.mytext;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stickers.StickerFragment;
import stickers.StickerView;

/** Stickers chosen in the picker go on the photo, can be removed and survive recreation. */
@RunWith(RobolectricTestRunner.class)
public class EditorStickerTest {
    /**
     * The controller is kept so stickersSurviveRecreation can rebuild the activity from it.
     */
    private ActivityController<TextLibTestActivity> controller;
    private TextLibTestActivity activity;

    @Before
    public void setUp() {
        // Android creates the manifest's providers at start-up; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        controller = Robolectric.buildActivity(TextLibTestActivity.class).setup().windowFocusChanged(true);
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    private StickerFragment openPicker() {
        activity.findViewById(R.id.text_lib_add_sticker).performClick();
        shadowOf(getMainLooper()).idle();
        // After idling, the fragment transaction has been committed and stickerManager holds the
        // fragment.
        return (StickerFragment) activity.stickerManager.fragment;
    }

    private static void pick(StickerFragment picker, int... positions) {
        GridView grid = picker.getView().findViewById(R.id.sticker_grid);
        for (int position : positions) {
            // Grid child index equals adapter position only while the first cell is on screen; the
            // position also serves as the item id.
            grid.performItemClick(grid.getChildAt(position), position, position);
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * No idle follows Done, so callers check the photo right away.
     */
    private static void done(StickerFragment picker) {
        picker.getView().findViewById(R.id.sticker_done).performClick();
    }

    private FrameLayout container() {
        return activity.findViewById(R.id.text_view_container);
    }

    private static String count(StickerFragment picker) {
        return ((TextView) picker.getView().findViewById(R.id.sticker_selected_count)).getText().toString();
    }

    private static int tick(StickerFragment picker, int position) {
        GridView grid = picker.getView().findViewById(R.id.sticker_grid);
        // VISIBLE marks a selected cell and INVISIBLE an unselected one.
        return grid.getChildAt(position).findViewById(R.id.image_view_item_selected).getVisibility();
    }

    @Test
    public void chosenStickersLandOnThePhoto() {
        StickerFragment picker = openPicker();
        pick(picker, 0, 2);
        done(picker);

        assertEquals(2, container().getChildCount());
        // Position p maps to sticker_(p + 1): positions 0 and 2 give sticker_1 and sticker_3, in
        // tap order.
        assertEquals(R.drawable.sticker_1, ((StickerView) container().getChildAt(0)).getStickerData().resourceId);
        assertEquals(R.drawable.sticker_3, ((StickerView) container().getChildAt(1)).getStickerData().resourceId);
        assertTrue(picker.isHidden());
        assertEquals(View.GONE, picker.getView().getVisibility());
    }

    @Test
    public void countTogglesAndCountsStickersOnThePhoto() {
        StickerFragment picker = openPicker();
        pick(picker, 0, 1);
        // Twelve stickers are offered.
        assertEquals("2 of 12 selected", count(picker));
        assertEquals(View.VISIBLE, tick(picker, 1));
        // Picking a selected cell again deselects it.
        pick(picker, 1);
        assertEquals("1 of 12 selected", count(picker));
        assertEquals(View.INVISIBLE, tick(picker, 1));
        done(picker);

        // The reopened picker shows no ticks, yet its count starts from the sticker already on the
        // photo: 1 + 1 new = 2.
        openPicker();
        assertEquals(View.INVISIBLE, tick(picker, 0));
        pick(picker, 2);
        assertEquals("2 of 12 selected", count(picker));
    }

    @Test
    public void removeHandleTakesAStickerOff() {
        StickerFragment picker = openPicker();
        pick(picker, 3);
        done(picker);
        StickerView sticker = (StickerView) container().getChildAt(0);
        // Tapping the sticker's centre selects it, which shows its handles.
        float x = sticker.getStickerData().x, y = sticker.getStickerData().y;
        EditorTextTest.touch(sticker, MotionEvent.ACTION_DOWN, x, y);
        EditorTextTest.touch(sticker, MotionEvent.ACTION_UP, x, y);
        assertTrue(sticker.isDecorateViewSelected());

        // A down on the frame's top-left corner hits the remove handle, and the sticker goes at
        // once, with no up event.
        EditorTextTest.touch(sticker, MotionEvent.ACTION_DOWN, sticker.frame.left, sticker.frame.top);
        assertEquals(0, container().getChildCount());
    }

    @Test
    public void stickersSurviveRecreation() {
        StickerFragment picker = openPicker();
        pick(picker, 1, 3);
        done(picker);
        StickerView second = (StickerView) container().getChildAt(1);
        float x = second.getStickerData().x, y = second.getStickerData().y;
        EditorTextTest.touch(second, MotionEvent.ACTION_DOWN, x, y);
        // The drag is left without an up event, so the data must already follow the move when the
        // state is saved.
        EditorTextTest.touch(second, MotionEvent.ACTION_MOVE, x - 30, y + 10);

        activity = controller.recreate().get();
        assertEquals(2, container().getChildCount());
        StickerView restored = (StickerView) container().getChildAt(1);
        assertEquals(R.drawable.sticker_4, restored.getStickerData().resourceId);
        // The restored sticker keeps its index, 1, as the second sticker.
        assertEquals(1, restored.getStickerData().index);
        assertEquals(x - 30, restored.getStickerData().x, 0.01f);
        assertEquals(y + 10, restored.getStickerData().y, 0.01f);

        pick(openPicker(), 0);
        // Two restored stickers plus one new pick give 3. The picker is read again because
        // recreation made a new one.
        assertEquals("3 of 12 selected", count((StickerFragment) activity.stickerManager.fragment));
    }
}
