// Stand-in for Play services' Api.Client (renamed).
package clients;

public interface ApiClientHandle {
    void disconnect();
}
