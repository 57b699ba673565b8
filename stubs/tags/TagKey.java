// Stand-in for a named key of the app-set-id API.
package tags;

public final class TagKey {
    public final String name;

    public TagKey(String name) {
        this.name = name;
    }
}
