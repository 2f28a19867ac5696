// Stand-in for Stream Video's SFU AudioBitrateProfile.
package stream.video.sfu.models;

public enum AudioBitrateProfile {
    VOICE_STANDARD, VOICE_HIGH_QUALITY, MUSIC_HIGH_QUALITY
}
