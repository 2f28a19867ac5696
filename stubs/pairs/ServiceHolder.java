// Stand-in for a library pair holder (renamed): its first value.
package pairs;

public class ServiceHolder {
    public final Object first;

    public ServiceHolder(Object first) {
        this.first = first;
    }
}
