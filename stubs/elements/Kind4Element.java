// Stand-in for the library element handled by ElementHandler kind 4.
package elements;

public interface Kind4Element extends Element {
}
