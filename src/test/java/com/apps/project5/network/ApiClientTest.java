package com.apps.project5.network;

import static org.junit.Assert.assertEquals;

import com.apps.project5.network.model.AccountStatementData;
import com.apps.project5.network.model.LastResultsData;
import com.apps.project5.network.model.RulesData;
import com.apps.project5.network.model.TeenPatti20Data;
import com.apps.project5.network.model.payment.old.manual_withdraw.AddNewWithdrawFormData;
import java.util.Map;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ServerRule;

/** Requests through ApiClient reach the server stand-in and come back as the models the screens read. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();
    private ApiService api;

    @Before
    public void client() {
        api = ApiClient.getClient(RuntimeEnvironment.getApplication()).b(ApiService.class);
    }

    @Test
    public void casinoGameData() throws Exception {
        TeenPatti20Data game = api.gameData("teen20").execute().body();
        assertEquals(200, game.status);
        assertEquals("102240611105723", game.data.mid);
        assertEquals("KHH,10DD,1,ASS,5CC,1", game.data.card);
        TeenPatti20Data.Data.Sub playerA = game.data.sub.get(0);
        assertEquals("Player A", playerA.nat);
        assertEquals(1.98, playerA.b, 0);
        assertEquals("1.98", playerA.getB());
    }

    @Test
    public void lastResults() throws Exception {
        LastResultsData results = api.lastResults("teen20").execute().body();
        assertEquals("20-20 Teenpatti", results.data.res1.cname);
        assertEquals(5, results.data.res.size());
        assertEquals("102240611105639", results.data.res.get(1).mid);
        assertEquals("3", results.data.res.get(1).win);
    }

    @Test
    public void rules() throws Exception {
        RulesData.Datum.SList cricket = api.rules().execute().body().data.get(0).slist.get(0);
        assertEquals("Cricket", cricket.etname);
        RulesData.Datum.SList.GameTypeList matchOdds = cricket.gametypelist.get(0);
        assertEquals("Match Odds", matchOdds.gtype);
        assertEquals("2", matchOdds.rulelist.get(1).rcolor);
    }

    @Test
    public void accountStatement() throws Exception {
        AccountStatementData.Data.T2 row = api.accountStatement().execute().body().data.t2.get(1);
        assertEquals(-500.0, row.amt, 0);
        assertEquals("15500.00", row.getsBalance());
        assertEquals("06/11/2024 10:57:40 AM", row.edt);
    }

    @Test
    public void betPlacement() throws Exception {
        assertEquals(200, api.placeBet("placebetworli", Map.of("nat", "45 JODI", "amt", 100)).execute().body().status);
    }

    @Test
    public void withdrawForm() throws Exception {
        AddNewWithdrawFormData.Data.T1.Detail field = api.withdrawForm("1").execute().body().data.t1.get(0).detail.get(1);
        assertEquals("Account Number", field.label);
        assertEquals("number", field.type);
    }
}
