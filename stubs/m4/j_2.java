// Stand-in for the Google Mobile Ads SDK's logger (obfuscated m4.j_2).
package m4;

import android.util.Log;

public class j_2 {
    /** Logs an error with its cause. */
    public static void f(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
