// Stand-in for Glide's ResourceDecoderRegistry.Entry (renamed): the data class a decoder reads and the
// resource class it makes.
package decoders;

public class DecoderEntry {
    public final Class<?> sourceClass;
    public final Class<?> resourceClass;

    public DecoderEntry(Class<?> sourceClass, Class<?> resourceClass) {
        this.sourceClass = sourceClass;
        this.resourceClass = resourceClass;
    }
}
