// Stand-in for kotlin-reflect's getContributedDescriptors (renamed into Glide's package): a stand-in scope is
// the collection of its descriptors, all of which it contributes.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.Collection;

public final class DescriptorLookup {
    public static Collection<Object> allDescriptors(Collection<?> scope, Object nameFilter, int kindMask) {
        return new ArrayList<>(scope);
    }
}
