/*
 * Full-screen activity that shows one image and offers set-as, delete and share buttons. onCreate
 * removes the title bar, sets fullscreen and lets WindowConfigurator adjust the window. It loads
 * the path from the iimage intent extra into img_large with Glide, gives each button a
 * MenuClickListener with its own index, and registers a BackPressHandler.
 */
package com.telvivo.creationlibrary;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import app.tasks.BackPressHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.MenuClickListener;

import display.WindowConfigurator;

public class LargeImageActivity extends AppCompatActivity {
    public String imagePath;
    public AlertDialog.Builder dialogBuilder;

    @Override
    public final void onCreate(Bundle bundle) {
        // Window features must be requested before any content is added, so these calls come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.cut_share1);
        try {
            // Any failure while configuring the window is rethrown unchecked, which stops the
            // activity from being created.
            WindowConfigurator.configure(getWindow());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The activity must be started with extras that carry the iimage key; without any extras,
        // getExtras returns null and this line throws.
        imagePath = getIntent().getExtras().getString("iimage");
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        // The request manager is obtained for this activity, so Glide ties the load to the
        // activity's lifecycle.
        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(imagePath).into((AppCompatImageView) findViewById(R.id.img_large));
        LinearLayout buttonApply = (LinearLayout) findViewById(R.id.img_setas);
        // The shared listener tells the buttons apart by this index: 0 for set-as, 1 for delete
        // and 2 for share.
        buttonApply.setOnClickListener(new MenuClickListener(this, 0));

        LinearLayout delete = (LinearLayout) findViewById(R.id.img_delete);
        delete.setOnClickListener(new MenuClickListener(this, 1));

        LinearLayout share = (LinearLayout) findViewById(R.id.img_share);
        share.setOnClickListener(new MenuClickListener(this,2));
        // Registering with this activity as owner keeps the back callback active only while the
        // activity is started.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 1));

    }

}
