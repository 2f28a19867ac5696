/*
 * Wraps the time zone data as one string, compared by value.
 */
package webrtc.sdp

data class SdpTimezones(
    val value: String
)
