// Stand-in for the ads SDK's app-set info result.
package requests;

public final class AdRequestInfo {
}
