package compare;

import com.apps.project5.network.model.RulesData;

import java.util.Comparator;

/** Orders lists by kind: 15 puts rules in the order of their colour code. */
public final class ListComparator implements Comparator<Object> {
    final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.valueOf(((RulesData.Datum.SList.GameTypeList.RuleList) a).rcolor).compareTo(String.valueOf(((RulesData.Datum.SList.GameTypeList.RuleList) b).rcolor));
    }
}
