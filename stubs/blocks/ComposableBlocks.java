// Stand-in for Compose runtime's rememberComposableLambda (renamed): one block per slot, its body updated.
package blocks;

import composition.RecordingComposer;
import composition.Remembered;
import kotlin.jvm.functions.Function2;

/**
 * Sets a reused block's body without invalidating its readers, unlike Compose's update.
 */
public final class ComposableBlocks {
    @SuppressWarnings("unchecked")
    public static ComposableBlock remember(int key, Object body, RecordingComposer composer) {
        Object block = composer.rememberedValue();
        if (block == Remembered.EMPTY) {
            block = new ComposableBlock(key, (Function2<Object, Object, Object>) body);
            composer.updateRememberedValue(block);
        } else {
            ((ComposableBlock) block).body = (Function2<Object, Object, Object>) body;
        }
        return (ComposableBlock) block;
    }
}
