// Stand-in for Okio's ResourceFileSystem entry filter (renamed): class files are left out of the resource roots.
package resources;

import kotlin.jvm.functions.Function1;

public final class EntryFilter implements Function1<ArchiveEntry, Boolean> {
    public static final EntryFilter INSTANCE = new EntryFilter();

    @Override
    public Boolean invoke(ArchiveEntry entry) {
        return !entry.name.endsWith(".class");
    }
}
