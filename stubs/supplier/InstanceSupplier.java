// Stand-in for a dependency-injection Factory: a provider that builds a new instance each time.
package supplier;

import provider.InstanceProvider;

public interface InstanceSupplier extends InstanceProvider {
}
