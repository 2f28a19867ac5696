// Stand-in for kotlin-reflect's OverridingStrategy of GivenFunctionsMemberScope (renamed): collects fake overrides.
package memberscope;

import java.util.List;

public class FakeOverrideCollector {
    private final List<Object> collected;
    public final GivenFunctionsScope scope;

    public FakeOverrideCollector(List<Object> collected, GivenFunctionsScope scope) {
        this.collected = collected;
        this.scope = scope;
    }

    /**
     * Drops duplicates; kotlin-reflect's strategy adds every fake override.
     */
    public void addFakeOverride(Object member) {
        if (!collected.contains(member)) collected.add(member);
    }
}
