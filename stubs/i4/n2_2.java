// Stand-in for the Google Mobile Ads SDK's MediaContent (obfuscated i4.n2_2): the media delegate and its video controller.
package i4;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.xj;

public class n2_2 {
    public final xj a;
    public final VideoController b = new VideoController();

    public n2_2(xj delegate) {
        a = delegate;
    }
}
