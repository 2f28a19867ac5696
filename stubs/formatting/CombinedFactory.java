// Stand-in for kotlin-reflect's annotation toString entry formatter (renamed): "name=value", arrays by content.
package formatting;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class CombinedFactory implements Function1<Map.Entry<?, ?>, CharSequence> {
    public static final CombinedFactory INSTANCE = new CombinedFactory();

    @Override
    public CharSequence invoke(Map.Entry<?, ?> entry) {
        Object value = entry.getValue();
        String text = value != null && value.getClass().isArray() ? Arrays.deepToString(new Object[] {value}) : String.valueOf(value);
        if (value != null && value.getClass().isArray()) text = text.substring(1, text.length() - 1);
        return entry.getKey() + "=" + text;
    }
}
