// Stand-in for Glide's ArrayPool (renamed): c borrows an array of at least a size, g gives it back.
package S5;

public interface f {
    Object c(int size, Class<?> arrayClass);

    void g(Object array);
}
