// Stand-in for kotlin-reflect's DeclarationDescriptor (renamed): its fully qualified name.
package modules;

import names.QualifiedName;

public class DescriptorImpl {
    public final QualifiedName fqName;

    public DescriptorImpl(QualifiedName fqName) {
        this.fqName = fqName;
    }
}
