// Stand-in for the consent SDK's form manager: the form the store says is available, and the builder.
package consent;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormManager {
    public static final String FORM_AVAILABLE = "form_available";
    public final AtomicReference<FormSpec> formRef;
    public final Supplier<?> builderProvider;

    public FormManager(SharedPreferences store, Supplier<?> builderProvider) {
        this.formRef = new AtomicReference<>(store.getBoolean(FORM_AVAILABLE, false) ? new FormSpec() : null);
        this.builderProvider = builderProvider;
    }
}
