// Stand-in for the library element handled by ElementHandler kind 7.
package elements;

public interface Kind7Element extends Element {
}
