// Stand-in for a library's element type that the adapter's kind 11 wraps in a handler.
package elements;

public interface Element {
}
