// Stand-in for the library element handled by ElementHandler kind 10.
package elements;

public interface Kind10Element extends Element {
}
