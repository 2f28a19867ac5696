// Stand-in for Compose's composableLambda (obfuscated): d hands back the lambda it is given.
package T;

import L.o_2;

public class h_2 {
    public static <T> T d(int key, T block, o_2 composer) {
        return block;
    }
}
