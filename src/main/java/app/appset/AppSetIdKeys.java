/*
 * Holds one TagKey named "app_set_id", both on its own and as a one-element array.
 */
package app.appset;

import tags.TagKey;

public abstract class AppSetIdKeys {
    public static final TagKey appSetIdKey;
    public static final TagKey[] appSetIdKeys;

    static {
        appSetIdKey = new TagKey("app_set_id");
        appSetIdKeys = new TagKey[]{appSetIdKey};
    }
}
