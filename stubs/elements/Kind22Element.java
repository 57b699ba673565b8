// Stand-in for the library element handled by ElementHandler kind 22.
package elements;

public interface Kind22Element extends Element {
}
