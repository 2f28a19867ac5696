// Stand-in for kotlinx.coroutines CompletableDeferred (renamed): the reply slot of a queued job.
package ff;

public class p_2<T> {
}
