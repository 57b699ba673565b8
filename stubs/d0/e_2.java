// Stand-in for AndroidX ContextCompat (obfuscated d0.e_2): a(context, permission) is checkSelfPermission.
package d0;

import android.content.Context;
import android.os.Process;

public class e_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
