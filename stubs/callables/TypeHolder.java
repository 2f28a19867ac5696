// Stand-in for kotlin-reflect's KTypeImpl (renamed): its lazily computed arguments.
package callables;

import lazyvalues.LazyValue;

public class TypeHolder {
    public final LazyValue<?> arguments;

    public TypeHolder(LazyValue<?> arguments) {
        this.arguments = arguments;
    }
}
