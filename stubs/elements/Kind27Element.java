// Stand-in for the library element handled by ElementHandler kind 27.
package elements;

public interface Kind27Element extends Element {
}
