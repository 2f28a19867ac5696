// Stand-in for Play services' Api.Client (renamed): the services version the client needs.
package clients;

public interface ApiClient {
    int minVersion();
}
