// Stand-in for the library element handled by ElementHandler kind 9.
package elements;

public interface Kind9Element extends Element {
}
