// Stand-in for kotlin-reflect's ModuleDescriptor (renamed): a module and its built-ins.
package descriptors;

public class ModuleDescriptor {
    private final BuiltIns builtIns;

    public ModuleDescriptor(BuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    public BuiltIns builtIns() {
        return builtIns;
    }
}
