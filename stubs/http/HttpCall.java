// Stand-in for retrofit2.Call (renamed).
package http;

public interface HttpCall {
}
