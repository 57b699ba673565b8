// Stand-in for a dependency-injection product built from a core module and an action.
package components;

import core.CoreModule;
import intents.DeferredIntentAction;

public final class PairedService {
    public final CoreModule module;
    public final DeferredIntentAction action;

    public PairedService(CoreModule module, DeferredIntentAction action) {
        this.module = module;
        this.action = action;
    }
}
