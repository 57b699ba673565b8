// Stand-in for the consent SDK's ConsentInformation: the status kept in the consent store.
package consent;

import android.content.SharedPreferences;

public final class ConsentStatus {
    public static final String KEY = "consent_status";
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
    final SharedPreferences store;

    public ConsentStatus(SharedPreferences store) {
        this.store = store;
    }

    /** True when no consent is needed (a fresh app) or it was given. */
    public boolean isSatisfied() {
        return store.getInt(KEY, NOT_REQUIRED) != REQUIRED;
    }
}
