// Stand-in for Okio's Source as the SDK passes it (renamed): the bytes it reads from.
package files;

public class DataSource {
    public final okio.Source source;

    public DataSource(okio.Source source) {
        this.source = source;
    }
}
