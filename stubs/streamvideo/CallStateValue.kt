// Stand-in for Stream Video's Call (renamed package): a call by type and id that is joined and left.
package streamvideo

class CallStateValue(val type: String, val id: String) {
    var joined = false
        private set

    suspend fun join() {
        joined = true
    }

    fun leave() {
        joined = false
    }
}
