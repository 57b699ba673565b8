// Stand-in for the library element handled by ElementHandler kind 13.
package elements;

public interface Kind13Element extends Element {
}
