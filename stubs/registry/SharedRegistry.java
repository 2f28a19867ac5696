// Stand-in for a library's lazily made singleton (renamed): the lock it is made under and the instance.
package registry;

public class SharedRegistry {
    public static final Object LOCK = new Object();
    public static SharedRegistry instance;
}
