// Stand-in for Glide's ModelLoader (renamed): turns a model into data to decode.
package V5;

public interface t_2 {
}
