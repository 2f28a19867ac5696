// Stand-in for the call SDK's audio endpoint (renamed): the device name it is known by.
package endpoints;

public class Endpoint {
    public final String name;

    public Endpoint(String name) {
        this.name = name;
    }
}
