// Stand-in for the library element handled by ElementHandler kind 18.
package elements;

public interface Kind18Element extends Element {
}
