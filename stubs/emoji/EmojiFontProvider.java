// Stand-in for Kotlin collection helpers that R8 merged into a class of this name (also in chat.emoji in the files): indexOfFirst and map to a list.
package emoji;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class EmojiFontProvider {
    public static int findIndex(List list, Function1<Object, Boolean> predicate) {
        for (int i = 0; i < list.size(); i++) if (predicate.invoke(list.get(i))) return i;
        return -1;
    }

    public static <T> ArrayList<Integer> indicesOf(List<T> list, Function1<T, Integer> transform) {
        ArrayList<Integer> result = new ArrayList<>();
        for (T item : list) result.add(transform.invoke(item));
        return result;
    }
}
