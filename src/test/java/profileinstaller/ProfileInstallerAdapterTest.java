/*
 * Exercises ProfileInstallerAdapter in four roles, chosen by what it wraps. It reports a result
 * from inside a ProfileInstallReceiver, picks a handler for an element, dismisses a view through a
 * swipe behaviour or a drawer layout, and creates a service. Each test builds the wrapped object,
 * calls the adapter and checks either that object or the value returned. Robolectric supplies the
 * application, the main looper and the captured log.
 */
package profileinstaller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import com.google.android.material.behavior.SwipeDismissBehavior;
import components.*;
import deps.ModulePair;
import androidx.drawerlayout.widget.DrawerLayout;
import elements.*;
import handlers.ElementHandler;
import intents.DeferredIntentAction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfileInstallerAdapterTest {
    /**
     * Implements three kinds at once, so the adapter's order of checks decides which handler wins.
     */
    static class Both implements Kind0Element, Kind8Element, Kind2Element {
    }

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void reportResultLogsAndSetsTheResultCode() {
        Exception cause = new Exception();
        app.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both reports run inside the ordered broadcast, where a result can still be set;
                // the second code, 9, replaces the first, 7.
                new ProfileInstallerAdapter(0, this).reportResult(7, cause);
                new ProfileInstallerAdapter(0, this).reportResult(9, "x");
            }
        }, new IntentFilter("install"), Context.RECEIVER_NOT_EXPORTED);
        // A one-element array lets the anonymous receiver write the code back.
        int[] code = {0};
        // The final receiver runs after the registered one and reads the result code it left.
        app.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Broadcasts are delivered on the main looper, so the looper must run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(9, code[0]);
        ShadowLog.LogItem failure = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        ShadowLog.LogItem other = ShadowLog.getLogsForTag("ProfileInstaller").get(1);
        // Code 7 is expected to log as RESULT_IO_EXCEPTION with the passed exception attached;
        // code 9 with a string logs an empty message.
        assertEquals("RESULT_IO_EXCEPTION", failure.msg);
        assertSame(cause, failure.throwable);
        assertEquals("", other.msg);
    }

    @Test
    public void elementsGetTheHandlerOfTheirFirstMatchingKind() {
        Kind22Element element = new Kind22Element() {
        };
        ElementHandler handler = (ElementHandler) new ProfileInstallerAdapter(element).getTarget();
        assertEquals(22, handler.kind);
        assertSame(element, handler.element);
        // 8 is checked before 0 and 2.
        assertEquals(8, ((ElementHandler) new ProfileInstallerAdapter(new Both()).getTarget()).kind);
        // An element that implements no known kind gets no handler.
        assertNull(new ProfileInstallerAdapter(new Element() {
        }).getTarget());
    }

    @Test
    public void dismissSlidesASwipeViewOrClosesAnUnlockedDrawer() {
        SwipeDismissBehavior swipe = new SwipeDismissBehavior();
        View view = new View(app);
        // The 300-pixel width sets the slide distance: an end-to-start dismiss moves the view to
        // -300 and fades it to alpha 0.
        view.layout(0, 0, 300, 100);
        ProfileInstallerAdapter swiper = new ProfileInstallerAdapter(10, swipe);
        swipe.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START;
        assertTrue(swiper.onViewDismiss(view));
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        swipe.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
        assertTrue(swiper.onViewDismiss(view));
        // The view starts from -300, and the start-to-end dismiss is expected to bring it back to
        // 0.
        assertEquals(0, view.getLeft());

        DrawerLayout host = new DrawerLayout(app);
        View drawer = new View(app);
        // Gravity 3 is Gravity.LEFT, which makes this view a left drawer.
        host.addView(drawer, new DrawerLayout.LayoutParams(200, 100, 3));
        drawer.layout(0, 0, 200, 100);
        ProfileInstallerAdapter command = new ProfileInstallerAdapter(4, host);
        host.lockModeLeft = DrawerLayout.LOCK_MODE_LOCKED_OPEN;
        // A drawer locked open refuses the dismiss.
        assertFalse(command.onViewDismiss(drawer));
        host.lockModeLeft = DrawerLayout.LOCK_MODE_UNLOCKED;
        assertTrue(command.onViewDismiss(drawer));
        // Once unlocked, closing moves the 200-wide drawer to -200, just past the left edge.
        assertEquals(-200, drawer.getLeft());
    }

    @Test
    public void createBuildsAPairedServiceForKind13ElseAComposite() {
        core.CoreModule module = new core.CoreModule() {
        };
        DeferredIntentAction action = new DeferredIntentAction(null, null, null, 21);
        // Kind 13 with a ModulePair yields a PairedService that holds the pair's module.
        assertSame(module, ((PairedService) new ProfileInstallerAdapter(13, new ModulePair(module, action)).create()).module);

        sources.Source a = new sources.Source() {
        };
        ServiceModule m = new ServiceModule() {
        };
        Object composite = new ProfileInstallerAdapter(0, new bindings.ServiceBindings(a, a, a, a, m, m, action)).create();
        // All four sources are the same object, so index 3 only shows that the sources reached the
        // composite.
        assertSame(a, ((CompositeService) composite).sources[3]);
    }
}
