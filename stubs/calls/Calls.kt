// Stand-in for Stream Video's StreamVideo and its telecom service holder (renamed package).
package calls

class StreamVideo {
    companion object
}

object TelecomServiceHolder
