// Stand-in for kotlin-reflect's PackageFragmentProvider (renamed).
package modules;

public class DefaultPackageFactory {
}
