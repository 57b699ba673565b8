/*
 * Opens the privacy page through the home menu's entry and checks that its web view loads a file
 * from the app's assets. It also checks that the spinner hides only once the page reports
 * finished, and that both the on-screen back arrow and the system back return to the home menu.
 */
package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy page shows the bundled page and goes back to the home menu. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    private PrivacyPolicy open() {
        ActivityMain_Launcher menu = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();
        menu.findViewById(R.id.PrivacyPolicySet).performClick();
        return Robolectric.buildActivity(PrivacyPolicy.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    @Test
    public void loadsBundledPageAndHidesSpinnerWhenLoaded() throws Exception {
        PrivacyPolicy page = open();
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/videomixer.html", url);
        // Opening the asset throws if the file is not bundled, so this checks that the URL points
        // at a real asset.
        page.getAssets().open(url.substring("file:///android_asset/".length())).close();
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        // The client's onPageFinished is invoked directly to simulate the load completing.
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, url);
        assertEquals(View.GONE, page.progressBar.getVisibility());
    }

    @Test
    public void backArrowAndBackOpenHomeMenu() {
        PrivacyPolicy page = open();
        page.findViewById(R.id.imgBackApps).performClick();
        PrivacyPolicy other = open();
        other.onBackPressed();
        // Both pages, closed in two different ways, must have started the menu and be finishing.
        for (PrivacyPolicy left : new PrivacyPolicy[]{page, other}) {
            assertEquals(ActivityMain_Launcher.class.getName(),
                    shadowOf(left).getNextStartedActivity().getComponent().getClassName());
            assertTrue(left.isFinishing());
        }
    }
}
