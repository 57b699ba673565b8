/*
 * Starts the splash under Robolectric with the network reported as having no capabilities, then
 * checks where it navigates and what consent status it leaves in the "consent" preferences. Each
 * test seeds that store first, since start-up reads it. With a form available, consent ends
 * OBTAINED; without one it stays REQUIRED. In both cases the next screen is ActPermission.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.ActPermission;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.Activity_Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import consent.ConsentStatus;
import consent.FormManager;

/** The splash's start-up asks for consent through the consent path, then goes on. */
@RunWith(RobolectricTestRunner.class)
public class ConsentStartTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences store = app.getSharedPreferences("consent", Context.MODE_PRIVATE);

    private Activity_Splash launchOffline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty NetworkCapabilities on the active network make the device look as if it has no
        // usable connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // Runs the main-thread work that start-up posted, so the consent path and the navigation
        // finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static String next(Activity_Splash splash) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so a later call returns null unless another
        // activity was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void requiredConsentWithForm_showsItRecordsConsentAndCallsBackOnce() {
        // commit, not apply, writes the values before the activity is built.
        store.edit().putInt(ConsentStatus.KEY, ConsentStatus.REQUIRED).putBoolean(FormManager.FORM_AVAILABLE, true).commit();
        Activity_Splash splash = launchOffline();
        assertEquals(ActPermission.class.getName(), next(splash));
        assertEquals(ConsentStatus.OBTAINED, store.getInt(ConsentStatus.KEY, 0));
        // The load's time-out finds the callback taken and does nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Null here shows that the time-out started no second activity.
        assertNull(next(splash));
    }

    @Test
    public void requiredConsentWithoutForm_failsTheLoadAndStillCallsBack() {
        store.edit().putInt(ConsentStatus.KEY, ConsentStatus.REQUIRED).commit();
        Activity_Splash splash = launchOffline();
        assertEquals(ActPermission.class.getName(), next(splash));
        // The status is unchanged because the failed load records nothing, yet the splash still
        // moved on.
        assertEquals(ConsentStatus.REQUIRED, store.getInt(ConsentStatus.KEY, 0));
    }
}
