// Stand-in for Compose's Text composable (obfuscated): records the text it is asked to show on the composer.
package J;

import H0.m_2;
import L.o_2;

public class P_2 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, m_2 fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, o_2 composer, int changed, int changed1) {
        composer.emitted.add(text);
    }
}
