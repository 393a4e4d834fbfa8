/*
 * Checks, one endpoint at a time, what AppActionImpl sends: a local HTTP server from ApiServer
 * answers each request with JSON holding its method, host, path and parameters, and JVM proxy
 * properties route every request to it whatever host the URL names. Each test calls a method
 * through expect, which waits for Volley's callback by idling Robolectric's main looper, then
 * compares the answer with the expected method, URL and parameters. UserConfig is one shared
 * instance, so setUp resets phone and both flags before each test, and the request queue is
 * stopped after each.
 */
package com.lanrato.maozai.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrato.maozai.App;
import com.lanrato.maozai.entity.Configure;
import com.lanrato.maozai.entity.UserConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppActionImplTest {
    /**
     * Prefix of the default request string; expect splits it at the first space into method and
     * URL, so tests append the path after api/.
     */
    private static final String API = "POST http://203.0.113.10/api/";
    private static final String PHONE = "13800000001";
    /**
     * Static because one server serves the whole class; it is started before the first test and
     * stopped after the last.
     */
    private static HttpServer server;
    private AppAction api;
    private UserConfig config;

    /**
     * Matches the trailing listener pair of every AppAction method, so a lambda or a method
     * reference such as api::AccountQuery adapts any call.
     */
    interface Call {
        void run(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
    }

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the system pick a free port, read back below for the proxy setting; the
        // server receives Configure.sign_key.
        server = ApiServer.start(0, Configure.sign_key);
        System.setProperty("http.proxyHost", "127.0.0.1");
        // With the proxy set, requests to any host named in the URLs land on the local server,
        // which reports the host taken from the request.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        // A fresh AppActionImpl per test, built on the Robolectric application whose onCreate
        // created App's request queue.
        api = new AppActionImpl((App) RuntimeEnvironment.getApplication());
        config = UserConfig.instance();
        // Reset because UserConfig is one static instance and tests flip IsDL and isJD; without
        // this a test could be routed to Agent/ or Jdk/ paths by leftover state.
        config.phone = PHONE;
        config.IsDL = false;
        config.isJD = false;
    }

    @After
    public void stopQueue() {
        // Stops App's shared request queue after every test.
        App.getRequestQueue().stop();
    }

    private static Object deliver(Call call) throws InterruptedException {
        // A one-element array acts as a slot the lambdas can write; either listener fills it.
        Object[] got = new Object[1];
        call.run(response -> got[0] = response, error -> got[0] = error);
        // Polls up to 1500 times with 10 ms sleeps, about 15 seconds; each pass runs callbacks
        // Volley has posted to the main looper. On timeout null is returned, and expect then fails
        // with "got null".
        for (int i = 0; got[0] == null && i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return got[0];
    }

    /** request is "METHOD url-without-query"; params is "k=v&k2=v2", where "!k" means k is not sent. */
    private static JSONObject expect(String request, String params, Call call) throws Exception {
        Object got = deliver(call);
        // An error answer, a timeout or anything other than JSON fails here, showing what arrived,
        // e.g. a VolleyError's text.
        assertTrue(request + " got " + got, got instanceof JSONObject);
        JSONObject json = (JSONObject) got;
        // Parses the part after the first space: for API + "Datk/getCate" the host and the path
        // /api/Datk/getCate are compared with what the server saw.
        URI uri = URI.create(request.substring(request.indexOf(' ') + 1));
        assertEquals(request.substring(0, request.indexOf(' ')), json.getString("method"));
        assertEquals(uri.getHost(), json.getString("host"));
        assertEquals(uri.getPath(), json.getString("path"));
        // Only /api/ paths must answer code 1; the news and image URLs outside /api/ are checked
        // for method, host, path and params only.
        if (uri.getPath().startsWith("/api/")) {
            assertEquals(request + ": " + json, 1, json.getInt("code"));
        }
        JSONObject sent = json.getJSONObject("params");
        // Keys not listed are ignored, so each test pins only the keys it names; e.g.
        // "page=1&!type" checks that page is "1" and that type is absent.
        for (String pair : params.split("&")) {
            if (pair.startsWith("!")) {
                assertFalse(request + " sent " + pair, sent.has(pair.substring(1)));
            } else {
                // Limit 2 keeps any '=' inside a value, and "num=" yields an empty expected value.
                String[] kv = pair.split("=", 2);
                assertEquals(request + " " + kv[0], kv[1], sent.getString(kv[0]));
            }
        }
        // Returned so a test can inspect more of the answer, such as the multipart body.
        return json;
    }

    @Test
    public void signUpLogInPasswordsAndPushToken() throws Exception {
        // The time parameter must equal Configure.vcode_time, whatever its value.
        expect(API + "Msg/sendMsg", "phone=13900000002&time=" + Configure.vcode_time,
                (l, e) -> api.VerifyCode("13900000002", "1", l, e));
        expect(API + "User/userReg", "phone=13900000002&pwd=pw2&vcode=4321",
                (l, e) -> api.Register("13900000002", "pw2", "4321", l, e));
        expect(API + "User/userLogin", "phone=13900000002&pwd=pw2",
                (l, e) -> api.Login("13900000002", "pw2", l, e));
        // BackPwd's second argument must arrive as vcode.
        expect(API + "User/findPwd", "phone=13900000003&vcode=5678",
                (l, e) -> api.BackPwd("13900000003", "5678", l, e));
        // ReTakePwd takes no phone argument, so phone must be the UserConfig value PHONE.
        expect(API + "User/rePwd", "phone=" + PHONE + "&pwd=newpw&vcode=8765",
                (l, e) -> api.ReTakePwd("8765", "newpw", l, e));
        // platform is fixed to 1 whatever the token.
        expect(API + "User/bindToken", "token=tok42&platform=1",
                (l, e) -> api.postToken("tok42", l, e));
    }

    @Test
    public void myAccountAndProfile() throws Exception {
        expect(API + "User/getUser", "phone=" + PHONE, api::AccountQuery);
        expect(API + "Fx/getUser", "phone=" + PHONE, api::getUserInfo);
        // A temporary file with known bytes, so the multipart body can be searched for them.
        File icon = File.createTempFile("icon", ".png");
        Files.write(icon.toPath(), "icon-bytes".getBytes());
        // The usericon parameter must equal the file's path, the string form of icon.
        String body = expect(API + "Fx/uploadUserInfo", "nickname=nick&usericon=" + icon,
                (l, e) -> api.UploadFile("nick", icon, l, e)).getString("body");
        // Checks that the form-data part is named usericon and carries the raw bytes right after
        // its header's blank line.
        assertTrue(body, body.contains("name=\"usericon\"") && body.contains("\r\n\r\nicon-bytes\r\n"));
        expect(API + "Fx/getUserLower", "page=2&page_size=15", (l, e) -> api.getUserLower(2, 15, l, e));
        expect(API + "More/jfSignIn", "phone=" + PHONE, api::GetSignIn);
        expect(API + "User/lottery", "phone=" + PHONE, api::GetChouJiangLink);
    }

    @Test
    public void voipCalls() throws Exception {
        expect(API + "Voip/call", "caller=" + PHONE + "&called=13700000009",
                (l, e) -> api.OutGoingCall("13700000009", l, e));
        expect(API + "Voip/callbackNum", "phone=" + PHONE, api::GetBackNum);
        // "num=" expects num present and empty.
        expect(API + "Voip/callLog", "p=3&num=", (l, e) -> api.loadCallRecord("3", l, e));
    }

    @Test
    public void recharge() throws Exception {
        // The one phone argument is expected under both phone and to.
        expect(API + "Pay/recharge", "phone=13600000006&to=13600000006&cardnum=C100&cardpwd=P200&id=7&type=2",
                (l, e) -> api.AccountRecharge("13600000006", "C100", "P200", "7", "2", l, e));
        expect(API + "Pay/payLog", "page=1&page_size=20", (l, e) -> api.GetCZorder(1, 20, l, e));
        expect(API + "User/getRechargeShara", "phone=" + PHONE, api::getCZShare);
    }

    @Test
    public void appContentAndMorePages() throws Exception {
        expect(API + "Ad/getAd", "phone=" + PHONE, api::AccountInfo);
        expect(API + "Ad/getIndexPic", "phone=" + PHONE, api::getHomepageAd);
        expect(API + "More/moreIco", "phone=" + PHONE, api::AccountMore);
        expect(API + "More/help", "phone=" + PHONE, api::GetHelpInfo);
        expect(API + "More/aboutUs", "phone=" + PHONE, api::GetAboutInfo);
        expect(API + "More/updateApp", "model=android&v=2.1.0", (l, e) -> api.UpdateVersion("2.1.0", l, e));
        expect(API + "Ad/getFindUrl", "phone=" + PHONE, api::GetFoundUrl);
        expect(API + "Ad/getNews", "phone=" + PHONE, api::getNewsFromServer);
        // Spaces, # and Chinese characters must reach the server unchanged, which checks the form
        // encoding.
        expect(API + "More/feedBack", "contents=很好 #1", (l, e) -> api.postSuggest("很好 #1", l, e));
        expect(API + "App/navlist", "phone=" + PHONE, api::GetNavList);
        expect(API + "App/hottagList", "phone=" + PHONE, api::hottagList);
        expect(API + "App/welcome", "phone=" + PHONE, api::getLocalHost);
    }

    @Test
    public void headlineNews() throws Exception {
        // A host outside /api/, so expect skips the code check; key must equal
        // Configure.news_app_key.
        expect("POST http://v.juhe.cn/toutiao/index", "type=top&key=" + Configure.news_app_key,
                (l, e) -> api.GetNews("top", l, e));
    }

    @Test
    public void taobaoCouponGoods() throws Exception {
        expect(API + "Datk/getCate", "phone=" + PHONE, api::GetTBMenu);
        // !type shows GetTBCommody omits the type key that GetTopCommody sends to the same path
        // below.
        expect(API + "Datk/getGoods", "page=1&page_size=10&search=c5&order=new&!type",
                (l, e) -> api.GetTBCommody(1, 10, "c5", "new", l, e));
        // With stype 1, paging is sent and hasCoupon dropped even though true is passed.
        expect(API + "Datk/getSearchGoods", "stype=1&search=red shoe 鞋&order=price&page=2&page_size=30&!hasCoupon",
                (l, e) -> api.GetSearchGoods(1, 2, 30, "red shoe 鞋", "price", true, l, e));
        // With stype 2 and the same page 2 and page size 30, only hasCoupon=true goes out and
        // paging is dropped.
        expect(API + "Datk/getSearchGoods", "stype=2&search=bag&order=sales&hasCoupon=true&!page&!page_size",
                (l, e) -> api.GetSearchGoods(2, 2, 30, "bag", "sales", true, l, e));
        expect(API + "Datk/getGoods", "page=3&page_size=8&search=c6&order=hot&type=top",
                (l, e) -> api.GetTopCommody(3, 8, "c6", "hot", "top", l, e));
        expect(API + "Datk/getGoodsDetail", "gid=g11", (l, e) -> api.GetTBCommodyDital("g11", l, e));
        expect(API + "Datk/tuijGoods", "phone=" + PHONE, api::GetTBRecomment);
        expect(API + "Datk/getCateGoods", "cate_id=c7&page=4&page_size=12&order=new",
                (l, e) -> api.GetTBListCommody("c7", 4, 12, "new", l, e));
        expect(API + "Datk/getQuanLink", "gid=g12", (l, e) -> api.GetTBCoupon("g12", l, e));
        // This call must arrive as GET, unlike its neighbours.
        expect("GET http://203.0.113.10/api/Datk/getOrderInfo", "order_sn=SN1",
                (l, e) -> api.GetTBListMsg("SN1", l, e));
        expect(API + "Datk/receiveOrderPrice", "order_sn=SN2", (l, e) -> api.GetTBListReward("SN2", l, e));
        expect(API + "Datk/getCoupons", "page=5&page_size=9", (l, e) -> api.GetMyTbQuan(5, 9, l, e));
        expect(API + "Datk/getGoodsNum", "phone=" + PHONE, api::getGoodsNum);
        expect(API + "Datk/getAllGoods", "search=cup", (l, e) -> api.GetAllGoods("cup", l, e));
        expect(API + "Datk/getDdqGoods", "phone=" + PHONE, api::GetDDQGoods);
    }

    @Test
    public void selfRunGoods() throws Exception {
        expect(API + "Datk/getZyGoods", "page=1&page_size=6&search=c8",
                (l, e) -> api.GetMyTBCommody(1, 6, "c8", l, e));
        expect(API + "Datk/getZyGoodsDetail", "id=z1", (l, e) -> api.GetZYCommodyDital("z1", l, e));
        expect(API + "Datk/getZyQuanLink", "id=z2", (l, e) -> api.GetZYCoupon("z2", l, e));
        expect(API + "Datk/getZyCate", "phone=" + PHONE, api::GetZYTBMenu);
        expect(API + "Datk/getZyCateGoods", "cate_id=c9&page=2&page_size=7",
                (l, e) -> api.GetZYTBMenuList(2, 7, "c9", l, e));
    }

    @Test
    public void jdAndPinduoduoGoods() throws Exception {
        // isJD is true for the Jdk/ calls and set back to false before the Pinduoduo/ calls.
        config.isJD = true;
        expect(API + "Jdk/getCate", "phone=" + PHONE, api::GetJinDMeua);
        expect(API + "Jdk/getCateGoods", "page=1&page_size=5&order=new&cate_id=j1",
                (l, e) -> api.GetJinDMeuaGoods(1, 5, "new", "j1", l, e));
        expect(API + "Jdk/getGoodsDetail", "gid=j2", (l, e) -> api.GetJinDGoodsDital("j2", l, e));
        config.isJD = false;
        expect(API + "Pinduoduo/getQuanLink", "gid=p3", (l, e) -> api.GetJinDGoodsquan("p3", l, e));
        expect(API + "Pinduoduo/getGoods", "page=2&page_size=4&search=tea&order=hot",
                (l, e) -> api.GetJDGoods(2, 4, "tea", "hot", l, e));
        // A caller-supplied URL; the id=9 from its query string must show up among the received
        // params.
        expect("POST http://img.pdd.test/images/list", "id=9",
                (l, e) -> api.getPddImagList("http://img.pdd.test/images/list?id=9", l, e));
    }

    @Test
    public void depositAndInterest() throws Exception {
        // Expected as GET rather than POST.
        expect("GET http://203.0.113.10/api/Union/getUserInfo", "phone=" + PHONE, api::getUserDeposit);
        expect(API + "Union/getSystem", "phone=" + PHONE, api::getDepositSetting);
        expect(API + "Union/getOrderUnion", "order_sn=U1", (l, e) -> api.getAddDeposit("U1", l, e));
        expect(API + "Union/setAccount", "type=alipay&account=acc1&user=Li",
                (l, e) -> api.setAccount("alipay", "acc1", "Li", l, e));
        expect(API + "Union/applyTx", "price=100", (l, e) -> api.getApplyTx("100", l, e));
        expect(API + "Union/getCunKuanLog", "page=1&page_size=10", (l, e) -> api.getCunKuanLog(1, 10, l, e));
        expect(API + "Union/getLiXiLog", "page=2&page_size=11", (l, e) -> api.getLiXiLog(2, 11, l, e));
        expect(API + "Union/getShenQinLog", "page=3&page_size=12", (l, e) -> api.getShenQinLog(3, 12, l, e));
        expect(API + "Union/getLastToUser", "phone=" + PHONE, api::getLastToUser);
        expect(API + "Union/getLastCunKuanLog", "page=4&page_size=13",
                (l, e) -> api.getLastCunKuanLog(4, 13, l, e));
    }

    @Test
    public void nearbyMerchantsForUsers() throws Exception {
        // Location suffix shared by four calls: the float 113.25 arrives as lnt, 23.5 as lat, and
        // the area argument as district.
        String place = "&lnt=113.25&lat=23.5&province=gd&city=gz&district=th";
        // cat_name carries the nickname argument; !search tells this call apart from SearchTrader
        // on the same path.
        expect(API + "User/listTrader", "p=1&pageSize=10&type=food&cat_name=noodle&!search" + place,
                (l, e) -> api.nearTrader(1, 10, 113.25f, 23.5f, "gd", "gz", "th", "food", "noodle", l, e));
        expect(API + "User/listTrader", "p=2&pageSize=10&type=food&cat_name=rice&search=abc" + place,
                (l, e) -> api.SearchTrader(2, 10, 113.25f, 23.5f, "gd", "gz", "th", "food", "rice", "abc", l, e));
        expect(API + "User/hotTrader", "p=3&pageSize=5" + place,
                (l, e) -> api.hotTrader(3, 5, 113.25f, 23.5f, "gd", "gz", "th", l, e));
        expect(API + "User/getTrader", "id=t1" + place,
                (l, e) -> api.getTrader("t1", 113.25f, 23.5f, "gd", "gz", "th", l, e));
        expect(API + "User/getCoupon", "trader_id=t2", (l, e) -> api.getCoupon("t2", l, e));
        expect(API + "User/getCouponList", "phone=" + PHONE, api::getCouponList);
        expect(API + "Trader/getCate", "phone=" + PHONE, api::GetSj_MeuaList);
    }

    @Test
    public void merchantBackOffice() throws Exception {
        expect(API + "Trader/traderLogin", "login_name=shop1&pwd=pw", (l, e) -> api.TraderLogin("shop1", "pw", l, e));
        expect(API + "Trader/getTrader", "login_name=shop1", (l, e) -> api.GetTrader("shop1", l, e));
        expect(API + "Trader/rePwd", "login_name=shop1&pwd=pw2", (l, e) -> api.RePwd("shop1", "pw2", l, e));
        expect(API + "Trader/getCard", "login_name=shop1&p=1&pageSize=20&is_actived=1&phone=13500000005",
                (l, e) -> api.GetCard("shop1", 1, 20, 1, "13500000005", l, e));
        expect(API + "Trader/getCommission", "login_name=shop1", (l, e) -> api.getCommission("shop1", l, e));
        // Expected on a second host and a Datk2/ path; the proxy still routes it to the local
        // server.
        expect("POST http://203.0.113.20/api/Datk2/getOrderInfo", "login_name=shop1&trader_id=t3",
                (l, e) -> api.getOrderInfo("shop1", "t3", l, e));
        expect(API + "Trader/getTraderInfo", "login_name=shop1", (l, e) -> api.getTraderInfo("shop1", l, e));
        // From here IsDL stays true for the rest of this test, moving calls to Agent/ paths; setUp
        // clears it for the next test.
        config.IsDL = true;
        expect(API + "Agent/getUser",
                "login_name=ag1&p=2&pageSize=10&regtime1=2026-01-01&regtime2=2026-02-01&long_name=135&id=t4",
                (l, e) -> api.getAllUser("ag1", 2, 10, "2026-01-01", "2026-02-01", "135", "t4", l, e));
        expect(API + "Agent/RechargeToUser", "login_name=ag1&remit_longname=135&remit_cardnum=N1&remit_cardpwd=P1",
                (l, e) -> api.RechargeToUser("ag1", "135", "N1", "P1", l, e));
        // act=search is added by the method, not passed in; status 1 arrives as search_baoyue and
        // trid as id.
        expect(API + "Agent/getCardSearch", "login_name=ag1&p=1&pageSize=5&act=search&search_num_one=100"
                        + "&search_num_two=200&card_type=2&search_baoyue=1&id=t5",
                (l, e) -> api.getCardSearch("ag1", 1, 5, "100", "200", 2, 1, "t5", l, e));
        expect(API + "Agent/getRecharge", "login_name=ag1", (l, e) -> api.getRecharge("ag1", l, e));
    }

    @Test
    public void merchantSettlement() throws Exception {
        expect(API + "Trader/submitSettle", "login_name=shop2&type=bank&bill=6222",
                (l, e) -> api.submitSettle("shop2", "bank", "6222", l, e));
        // Positional mapping: bank, zfb, wx and ycs arrive as type, account, realname and bank.
        expect(API + "Trader/setSettleInfo", "login_name=shop2&type=1&account=acc&realname=Wang&bank=icbc",
                (l, e) -> api.setSettleInfo("shop2", "1", "acc", "Wang", "icbc", l, e));
        config.IsDL = true;
        expect(API + "Agent/getSettleInfo", "login_name=ag2", (l, e) -> api.getSettleInfo("ag2", l, e));
        expect(API + "Agent/getWithdraw", "login_name=ag2&p=1&pageSize=8", (l, e) -> api.getWithdraw("ag2", 1, 8, l, e));
        expect(API + "Agent/getDtkOrder", "login_name=ag2&type=paid&p=2&pageSize=9",
                (l, e) -> api.getDtkOrder("ag2", "paid", 2, 9, l, e));
    }

    @Test
    public void merchantShopAndAds() throws Exception {
        expect(API + "Trader/editTrader", "login_name=shop3&id=t6", (l, e) -> api.geteditTrader("shop3", "t6", l, e));
        expect(API + "Trader/editTrader", "login_name=shop3&id=t6&phone=135&commission=5&appId=a1&appKey=k1&cat_name=food",
                (l, e) -> api.editTrader("shop3", "t6", "135", "5", "a1", "k1", "food", l, e));
        // The pic_num value pic2 is used as the key, with value 1.
        expect(API + "Trader/delPic", "login_name=shop3&id=t6&pic2=1", (l, e) -> api.delPic("shop3", "t6", "pic2", l, e));
        // An empty pwd must leave password out entirely rather than send an empty value.
        expect(API + "Trader/uploadTrader", "login_name=shop3&id=t6&nick_name=Noodles&description=open"
                        + "&cat_name=food&openingTime=9-21&servicePhone=020&!password",
                (l, e) -> api.uploadTrader("shop3", "t6", "Noodles", "open", "", "9-21", "020", "food", l, e));
        // The same call with a password must send it; the other keys are not rechecked here.
        expect(API + "Trader/uploadTrader", "login_name=shop3&password=newpw",
                (l, e) -> api.uploadTrader("shop3", "t6", "Noodles", "open", "newpw", "9-21", "020", "food", l, e));
        // Arguments gd, gz and road1 arrive as province, city and address, and 113.25f and 23.5f
        // as lnt and lat.
        expect(API + "Trader/uploadTrader", "login_name=shop3&id=t6&province=gd&city=gz&address=road1&lat=23.5&lnt=113.25",
                (l, e) -> api.uploadTrader("shop3", "t6", "gd", "gz", "road1", 113.25f, 23.5f, l, e));
        expect(API + "Trader/getTraderAd", "login_name=shop3", (l, e) -> api.getTraderAd("shop3", l, e));
        expect(API + "Trader/uploadAd", "login_name=shop3&id=t6&pic1=u1&url1=u2",
                (l, e) -> api.editAd("shop3", "t6", "pic1", "u1", "url1", "u2", l, e));
        expect(API + "Trader/delAd", "login_name=shop3&id=t6", (l, e) -> api.delAd("shop3", "t6", l, e));
        // An empty trade_id must omit id; with IsDL false the path is Trader/uploadAd.
        expect(API + "Trader/uploadAd", "login_name=shop3&txt1=hi&!id", (l, e) -> api.setTextMsg("shop3", "hi", "", l, e));
        expect(API + "Trader/uploadAd", "login_name=shop3&hotline=020&!id", (l, e) -> api.setHostLine("shop3", "020", "", l, e));
        config.IsDL = true;
        // With IsDL true the same methods go to Agent/uploadAd and send the id.
        expect(API + "Agent/uploadAd", "login_name=ag3&txt1=hi&id=t7", (l, e) -> api.setTextMsg("ag3", "hi", "t7", l, e));
        expect(API + "Agent/uploadAd", "login_name=ag3&hotline=021&id=t7", (l, e) -> api.setHostLine("ag3", "021", "t7", l, e));
    }

    @Test
    public void merchantCoupons() throws Exception {
        expect(API + "Trader/couponList", "login_name=shop4&consume=1&p=2&pageSize=10",
                (l, e) -> api.couponList("shop4", 1, 2, 10, l, e));
        expect(API + "Trader/couponCancel", "login_name=shop4&number=N9", (l, e) -> api.couponCancel("shop4", "N9", l, e));
        expect(API + "Trader/couponCancelPrice", "login_name=shop4", (l, e) -> api.couponCancelPrice("shop4", l, e));
        expect(API + "Trader/couponStatus", "login_name=shop4", (l, e) -> api.couponStatus("shop4", l, e));
        // Checks each positional argument's key, e.g. zt 1 as status=1 and lb as id.
        expect(API + "Trader/couponSet", "login_name=shop4&title=off&starttime=s1&endtime=e1&price=5&total=50&status=1&id=k2",
                (l, e) -> api.couponSet("shop4", "off", "s1", "e1", "5", "50", 1, "k2", l, e));
        expect(API + "Trader/couponInfo", "login_name=shop4", (l, e) -> api.couponInfo("shop4", l, e));
    }

    @Test
    public void agentBackOffice() throws Exception {
        // Card-range parameters shared by frozenAll, unfrozenAll and autoHb: numbers 100 and 199,
        // card type 1, search_baoyue 0.
        String cards = "&act=search&search_num_one=100&search_num_two=199&card_type=1&search_baoyue=0";
        expect(API + "Agent/agentLogin", "login_name=ag5&pwd=pw", (l, e) -> api.AgentLogin("ag5", "pw", l, e));
        expect(API + "Agent/getAgent", "login_name=ag5", (l, e) -> api.getAgent("ag5", l, e));
        expect(API + "Agent/getTrader", "login_name=ag5&trader_name=shop&phone=135&date=2026-03",
                (l, e) -> api.getTrader("ag5", "shop", "135", "2026-03", l, e));
        expect(API + "Agent/getUser", "login_name=ag5&p=1&pageSize=10", (l, e) -> api.getDlUser("ag5", 1, 10, l, e));
        expect(API + "Agent/frozenAll", "login_name=ag5&id=t8" + cards,
                (l, e) -> api.frozenAll("ag5", "100", "199", 1, 0, "t8", l, e));
        expect(API + "Agent/unfrozenAll", "login_name=ag5&id=t8" + cards,
                (l, e) -> api.unfrozenAll("ag5", "100", "199", 1, 0, "t8", l, e));
        expect(API + "Agent/autoHb", "login_name=ag5&tdId=t9" + cards,
                (l, e) -> api.autoHb("ag5", "100", "199", 1, 0, "t9", l, e));
        expect(API + "Agent/getAgentAd", "login_name=ag5&remit_cardnum=z1&remit_cardpwd=y1",
                (l, e) -> api.getAgentAd("ag5", "z1", "y1", l, e));
        // "3", the price argument, is expected as commission; the num value "10" is not asserted.
        expect(API + "Agent/addTrader", "login_name=ag5&trader_name=Shop&phone=135&commission=3"
                        + "&agent_id=a7&appId=ai&appKey=ak&cat_name=food",
                (l, e) -> api.addTrader("ag5", "Shop", "135", "10", "3", "a7", "ai", "ak", "food", l, e));
        expect(API + "Agent/getAgentInfo", "login_name=ag5", (l, e) -> api.getAgentInfo("ag5", l, e));
        expect(API + "Agent/getTraderSettleInfo", "login_name=ag5", (l, e) -> api.getTraderSettleInfo("ag5", l, e));
        expect(API + "Agent/auditTraderSettle", "login_name=ag5&rec_id=r1&status=2&audit_remark=ok",
                (l, e) -> api.auditTraderSettle("ag5", "r1", 2, "ok", l, e));
    }

    @Test
    public void unreachableServerDeliversErrorNotResponse() throws Exception {
        int closedPort;
        // Binds port 0 for a free port, then closes the socket so nothing listens there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String url = "http://127.0.0.1:" + closedPort + "/images";
        // The success listener fails the test if called, so only the error listener may fill the
        // slot.
        Object got = deliver((l, e) -> api.getPddImagList(url, response -> fail("listener called"), e));
        // A connection failure must reach the error listener as a VolleyError.
        assertTrue("got " + got, got instanceof VolleyError);
    }
}
