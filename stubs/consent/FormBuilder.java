// Stand-in for the consent SDK's form builder: gives the form wiring access to the components.
package consent;

public final class FormBuilder {
    public final ConsentComponents components;

    public FormBuilder(ConsentComponents components) {
        this.components = components;
    }
}
