// Stand-in for the library element handled by ElementHandler kind 8.
package elements;

public interface Kind8Element extends Element {
}
