// Stand-in for Glide's Options (renamed): the options of a load; this program sets none.
package P5;

public class j {
}
