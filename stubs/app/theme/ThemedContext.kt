// Stand-in for ContextThemeWrapper (renamed).
package app.theme

import android.content.Context
import android.view.ContextThemeWrapper

class ThemedContext(base: Context, theme: Int) : ContextThemeWrapper(base, theme)
