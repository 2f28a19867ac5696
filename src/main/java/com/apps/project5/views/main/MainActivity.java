package com.apps.project5.views.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;

import com.apps.project5.R;
import com.apps.project5.network.model.dcasino.DCasinoTableListData;

import app.bridevio.BrideVioFragment;
import app.livecasino.LiveCasino_Fragment;
import app.ui.BaseActivity;
import app.ui.casino.CasinoGameFragment;
import app.ui.casino.TeenPattiFragment;
import chat.tasks.ChatFragment;
import reports.AccountStatementFragment;
import reports.ActivityLogFragment;
import reports.BetReportFragment;
import reports.CasinoResultsFragment;
import reports.TpReportFragment;
import tables.TableClickListener;
import ui.fragments.CasinoTableFragment;

/** The app's host: opens on the casino lobby, or on the screen named in the starting intent. */
public class MainActivity extends BaseActivity implements TableClickListener {

    /** The name of the screen to open, given in the starting intent. */
    public static final String EXTRA_SCREEN = "screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.main_container);
        setContentView(content);
        if (savedInstanceState == null) {
            String screen = getIntent().getStringExtra(EXTRA_SCREEN);
            show(screen(screen == null ? "lobby" : screen), null);
        }
    }

    private static Fragment screen(String name) {
        switch (name) {
            case "lobby":
                return new LiveCasino_Fragment();
            case "statement":
                return new AccountStatementFragment();
            case "activity":
                return new ActivityLogFragment();
            case "passwordlog":
                ActivityLogFragment passwordLog = new ActivityLogFragment();
                passwordLog.filterType = "password";
                return passwordLog;
            case "betreport":
                return new BetReportFragment();
            case "tpreport":
                return new TpReportFragment();
            case "casinoresults":
                return new CasinoResultsFragment();
            case "bridevio":
                return table(new BrideVioFragment(), "teen20", "20-20 Teenpatti");
            case "game":
                return table(new CasinoGameFragment(), "teen20", "20-20 Teenpatti");
            case "teenpatti":
                return table(new TeenPattiFragment(), "teen20", "20-20 Teenpatti");
            case "chat":
                return new ChatFragment();
            case "casinogame":
                return table(new ui.fragments.CasinoGameFragment(), "teen20", "20-20 Teenpatti");
            case "casinotable":
                return table(new CasinoTableFragment(), "lucky7", "Lucky 7 - A");
            case "jodi":
                return new jodi.JodiBetFragment();
            case "pana":
                return new pana.PanaBetFragment();
            case "sppana":
                return new pana.SpPanaBetFragment();
            case "highlights":
                return new bets.HighlightBetFragment();
            case "betdata":
                return table(new bets.BetDataFragment(), "teen20", "20-20 Teenpatti");
            case "statementdetail":
                return new reports.StatementDetailFragment();
            case "currentbets":
                return new reports.CurrentBetsFragment();
            case "betstatement":
                return new reports.BetStatementFragment();
            default:
                throw new IllegalArgumentException("no screen " + name);
        }
    }

    /** Shows the fragment in the content frame; with a back-stack name, Back returns to the screen before. */
    public void show(Fragment fragment, String backStackName) {
        a_2 transaction = new a_2(getSupportFragmentManager());
        transaction.f(R.id.main_container, fragment, null, 2);
        if (backStackName != null) transaction.c(backStackName);
        transaction.e(false);
    }

    /** A game screen for the table gameId. */
    private static Fragment table(Fragment screen, String gameId, String gameName) {
        Bundle arguments = new Bundle();
        arguments.putString("game_id", gameId);
        arguments.putString("game_name", gameName);
        screen.k0(arguments);
        return screen;
    }

    /** A tap on a lobby table, whose tag is the table, opens its game screen; Back returns to the lobby. */
    @Override
    public void onClick(View view) {
        DCasinoTableListData.Data.T1 table = (DCasinoTableListData.Data.T1) view.getTag();
        show(table(new BrideVioFragment(), table.gmid, table.gname), "lobby");
    }
}
