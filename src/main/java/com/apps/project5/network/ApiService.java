/*
 * Declares the backend's endpoints as Retrofit calls, each returning an unexecuted Call that the
 * caller must execute or enqueue; the Gson converter maps each JSON body onto the model in the
 * Call's type. Paths are relative and resolve against the base URL the client was built with. Most
 * casino calls send the table's game id as the type query parameter, so one endpoint serves every
 * table, and Retrofit leaves a null query value out of the URL.
 */
package com.apps.project5.network;

import com.apps.project5.network.model.ASRouletteListData;
import com.apps.project5.network.model.ASSportBookDetailData;
import com.apps.project5.network.model.AccountDabbaDetailData;
import com.apps.project5.network.model.AccountStatementData;
import com.apps.project5.network.model.DepositWithdrawButtonListData;
import com.apps.project5.network.model.TreeViewData;
import com.apps.project5.network.model.AccountStatementDetailData;
import com.apps.project5.network.model.ActivityLogData;
import com.apps.project5.network.model.BaseResponse;
import com.apps.project5.network.model.BetSlipData;
import com.apps.project5.network.model.HighlightDataNew;
import com.apps.project5.network.model.payment.supago.deposit.DepositStatementData_S;
import com.apps.project5.network.model.ButtonListData;
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.CasinoResultsListData;
import com.apps.project5.network.model.CouponData;
import com.apps.project5.network.model.CurrentBetsData;
import com.apps.project5.network.model.LastResultsData;
import com.apps.project5.network.model.RulesData;
import com.apps.project5.network.model.SuperOverRulesData;
import com.apps.project5.network.model.SBReportData;
import com.apps.project5.network.model.TPReportData;
import com.apps.project5.network.model.TeenPatti20Data;
import com.apps.project5.network.model.UserData;
import com.apps.project5.network.model.VipAudioRoomTokenData;
import com.apps.project5.network.model.VipTableAmountLimitData;
import com.apps.project5.network.model.dcasino.CasinoRulesData;
import com.apps.project5.network.model.dcasino.DCasinoTableListData;
import com.apps.project5.network.model.dcasino.KBCBookData;
import com.apps.project5.network.model.dcasino.Worli3MarketData;
import com.apps.project5.network.model.payment.old.manual_withdraw.AddNewWithdrawFormData;

import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The betting backend's endpoints, one for each model a screen loads. */
public interface ApiService {

    /**
     * Sends no user id in its path or query, so the URL is the same for every user.
     */
    @GET("user/balance")
    Call<UserData> userData();

    /** The theme settings, kept as JSON (ThemeSettings.getJson()). */
    @GET("theme")
    Call<ResponseBody> theme();

    /**
     * Requests the same URL as casinoTables("tables"), because that path substitution also yields
     * casino/tables.
     */
    @GET("casino/tables")
    Call<DCasinoTableListData> casinoTables();

    /** A lobby's tables: "tables", or another list of tables (e.g. "vctables"). */
    @GET("casino/{list}")
    Call<DCasinoTableListData> casinoTables(@Path("list") String list);

    /**
     * For gameId "abc" the request is casino/data?type=abc, and the calls below take the same id
     * to fetch that table's buttons, book, results and rules.
     */
    @GET("casino/data")
    Call<TeenPatti20Data> gameData(@Query("type") String gameId);

    @GET("casino/buttons")
    Call<ButtonListData> buttonList(@Query("type") String gameId);

    /**
     * Sends both values, type first, so gameId "abc" and mid "42" give
     * casino/book?type=abc&mid=42. A null mid is left off the URL, not sent as an empty value.
     */
    @GET("casino/book")
    Call<CasinoBookData> casinoBook(@Query("type") String gameId, @Query("mid") String mid);

    @GET("casino/lastresults")
    Call<LastResultsData> lastResults(@Query("type") String gameId);

    @GET("casino/rules")
    Call<CasinoRulesData> casinoRules(@Query("type") String gameId);

    @GET("casino/betslip")
    Call<BetSlipData> betSlip(@Query("type") String gameId);

    /**
     * The body is a bare JSON array, so the type is a List, and ASRouletteListData, unlike the
     * BaseResponse models, has no status field to check.
     */
    @GET("casino/roulettebets")
    Call<List<ASRouletteListData>> rouletteBets(@Query("type") String gameId);

    @GET("casino/kbcbook")
    Call<KBCBookData> kbcBook(@Query("type") String gameId);

    /**
     * Unlike the calls around it, this takes no game id, so it returns the same rules for every
     * table.
     */
    @GET("casino/superoverrules")
    Call<SuperOverRulesData> superOverRules();

    @GET("casino/limits")
    Call<VipTableAmountLimitData> tableLimits(@Query("type") String gameId);

    @GET("casino/audiotoken")
    Call<VipAudioRoomTokenData> audioRoomToken(@Query("type") String gameId);

    @GET("worli/markets")
    Call<Worli3MarketData> worliMarkets();

    @GET("deposit/statement")
    Call<DepositStatementData_S> depositStatement();

    @GET("highlights")
    Call<HighlightDataNew> highlights();

    @GET("rules")
    Call<RulesData> rules();

    @GET("reports/accountstatement")
    Call<AccountStatementData> accountStatement();

    /**
     * id names the one entry whose detail is wanted; statementSummary maps onto the same model
     * without any id.
     */
    @GET("reports/statementdetail")
    Call<AccountStatementDetailData> statementDetail(@Query("id") String id);

    @GET("reports/activitylog")
    Call<ActivityLogData> activityLog();

    /**
     * Uses the same type query as the live-table calls, here to list past result rows.
     */
    @GET("reports/casinoresults")
    Call<CasinoResultsListData> casinoResults(@Query("type") String gameId);

    @GET("reports/currentbets")
    Call<CurrentBetsData> currentBets();

    @GET("reports/betreport")
    Call<SBReportData> betReport();

    @GET("reports/tpreport")
    Call<TPReportData> tpReport();

    /**
     * Only this call maps onto AccountDabbaDetailData, whose party rows reuse the statement entry
     * type.
     */
    @GET("reports/dabba")
    Call<AccountDabbaDetailData> dabbaReport();

    /**
     * Shares AccountStatementDetailData with statementDetail but sends no id.
     */
    @GET("reports/statementsummary")
    Call<AccountStatementDetailData> statementSummary();

    @GET("reports/sportbookdetail")
    Call<ASSportBookDetailData> sportBookDetail();

    @GET("reports/coupons")
    Call<CouponData> coupons();

    /** endpoint is the bet call the screen names, e.g. "placebetworli". */
    @POST("{endpoint}")
    Call<BaseResponse> placeBet(@Path("endpoint") String endpoint, @Body Map<String, Object> bet);

    /** The rows of a list screen, each row its named values. */
    @GET("lists/{name}")
    Call<List<Map<String, String>>> list(@Path("name") String name);

    @GET("tree")
    Call<TreeViewData> sportsTree();

    /** The quick amounts of a form: "deposit" or "withdraw". */
    @GET("{form}/buttons")
    Call<DepositWithdrawButtonListData> amountButtons(@Path("form") String form);

    /**
     * wid goes out as ?wid=, and a null wid leaves the parameter off.
     */
    @GET("withdraw/form")
    Call<AddNewWithdrawFormData> withdrawForm(@Query("wid") String wid);

    /** A settings file by its path (settings/main, settings/content/NAME). */
    @GET("{path}")
    Call<JsonObject> settings(@Path(value = "path", encoded = true) String path);

    /** A file uploaded under its id. */
    @POST("upload")
    Call<ResponseBody> upload(@Query("id") String id, @Body RequestBody file);
}
