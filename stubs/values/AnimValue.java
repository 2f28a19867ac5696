// Stand-in for the value type of a Lottie value callback (renamed).
package values;

public class AnimValue {
}
