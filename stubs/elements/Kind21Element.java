// Stand-in for the library element handled by ElementHandler kind 21.
package elements;

public interface Kind21Element extends Element {
}
