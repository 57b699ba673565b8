/*
 * Shows a fullscreen screen that asks for photo access. Once the platform reports a permission
 * result, it either opens ActivityMain_Launcher and finishes, or shows an explanation dialog.
 * onCreate sets up the window and hands the start text's taps and the back press to listener
 * objects built with this activity and numeric codes. onRequestPermissionsResult decides by
 * checking the current grant state again rather than reading grantResults. showPermissionDialog
 * builds a new dialog on every call.
 */
package com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.AppCompatButton;
import app.tasks.BackPressHandler;

import app.tasks.ScreenClickListener;

import androidx.core.content.ContextCompat;

import display.WindowConfigurator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import java.util.Objects;

import app.views.ActionClickListener;
import app.views.DismissDialogListener;

public class ActPermission extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // hide the action bar
        WindowDecorActionBar actionBar = getSupportActionBar();
        // The bar is marked hidden and updateVisibility runs only when the app has not already
        // hidden it, so a second pass leaves it untouched.
        if (!actionBar.mHiddenByApp) {
            actionBar.mHiddenByApp = true;
            actionBar.updateVisibility(false);
        }
        setContentView(R.layout.permission_activity);
        try {
            // Any failure while configuring the window is rethrown unchecked, which aborts
            // creation instead of carrying on with a partly configured window.
            WindowConfigurator.configure(getWindow());
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        ((TextView) findViewById(R.id.txtStart)).setOnClickListener(
                new ScreenClickListener(7, ActPermission.this));

        // Passing this activity as the lifecycle owner ties the callback to it, so the dispatcher
        // drops the callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(
                this,
                new BackPressHandler(ActPermission.this, 4)
        );

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // From API 33 only READ_MEDIA_IMAGES is checked. requestCode, permissions and grantResults
        // are never read, so the outcome depends only on the grant state at this moment, whichever
        // request led here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(ActPermission.this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(ActPermission.this, ActivityMain_Launcher.class));
                // Finishing after starting the main screen takes this screen off the back stack.
                finish();
            } else {
                showPermissionDialog();
            }
        } else {
            // Below API 33 both the read and the write storage permissions must be granted to continue.
            // Otherwise the explanation dialog is shown again.
            int readGranted = ContextCompat.checkSelfPermission(ActPermission.this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeGranted = ContextCompat.checkSelfPermission(ActPermission.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writeGranted == PackageManager.PERMISSION_GRANTED && readGranted == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(ActPermission.this, ActivityMain_Launcher.class));
                finish();
            } else {
                showPermissionDialog();
            }
        }
    }

    public final void showPermissionDialog() {
        // Each call creates a new Dialog, so repeated denials each build and show a fresh one.
        final Dialog dialog = new Dialog(
                ActPermission.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rjddialogpermission);
        // requireNonNull throws at once if the dialog has no window, instead of failing later when
        // the background is set.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside does not close the dialog; setCancelable is left at its default.
        dialog.setCanceledOnTouchOutside(false);
        // Both casts assume the layout's btnLATER and btnDOES are AppCompatButtons; any other view
        // type under those ids throws ClassCastException.
        AppCompatButton btnLATER = (AppCompatButton) dialog.findViewById(R.id.btnLATER);
        AppCompatButton btnDOES = (AppCompatButton) dialog.findViewById(R.id.btnDOES);


        btnLATER.setOnClickListener(
                new DismissDialogListener(dialog, 0));

        btnDOES.setOnClickListener(new ActionClickListener(ActPermission.this, dialog, 0));

        dialog.show();
    }

}
