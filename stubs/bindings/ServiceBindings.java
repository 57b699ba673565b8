// Stand-in for a dependency-injection module's bindings: the parts a composite service is built from.
package bindings;

public final class ServiceBindings {
    public final Object firstSource;
    public final Object secondSource;
    public final Object thirdSource;
    public final Object fourthSource;
    public final Object primaryModule;
    public final Object secondaryModule;
    public final Object action;

    public ServiceBindings(Object firstSource, Object secondSource, Object thirdSource, Object fourthSource,
            Object primaryModule, Object secondaryModule, Object action) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.primaryModule = primaryModule;
        this.secondaryModule = secondaryModule;
        this.action = action;
    }
}
