// Stand-in for Stream Video's ringing sound player (renamed): the context, a lazy MediaPlayer and its logger.
package sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import java.io.IOException;
import lazyvalues.LazyValue;
import logging.TaggedLogger;

public class MediaPlayerHolder {
    public final Context context;
    public final LazyValue<MediaPlayer> mediaPlayer = new LazyValue<>(MediaPlayer::new);
    private final TaggedLogger logger = new TaggedLogger("Call:SoundPlayer");

    public MediaPlayerHolder(Context context) {
        this.context = context;
    }

    public TaggedLogger logger() {
        return logger;
    }

    /** Plays the sound in a loop unless it is already playing; a null uri plays nothing. */
    public static void playUri(MediaPlayerHolder holder, Uri uri) {
        MediaPlayer player = holder.mediaPlayer.getValue();
        if (uri == null || player.isPlaying()) return;
        try {
            player.reset();
            player.setDataSource(holder.context, uri);
            player.setLooping(true);
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            player.prepare();
            player.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
