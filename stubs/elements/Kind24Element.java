// Stand-in for the library element handled by ElementHandler kind 24.
package elements;

public interface Kind24Element extends Element {
}
