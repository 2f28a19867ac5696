// Stand-in for Compose's IntRect (renamed).
package app.geometry

data class IntBox(val left: Int, val top: Int, val right: Int, val bottom: Int)
