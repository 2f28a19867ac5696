// Stand-in for kotlinx.coroutines Job (obfuscated).
package ff;

import kotlin.coroutines.CoroutineContext;

public interface d0_2 extends CoroutineContext.Element {
}
