// Stand-in for the library element handled by ElementHandler kind 25.
package elements;

public interface Kind25Element extends Element {
}
