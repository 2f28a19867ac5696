// Stand-in for kotlin-reflect's ClassDescriptor (renamed): a class and its default type.
package descriptors;

public interface ClassDescriptor {
    Object getDefaultType();
}
