// Stand-in for a client config (renamed): the HTTP client and the base URL its API is built with.
package config;

public class ResolverContext {
    public final Object client, baseUrl;

    public ResolverContext(Object client, Object baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl;
    }
}
