// Stand-in for kotlin metadata's class or callable proto (renamed): the name indices of its annotations.
package protos;

public class ModuleDescriptorHolder {
    public final int[] annotationNames;

    public ModuleDescriptorHolder(int... annotationNames) {
        this.annotationNames = annotationNames;
    }
}
