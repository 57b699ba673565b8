// Stand-in for a dependency-injection core module a paired service is built with.
package core;

public interface CoreModule {
}
