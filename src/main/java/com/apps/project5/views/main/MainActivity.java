/*
 * Hosts every screen in one FrameLayout built in code. On a fresh start the intent's screen name
 * goes first to ActionScreens.open; if that returns false, screen() maps the name, with null read
 * as "lobby", to a fragment shown without a back-stack entry. Game screens get game_id and
 * game_name arguments through table(). Lobby taps arrive through onClick as TableClickListener and
 * push the tapped table's screen onto the back stack. The activity owns a MainSettings, posts it
 * in a DispatchRunnable at startup and disposes its disposables in onDestroy.
 */
package com.apps.project5.views.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.apps.project5.R;
import com.apps.project5.network.model.dcasino.DCasinoTableListData;

import app.bridevio.BrideVioFragment;
import app.dash.DashBe11;
import app.dash.pages.DashOle13;
import app.dash.pages.DashPageFragment;
import app.fantasy.FantasyTeenPatti20_Fragment_1;
import app.fantasy.pages.FantasyTeenPatti20_Fragment;
import app.feed.FeedFragment;
import app.feed.pages.FeedPageFragment;
import app.general.GeneralFragment;
import app.general.pages.GeneralPageFragment;
import app.general.pages.Live_TV_Fragment;
import app.livecasino.pages.LiveCasino_Fragment_1;
import app.livecasinoall.LiveCasinoAll_Fragment;
import app.livecasinoall.pages.LiveCasinoAll_Fragment_1;
import app.liveother.Live_Other_Fragment;
import app.liveother.pages.Live_Other_Fragment_1;
import app.liveother.pages.Live_Tennis_Fragment_1;
import app.livesports.LiveSportsFragment;
import app.livesports.Live_Football_Fragment;
import app.livesports.Live_Kabaddi_Fragment;
import app.livesports.pages.Live_Kabaddi_Fragment_1;
import app.livetennis.Live_Tennis_Fragment;
import app.messages.MessagesPageFragment;
import app.observers.OverviewFragment;
import app.livecasino.LiveCasino_Fragment;
import base.BaseActivity;
import app.ui.actions.ActionScreens;
import app.ui.casino.CasinoGameFragment;
import app.ui.casino.TeenPattiFragment;
import chat.tasks.ChatFragment;
import reports.AccountStatementFragment;
import reports.ActivityLogFragment;
import reports.BetReportFragment;
import reports.CasinoResultsFragment;
import reports.CouponFragment;
import reports.DabbaReportFragment;
import reports.SportBookDetailFragment;
import reports.StatementSummaryFragment;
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
        // Only on a first creation: after a restore the fragment manager brings back the shown
        // fragments itself, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            String screen = getIntent().getStringExtra(EXTRA_SCREEN);
            // ActionScreens.open gets the raw name, null included; an unknown name reaching
            // screen() throws IllegalArgumentException out of onCreate.
            if (!ActionScreens.open(this, screen)) show(screen(screen == null ? "lobby" : screen), null);
        }
        // mainSettings is already set here, because field initializers run in the constructor
        // before onCreate, even though the field is declared below; posting runs the task after
        // onCreate returns.
        new android.os.Handler(getMainLooper()).post(new app.tasks.DispatchRunnable(mainSettings, this, this, 13));
    }

    /** The settings loaded for this activity while it lives. */
    public final mainsettings.MainSettings mainSettings = new mainsettings.MainSettings();

    @Override
    protected void onDestroy() {
        // Disposes what mainSettings collected before the superclass teardown.
        mainSettings.getDisposables().dispose();
        super.onDestroy();
    }

    /**
     * Prefixes are checked before the switch: "casinogame/7" gives table id "7", used as both
     * game_id and game_name, and "content/a/b" gives path "a/b". Bare "casinogame" and "content"
     * fall through to the switch. A null name would throw NullPointerException, which onCreate
     * avoids by mapping null to "lobby".
     */
    private static Fragment screen(String name) {
        // casinogame/ID: the casino game screen of table ID, with its sub-bet grid.
        if (name.startsWith("casinogame/")) return table(new ui.fragments.CasinoGameFragment(), name.substring(11), name.substring(11));
        // content/PATH: the content page at PATH.
        if (name.startsWith("content/")) {
            // ContentFragment reads its page from the "path" argument, set here through k0 as
            // table() does with its Bundle.
            Fragment page = new contentsettings.ContentFragment();
            Bundle arguments = new Bundle();
            arguments.putString("path", name.substring(8));
            page.k0(arguments);
            return page;
        }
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
                // Every hard-coded game screen in this switch opens table teen20, except
                // casinotable, which opens lucky7.
                return table(new BrideVioFragment(), "teen20", "20-20 Teenpatti");
            case "game":
                return table(new CasinoGameFragment(), "teen20", "20-20 Teenpatti");
            case "teenpatti":
                return table(new TeenPattiFragment(), "teen20", "20-20 Teenpatti");
            case "chat":
                return new ChatFragment();
            case "chatvideo":
                return new app.chat.ui.ChatFragment();
            case "articles": return new app.core.I_2();
            case "casinogame":
                // Without a slash the casino game screen opens teen20; "casinogame/ID" is handled
                // above the switch.
                return table(new ui.fragments.CasinoGameFragment(), "teen20", "20-20 Teenpatti");
            case "casinotable":
                return table(new CasinoTableFragment(), "lucky7", "Lucky 7 - A");
            // More reports; the Teen Patti game screen, the lobbies and the lists that ResultObserver feeds.
            case "dabba": return new DabbaReportFragment();
            case "summary": return new StatementSummaryFragment();
            case "sportbook": return new SportBookDetailFragment();
            case "coupons": return new CouponFragment();
            case "dash": return table(new DashBe11(), "teen20", "20-20 Teenpatti");
            case "lcpage": return new LiveCasino_Fragment_1();
            case "alltables": return new LiveCasinoAll_Fragment();
            case "alltablespage": return new LiveCasinoAll_Fragment_1();
            case "overview": return new OverviewFragment();
            case "dashole": return new DashOle13();
            case "dashpage": return new DashPageFragment();
            case "fantasy": return new FantasyTeenPatti20_Fragment_1();
            case "fantasypage": return new FantasyTeenPatti20_Fragment();
            case "messages": return new MessagesPageFragment();
            case "feed": return new FeedFragment();
            case "feedpage": return new FeedPageFragment();
            case "general": return new GeneralFragment();
            case "generalpage": return new GeneralPageFragment();
            case "livetv": return new Live_TV_Fragment();
            case "livesports": return new LiveSportsFragment();
            case "football": return new Live_Football_Fragment();
            case "kabaddi": return new Live_Kabaddi_Fragment();
            case "kabaddipage": return new Live_Kabaddi_Fragment_1();
            case "other": return new Live_Other_Fragment();
            case "otherpage": return new Live_Other_Fragment_1();
            case "tennispage": return new Live_Tennis_Fragment_1();
            case "tennis": return new Live_Tennis_Fragment();
            case "teentest": return new com.apps.project5.views.dcasino.teen.TeenTestFragment();
            case "andarbahar3": return new com.apps.project5.views.dcasino.andar_bahar.AndarBahar3Fragment();
            // Worli, highlight, bet-data and deposit screens; the statement detail, current bets and bet statement reports.
            case "jodi": return new jodi.JodiBetFragment();
            case "pana": return new pana.PanaBetFragment();
            case "sppana": return new pana.SpPanaBetFragment();
            case "highlights": return new bets.HighlightBetFragment();
            case "betdata": return table(new bets.BetDataFragment(), "teen20", "20-20 Teenpatti");
            case "statementdetail": return new reports.StatementDetailFragment();
            case "currentbets": return new reports.CurrentBetsFragment();
            case "betstatement": return new reports.BetStatementFragment();
            case "deposit": return new deposit.DepositFragment();
            case "tree": return new app.tree.TreeFragment();
            case "rules": return new com.apps.project5.views.rules.RulesFragment();
            // With no arguments, ContentFragment falls back to its default path
            // settings/content/about.
            case "content": return new contentsettings.ContentFragment();
            default:
                throw new IllegalArgumentException("no screen " + name);
        }
    }

    /** Shows the fragment in the content frame; with a back-stack name, Back returns to the screen before. */
    public void show(Fragment fragment, String backStackName) {
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.doAddOp(R.id.main_container, fragment, null, 2);
        // Only a named entry goes on the back stack; onCreate passes null, so Back from the first
        // screen leaves the activity, while onClick passes "lobby" so Back pops the game screen.
        if (backStackName != null) transaction.addToBackStack(backStackName);
        // false is the flag commit() itself uses, so committing after the state has been saved
        // throws IllegalStateException.
        transaction.commitInternal(false);
    }

    /** A game screen for the table gameId. */
    private static Fragment table(Fragment screen, String gameId, String gameName) {
        // game_id and game_name are the argument keys game screens are given, e.g. the tapped
        // table's gmid and gname from onClick.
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
        // Always opens a BrideVioFragment, whatever the tapped table.
        show(table(new BrideVioFragment(), table.gmid, table.gname), "lobby");
    }
}
