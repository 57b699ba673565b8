// Stand-in for the library element handled by ElementHandler kind 20.
package elements;

public interface Kind20Element extends Element {
}
