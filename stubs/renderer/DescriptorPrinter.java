// Stand-in for kotlin-reflect's DescriptorRendererImpl (renamed): the options it renders with.
package renderer;

public class DescriptorPrinter {
    public final PrinterOptions options;

    public DescriptorPrinter(PrinterOptions options) {
        this.options = options;
    }
}
