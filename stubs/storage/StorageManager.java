// Stand-in for kotlin-reflect's StorageManager (renamed): what lazy descriptor parts are kept with.
package storage;

public class StorageManager {
}
