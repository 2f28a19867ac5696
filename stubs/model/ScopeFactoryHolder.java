// Stand-in for kotlin-reflect's ScopesHolderForClass (renamed): the factory that makes a member scope for a refiner.
package model;

import kotlin.jvm.functions.Function1;

public class ScopeFactoryHolder {
    public final Function1<Object, ?> factory;

    public ScopeFactoryHolder(Function1<Object, ?> factory) {
        this.factory = factory;
    }
}
