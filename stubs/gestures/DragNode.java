// Stand-in for Compose foundation's draggable node (renamed): the channel its drag events go to, null when it
// is not listening.
package gestures;

import channels.BufferedSink;

public class DragNode {
    public BufferedSink events;
}
