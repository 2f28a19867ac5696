// Stand-in for Stream Video's client coroutine scope holder (renamed).
package scopes;

public class ValueWrapperHolder {
}
