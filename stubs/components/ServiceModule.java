// Stand-in for a dependency-injection module a composite service is built with.
package components;

public interface ServiceModule {
}
