// Stand-in for Compose's detectTapGestures onTap callback.
package app.gesturecallbacks

fun interface GestureCallback {
    fun onTap(position: Any?)
}
