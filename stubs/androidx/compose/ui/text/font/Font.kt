// Stand-in for Compose's Font(resId): the font resource.
package androidx.compose.ui.text.font

fun Font(resId: Int): Any = resId
