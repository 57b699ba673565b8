// Stand-in for CoordinatorLayout.Behavior: the base of the view behaviours.
package coordinator;

public abstract class ViewBehaviorHolder {
}
