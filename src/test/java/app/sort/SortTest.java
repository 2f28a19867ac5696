package app.sort;

import static org.junit.Assert.assertEquals;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sort2.SortingComparator;
import display.Visibility;
import kotlin.jvm.functions.Function1;
import listing.ListEntry;

import org.junit.Test;

public class SortTest {

    @Test
    @SuppressWarnings("unchecked")
    public void chainedComparatorSortsByItsSelectorsInTurn() {
        List<Object> words = new ArrayList<>(Arrays.asList("pear", "fig", "apple", "kiwi", null));
        Function1<Object, Object>[] selectors = new Function1[]{
                w -> w == null ? null : ((String) w).length(), w -> w};
        words.sort(new ChainedComparator(selectors, 0));
        assertEquals(Arrays.asList(null, "fig", "kiwi", "pear", "apple"), words);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void visibleEntriesKeepTheirPlaceWhileOthersSortBySelector() {
        ListEntry a = new ListEntry(), b = new ListEntry(), c = new ListEntry();
        a.visibility.setValue(Visibility.VISIBLE);
        b.visibility.setValue(Visibility.VISIBLE);
        List<Object> order = Arrays.asList(a, b, c);
        List<Object> entries = new ArrayList<>(order);
        Function1<Object, Object>[] byRank = new Function1[]{e -> -order.indexOf(e)};
        entries.sort(new ChainedComparator(byRank, 1));
        assertEquals(Arrays.asList(c, a, b), entries);
    }

    @Test
    public void naturalAndReverseOrderSortBothWays() {
        List<Object> numbers = new ArrayList<>(Arrays.asList(3, 1, 2));
        numbers.sort(NaturalOrder.INSTANCE.reversed());
        assertEquals(Arrays.asList(3, 2, 1), numbers);
        numbers.sort(ReverseOrder.INSTANCE.reversed());
        assertEquals(Arrays.asList(1, 2, 3), numbers);
    }

    @Test
    public void subMarketsSortBySerial() {
        List<TeenPatti20Data.Data.Sub> subs = new ArrayList<>();
        for (int sr : new int[]{3, 1, 2}) {
            TeenPatti20Data.Data.Sub sub = new TeenPatti20Data.Data.Sub();
            sub.sr = sr;
            subs.add(sub);
        }
        subs.sort(new SortingComparator(9));
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(subs.get(0).sr, subs.get(1).sr, subs.get(2).sr));
    }
}
