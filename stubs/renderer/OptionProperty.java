// Stand-in for kotlin-reflect's renderer option property (renamed): its value, writable until its options lock.
package renderer;

public class OptionProperty {
    public final Object initialValue;
    private final PrinterOptions owner;
    private Object value;

    public OptionProperty(Object initialValue, PrinterOptions owner) {
        this.initialValue = initialValue;
        this.owner = owner;
        this.value = initialValue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (owner.isLocked) throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        this.value = value;
    }
}
