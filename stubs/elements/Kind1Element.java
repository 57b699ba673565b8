// Stand-in for the library element handled by ElementHandler kind 1.
package elements;

public interface Kind1Element extends Element {
}
