// Stand-in for the library element handled by ElementHandler kind 26.
package elements;

public interface Kind26Element extends Element {
}
