// Stand-in for a library's merged element handler: kind N handles elements of KindNElement.
package handlers;

import elements.Element;

public final class ElementHandler {
    public final int kind;
    public Element element;

    public ElementHandler(int kind) {
        this.kind = kind;
    }
}
