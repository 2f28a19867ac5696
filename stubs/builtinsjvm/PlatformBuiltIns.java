// Stand-in for kotlin-reflect's JvmBuiltIns (renamed): its customizer.
package builtinsjvm;

import declarations.ClassPartsProvider;
import declarations.DeclarationFilter;

/**
 * Its customizer is fixed and empty; kotlin-reflect's adds JDK class members.
 */
public class PlatformBuiltIns {
    public final Customizer customizer = new Customizer() {
    };

    public Customizer customizer() {
        return customizer;
    }

    public interface Customizer extends ClassPartsProvider, DeclarationFilter {
    }
}
