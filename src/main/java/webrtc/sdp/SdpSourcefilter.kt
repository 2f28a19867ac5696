/*
 * Holds a source filter's five parts, each as a non-null string.
 */
package webrtc.sdp

data class SdpSourcefilter(
    val filterMode: String,
    val netType: String,
    val addressTypes: String,
    val destAddress: String,
    val srcList: String
)
