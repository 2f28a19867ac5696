// Stand-in for Retrofit's Call as a callback argument (renamed).
package app.rest;

public interface RestCall {
}
