// Stand-in for the library element handled by ElementHandler kind 15.
package elements;

public interface Kind15Element extends Element {
}
