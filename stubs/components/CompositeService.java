// Stand-in for a dependency-injection product built from four sources, two modules and an action.
package components;

import intents.DeferredIntentAction;
import sources.Source;

public final class CompositeService {
    public final Source[] sources;
    public final ServiceModule primaryModule;
    public final ServiceModule secondaryModule;
    public final DeferredIntentAction action;

    public CompositeService(Source first, Source second, Source third, Source fourth,
            ServiceModule primaryModule, ServiceModule secondaryModule, DeferredIntentAction action) {
        this.sources = new Source[] {first, second, third, fourth};
        this.primaryModule = primaryModule;
        this.secondaryModule = secondaryModule;
        this.action = action;
    }
}
