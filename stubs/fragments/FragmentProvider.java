// Stand-in for kotlin-reflect's PackageFragmentProvider (renamed).
package fragments;

public interface FragmentProvider {
}
