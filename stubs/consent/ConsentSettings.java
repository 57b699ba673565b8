// Stand-in for the consent SDK's request settings (no debug geography or test devices).
package consent;

public final class ConsentSettings {
}
