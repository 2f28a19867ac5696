/*
 * Gson model for a highlights response. Under data sit two lists of matches, keyed t1 and t2; each
 * match holds sections, and each section holds odds. getListHighlight joins the two lists so
 * callers can show them as one. HighlightMatch, Section and Odd define value equality down the
 * whole tree, so two matches are equal only when every nested section and price agrees.
 * Odd.getOdds turns one price into display text, colours the given TextView and, when the shown
 * price changes, calls CurrencyFormatter to mark a rise or fall. HighlightEvent repeats the match
 * shape without equality methods.
 */
package com.apps.project5.network.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.apps.project5.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import util.CurrencyFormatter;

/**
 * Top level of the response; Gson leaves data null when the key is absent from the JSON.
 */
public class HighlightDataNew extends BaseResponse implements Serializable {


    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * t1 and t2 are private and Gson fills them through reflection. The setters let code build a
     * Data by hand with the same result.
     */
    public static class Data implements Serializable {

        @SerializedName("t1")
        @Expose
        private List<HighlightMatch> t1 = null;
        @SerializedName("t2")
        @Expose
        private List<HighlightMatch> t2 = null;


        // t1 followed by t2, in a fresh list when both have items; returns null when both are empty.
        public List<HighlightMatch> getListHighlight() {
            // Neither t1 nor t2 is changed, so every call gives the same matches. Callers get
            // null, not an empty list, when neither list has items.
            if (t1 != null && !t1.isEmpty()) {
                // Both lists have items, so they are copied into a new list and t1 never grows.
                // Example: 2 matches in t1 and 3 in t2 give a new list of 5, with the t1 matches
                // first.
                if (t2 != null && !t2.isEmpty()) {
                    List<HighlightMatch> all = new ArrayList<>(t1);
                    all.addAll(t2);
                    return all;
                }
                // Only t1 has items, and t1 itself is returned rather than a copy, so a caller
                // that edits the result also edits this field.
                return t1;
            } else if (t2 != null && !t2.isEmpty()) {
                // This is a fresh list, so t2 itself is never modified.
                List<HighlightMatch> all = new ArrayList<>();

                all.addAll(t2);
                return all;
            }

            // Reached when both lists are null, both are empty, or one is null and the other
            // empty.
            return null;

        }


        public List<HighlightMatch> getT1() {
            return t1;
        }

        public List<HighlightMatch> getT2() {
            return t2;
        }

        public void setT1(List<HighlightMatch> t1) {
            this.t1 = t1;
        }

        public void setT2(List<HighlightMatch> t2) {
            this.t2 = t2;
        }

        public Data() {
        }


        /**
         * One match from t1 or t2. Fields are boxed, so a missing key stays null, except cid,
         * which is a primitive long and reads 0 when absent.
         */
        public static class HighlightMatch implements Serializable {

            @SerializedName("gmid")
            @Expose
            public Integer gameID;

            @SerializedName("ename")
            @Expose
            public String eventName;

            @SerializedName("mid")
            @Expose
            public Long mid;

            @SerializedName("mname")
            @Expose
            public String mname;

            @SerializedName("status")
            @Expose
            public String status;

            @SerializedName("cname")
            @Expose
            public String cName;

            @SerializedName("etid")
            @Expose
            public Integer eventId;

            @SerializedName("cid")
            @Expose
            public long cid;

            @SerializedName("gtype")
            @Expose
            public String gtype;

            @SerializedName("iplay")
            @Expose
            public Boolean inPlay;

            @SerializedName("oid")
            @Expose
            public Double oid;

            @SerializedName("stime")
            @Expose
            public String startTime;

            @SerializedName("tv")
            @Expose
            public Boolean tv;

            @SerializedName("bm")
            @Expose
            public Boolean bm;

            @SerializedName("f")
            @Expose
            public Boolean f;

            @SerializedName("f1")
            @Expose
            public Boolean f1;

            @SerializedName("iscc")
            @Expose
            public Integer iscc;

            @SerializedName("rc")
            @Expose
            public Integer rc;

            @SerializedName("gscode")
            @Expose
            public Integer gscode;

            @SerializedName("m")
            @Expose
            public Integer m;

            /**
             * Its Section equals reaches into each Odd, so the live prices in this list become
             * part of the match's equality.
             */
            @SerializedName("section")
            @Expose
            public List<Section> section = null;

            public HighlightMatch() {

            }

            /**
             * Compares every serialized field, including the section list element by element. A
             * single price change in any nested Odd therefore makes the whole match unequal. cid
             * is autoboxed by Objects.equals, so two absent cids compare as equal 0s.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                HighlightMatch match = (HighlightMatch) o;
                return Objects.equals(gameID, match.gameID) && Objects.equals(eventName, match.eventName) && Objects.equals(cName, match.cName) && Objects.equals(eventId, match.eventId) && Objects.equals(cid, match.cid) && Objects.equals(inPlay, match.inPlay) && Objects.equals(oid, match.oid) && Objects.equals(startTime, match.startTime) && Objects.equals(tv, match.tv) && Objects.equals(bm, match.bm) && Objects.equals(f, match.f) && Objects.equals(f1, match.f1) && Objects.equals(iscc, match.iscc) && Objects.equals(mid, match.mid) && Objects.equals(mname, match.mname) && Objects.equals(status, match.status) && Objects.equals(rc, match.rc) && Objects.equals(gscode, match.gscode) && Objects.equals(m, match.m) && Objects.equals(gtype, match.gtype) && Objects.equals(section, match.section);
            }

            @Override
            public int hashCode() {
                // Hashes the same fields that equals compares, so equal matches give equal hashes.
                // Each call walks the full section and odds tree again.
                return Objects.hash(gameID, eventName, cName, eventId, cid, inPlay, oid, startTime, tv, bm, f, f1, iscc, mid, mname, status, rc, gscode, m, gtype, section);
            }

            /**
             * One market inside a match; gstatus and gscode are carried through as sent, and
             * nothing here interprets them.
             */
            public static class Section implements Serializable {

                @SerializedName("sid")
                @Expose
                public Integer sid;

                @SerializedName("sno")
                @Expose
                public Integer sno;

                @SerializedName("gstatus")
                @Expose
                public String gstatus;

                @SerializedName("gscode")
                @Expose
                public Integer gscode;

                @SerializedName("nat")
                @Expose
                public String nat;

                @SerializedName("odds")
                @Expose
                public List<Odd> odds = null;

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    Section section = (Section) o;
                    // Compares all six fields. odds is a List, so order counts: the same odds in a
                    // different order make two sections unequal.
                    return Objects.equals(sid, section.sid) && Objects.equals(sno, section.sno) && Objects.equals(gstatus, section.gstatus) && Objects.equals(gscode, section.gscode) && Objects.equals(nat, section.nat) && Objects.equals(odds, section.odds);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(sid, sno, gstatus, gscode, nat, odds);
                }

                /**
                 * sid, nat, highlightDataPosition and betData carry no Gson annotations and are
                 * left out of equals and hashCode. Setting any of them never changes whether two
                 * Odds compare equal.
                 */
                public static class Odd implements Serializable {

                    public Integer sid;

                    @SerializedName("odds")
                    @Expose
                    public Double odds;

                    @SerializedName("oname")
                    @Expose
                    public String oname;

                    @SerializedName("otype")
                    @Expose
                    public String otype;

                    @SerializedName("size")
                    @Expose
                    public Double size;

                    @SerializedName("tno")
                    @Expose
                    public Integer tno;

                    public String nat;
                    public int highlightDataPosition;

                    /**
                     * static keeps Gson and serialization away from the formatter, so it comes
                     * only from this initializer. "#.##" drops trailing zeros and keeps at most two decimals: 2.0
                     * shows as "2" and 1.456 as "1.46", with a point in every locale, so the shown
                     * price parses back as a float.
                     */
                    static DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));


                    /**
                     * Created per instance, so each Odd made through its no-arg constructor gets
                     * its own BetData rather than a shared one.
                     */
                    public BetData betData = new BetData();

                    /**
                     * Plain getter and setter holder with no Gson annotations. laySize is a Float,
                     * while the prices in Odd are Double.
                     */
                    public static class BetData implements Serializable {

                        public String gameType;
                        public Float laySize;
                        public String marketName;
                        public String nat;
                        public Long mId;
                        public Integer sId;

                        public String getGameType() {
                            return gameType;
                        }

                        public Float getLaySize() {
                            return laySize;
                        }

                        public String getMarketName() {
                            return marketName;
                        }

                        public String getNat() {
                            return nat;
                        }

                        public Long getmId() {
                            return mId;
                        }

                        public Integer getsId() {
                            return sId;
                        }

                        public void setGameType(String gameType) {
                            this.gameType = gameType;
                        }

                        public void setLaySize(Float laySize) {
                            this.laySize = laySize;
                        }

                        public void setMarketName(String marketName) {
                            this.marketName = marketName;
                        }

                        public void setNat(String nat) {
                            this.nat = nat;
                        }

                        public void setmId(Long mId) {
                            this.mId = mId;
                        }

                        public void setsId(Integer sId) {
                            this.sId = sId;
                        }
                    }

                    public Odd() {
                    }


                    /**
                     * Returns the text to show for this price, and as side effects sets the
                     * TextView colour and may fire the change indicator. The TextView must still
                     * hold the previously shown text, because the new price is compared against
                     * it. Setting the returned text first would hide every change.
                     */
                    public String getOdds(Context context, @NonNull TextView textView) {

                        // A zero price counts as no price, and the else branch shows the no_price
                        // string in textColorNoPrice.
                        if (odds != 0) {
                            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            // blinkPos is 2 for oname "back1", 3 for "lay1", and -1 for a name not
                            // in the list. CurrencyFormatter receives it unchanged.
                            int blinkPos = Arrays.asList("", "", "back1", "lay1").indexOf(oname);
                            // The indicator runs only when a real price was shown before: the text
                            // is not blank, not the no_price text, and not already the same
                            // formatted price. Example: with "2" shown and odds 2.0, df gives "2",
                            // the texts match and no indicator fires.
                            if (!TextUtils.isEmpty(textView.getText().toString()) && !textView.getText().equals(context.getResources().getString(R.string.no_price))
                                    && !textView.getText().toString().equalsIgnoreCase(df.format(odds))) {
                                // Show the rise/fall indicator when the displayed price changes
                                boolean up = !(Float.parseFloat(String.valueOf(odds)) < Float.parseFloat(textView.getText().toString()));
                                // up is true when the new price is at least the shown one.
                                // With "1.95" shown, a new 2.0 gives true and a new 1.9 gives
                                // false.
                                CurrencyFormatter.applyChangeIndicator(textView, blinkPos, up);
                            }

                            // The same df output serves the comparison above and the return value,
                            // so a price redrawn unchanged matches the shown text on the next
                            // call.
                            return df.format(odds);

                        } else {
                            textView.setTextColor(context.getResources().getColor(R.color.textColorNoPrice));
                            return context.getResources().getString(R.string.no_price);
                        }

                    }

                    @Override
                    public boolean equals(Object o) {
                        if (this == o) return true;
                        if (o == null || getClass() != o.getClass()) return false;
                        Odd odd = (Odd) o;
                        // Compares only odds, size, otype, oname and tno. Double.compare treats
                        // two NaN values as equal, unlike ==.
                        return Double.compare(odd.odds, odds) == 0 && Double.compare(odd.size, size) == 0 && Objects.equals(otype, odd.otype) && Objects.equals(oname, odd.oname) && Objects.equals(tno, odd.tno);
                    }

                    @Override
                    public int hashCode() {
                        // Hashes the same five fields that equals compares, so Odds that differ
                        // only in sid, nat, position or betData share a hash.
                        return Objects.hash(odds, size, otype, oname, tno);
                    }
                }

            }
        }

        /**
         * Uses the same keys as HighlightMatch but has no equals or hashCode, so instances compare
         * by identity. Here etid is a String.
         */
        public static class HighlightEvent implements Serializable {

            @SerializedName("gmid")
            @Expose
            public Integer gameID;

            @SerializedName("ename")
            @Expose
            public String eventName;


            @SerializedName("mname")
            @Expose
            public String mname;

            @SerializedName("mid")
            @Expose
            public Long mid;

            @SerializedName("status")
            @Expose
            public String status;

            /**
             * etid is a String here, so a numeric id in the JSON arrives as its text.
             */
            @SerializedName("etid")
            @Expose
            public String eventId;

            @SerializedName("iplay")
            @Expose
            public Boolean inPlay;


            @SerializedName("stime")
            @Expose
            public String startTime;

            @SerializedName("tv")
            @Expose
            public Boolean tv;

            @SerializedName("bm")
            @Expose
            public Boolean bm;

            @SerializedName("f")
            @Expose
            public Boolean f;

            @SerializedName("f1")
            @Expose
            public Boolean f1;


            @SerializedName("rc")
            @Expose
            public Integer rc;

            @SerializedName("gscode")
            @Expose
            public Integer gscode;

            @SerializedName("gtype")
            @Expose
            public String gtype;

            @SerializedName("m")
            @Expose
            public Integer m;

            /**
             * Uses HighlightEvent's own Section and Odd, which define no equals, so these lists
             * compare element by identity.
             */
            @SerializedName("section")
            @Expose
            public List<Section> section = null;

            public static class Section implements Serializable {

                @SerializedName("sid")
                @Expose
                public Integer sid;

                @SerializedName("sno")
                @Expose
                public Integer sno;

                @SerializedName("gstatus")
                @Expose
                public String gstatus;

                @SerializedName("gscode")
                @Expose
                public Integer gscode;

                @SerializedName("nat")
                @Expose
                public String nat;

                @SerializedName("odds")
                @Expose
                public List<Odd> odds = null;

                /**
                 * Unlike the Odd under HighlightMatch, sid here is mapped from the JSON, and there
                 * is no formatting, bet state or equality.
                 */
                public static class Odd implements Serializable {

                    @SerializedName("sid")
                    @Expose
                    public Integer sid;

                    @SerializedName("odds")
                    @Expose
                    public Double odds;

                    @SerializedName("oname")
                    @Expose
                    public String oname;

                    @SerializedName("otype")
                    @Expose
                    public String otype;

                    @SerializedName("size")
                    @Expose
                    public Double size;

                    @SerializedName("tno")
                    @Expose
                    public Integer tno;

                }

            }

        }

    }

}
