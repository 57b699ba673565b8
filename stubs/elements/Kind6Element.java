// Stand-in for the library element handled by ElementHandler kind 6.
package elements;

public interface Kind6Element extends Element {
}
