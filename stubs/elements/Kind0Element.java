// Stand-in for the library element handled by ElementHandler kind 0.
package elements;

public interface Kind0Element extends Element {
}
