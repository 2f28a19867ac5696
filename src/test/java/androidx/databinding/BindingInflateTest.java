package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.N_2;

import com.apps.project5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// N_2.g inflates a layout into the binding the map names; setting a field and asking for a rebind
// puts it on the views, as LastResultsAdapter does.
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    static final class RuleBinding extends f {
        String rule;

        RuleBinding(View root) {
            super(0, root, null);
        }

        @Override
        protected void executeBindings() {
            dirtyFlags = 0;
            ((TextView) i_2).setText(rule);
        }
    }

    @Test
    public void inflatedBindingShowsItsFieldAfterRebind() {
        DataBinderMapperImpl.BINDERS.put(R.layout.item_rules, RuleBinding::new);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RuleBinding binding = (RuleBinding) N_2.g(parent, R.layout.item_rules, parent);
        binding.rule = "No bets after the bell";
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.F();
        binding.f0();
        assertEquals("", ((TextView) binding.i_2).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No bets after the bell", ((TextView) binding.getRoot()).getText().toString());
    }
}
