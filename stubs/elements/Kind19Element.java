// Stand-in for the library element handled by ElementHandler kind 19.
package elements;

public interface Kind19Element extends Element {
}
