// Stand-in for AndroidX's ProfileInstallReceiver: its result code is what the adapter reports results into.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /** Installing profiles is not part of this build; nothing sends it a broadcast. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
