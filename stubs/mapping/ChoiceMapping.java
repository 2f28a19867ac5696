// Stand-in for a choice-to-number value mapping (renamed): the choices and the numbered source.
package mapping;

import java.util.List;

public class ChoiceMapping {
    public final List<?> choices;
    public final Source source;

    public ChoiceMapping(List<?> choices, Source source) {
        this.choices = choices;
        this.source = source;
    }

    public static class Source {
        public final int offset;
        public final Transformer transformer;

        public Source(int offset, Transformer transformer) {
            this.offset = offset;
            this.transformer = transformer;
        }
    }

    public interface Transformer {
        Object transform(Object target, Object value);
    }
}
