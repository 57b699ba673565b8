/*
 * Activity that shows the files in a named folder under the public Pictures directory as a grid.
 * loadPhotos creates a new MediaGridAdapter, attaches it to the grid, creates the folder if it is
 * missing, and appends the absolute path of each file to the adapter's item list. loadPhotos runs
 * from both onCreate and onResume. On first launch it therefore runs twice, and each return to the
 * activity rebuilds the grid from the folder's current contents.
 */
package com.telvivo.creationlibrary;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.GridView;
import android.view.Window;
import android.view.WindowManager;

import app.tasks.BackPressHandler;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.MediaGridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import display.WindowConfigurator;

public class MyPhotos extends AppCompatActivity {
    public GridView gridView;
    public MediaGridAdapter photoAdapter;

    /**
     * A new adapter is created on every call, so paths from earlier calls are not carried over.
     */
    public final void loadPhotos() {
        photoAdapter = new MediaGridAdapter(this, this);
        gridView.setAdapter(photoAdapter);

        // The folder name comes from the directory string resource.
        File myDirectory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), getString(R.string.directory));
        if (!myDirectory.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            // The mkdirs result is only logged; listing still runs if creation failed.
            boolean result = myDirectory.mkdirs();
            Log.d("TAG", "Folder creation " + (result ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }
        try {
            // listFiles returns null if the path is not a readable directory; requireNonNull turns
            // that into an exception, which the catch below logs, leaving the grid empty.
            File[] files = myDirectory.listFiles();
            Objects.requireNonNull(files);
            // Paths are appended straight into the adapter's own list, which must be an ArrayList
            // of strings for this cast to succeed.
            ArrayList<String> mediaList = (ArrayList<String>) photoAdapter.items;
            for (File fl : files) {
                // Every entry is added, subdirectories included, in the order listFiles returns
                // them.
                mediaList.add(fl.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_myphotos);
        try {
            WindowConfigurator.configure(getWindow());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        gridView = (GridView) findViewById(R.id.gridView);
        // The grid must be found before loadPhotos, which sets the adapter on it.
        loadPhotos();
        // Index 2 selects this screen's back behaviour in the shared handler, where the image
        // screen uses 1.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on each resume so files added or deleted elsewhere appear when the user returns.
        loadPhotos();
    }
}
