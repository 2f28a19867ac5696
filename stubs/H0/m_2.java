// Stand-in for Compose's FontFamily (obfuscated): the list of its fonts.
package H0;

import java.util.List;

public class m_2 {
    public final List<?> fonts;

    public m_2(List<?> fonts) {
        this.fonts = fonts;
    }
}
