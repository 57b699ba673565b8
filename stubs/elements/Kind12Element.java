// Stand-in for the library element handled by ElementHandler kind 12.
package elements;

public interface Kind12Element extends Element {
}
