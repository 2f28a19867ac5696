// Stand-in for Stream Video's call cid parsing (renamed): "type:id" into its type and id.
package calls

object CallCidParser {
    fun parse(cid: String): Pair<String, String> {
        val parts = cid.split(":", limit = 2)
        require(parts.size == 2) { "Invalid call cid: $cid" }
        return parts[0] to parts[1]
    }
}
