// Stand-in for kotlin-reflect's OverridingUtil (renamed): a supertype member that no declared member of the
// same name overrides becomes a fake override.
package resolve;

import java.util.Collection;

import memberscope.FakeOverrideCollector;

public class OverrideResolver {
    public static final OverrideResolver DEFAULT = new OverrideResolver();

    public void generateOverrides(String name, Collection<?> fromSupertypes, Collection<?> fromCurrent, Object owner, FakeOverrideCollector collector) {
        if (!fromCurrent.isEmpty()) return;
        for (Object member : fromSupertypes) collector.addFakeOverride(member);
    }
}
