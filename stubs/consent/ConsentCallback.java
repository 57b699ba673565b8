// Stand-in for the consent SDK's form-load failure listener.
package consent;

public interface ConsentCallback {
    void onFailure(ConsentError error);
}
