// Stand-in for a dependency-injection Provider: builds an instance.
package provider;

public interface InstanceProvider {
    Object create();
}
