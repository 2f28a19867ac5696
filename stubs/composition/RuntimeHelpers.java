// Stand-in for Compose runtime's helpers (renamed): updateChangedFlags, CompositionLocalProvider and Updater.set.
package composition;

import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    /** The recorder keeps a caller's changed flags as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static void provide(ProvidedEntry entry, Function2<Object, Object, Object> content, RecordingComposer composer, int changed) {
        Object previous = composer.locals.put(entry.local, entry.value);
        try {
            content.invoke(composer, changed);
        } finally {
            if (previous == null) composer.locals.remove(entry.local);
            else composer.locals.put(entry.local, previous);
        }
    }

    @SuppressWarnings("unchecked")
    public static void set(RecordingComposer composer, Object value, Object setter) {
        ((Function2<Object, Object, Object>) setter).invoke(composer.currentNode, value);
    }
}
