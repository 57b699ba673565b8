// Stand-in for the library element handled by ElementHandler kind 23.
package elements;

public interface Kind23Element extends Element {
}
