/*
 * Shows the main menu. Six tappable areas each get a MenuClickListener built with this activity
 * and a distinct code from 0 to 5. The back key opens an exit confirmation dialog instead of
 * leaving the screen directly, and the title and fullscreen requests precede setContentView.
 */
package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import display.WindowConfigurator;

import app.tasks.ButtonListener;
import app.tasks.CancelListener;

import app.views.MenuClickListener;

public class ActivityMain_Launcher extends Activity {
    public AlertDialog.Builder exitDialogBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The request must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main_layout_only_photo);
        try {
            WindowConfigurator.configure(getWindow());
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // If any of the six ids is absent from the layout, findViewById returns null and the
        // resulting exception is caught and printed. Views after the failing one then get no
        // listener.
        try {
            findViewById(R.id.PhotoEditorFrame).setOnClickListener(
                    new MenuClickListener(ActivityMain_Launcher.this, 0));
            findViewById(R.id.PhotoEditorCreation).setOnClickListener(
                    new MenuClickListener(ActivityMain_Launcher.this, 1));
            findViewById(R.id.PrivacyPolicySet).setOnClickListener(
                    new MenuClickListener(ActivityMain_Launcher.this, 2));
            findViewById(R.id.lin_ShareApp).setOnClickListener(
                    new MenuClickListener(ActivityMain_Launcher.this, 3));
            findViewById(R.id.lin_AD_Bottom).setOnClickListener(
                    new MenuClickListener(ActivityMain_Launcher.this, 4));
            findViewById(R.id.lin_RateApp).setOnClickListener(
                    new MenuClickListener(ActivityMain_Launcher.this, 5));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Super is not called, so back never closes this screen by itself. Leaving depends on the
     * listener behind the "Yes" button.
     */
    @Override
    public final void onBackPressed() {
        try {
            AlertDialog.Builder builder
                    = new AlertDialog
                    .Builder(ActivityMain_Launcher.this, R.style.AlertDialogDanger);
            builder.setMessage("Are you sure want to exit this application?");

            // Cancelable means the back key or an outside tap can close the dialog without either
            // button being pressed.
            builder.setCancelable(true);

            // Both buttons use listeners built with code 8; only the positive one also receives
            // this activity.
            builder.setPositiveButton(
                    "Yes",
                    new ButtonListener(
                            8, ActivityMain_Launcher.this));

            builder.setNegativeButton(
                    "No",
                    new CancelListener(8));

            AlertDialog alertDialog = builder.create();

            // Any exception while building or showing the dialog is caught and dropped, so back
            // then has no visible effect.
            alertDialog.show();
        } catch (Exception ignored) {

        }

    }
}
