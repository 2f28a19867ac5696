package expand

/** The rows whose details are shown, by position. */
object ExpandedItems {
    @JvmField
    val positions = HashMap<Int, Boolean>()
}
