// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder (obfuscated b4.f_2): collects network extras.
package b4;

import android.os.Bundle;

public class f_2 {
    public final int kind;
    public final Bundle extras = new Bundle();

    public f_2(int kind) {
        this.kind = kind;
    }

    /** addNetworkExtrasBundle: adds the extras (e.g. "collapsible") to the request. */
    public f_2 b(Bundle more) {
        extras.putAll(more);
        return this;
    }
}
