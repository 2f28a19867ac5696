// Stand-in for Glide's ModelLoaderFactory (renamed): P builds a loader from the factory of all loaders.
package V5;

public interface u_2 {
    t_2 P(A_2 factory);
}
