// Stand-in for Play services' Status result.
package app.status;

public final class Status {
}
