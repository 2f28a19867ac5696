package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.a_2;
import androidx.lifecycle.m_2;

import java.util.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseGameFragmentTest {
    static final int CONTAINER = 0x7f0a7777;

    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    /** A table screen as CasinoTableFragment is one: reads its arguments, opens its info dialog through s(). */
    public static class TableScreen extends BaseGameFragment {
        boolean destroyed;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            return new TextView(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view) {
            ((TextView) view).setText(m.getString("game_name"));
            view.setOnClickListener(v -> new InfoDialog().x0(s(), "info"));
        }

        @Override
        public Observable getLiveData() {
            return null;
        }

        @Override
        public void O() {
            W = true;
            destroyed = true;
        }
    }

    public static class InfoDialog extends DialogFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("rules");
            return text;
        }
    }

    private TableScreen open(Host host) {
        TableScreen screen = new TableScreen();
        Bundle arguments = new Bundle();
        arguments.putString("game_name", "Teen Patti");
        screen.k0(arguments);
        a_2 transaction = new a_2(host.getSupportFragmentManager());
        transaction.f(CONTAINER, screen, "table", 2);
        transaction.c(null);
        transaction.e(false);
        return screen;
    }

    @Test
    public void screenShowsInTheHostContainerAndBackClosesIt() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ViewGroup container = host.findViewById(CONTAINER);

        TableScreen screen = open(host);

        assertSame(screen.i0(), container.getChildAt(0));
        assertEquals("Teen Patti", ((TextView) screen.i0()).getText().toString());
        assertEquals(m_2.RESUMED, screen.A().o().d);

        host.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, container.getChildCount());
        assertTrue(screen.destroyed);
        assertFalse(host.isFinishing());
        host.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void dialogOpenedFromTheScreenShowsItsViewUntilDismissed() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TableScreen screen = open(host);

        screen.i0().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("rules", content.getText().toString());

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(content.getParent());
    }
}
