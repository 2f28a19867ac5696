// Stand-in for a library callback host (renamed) that a deferred action only names.
package hosts;

public class CallbackHost {
}
