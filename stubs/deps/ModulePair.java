// Stand-in for a dependency-injection module pair: a core module and its action.
package deps;

public final class ModulePair {
    public final Object module;
    public final Object action;

    public ModulePair(Object module, Object action) {
        this.module = module;
        this.action = action;
    }
}
