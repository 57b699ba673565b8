// Stand-in for the library element handled by ElementHandler kind 11.
package elements;

public interface Kind11Element extends Element {
}
