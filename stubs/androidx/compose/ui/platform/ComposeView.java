// Stand-in for Compose's ComposeView: composes its content with the stand-in composer, shows the text it emits and runs its click; it hides when nothing is emitted.
package androidx.compose.ui.platform;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import L.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposeView extends TextView {
    private Function2<Object, Object, Object> content;

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Function2<Object, Object, Object> content) {
        this.content = content;
        recompose();
    }

    /** Composes the content again, as a change of the state it reads does. */
    public void recompose() {
        o_2 composer = new o_2();
        content.invoke(composer, 0);
        List<String> texts = new ArrayList<>();
        for (Object emitted : composer.emitted) {
            if (emitted instanceof String) texts.add((String) emitted);
            else if (emitted instanceof Function0) setOnClickListener(v -> {
                ((Function0<?>) emitted).invoke();
                recompose();
            });
        }
        setText(TextUtils.join(" ", texts));
        setVisibility(composer.emitted.isEmpty() ? GONE : VISIBLE);
    }
}
