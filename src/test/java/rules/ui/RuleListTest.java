package rules.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.N_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge2.BaseViewHolder;
import app.bridge2.L_2;
import app.bridge2.b_2;
import app.bridge2.c_2;
import app.bridge2.l0_2;
import app.chat.widgets.ActionViewHolder;

import com.apps.project5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recycler.BaseListAdapter;

// The list stand-in hosting the first commit's holders through the adapter bases, as RuleAdapter
// and MarketAdapter use them.
@RunWith(RobolectricTestRunner.class)
public class RuleListTest {

    static final class Rules extends BaseListAdapter {
        final List<String> rules = new ArrayList<>(Arrays.asList("one", "two", "three"));
        int binds;

        @Override
        public int getItemCount() {
            return rules.size();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = N_2.f(parent, R.layout.item_rules, parent, false);
            RuleViewHolder holder = new RuleViewHolder(view);
            holder.ruleView = view.findViewById(R.id.ruleView);
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            binds++;
            ((RuleViewHolder) holder).ruleView.setText(rules.get(holder.getAdapterPosition()));
        }
    }

    static final class Actions extends L_2 {
        List<String> labels = Arrays.asList("a", "b", "c");

        @Override
        public int a() {
            return labels.size();
        }

        @Override
        public l0_2 j(ViewGroup parent, int viewType) {
            ActionViewHolder holder = new ActionViewHolder(new LinearLayout(parent.getContext()));
            holder.label = new TextView(parent.getContext());
            holder.progress = new ProgressBar(parent.getContext());
            ((LinearLayout) holder.b).addView(holder.label);
            return holder;
        }

        @Override
        public void h(l0_2 holder, int position) {
            ((ActionViewHolder) holder).label.setText(labels.get(holder.c()));
        }

        void update(List<String> next) {
            List<String> old = labels;
            labels = next;
            c_2.c(new DiffUtil.Callback() {
                public int getOldListSize() { return old.size(); }
                public int getNewListSize() { return next.size(); }
                public boolean areItemsTheSame(int o, int n) { return old.get(o).equals(next.get(n)); }
                public boolean areContentsTheSame(int o, int n) { return true; }
            }).a(new b_2(this));
        }
    }

    static RecyclerView list() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(1, false));
        return list;
    }

    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    static String text(RecyclerView list, int child) {
        View view = list.getChildAt(child);
        return ((TextView) (view instanceof TextView ? view : ((ViewGroup) view).getChildAt(0))).getText().toString();
    }

    @Test
    public void rowsAreStackedInOrderAndRebindOnNotify() {
        Rules adapter = new Rules();
        RecyclerView list = list();
        list.setAdapter(adapter);
        layout(list);
        assertEquals(3, list.getChildCount());
        assertEquals("two", text(list, 1));
        assertEquals(list.getChildAt(0).getBottom(), list.getChildAt(1).getTop());

        adapter.rules.set(2, "changed");
        adapter.refreshItem(2);
        layout(list);
        assertEquals("changed", text(list, 2));
        assertEquals(4, adapter.binds);

        adapter.rules.add("four");
        adapter.notifyDataSetChanged();
        layout(list);
        assertEquals(4, list.getChildCount());
        assertEquals("four", text(list, 3));
    }

    @Test
    public void diffKeepsMatchingRowsAndMovesTheRest() {
        Actions adapter = new Actions();
        RecyclerView list = list();
        list.setAdapter(adapter);
        layout(list);
        View a = list.getChildAt(0), c = list.getChildAt(2);

        adapter.update(Arrays.asList("a", "c", "d"));
        layout(list);
        assertEquals(3, list.getChildCount());
        assertEquals("d", text(list, 2));
        assertSame(a, list.getChildAt(0));
        assertSame(c, list.getChildAt(1));
        assertEquals(1, RecyclerView.getChildViewHolderInt(c).getAdapterPosition());
    }
}
