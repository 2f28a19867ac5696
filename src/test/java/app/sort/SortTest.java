/*
 * Tests the comparators by sorting small lists or comparing hand-built pairs. ChainedComparator
 * takes an array of selector functions and an int, and NaturalOrder and ReverseOrder are flipped
 * with reversed(). SortingComparator takes a kind that picks which model type and field it
 * compares. pair builds two models per kind whose field puts the first before the second, and the
 * last test checks every kind from 0 to 29 in both directions.
 */
package app.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apps.project5.network.model.AccountStatementDetailData;
import com.apps.project5.network.model.FantasyGamesData;
import com.apps.project5.network.model.GameDetailListData;
import com.apps.project5.network.model.SearchGameData;
import com.apps.project5.network.model.TeenPatti20Data;
import com.apps.project5.network.model.dcasino.CasinoInfoRulesData;
import com.apps.project5.network.model.dcasino.DCasinoTableListData;
import com.apps.project5.network.model.homepage.HomepageCasinoBannersData;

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
        // null sorts first, and ties in length fall to the second selector. That gives fig (3),
        // then kiwi and pear (4, alphabetical), then apple (5).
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
        // The selector gives a 0, b -1 and c -2, so by rank alone the order would be c, b, a. The
        // expected c, a, b shows the VISIBLE entries a and b keeping their original relative order
        // under argument 1.
        Function1<Object, Object>[] byRank = new Function1[]{e -> -order.indexOf(e)};
        entries.sort(new ChainedComparator(byRank, 1));
        assertEquals(Arrays.asList(c, a, b), entries);
    }

    @Test
    public void naturalAndReverseOrderSortBothWays() {
        List<Object> numbers = new ArrayList<>(Arrays.asList(3, 1, 2));
        // reversed() of the natural order sorts descending, and reversed() of ReverseOrder sorts
        // back to ascending.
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
        // Kind 9 compares sub-markets by sr, ascending.
        subs.sort(new SortingComparator(9));
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(subs.get(0).sr, subs.get(1).sr, subs.get(2).sr));
    }

    // Two models of the kind's type, the first ordered before the second by that kind's field.
    private static Object[] pair(int kind) {
        Object[] pair = new Object[2];
        // Kinds 4 to 8 use banners by sno, 11 fantasy games by sno, 12 search results by etid, 13
        // sections by nat and 14 rules by sno. Kind 15 uses tables by srno, 21 byte arrays, and 26
        // to 28 scores, and every other kind uses sub-markets by sr.
        for (int k = 0; k < 2; k++) {
            if (kind >= 4 && kind <= 8) {
                HomepageCasinoBannersData.Data.Common banner = new HomepageCasinoBannersData.Data.Common();
                banner.sno = k;
                pair[k] = banner;
            } else if (kind == 11) {
                FantasyGamesData.Datum game = new FantasyGamesData.Datum();
                game.sno = k;
                pair[k] = game;
            } else if (kind == 12) {
                SearchGameData.Datum result = new SearchGameData.Datum();
                result.etid = k;
                pair[k] = result;
            } else if (kind == 13) {
                GameDetailListData.Datum.Section section = new GameDetailListData.Datum.Section();
                section.nat = k == 0 ? "Player A" : "Player B";
                pair[k] = section;
            } else if (kind == 14) {
                CasinoInfoRulesData.Datum rule = new CasinoInfoRulesData.Datum();
                rule.sno = k;
                pair[k] = rule;
            } else if (kind == 15) {
                DCasinoTableListData.Data.T1_2 table = new DCasinoTableListData.Data.T1_2();
                table.srno = k;
                pair[k] = table;
            } else if (kind == 21) {
                // Expecting {9} before {0, 0} means the shorter array orders first, even though
                // its first byte is larger.
                pair[k] = k == 0 ? new byte[] {9} : new byte[] {0, 0};
            } else if (kind >= 26 && kind <= 28) {
                AccountStatementDetailData.Data.T1_2.Score score = new AccountStatementDetailData.Data.T1_2.Score();
                // Kind 26 gives the first score the lower ing and the higher oc, and kinds 27 and
                // 28 do the opposite. The expected order therefore holds only if 26 and the other
                // two read these fields in opposite ways.
                score.ing = kind == 26 ? k : 1 - k;
                score.oc = kind == 26 ? 1 - k : k;
                pair[k] = score;
            } else {
                TeenPatti20Data.Data.Sub sub = new TeenPatti20Data.Data.Sub();
                sub.sr = k;
                pair[k] = sub;
            }
        }
        return pair;
    }

    @Test
    public void everyKindOrdersItsModelsByItsField() {
        for (int kind = 0; kind <= 29; kind++) {
            Object[] pair = pair(kind);
            SortingComparator comparator = new SortingComparator(kind);
            // Checking both directions catches a comparator that returns the same sign, or 0, for
            // every pair.
            assertTrue("kind " + kind, comparator.compare(pair[0], pair[1]) < 0 && comparator.compare(pair[1], pair[0]) > 0);
        }
        SortingComparator bytes = new SortingComparator(21);
        // {-1} before {1} shows that the bytes compare as signed values.
        assertTrue(bytes.compare(new byte[] {-1}, new byte[] {1}) < 0);
        assertEquals(0, bytes.compare(new byte[] {4, 2}, new byte[] {4, 2}));
    }
}
