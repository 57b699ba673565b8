// Stand-in for the Google Mobile Ads SDK's client flag store: flags read from the app's "ads_flags" preferences.
package adsclient;

import android.content.Context;
import android.content.SharedPreferences;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final Flags flags = new Flags();

    private ClientConfig() {
    }

    /** The store: each flag has its default until the preferences are open and hold a value for it. */
    public static final class Flags {
        private volatile SharedPreferences prefs;

        public void open(Context context) {
            prefs = context.getApplicationContext().getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
        }

        public Object read(Flag flag) {
            SharedPreferences p = prefs;
            return p == null ? flag.fallback : p.getBoolean(flag.name, flag.fallback);
        }
    }

    /** A boolean flag with its default. */
    public static final class Flag {
        public final String name;
        public final boolean fallback;

        public Flag(String name, boolean fallback) {
            this.name = name;
            this.fallback = fallback;
        }

        /** Its current value. */
        public Object n() {
            return instance.flags.read(this);
        }
    }
}
