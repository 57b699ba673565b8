/*
 * Tests library components one at a time by setting their fields directly and checking the state
 * they leave behind. Several are driven through a TaskRunner built from a number and the
 * component, whose run() (or collectInvalidatedIds()) performs one unit of that component's work.
 * The results checked are preference keys, rows of Room's modification log, view offsets, observer
 * calls and queued runnables. Parcelling, interpolation and the swipe behaviour's drag clamping
 * are checked against worked numbers.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.bumptech.glide.load.engine.ActiveResources;
import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.animation.Interpolators;
import app.appset.LabelledCount;
import appset.DeferredIntentAction;

/** Library fragments, run on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appSetId_isClearedOnlyAfter390Days() {
        SharedPreferences prefs = DeferredIntentAction.preferences(context);
        long now = System.currentTimeMillis();
        // commit() writes synchronously, so the timestamp is stored before the action runs. 389
        // days is one day under the 390-day limit, so the id must survive.
        prefs.edit().putString("app_set_id", "id-1").putLong("app_set_id_last_used_time", now - TimeUnit.DAYS.toMillis(389)).commit();
        new TaskRunner(1, new DeferredIntentAction(context)).run();
        assertEquals("id-1", prefs.getString("app_set_id", null));

        // 391 days is past the limit, so the run must remove both the id and its last-used time,
        // not just the id.
        prefs.edit().putLong("app_set_id_last_used_time", now - TimeUnit.DAYS.toMillis(391)).commit();
        new TaskRunner(1, new DeferredIntentAction(context)).run();
        assertFalse(prefs.contains("app_set_id"));
        assertFalse(prefs.contains("app_set_id_last_used_time"));
    }

    @Test
    public void labelledCount_survivesParcelling() {
        Parcel parcel = Parcel.obtain();
        new LabelledCount("stickers", 12).writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data. Rewinding to 0 is required, or
        // createFromParcel would start reading past what was written.
        parcel.setDataPosition(0);
        LabelledCount copy = LabelledCount.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("stickers", copy.label);
        assertEquals(12, copy.count);
    }

    @Test
    public void invalidationTracker_readsInvalidatedRowsOnlyWhenRefreshIsPending() {
        // A null database name makes SQLiteOpenHelper open an in-memory database, so no rows carry
        // over between runs.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE photos (path TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int from, int to) {
            }
        };
        // The first assertion below relies on an insert into photos marking a row of
        // room_table_modification_log as invalidated once this tracker exists.
        InvalidationTracker tracker = new InvalidationTracker(new RoomDatabase(helper, true), "photos");
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO photos VALUES (?)", new Object[]{"a.jpg"});
        assertEquals(1, invalidatedRows(db));

        // Not pending: nothing is read or cleared.
        new TaskRunner(9, tracker).run();
        assertEquals(1, invalidatedRows(db));

        // The flag is what makes the next run read the log. The run also clears the flag and
        // resets the invalidated rows to 0.
        tracker.refreshPending.set(true);
        new TaskRunner(9, tracker).run();
        assertFalse(tracker.refreshPending.get());
        assertEquals(0, invalidatedRows(db));
        // Nothing invalidated now: the query finds no table and leaves the log as it is.
        assertEquals(Collections.emptySet(), new TaskRunner(9, tracker).collectInvalidatedIds());
        // After this insert, collectInvalidatedIds returns table id 0 without the pending flag
        // being set, and resets the log row. Id 0 is the same id the observers below use for
        // photos.
        db.execSQL("INSERT INTO photos VALUES (?)", new Object[]{"b.jpg"});
        assertEquals(Collections.singleton(0), new TaskRunner(9, tracker).collectInvalidatedIds());
        assertEquals(0, invalidatedRows(db));

        // every registered observer hears of the changed table
        ArrayList<Set<String>> heard = new ArrayList<>();
        // Each wrapper maps table id 0 to the name photos and adds the reported name set to heard.
        // The two map keys give two separate observers.
        tracker.observers.map.put("first", new InvalidationTracker.ObserverWrapper(new int[]{0}, new String[]{"photos"}, heard::add));
        tracker.observers.map.put("second", new InvalidationTracker.ObserverWrapper(new int[]{0}, new String[]{"photos"}, heard::add));
        db.execSQL("INSERT INTO photos VALUES (?)", new Object[]{"c.jpg"});
        // The flag is set again because the previous pending run cleared it.
        tracker.refreshPending.set(true);
        new TaskRunner(9, tracker).run();
        assertEquals(Arrays.asList(Collections.singleton("photos"), Collections.singleton("photos")), heard);
        helper.close();
    }

    @Test
    public void referenceCleaner_dropsClearedEntriesAndEndsWhenInterrupted() throws Exception {
        ActiveResources cleaner = new ActiveResources();
        // The reference is created on cleaner.queue, so enqueue() below puts it where the cleaner
        // thread waits.
        ActiveResources.ResourceWeakReference reference = new ActiveResources.ResourceWeakReference("key", new Object(), cleaner.queue);
        cleaner.active.put("key", reference);
        Thread thread = new Thread(new TaskRunner(17, cleaner));
        // The thread is a daemon, so a loop that does not end cannot keep the test JVM alive.
        thread.setDaemon(true);
        thread.start();
        reference.enqueue();
        // Polls up to 200 times at 10 ms each, about two seconds, and stops as soon as the entry
        // is gone.
        for (int i = 0; i < 200 && !activeIsEmpty(cleaner); i++) {
            Thread.sleep(10);
        }
        assertTrue(activeIsEmpty(cleaner));
        // join waits at most two seconds, and isAlive being false shows that the interrupt ended
        // the loop.
        thread.interrupt();
        thread.join(2000);
        assertFalse(thread.isAlive());
    }

    /**
     * Reads the map while holding the cleaner's monitor, so the check does not race with updates
     * the cleaner thread makes under that same lock.
     */
    private static boolean activeIsEmpty(ActiveResources cleaner) {
        synchronized (cleaner) {
            return cleaner.active.isEmpty();
        }
    }

    /**
     * COUNT(*) yields exactly one row, so moveToFirst succeeds and column 0 holds the count.
     * Try-with-resources closes the cursor.
     */
    private static int invalidatedRows(SQLiteDatabase db) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM room_table_modification_log WHERE invalidated = 1", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void edgeDrag_peeksAnUnlockedDrawerAndClosesTheOtherOne() {
        DrawerLayout layout = new DrawerLayout(context);
        View content = new View(context);
        ArrayList<Integer> contentTouches = new ArrayList<>();
        content.setOnTouchListener((v, e) -> contentTouches.add(e.getActionMasked()));
        View left = new View(context);
        View right = new View(context);
        layout.addView(content, new FrameLayout.LayoutParams(-1, -1));
        // Gravity 3 and 5 are Gravity.LEFT and Gravity.RIGHT. After layout, the 300-wide left
        // drawer rests closed at -300 and the right one at 1080, each just off its edge.
        layout.addView(left, new DrawerLayout.LayoutParams(300, -1, 3));
        layout.addView(right, new DrawerLayout.LayoutParams(300, -1, 5));
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        // Moving the right drawer 300 px left brings it fully on screen at 780.
        right.offsetLeftAndRight(-300); // the right drawer is open
        // The callback handles the left edge. The 20 matches the peek seen below, where the left
        // drawer ends at -300 + 20 = -280.
        DrawerLayout.ViewDragCallback callback = new DrawerLayout.ViewDragCallback(layout, 3, 20);

        // While the left drawer is locked closed, the run must leave both drawers where they are.
        layout.lockModeLeft = DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        new TaskRunner(15, callback).run();
        assertEquals(-300, left.getLeft());
        assertEquals(780, right.getLeft());

        layout.lockModeLeft = DrawerLayout.LOCK_MODE_UNLOCKED;
        // Once unlocked, the run starts a settle that shows 20 px of the left drawer and marks it
        // peeking. It also closes the right drawer back to 1080 and sends a single ACTION_CANCEL
        // to the content view.
        new TaskRunner(15, callback).run();
        ViewDragHelper helper = callback.dragHelper;
        // continueSettling returns false once the settle has finished, so the empty loop steps the
        // animation to its end.
        while (helper.continueSettling()) {
            // one frame at a time
        }
        assertEquals(-280, left.getLeft());
        assertTrue(((DrawerLayout.LayoutParams) left.getLayoutParams()).isPeeking);
        assertEquals(1080, right.getLeft());
        assertEquals(Collections.singletonList(MotionEvent.ACTION_CANCEL), contentTouches);
    }

    @Test
    public void swipeDismiss_clampsTheDragFadesAndSettlesByDistance() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // Only rightward swipes are allowed. The fade runs between 0.1 and 0.6 of the view's
        // width, which is 40 px to 240 px for this 400 px view.
        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
        behavior.alphaStartSwipeDistance = 0.1f;
        behavior.alphaEndSwipeDistance = 0.6f;
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        view.layout(0, 0, 400, 100);
        ViewDragHelper helper = behavior.viewDragHelper;
        helper.captureChildView(view, 0);

        // Dragging left, against the allowed direction, clamps the left edge to 0. The vertical
        // move is dropped, so top stays 0.
        helper.dragTo(-150, 30);
        assertEquals(0, view.getLeft());
        assertEquals(0, view.getTop());
        assertEquals(1f, view.getAlpha(), 0f);
        helper.dragTo(140, 0);
        // At 140 px the fade is (140 - 40) / (240 - 40) = 0.5 of the way through, giving alpha
        // 0.5.
        assertEquals(0.5f, view.getAlpha(), 1e-6f);
        // Past one full width the left edge clamps to 400, and past 240 px alpha is 0.
        helper.dragTo(900, 0);
        assertEquals(400, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);

        // Released under half the width: back to the start.
        helper.dragTo(190, 0);
        // With zero release velocity, distance alone picks the target, and 190 is below half of
        // 400.
        helper.release(0f, 0f);
        while (helper.continueSettling()) {
            // one frame at a time
        }
        assertEquals(0, view.getLeft());

        // Released past half the width: one full width away.
        helper.captureChildView(view, 0);
        // The first release ended the capture, so the view is captured again. Exactly 200, half
        // the width, already settles away to 400.
        helper.dragTo(200, 0);
        helper.release(0f, 0f);
        while (helper.continueSettling()) {
            // one frame at a time
        }
        assertEquals(400, view.getLeft());
    }

    @Test
    public void interpolators_lerpAndClamp() {
        // clampedLerp turns 0.4 within 0.2..0.6 into the fraction (0.4 - 0.2) / 0.4 = 0.5, so the
        // result is 0 + 0.5 × 10 = 5. Inputs below 0.2 or above 0.6 clamp to 0 and 10.
        assertEquals(5f, Interpolators.clampedLerp(0f, 10f, 0.2f, 0.6f, 0.4f), 1e-6f);
        assertEquals(0f, Interpolators.clampedLerp(0f, 10f, 0.2f, 0.6f, 0.1f), 0f);
        assertEquals(10f, Interpolators.clampedLerp(0f, 10f, 0.2f, 0.6f, 0.7f), 0f);
        // lerp does not clamp, so a fraction of 1.5 runs past the end to 15.
        assertEquals(15f, Interpolators.lerp(0f, 10f, 1.5f), 1e-6f);
        // lerpInt takes the fraction first: 3 + 0.5 × 3 = 4.5, which comes out as 5.
        assertEquals(5, Interpolators.lerpInt(0.5f, 3, 6));
    }

    @Test
    public void executorTask_refusedRequestGoesToFallbackAcceptedOneToExecutor() {
        // The gate is a field of the shared Services instance, so the test sets open explicitly
        // before each task.
        RequestGate gate = core.Services.INSTANCE.requestGate;
        ArrayList<Runnable> queued = new ArrayList<>();
        Object refused = new Object();
        gate.open = false;
        // With the gate closed, nothing is queued on the executor and the request's object is
        // recorded among the fallbacks.
        new ExecutorTask(new TaskRequest(context, refused, null), queued::add, 0).run();
        assertTrue(queued.isEmpty());
        assertTrue(gate.fallbacks.contains(refused));

        Object accepted = new Object();
        gate.open = true;
        // With the gate open, the task only hands a runnable to the executor. The object counts as
        // handled once that runnable runs, and it is not added to the fallbacks.
        new ExecutorTask(new TaskRequest(context, accepted, null), queued::add, 1).run();
        assertEquals(1, queued.size());
        assertFalse(gate.handled.contains(accepted));
        queued.get(0).run();
        assertTrue(gate.handled.contains(accepted));
        assertFalse(gate.fallbacks.contains(accepted));
    }
}
