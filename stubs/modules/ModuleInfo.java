// Stand-in for kotlin-reflect's ModuleDescriptor (renamed): its built-ins.
package modules;

public class ModuleInfo {
    public final Object builtIns;

    public ModuleInfo(Object builtIns) {
        this.builtIns = builtIns;
    }
}
