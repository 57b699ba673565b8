/*
 * Shows a bundled HTML page in a WebView, with a progress bar and a back image. onCreate sets up
 * the window, finds the three views, enables JavaScript and calls setupWebView. setupWebView shows
 * the progress bar, configures the settings, installs a PageLoadClient built with code 3 and loads
 * the asset page. The WebView is paused and resumed together with the activity, and both the back
 * key and the home menu item lead to a new ActivityMain_Launcher.
 */
package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.tasks.PageLoadClient;
import app.tasks.ScreenClickListener;

import display.WindowConfigurator;

public class PrivacyPolicy extends Activity {

    public ImageView backButton;
    public WebView webView;
    public ProgressBar progressBar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ly_activity_privacy_policy);
        try {
            WindowConfigurator.configure(getWindow());
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        backButton = findViewById(R.id.imgBackApps);
        progressBar = findViewById(R.id.prgLoading);
        webView = findViewById(R.id.webView1);
        backButton.setOnClickListener(
                new ScreenClickListener(8, PrivacyPolicy.this));
        // An exception here is caught and ignored, leaving the screen open with no page loaded.
        try {
            webView.setClickable(true);
            webView.setFocusableInTouchMode(true);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            setupWebView();
        } catch (Exception e) {
        }
    }

    public final void setupWebView() {
        // isShown is also false when an ancestor is hidden, so VISIBLE is set whenever the bar is
        // not currently on screen.
        if (!progressBar.isShown()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Overview mode combined with a wide viewport lays the page out at its own width and zooms
        // it out to fit the WebView.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setWebViewClient(
                new PageLoadClient(3, PrivacyPolicy.this));
        webView.loadUrl("file:///android_asset/videomixer.html");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {

        super.onResume();

        // The WebView is resumed after super.onResume and paused before super.onPause, so it only
        // runs while the activity is in the foreground.
        webView.onResume();
    }

    @Override
    public final void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public final void onBackPressed() {
        // Back always starts a fresh ActivityMain_Launcher and finishes this screen, rather than
        // returning to whatever lies below it in the stack.
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
