// Stand-in for OkHttp's Call as a callback argument (renamed).
package app.net;

public interface NetCall {
}
