/*
 * Packs many unrelated deferred jobs into one Runnable: the constructor stores an integer kind and
 * an untyped subject, and run() switches on kind, casts subject to the type that branch expects
 * and acts on it. A kind paired with the wrong subject type fails with ClassCastException only
 * when run() executes. The jobs include starting a content-hash thread, expiring a stored app set
 * ID, consent form loading and timeout, auto-scroll frames, scrollbar fading, flushing pending
 * RecyclerView animations, Room invalidation checks, constraint-checked work delegation and drawer
 * peeking. collectInvalidatedIds is the helper for the Room invalidation branch and also casts
 * subject to InvalidationTracker.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.widget.Toast;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.telvivo.mytext.TextLibTestActivity;
import com.bumptech.glide.load.engine.ActiveResources;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.ni;
import com.google.android.material.textfield.TextInputLayout;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.ActPermission;

import ads.InterstitialAds;
import appset.DeferredIntentAction;
import callbacks.SwipeSettleRunnable;
import collection.EntryIterator;
import common.Binding;
import consent.CompositeFactory;
import consent.ConsentCallback;
import consent.ConsentComponents;
import consent.ConsentStartRequest;
import consent.ConsentError;
import consent.ConsentSettings;
import consent.ConsentStatus;
import consent.FormBuilder;
import consent.FormLoader;
import consent.FormManager;
import consent.FormSpec;
import consent.InstanceProvider;
import consent.LazyProvider;
import consent.ThreadCheck;
import constraints.ConstraintsTracker;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import form.FormResultHandler;
import future.ResultFuture;
import logging.ClientLog;
import picker.PickerScreen;
import records.WorkRecord;
import recycler.BatchRunnable;
import recycler.ChangeInfo;
import recycler.DefaultAnimator;
import recycler.ItemAnimatorBase;
import recycler.ItemHolder;
import recycler.MoveInfo;
import recycler.RemoveAnimationListener;
import recycler.ScrollbarFader;
import runtime.WorkRuntime;
import scroll.AutoScroller;
import scroll.ScrollAnimation;
import strings.StringConcat;
import sync.UpdateHost;
import text.StringJoin;
import ui.ClickGuard;
import app.views.ActionClickListener;
import androidx.core.view.ViewCompat;
import widget.ScrollTargetView;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/** Runs one of several deferred actions, chosen by {@link #kind}, against {@link #subject}. */
public final class TaskRunner implements Runnable {
    /**
     * Final and fixed at construction, so every call to run() on one instance performs the same
     * job.
     */
    public final int kind;
    /**
     * Its required runtime type depends on kind: kind 4 needs an AutoScroller, kind 9 an
     * InvalidationTracker, kind 16 any Runnable, and kinds 18 and the default need listeners whose
     * target field holds the real object.
     */
    public final Object subject;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.subject = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ContentHashSession session = (ContentHashSession) this.subject;
                // Work starts only when the session is enabled, a content hash is missing or has
                // not been sent, and the Boolean from ni.b.n() is true; otherwise the branch
                // returns with no side effects.
                if (session.enabled && ((!session.hasContentHash() || !session.hasSentContentHash()) && ((Boolean) ni.b.n()).booleanValue())) {
                    synchronized (session.lock) {
                        if (Looper.getMainLooper() != null) {
                            // Under session.lock the hash thread is created once and the same
                            // object is reused by later runs.
                            if (session.hashThread == null) {
                                session.hashThread = new ee();
                            }
                            ee hashThread = session.hashThread;
                            boolean alreadyStarted;
                            // The g flag, checked and set under hashThread.i, lets start() be
                            // called once: a later run sees g already true, logs a warning and
                            // skips the start.
                            synchronized (hashThread.i) {
                                alreadyStarted = hashThread.g;
                                if (alreadyStarted) {
                                    ClientLog.warn("Content hash thread already started, quitting...");
                                } else {
                                    hashThread.g = true;
                                }
                            }
                            // The thread is started outside the monitor of its own lock.
                            if (!alreadyStarted) {
                                hashThread.start();
                            }
                            // Logged on every pass through this block, including when the thread
                            // had already been started.
                            ClientLog.debug("start fetching content...");
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                Context context = ((DeferredIntentAction) this.subject).context;
                // A missing last-used time reads as -1, and -1 skips the expiry check entirely, so
                // the ID is kept.
                long expiry = DeferredIntentAction.preferences(context).getLong("app_set_id_last_used_time", -1L);
                if (expiry != -1) {
                    // Example: last use at time T ms gives an expiry of T + 33696000000; the ID is
                    // removed only once System.currentTimeMillis() exceeds that sum.
                    expiry += 33696000000L;
                }
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    // The ID and its last-used time are removed in two separate commits, so one
                    // can succeed while the other fails; each failure is only logged and nothing
                    // is retried.
                    if (!DeferredIntentAction.preferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 2: {
                // Error code 4 with a timeout message is reported when this runs before the form's
                // callback has been consumed.
                ConsentError timeoutError = new ConsentError("Web view timed out.", 4);
                // getAndSet(null) takes the callback and clears it in one atomic step, so a second
                // run of this timeout finds null and reports nothing.
                ConsentCallback callback = (ConsentCallback) ((FormLoader) this.subject).callbackRef.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(timeoutError.toError());
                    return;
                }
                return;
            }
            case 3: {
                // Shows the consent form for the activity held in binding.first; when the status
                // provider already reports consent as satisfied, the handler gets a null result at
                // once and no form is built.
                ConsentStartRequest pending = (ConsentStartRequest) this.subject;
                Binding binding = (Binding) pending.binding;
                AdFinishedCallback listener = (AdFinishedCallback) pending.listener;
                Activity activity = (Activity) binding.first;
                FormResultHandler handler = new FormResultHandler(listener);
                if (((ConsentStatus) ConsentComponents.get(activity).statusProvider.get()).isSatisfied()) {
                    handler.onResult(null);
                    return;
                }
                FormManager manager = (FormManager) ConsentComponents.get(activity).formManagerProvider.get();
                // ThreadCheck.verify() is called before the form manager is used and again before
                // formRef is read.
                ThreadCheck.verify();
                Binding onLoaded = new Binding(activity, 14, handler);
                InterstitialAds onFailed = new InterstitialAds(25, handler);
                manager.getClass();
                ThreadCheck.verify();
                // With no stored FormSpec, onFailed receives error code 3 and the branch stops
                // before any builder is obtained.
                FormSpec spec = manager.formRef.get();
                if (spec == null) {
                    onFailed.onFailure(new ConsentError("No available form can be built.", 3).toError());
                    return;
                }
                FormBuilder builder = (FormBuilder) manager.builderProvider.get();
                builder.getClass();
                ConsentComponents components = builder.components;
                InstanceProvider contextProvider = components.contextProvider;
                // The context provider is wrapped in one LazyProvider that is shared by both the
                // presenter factory and the form factory below.
                LazyProvider contextLoader = LazyProvider.of(new InterstitialAds(27, contextProvider));
                InstanceProvider specProvider = new InstanceProvider(spec);
                InterstitialAds formSource = new InterstitialAds(28, false);
                InstanceProvider sharedContextProvider = components.contextProvider;
                LazyProvider infoProvider = components.infoProvider;
                ConsentSettings settings = components.settings;
                LazyProvider executorProvider = components.executorProvider;
                // The presenter factory uses variant 6 and the form factory variant 5; both draw
                // their shared pieces from the same components object.
                CompositeFactory presenterFactory = new CompositeFactory(sharedContextProvider, contextLoader, infoProvider, settings, formSource, executorProvider, 6);
                Binding presenterBinding = new Binding(contextLoader, 15, presenterFactory);
                LazyProvider storeProvider = components.storeProvider;
                LazyProvider formProvider = LazyProvider.of(new CompositeFactory(sharedContextProvider, storeProvider, contextLoader, executorProvider, specProvider, presenterBinding, 5));
                // formSource must still be unbound here; a provider already present means it would
                // be set twice, which throws IllegalStateException.
                if (formSource.provider != null) {
                    throw new IllegalStateException();
                }
                // create() builds the form through this provider, so the assignment has to come
                // before the load call on the next line.
                formSource.provider = formProvider;
                ((FormLoader) formSource.create()).load(onLoaded, onFailed);
                return;
            }
            case 4: {
                // One animation frame of auto-scrolling; it reposts itself each frame until
                // animating is cleared.
                AutoScroller scroller = (AutoScroller) this.subject;
                ScrollTargetView targetView = scroller.targetView;
                ScrollAnimation animation = scroller.animation;
                if (scroller.animating) {
                    // A pending reset restarts the animation clock at the current time, so the
                    // first delta after a restart is computed from zero elapsed time.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        animation.startTime = currentAnimationTimeMillis;
                        animation.stopTime = -1L;
                        animation.lastDeltaTime = currentAnimationTimeMillis;
                        animation.stopValue = 0.5f;
                    }
                    long stopTime = animation.stopTime;
                    // Scrolling ends once the ramp-down after a positive stop time has elapsed, or
                    // when shouldAnimate() is false; clearing animating ends the reposting loop.
                    if ((stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + animation.rampDownDuration) || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                        return;
                    }
                    // When needsCancel is set, one synthetic ACTION_CANCEL is sent to the target
                    // view and the flag is cleared, so the cancel is sent only once per request.
                    if (scroller.needsCancel) {
                        scroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        targetView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A lastDeltaTime of 0 means the animation clock was never started, and the
                    // branch throws instead of scrolling.
                    if (animation.lastDeltaTime != 0) {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = animation.getValueAt(now);
                        long elapsed = now - animation.lastDeltaTime;
                        animation.lastDeltaTime = now;
                        // The factor 4v - 4v² equals 4v(1 - v): at v = 0.5 it is 1, so 16 ms
                        // elapsed with deltaScale 2 gives a delta of 32; at v = 0 or 1 it is 0.
                        // The int cast truncates toward zero.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * animation.deltaScale);
                        scroller.listView.scrollListBy(delta);
                        WeakHashMap registry = ViewCompat.registry;
                        // Posting this same runner to the next animation frame continues the loop
                        // as long as animating stays true.
                        targetView.postOnAnimation(this);
                        return;
                    }
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                return;
            }
            case 5: {
                // Starts a scrollbar fade-out: state 1 first cancels the running animator, state 2
                // fades from where it is, and any other state returns without touching the
                // animator.
                ScrollbarFader fader = (ScrollbarFader) this.subject;
                ValueAnimator valueAnimator = fader.fadeAnimator;
                int state = fader.animationState;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fader.animationState = 3;
                // The fade runs from the animator's current animated value down to 0 over 500 ms,
                // after the state has been set to 3.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 6: {
                // Flushes the default item animator's pending work in stages: removals first, then
                // moves and changes, then additions.
                RecyclerView recyclerView = (RecyclerView) this.subject;
                ItemAnimatorBase itemAnimator = recyclerView.O;
                if (itemAnimator != null) {
                    DefaultAnimator animator = (DefaultAnimator) itemAnimator;
                    long removeDuration = animator.removeDuration;
                    ArrayList removals = animator.pendingRemovals;
                    // Each list's emptiness is captured before any list is cleared, because the
                    // delays chosen below depend on what was pending on entry.
                    boolean noRemovals = removals.isEmpty();
                    ArrayList moves = animator.pendingMoves;
                    boolean noMoves = moves.isEmpty();
                    ArrayList changes = animator.pendingChanges;
                    boolean noChanges = changes.isEmpty();
                    ArrayList additions = animator.pendingAdditions;
                    if (!noRemovals || !noMoves || !additions.isEmpty() || !noChanges) {
                        Iterator it = removals.iterator();
                        while (it.hasNext()) {
                            ItemHolder holder = (ItemHolder) it.next();
                            View view = holder.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            // Each removed holder is tracked in removeAnimations while its view
                            // fades to alpha 0; RemoveAnimationListener receives the animator,
                            // holder, animation and view.
                            animator.removeAnimations.add(holder);
                            animate.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(animator, holder, animate, view)).start();
                        }
                        removals.clear();
                        if (!noMoves) {
                            // Pending moves are copied into a new batch recorded in movesList
                            // before the pending list is cleared, so anything queued later does
                            // not join this batch.
                            ArrayList moveBatch = new ArrayList();
                            moveBatch.addAll(moves);
                            animator.movesList.add(moveBatch);
                            moves.clear();
                            BatchRunnable moveRunner = new BatchRunnable(animator, moveBatch, 0);
                            // Moves start at once when nothing is being removed; otherwise they
                            // are posted on the first moved holder's view after removeDuration, so
                            // they begin when the fade-outs end.
                            if (noRemovals) {
                                moveRunner.run();
                            } else {
                                View firstView = ((MoveInfo) moveBatch.get(0)).holder.itemView;
                                WeakHashMap registry = ViewCompat.registry;
                                firstView.postOnAnimationDelayed(moveRunner, removeDuration);
                            }
                        }
                        // Changes follow the same rule as moves: immediate without removals,
                        // otherwise delayed by removeDuration on the first change's view.
                        if (!noChanges) {
                            ArrayList changeBatch = new ArrayList();
                            changeBatch.addAll(changes);
                            animator.changesList.add(changeBatch);
                            changes.clear();
                            BatchRunnable changeRunner = new BatchRunnable(animator, changeBatch, 1);
                            if (noRemovals) {
                                changeRunner.run();
                            } else {
                                View firstView = ((ChangeInfo) changeBatch.get(0)).holder.itemView;
                                WeakHashMap registry = ViewCompat.registry;
                                firstView.postOnAnimationDelayed(changeRunner, removeDuration);
                            }
                        }
                        if (!additions.isEmpty()) {
                            ArrayList additionBatch = new ArrayList();
                            additionBatch.addAll(additions);
                            animator.additionsList.add(additionBatch);
                            additions.clear();
                            BatchRunnable additionRunner = new BatchRunnable(animator, additionBatch, 2);
                            // Example: removals with removeDuration 120, moves 250 and changes 200
                            // give a delay of 250 + 120 = 370 ms; when only additions are pending
                            // they run at once.
                            if (!noRemovals || !noMoves || !noChanges) {
                                // Additions wait for removals plus the longer of moves and changes.
                                long delay = Math.max(noMoves ? 0L : animator.moveDuration, noChanges ? 0L : animator.changeDuration) + (noRemovals ? 0L : removeDuration);
                                View firstView = ((ItemHolder) additionBatch.get(0)).itemView;
                                WeakHashMap registry = ViewCompat.registry;
                                firstView.postOnAnimationDelayed(additionRunner, delay);
                            } else {
                                additionRunner.run();
                            }
                        }
                    }
                }
                // Reached whether or not an item animator is set and whether or not anything was
                // pending.
                recyclerView.p0 = false;
                return;
            }
            case 7: {
                ((StaggeredGridLayoutManager) this.subject).B0();
                return;
            }
            case 8: {
                TextInputLayout textInputLayout = (TextInputLayout) this.subject;
                textInputLayout.i.m.performClick();
                // Jumping drawables right after the click makes them show the new state without an
                // animated transition.
                textInputLayout.i.m.jumpDrawablesToCurrentState();
                return;
            }
            case 9: {
                InvalidationTracker tracker = (InvalidationTracker) this.subject;
                // The read side of the database's close lock is held during the check and released
                // in finally on every path, including the early return.
                Lock readLock = tracker.database.closeLock.readLock();
                Set invalidated = null;
                try {
                    readLock.lock();
                    // Nothing is read when the tracker is not open, no refresh was pending, or the
                    // writable database is already in a transaction; compareAndSet also consumes
                    // the pending flag, so a pending refresh is handled by one run.
                    if (!tracker.isOpen() || !tracker.refreshPending.compareAndSet(true, false)
                            || tracker.database.openHelper.getWritableDatabase().delegate.inTransaction()) {
                        return;
                    }
                    RoomDatabase database = tracker.database;
                    // With write-ahead logging, reading the log and running the cleanup statement
                    // happen inside one transaction that commits both together; without it they
                    // run directly.
                    if (!database.writeAheadLogging) {
                        invalidated = collectInvalidatedIds();
                    } else {
                        SupportSQLiteDatabase db = database.openHelper.getWritableDatabase();
                        db.beginTransaction();
                        try {
                            invalidated = collectInvalidatedIds();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }
                } catch (SQLiteException | IllegalStateException e) {
                    // A closed or failing database is only logged and leaves invalidated null, so
                    // no observer is notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                } finally {
                    readLock.unlock();
                }
                // Observers are notified after the close lock has been released, iterating under
                // the observers monitor; an empty or null set notifies nobody.
                if (invalidated != null && !invalidated.isEmpty()) {
                    synchronized (tracker.observers) {
                        EntryIterator it = tracker.observers.iterator();
                        while (it.hasNext()) {
                            ((InvalidationTracker.ObserverWrapper) it.next().getValue()).notifyByTableInvalidStatus(invalidated);
                        }
                    }
                    return;
                }
                return;
            }
            case 10: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.subject;
                // The delegate worker's class name comes from the input data; an empty or missing
                // name sets a failure result at once.
                String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.q, "No worker to delegate to.");
                    worker.o.i(new FailureResult());
                    return;
                }
                // The worker factory builds the delegate from that class name; a null delegate
                // also ends in failure.
                worker.p = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.l);
                if (worker.p == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.q, "No worker to delegate to.");
                    worker.o.i(new FailureResult());
                    return;
                }
                // Without a stored work record for this worker's id there is nothing to check
                // constraints against, so the work fails.
                WorkRecord record = WorkRuntime.getInstance(worker.getApplicationContext()).database.recordDao().getRecord(worker.getId().toString());
                if (record == null) {
                    worker.o.i(new FailureResult());
                    return;
                }
                ConstraintsTracker constraintsTracker = new ConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                // The tracker is loaded with only this record and then asked whether all of its
                // constraints hold now; if not, a retry result is set instead of a failure.
                constraintsTracker.replace(Collections.singletonList(record));
                if (!constraintsTracker.areAllConstraintsMet(worker.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.q, StringConcat.concat("Constraints not met for delegate ", className, ". Requesting retry."));
                    worker.o.i(new RetryResult());
                    return;
                }
                WorkLogger.get().debug(ConstraintTrackingWorker.q, StringJoin.concat("Constraints met for delegate ", className));
                try {
                    ResultFuture startWork = worker.p.startWork();
                    // A SwipeSettleRunnable built from the worker and the delegate's future runs
                    // on the background executor once that future completes.
                    startWork.whenDone(new SwipeSettleRunnable(worker, startWork, 1, false), worker.getBackgroundExecutor());
                    return;
                } catch (Throwable th) {
                    Throwable[] errors = {th};
                    WorkLogger logger = WorkLogger.get();
                    String tag = ConstraintTrackingWorker.q;
                    logger.debug(tag, StringConcat.concat("Delegated worker ", className, " threw exception in startWork."), errors);
                    // When startWork throws, the flag n, read under lock m, decides the outcome:
                    // retry when set, failure otherwise.
                    synchronized (worker.m) {
                        if (worker.n) {
                            WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                            worker.o.i(new RetryResult());
                        } else {
                            worker.o.i(new FailureResult());
                        }
                    }
                    return;
                }
            }
            case 11: {
                // onUpdate is called while the host's lock is held.
                synchronized (((UpdateHost) this.subject).lock) {
                    ((UpdateHost) this.subject).state.listener.onUpdate();
                }
                return;
            }
            case 12: {
                ((ViewDragHelper) this.subject).setDragState(ViewDragHelper.STATE_IDLE);
                return;
            }
            case 13: {
                ((ClickGuard) this.subject).blocked = false;
                return;
            }
            // Sizes the text container and the colour image to the gallery view's current size,
            // then calls onWindowFocusChanged(true) directly; getHeight and getWidth return 0
            // before the gallery is laid out, so this must run after layout.
            case 14: {
                ((TextLibTestActivity) this.subject).textViewContainer.getLayoutParams().height = ((TextLibTestActivity) this.subject).galleryView.getHeight();
                ((TextLibTestActivity) this.subject).textViewContainer.getLayoutParams().width = ((TextLibTestActivity) this.subject).galleryView.getWidth();
                ((TextLibTestActivity) this.subject).imgColor.getLayoutParams().height = ((TextLibTestActivity) this.subject).galleryView.getHeight();
                ((TextLibTestActivity) this.subject).imgColor.getLayoutParams().width = ((TextLibTestActivity) this.subject).galleryView.getWidth();
                ((TextLibTestActivity) this.subject).onWindowFocusChanged(true);
                return;
            }
            case 15: {
                DrawerLayout.ViewDragCallback callback = (DrawerLayout.ViewDragCallback) this.subject;
                DrawerLayout layout = callback.layout;
                // The target position leaves edgeSize pixels of the drawer visible. Example: a
                // 300-wide left drawer with edgeSize 20 targets left -280; a right drawer in a
                // 1080-wide layout targets 1060.
                int edgeSize = callback.dragHelper.edgeSize;
                int gravity = callback.gravity;
                boolean leftEdge = gravity == Gravity.LEFT;
                View drawer;
                int targetLeft;
                if (leftEdge) {
                    drawer = layout.findDrawerWithGravity(Gravity.LEFT);
                    targetLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = layout.findDrawerWithGravity(Gravity.RIGHT);
                    targetLeft = layout.getWidth() - edgeSize;
                }
                // Peek the drawer out if it is still hidden behind the edge and not locked.
                if (drawer != null && (leftEdge && drawer.getLeft() < targetLeft || !leftEdge && drawer.getLeft() > targetLeft)
                        && layout.getDrawerLockMode(drawer) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                    callback.dragHelper.smoothSlideViewTo(drawer, targetLeft, drawer.getTop());
                    layoutParams.isPeeking = true;
                    layout.invalidate();
                    // The drawer on the opposite edge is closed, so only one drawer peeks at a
                    // time.
                    View otherDrawer = layout.findDrawerWithGravity(gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                    if (otherDrawer != null) {
                        layout.closeDrawer(otherDrawer);
                    }
                    // Children receive a single ACTION_CANCEL, and setting childrenCanceledTouch
                    // keeps it from being sent again while the flag stays set.
                    if (!layout.childrenCanceledTouch) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        int childCount = layout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            layout.getChildAt(index).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        layout.childrenCanceledTouch = true;
                    }
                }
                return;
            }
            case 16: {
                // The priority applies to the calling thread and is not restored after the
                // runnable returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.subject).run();
                return;
            }
            case 17: {
                ActiveResources cleaner = (ActiveResources) this.subject;
                cleaner.getClass();
                // Drains the reference queue until the thread is interrupted.
                while (true) {
                    try {
                        // remove() blocks until a weak reference is enqueued, and each one is
                        // passed to cleanupActiveReference; the interrupt flag is restored before
                        // returning so the caller can still see the interruption.
                        cleaner.cleanupActiveReference((ActiveResources.ResourceWeakReference) ((ReferenceQueue) cleaner.queue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 18: {
                PickerScreen screen = (PickerScreen) ((ScreenClickListener) this.subject).target;
                // Acts only when visibleCount is positive; the overlay is hidden, and if a host
                // activity exists the attached fragment is shown in a new transaction.
                if (screen.visibleCount > 0) {
                    View overlayView = screen.overlayView;
                    if (overlayView != null) {
                        // INVISIBLE keeps the overlay's layout space.
                        overlayView.setVisibility(View.INVISIBLE);
                    }
                    if (screen.getHostActivity() != null) {
                        androidx.fragment.app.FragmentManager fragmentManager = screen.getHostActivity().getSupportFragmentManager();
                        fragmentManager.getClass();
                        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                        transaction.show(screen.attachedFragment);
                        // commitInternal(true) commits with state loss allowed, so it does not
                        // throw after the activity's state has been saved.
                        transaction.commitInternal(true);
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                // Any kind outside 0 to 18 lands here, and the subject must be an
                // ActionClickListener whose target is an ActPermission.
                Toast.makeText((ActPermission) ((ActionClickListener) this.subject).target, "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Collects the id in column 0 of every log row with invalidated = 1 and closes the cursor even
     * if reading fails. Kind 9 calls it under the close lock and, with write-ahead logging, inside
     * a transaction.
     */
    public HashSet collectInvalidatedIds() {
        InvalidationTracker tracker = (InvalidationTracker) this.subject;
        HashSet invalidated = new HashSet();
        Cursor cursor = tracker.database.query(new androidx.emoji2.text.s_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 8));
        try {
            while (cursor.moveToNext()) {
                invalidated.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
        }
        // The cleanup statement runs only when at least one id was found, so an empty result
        // leaves the log table untouched.
        if (!invalidated.isEmpty()) {
            tracker.cleanupStatement.execute();
        }
        return invalidated;
    }
}
