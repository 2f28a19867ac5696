// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl (renamed): two of its options.
package renderer;

public class PrinterOptions {
    public boolean isLocked;
    public OptionProperty withDefinedIn = new OptionProperty(true, this);
    public OptionProperty verbose = new OptionProperty(false, this);
}
