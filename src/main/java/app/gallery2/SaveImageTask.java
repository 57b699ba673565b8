/*
 * Runs in the usual AsyncTask order: onPreExecute shows a progress dialog, doInBackground scales
 * and writes the image off the main thread, and onPostExecute closes the dialog, starts a media
 * scan and hands navigation to the static AdState. Between phases the task itself passes only
 * savedPath. The bitmap arrives through Utility.finalBitmap, and the follow-up action leaves
 * through AdState.pendingAction.
 */
package app.gallery2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import app.tasks.AdFinishedCallback;

import app.gallery.MediaScanClient;
import com.telvivo.creationlibrary.LargeImageActivity;
import com.telvivo.mytext.TextLibTestActivity;
import com.telvivo.sticker.Utility;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import adstate.AdState;
import admanager.InterstitialAds;
import pending.DeferredIntentAction;

/**
 * Saves Utility.finalBitmap as a JPEG in a named folder under the public Pictures directory. It
 * then has the file scanned and moves on to LargeImageActivity, showing an interstitial ad first
 * when online.
 */
public final class SaveImageTask extends AsyncTask<Void, Void, Void> {
    public final TextLibTestActivity activity;
    public ProgressDialog progressDialog;
    /**
     * Written on the background thread and read in onPostExecute; it is null after a failed write.
     */
    public String savedPath;

    public SaveImageTask(TextLibTestActivity textLibTestActivity) {
        this.activity = textLibTestActivity;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        Bitmap bitmap = Utility.finalBitmap;
        // The edited bitmap is saved at twice its size.
        int width = bitmap.getWidth() * 2;
        int height = Utility.finalBitmap.getHeight() * 2;
        TextLibTestActivity textLibTestActivity = this.activity;
        int width2 = bitmap.getWidth();
        int height2 = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Example: a 500×400 bitmap gives factors 1000/500 and 800/400, both 2.0, so the saved
        // image is 1000×800.
        matrix.postScale(((float) width) / width2, ((float) height) / height2);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width2, height2, matrix, false);
        // The source is recycled here, so Utility.finalBitmap can no longer be drawn once this
        // task has run.
        bitmap.recycle();
        // The file name is the clock reading in milliseconds plus .jpg, inside the folder named by
        // the directory string resource.
        String fileName = String.valueOf(System.currentTimeMillis());
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), textLibTestActivity.getString(R.string.directory));
        if (file.exists()) {
            Log.d("TAG", "Folder already exists.");
        } else {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            Log.d("TAG", "Folder creation " + (file.mkdirs() ? "success" : "failed"));
        }
        this.savedPath = file.getAbsolutePath() + "/" + fileName + ".jpg";
        new File(this.savedPath).getParentFile().mkdirs();
        // Write errors are printed and clear savedPath, so onPostExecute neither scans nor opens
        // a file that was not written.
        try (OutputStream fileOutputStream = new FileOutputStream(this.savedPath)) {
            // Quality 90 on the 0 to 100 JPEG scale.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            this.savedPath = null;
        } catch (IOException e2) {
            e2.printStackTrace();
            this.savedPath = null;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        try {
            // Any exception from cancelling is swallowed so the scan and the navigation still run.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception unused) {
        }
        TextLibTestActivity textLibTestActivity = this.activity;
        Context applicationContext = textLibTestActivity.getApplicationContext();
        // A failed save stops here, after the dialog has already been closed.
        if (this.savedPath == null) {
            return;
        }
        File file = new File(this.savedPath);
        MediaScanClient scanClient = new MediaScanClient(1);
        scanClient.path = file.getAbsolutePath();
        (scanClient.connection = new MediaScannerConnection(applicationContext, scanClient)).connect();
        Intent intent = new Intent(textLibTestActivity, LargeImageActivity.class);
        if (this.savedPath != null) {
            // The deferred action and the activity are parked in static AdState fields so code
            // outside this task can run the action later; the offline branch below runs it
            // directly.
            AdState.pendingAction = new DeferredIntentAction(textLibTestActivity, intent, this.savedPath, 28, false);
            AdState.activity = textLibTestActivity;
            ConnectivityManager connectivityManager = (ConnectivityManager) textLibTestActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // With a validated connection an ad is shown first; otherwise the pending action runs at once.
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                // The dialog is stored in AdState, not in this task, and neither back nor an
                // outside touch cancels it, so it stays up until code elsewhere closes it.
                AdState.progressDialog = ProgressDialog.show(textLibTestActivity, "", "Showing Ads...", true);
                AdState.progressDialog.setCancelable(false);
                AdState.progressDialog.setCanceledOnTouchOutside(false);
                Activity activity = AdState.activity;
                // The first call creates the singleton with the current activity; later saves
                // reuse that instance even when they come from another activity.
                if (InterstitialAds.instance == null) {
                    InterstitialAds.instance = new InterstitialAds(activity);
                }
                AdState.adManager = InterstitialAds.instance;
                AdState.adManager.show(new AdFinishedCallback(6, textLibTestActivity));
            } else if (AdState.pendingAction != null) {
                // Cleared after one run so the same pending action cannot run twice.
                AdState.pendingAction.proceed();
                AdState.pendingAction = null;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.activity, 2);
        this.progressDialog.setMessage("Saving image ...");
        // Shown on the main thread before doInBackground starts, and closed in onPostExecute
        // whether or not the save worked.
        this.progressDialog.show();
        super.onPreExecute();
    }
}
