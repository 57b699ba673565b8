// Stand-in for the library element handled by ElementHandler kind 17.
package elements;

public interface Kind17Element extends Element {
}
