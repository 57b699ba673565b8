// Stand-in for a dependency-injection source a composite service is built from.
package sources;

public interface Source {
}
