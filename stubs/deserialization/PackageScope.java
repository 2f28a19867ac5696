// Stand-in for kotlin-reflect's DeserializedPackageMemberScope (renamed): its package name and context.
package deserialization;

public class PackageScope {
    public final String packageName;
    public final ValueParameterResolver.Context context;

    public PackageScope(String packageName, ValueParameterResolver.Context context) {
        this.packageName = packageName;
        this.context = context;
    }
}
