/*
 * Orders the app's model lists with one comparator whose integer mode, set at construction, picks
 * both the element type and the key. Most modes, and any value without its own branch, compare
 * TeenPatti20Data subs by sr. The others compare banners through static helpers, compare other
 * records by one field each, or compare raw byte arrays. Each branch casts both arguments, so a
 * list that holds a different type throws ClassCastException partway through the sort.
 */
package app.sort2

import com.apps.project5.network.model.AccountStatementDetailData
import com.apps.project5.network.model.FantasyGamesData
import com.apps.project5.network.model.GameDetailListData
import com.apps.project5.network.model.SearchGameData
import com.apps.project5.network.model.TeenPatti20Data
import com.apps.project5.network.model.dcasino.CasinoInfoRulesData
import com.apps.project5.network.model.dcasino.DCasinoTableListData
import com.apps.project5.network.model.homepage.HomepageCasinoBannersData

/**
 * mType is read on every compare call; values 0 to 28 have their own branches, and any other value
 * falls to the sr branch.
 */
class SortingComparator(val mType: Int) : Comparator<Any> {
    override fun compare(p0: Any, p1: Any): Int {
        return when (mType) {
            // Sorts ascending by sr using its type's own compareTo; modes 1 to 3, 9, 10, 16 to 20
            // and 22 to 25 repeat this same branch.
            0 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            1 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            2 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            3 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            4 -> {
                // Modes 4 to 8 pass pairs of Common banners to five different static helpers on
                // HomepageCasinoBannersData.Data, so the order is whatever the chosen helper
                // returns.
                HomepageCasinoBannersData.Data.b(
                    p0 as HomepageCasinoBannersData.Data.Common,
                    p1 as HomepageCasinoBannersData.Data.Common
                )
            }

            5 -> {
                HomepageCasinoBannersData.Data.d(
                    p0 as HomepageCasinoBannersData.Data.Common,
                    p1 as HomepageCasinoBannersData.Data.Common
                )
            }

            6 -> {
                HomepageCasinoBannersData.Data.c(
                    p0 as HomepageCasinoBannersData.Data.Common,
                    p1 as HomepageCasinoBannersData.Data.Common
                )
            }

            7 -> {
                HomepageCasinoBannersData.Data.a(
                    p0 as HomepageCasinoBannersData.Data.Common,
                    p1 as HomepageCasinoBannersData.Data.Common
                )
            }

            8 -> {
                HomepageCasinoBannersData.Data.e(
                    p0 as HomepageCasinoBannersData.Data.Common,
                    p1 as HomepageCasinoBannersData.Data.Common
                )
            }

            9 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            10 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            // Modes 11 to 15 each sort one record type ascending by one field, in turn sno, etid,
            // nat, sno and srno.
            11 -> {
                (p0 as FantasyGamesData.Datum).sno.compareTo((p1 as FantasyGamesData.Datum).sno)
            }

            12 -> {
                (p0 as SearchGameData.Datum).etid.compareTo((p1 as SearchGameData.Datum).etid)
            }

            13 -> {
                (p0 as GameDetailListData.Datum.Section).nat.compareTo((p1 as GameDetailListData.Datum.Section).nat)
            }

            14 -> {
                (p0 as CasinoInfoRulesData.Datum).sno.compareTo((p1 as CasinoInfoRulesData.Datum).sno)
            }

            15 -> {
                (p0 as DCasinoTableListData.Data.T1_2).srno.compareTo((p1 as DCasinoTableListData.Data.T1_2).srno)
            }

            16 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            17 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            18 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            19 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            20 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            21 -> {
                // Byte arrays compare by length first, so a shorter array sorts before a longer
                // one whatever its content: [9] against [0, 0] gives 1 - 2 = -1.
                val a = (p0 as ByteArray)
                val b = (p1 as ByteArray)
                // With equal lengths, the first differing byte decides, returned as a signed
                // difference: [1, 5] against [1, 3] gives 2, and because bytes are signed, -1
                // sorts below 1.
                if (a.size == b.size) {
                    // The return inside this inlined lambda leaves compare itself at the first
                    // mismatch.
                    a.forEachIndexed { index, aKByte ->
                        if (aKByte != b[index]) return aKByte - b[index]
                    }
                    // Reached only when every byte matched, which includes two empty arrays.
                    return 0
                } else {
                    a.size - b.size
                }
            }

            22 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            23 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            24 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            25 -> {
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }

            // For account statement scores, mode 26 sorts by ing, while modes 27 and 28 both sort
            // by oc.
            26 -> {
                (p0 as AccountStatementDetailData.Data.T1_2.Score).ing.compareTo((p1 as AccountStatementDetailData.Data.T1_2.Score).ing)
            }

            27 -> {
                (p0 as AccountStatementDetailData.Data.T1_2.Score).oc.compareTo((p1 as AccountStatementDetailData.Data.T1_2.Score).oc)
            }

            28 -> {
                (p0 as AccountStatementDetailData.Data.T1_2.Score).oc.compareTo((p1 as AccountStatementDetailData.Data.T1_2.Score).oc)
            }
            else ->{
                (p0 as TeenPatti20Data.Data.Sub).sr.compareTo((p1 as TeenPatti20Data.Data.Sub).sr)
            }
        }
    }
}
