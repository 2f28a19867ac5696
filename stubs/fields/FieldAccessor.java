// Stand-in for Wire's FieldBinding accessor (renamed): the message field it reads.
package fields;

import java.lang.reflect.Field;

public class FieldAccessor<M, V> {
    public final Field field;

    public FieldAccessor(Field field) {
        this.field = field;
    }
}
