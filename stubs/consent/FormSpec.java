// Stand-in for the consent SDK's description of an available consent form.
package consent;

public final class FormSpec {
}
