// Stand-in for the library element handled by ElementHandler kind 2.
package elements;

public interface Kind2Element extends Element {
}
