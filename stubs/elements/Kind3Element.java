// Stand-in for the library element handled by ElementHandler kind 3.
package elements;

public interface Kind3Element extends Element {
}
