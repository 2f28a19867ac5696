// Stand-in for kotlin-reflect's ReceiverParameterDescriptor (renamed): a receiver of a type, substituted into an alias's
// expanded type.
package descriptorimpl;

import types.TypeAliasDescriptorCopy;

public class ReceiverSubstitutor {
    public final Object type;

    public ReceiverSubstitutor(Object type) {
        this.type = type;
    }

    public ReceiverSubstitutor substitute(Object substitutor) {
        return new ReceiverSubstitutor(((TypeAliasDescriptorCopy) substitutor).substitute(type));
    }
}
