// Stand-in for the library element handled by ElementHandler kind 5.
package elements;

public interface Kind5Element extends Element {
}
