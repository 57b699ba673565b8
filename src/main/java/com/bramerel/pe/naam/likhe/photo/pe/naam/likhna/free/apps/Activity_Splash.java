/*
 * Splash screen that starts an interstitial ad flow with an AdFinishedCallback built with this
 * activity and code 9, shows a progress bar, and routes on to the main or permission screen.
 * checkNetworkAndProceed checks for a validated network. When one exists it passes a
 * SplashAdLoader for this activity to MobileAds and returns without navigating; otherwise it calls
 * openNextScreen. openNextScreen picks the target screen from the photo or storage permissions and
 * finishes the splash in every branch.
 */
package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import ads.InterstitialAds;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.content.pm.PackageManager;

import app.tasks.AdFinishedCallback;

import com.telvivo.sticker.Utility;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.zq0;

import androidx.core.content.ContextCompat;

import display.WindowConfigurator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import app.views.SplashAdLoader;

public class Activity_Splash extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public Activity_Splash() {
        // Each construction of the activity creates a zq0 with argument 2 and keeps no reference
        // to it.
        new zq0(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // hide the action bar
        WindowDecorActionBar actionBar = getSupportActionBar();
        // The action bar is hidden before setContentView, the same way as in the permission
        // screen.
        if (!actionBar.mHiddenByApp) {
            actionBar.mHiddenByApp = true;
            actionBar.updateVisibility(false);
        }
        setContentView(R.layout.cut_splash);

        try {
            WindowConfigurator.configure(getWindow());
        } catch (Exception ex) {
            // A window configuration failure is rethrown unchecked, so the splash does not
            // continue half set up.
            throw new RuntimeException(ex);
        }
        InterstitialAds interstitialAds = new InterstitialAds(Activity_Splash.this);
        // The ad flow is started before the progress bar is made visible; both happen within
        // onCreate.
        interstitialAds.start(new AdFinishedCallback(9, Activity_Splash.this));
        ProgressBar simpleProgressBar = (ProgressBar) findViewById(R.id.billionapp_simpleprogressbar);
        simpleProgressBar.setVisibility(View.VISIBLE);
    }

    public final void checkNetworkAndProceed() {
        try {
            Context context = this.getApplicationContext();
            // reading the field makes sure Utility is initialised
            int[][] grid = Utility.grid;
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // A null capabilities object, or a network the system has not marked validated, counts
            // as offline, so only a working connection leads to the ad path.
            boolean isConnected = networkCapabilities != null
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            if (isConnected) {
                // On the online path this method does not open the next screen itself; navigation
                // is left to the SplashAdLoader handed over here.
                MobileAds.a(Activity_Splash.this, new SplashAdLoader(Activity_Splash.this));
                return;
            }
            openNextScreen();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final void openNextScreen() {
        // The permission rule matches ActPermission: from API 33 READ_MEDIA_IMAGES alone decides,
        // and below it both READ and WRITE external storage must be granted. Granted goes to
        // ActivityMain_Launcher, anything else to ActPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    Activity_Splash.this,
                    android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Activity_Splash.this, ActivityMain_Launcher.class));
            } else {
                startActivity(new Intent(Activity_Splash.this, ActPermission.class));
            }
            // finish runs in both branches, so back from the next screen never returns to the
            // splash.
            finish();
        } else {
            int readGranted = ContextCompat
                    .checkSelfPermission(
                            Activity_Splash.this,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeGranted = ContextCompat
                    .checkSelfPermission(
                            Activity_Splash.this,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (writeGranted == PackageManager.PERMISSION_GRANTED && readGranted == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Activity_Splash.this, ActivityMain_Launcher.class));
            } else {
                startActivity(new Intent(Activity_Splash.this, ActPermission.class));
            }
            finish();
        }
    }
}
