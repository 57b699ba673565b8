// Stand-in for the library element handled by ElementHandler kind 16.
package elements;

public interface Kind16Element extends Element {
}
