// Stand-in for the library element handled by ElementHandler kind 14.
package elements;

public interface Kind14Element extends Element {
}
