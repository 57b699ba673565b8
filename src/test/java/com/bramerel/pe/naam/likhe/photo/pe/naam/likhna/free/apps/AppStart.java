package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric the way a launcher does: the activity of the manifest's
 * MAIN/LAUNCHER filter is created, and the screens it opens are followed and named.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        Class<?> screen = Class.forName(info.activityInfo.name);
        Intent next = new Intent(launch).setClassName(app, screen.getName());
        while (next != null && next.getComponent() != null) {
            screen = Class.forName(next.getComponent().getClassName());
            System.out.println("Screen: " + screen.getSimpleName());
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("The app rests on: " + screen.getSimpleName());
    }
}
