// Stand-in for Room's InvalidationTracker.ObserverWrapper: one registered observer.
package tracking;

public final class ObserverWrapper {
}
