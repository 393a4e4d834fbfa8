/*
 * Every server call the app makes is wrapped here as a Volley JsonObjectRequest. Each method joins
 * an endpoint path and its query parameters into one URL, appends a sign field, and adds the
 * request to the queue from App.getRequestQueue(). Nothing is returned: callers get results only
 * through the Response.Listener and Response.ErrorListener they pass in. Consumer calls read the
 * signed-in phone from the shared UserConfig object and sign with the action name, that phone,
 * Configure.sign_key and Configure.agent_id. Merchant and agent calls sign with a login-name
 * argument and the key alone, and the isJD and IsDL flags on the config decide which path prefix
 * several methods use.
 */
package com.lanrato.maozai.net;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanrato.maozai.App;
import com.lanrato.maozai.entity.Configure;
import com.lanrato.maozai.entity.UserConfig;
import com.lanrato.maozai.tools.MD5;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.json.JSONObject;

/**
 * Every request built here follows one pattern: POST, a null JSON body, all parameters in the
 * query string, a 15000 ms first timeout, and Volley's default retry count and backoff multiplier.
 * With the library defaults of one retry and multiplier 1, a timed-out call is sent once more with
 * a 30000 ms timeout (15000 + 15000 × 1). So the error listener can fire roughly 45 seconds after
 * the call in the worst case.
 */
public class AppActionImpl implements AppAction {
    /**
     * This is the queue returned by App.getRequestQueue(). The methods here only add to it, so
     * threading, lifetime and cancellation of the requests are decided by whoever created that
     * queue.
     */
    RequestQueue requestQueue;
    /**
     * The reference is taken once from UserConfig.instance(). Its phone, isJD and IsDL fields are
     * read each time a method runs, so changes made to that object after construction reach later
     * calls. If phone is null, string concatenation writes the text null into both the URL and the
     * signed string.
     */
    private UserConfig config;

    /**
     * Construction only captures the shared queue and the user config. Several instances can
     * therefore exist at once and all feed the same queue.
     */
    public AppActionImpl(Context context) {
        requestQueue = App.getRequestQueue();
        config = UserConfig.instance();
    }

    /**
     * Registers a new account at User/userReg. Phone, password and verification code come from the
     * caller rather than from config, so this works before any phone is stored. Only pwd goes
     * through Uri.encode. Phone and vcode are appended as given and must already be safe to place
     * in a URL.
     */
    @Override
    public void Register(String phone, String pwd, String vcode,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/userReg?"
                + "phone=" + phone);
        sbUrl.append("&pwd=" + Uri.encode(pwd));
        sbUrl.append("&vcode=" + vcode);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        // The signed string covers only the action name, the phone, the key and the agent id. For
        // phone 123 and agent id 7 it hashes userReg123, then sign_key, then 7. Password and code
        // are not part of it, so changing them leaves sign unchanged.
        sbUrl.append("&sign=" + MD5.toMD5("userReg" + phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        // With null as the JSON body, JsonObjectRequest has no body to write. The server sees only
        // the query string even though the method is POST.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        // The first attempt waits 15000 ms. On timeout DefaultRetryPolicy grows the timeout by
        // itself times the multiplier and resends, up to the default retry count, before
        // errorListener is called.
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // add only enqueues the request. The method returns at once, and the outcome arrives later
        // through listener or errorListener.
        requestQueue.add(request);
    }

    /**
     * Signs in at User/userLogin with a caller-supplied phone and password instead of
     * config.phone. The password is encoded with Uri.encode, and the sign follows the same recipe
     * as Register but with the action name userLogin.
     */
    @Override
    public void Login(String phone, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/userLogin?phone=" + phone);
        sbUrl.append("&pwd=" + Uri.encode(pwd));
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("userLogin" + phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Places a call for the signed-in number at Voip/call. config.phone is sent twice, as phone
     * and as caller, and phoneNumber becomes called. phoneNumber is appended as given, so it must
     * already be safe to place in a URL.
     */
    @Override
    public void OutGoingCall(String phoneNumber, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Voip/call?phone=" + config.phone);
        sbUrl.append("&caller=" + config.phone);
        sbUrl.append("&called=" + phoneNumber);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        // The action name in the signed string is call, the last path segment, not Voip/call.
        // Every method in this class signs with the last segment only, so a new endpoint must
        // follow the same rule.
        sbUrl.append("&sign=" + MD5.toMD5("call" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Submits a card recharge at Pay/recharge. The same phone argument is sent as both phone and
     * to. Card number, card password, id and type are appended as given; unlike the login
     * password, the card password is not passed through Uri.encode.
     */
    @Override
    public void AccountRecharge(String phone, String card, String password, String id, String type,
                                Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Pay/recharge?phone=" + phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&to=" + phone);
        sbUrl.append("&cardnum=" + card);
        sbUrl.append("&cardpwd=" + password);
        sbUrl.append("&id=" + id);
        sbUrl.append("&type=" + type);
        sbUrl.append("&sign=" + MD5.toMD5("recharge" + phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        // The retry policy resends on timeout, so a slow first attempt of this recharge can be
        // followed by a second identical request.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Fetches the signed-in account from User/getUser. config.phone is the only identity in both
     * the URL and the signed string, so it must be set before this is called.
     */
    @Override
    public void AccountQuery(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/getUser?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getUser" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests Ad/getAd and signs with getAd, whatever the method name suggests. Only the phone
     * and agent id are sent besides the sign.
     */
    @Override
    public void AccountInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Ad/getAd?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getAd" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests More/moreIco for the signed-in phone, signed with the action name moreIco.
     */
    @Override
    public void AccountMore(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("More/moreIco?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("moreIco" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Asks Msg/sendMsg to send a verification message to the given phone, which may differ from
     * config.phone. The time value is appended after sign; where a field sits in the query does
     * not affect the signed string, which covers only sendMsg, phone, key and agent id.
     */
    @Override
    public void VerifyCode(String phone, String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Msg/sendMsg?phone=" + phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("sendMsg" + phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&time=" + Configure.vcode_time);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }


    /**
     * Starts password recovery at User/findPwd for the given phone. The value passed as newPwd is
     * sent under the vcode key, unencoded, rather than as a password field.
     */
    @Override
    public void BackPwd(String phone, String newPwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/findPwd?phone=" + phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&vcode=" + newPwd);
        sbUrl.append("&sign=" + MD5.toMD5("findPwd" + phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Sets a new password at User/rePwd for the signed-in account. config.phone identifies the
     * user, newPwd is encoded and sent as pwd, and vcode is appended as given. Unlike BackPwd and
     * Register, the phone comes from config rather than from an argument.
     */
    @Override
    public void ReTakePwd(String vcode, String newPwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/rePwd?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&pwd=" + Uri.encode(newPwd));
        sbUrl.append("&vcode=" + vcode);
        sbUrl.append("&sign=" + MD5.toMD5("rePwd" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads More/help for the signed-in phone, signed with the action name help.
     */
    @Override
    public void GetHelpInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("More/help?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("help" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Queries More/updateApp. The model field is the fixed literal android, and v carries the
     * caller's version string unencoded; a value such as 1.2.3 goes out as &v=1.2.3 with no
     * escaping needed.
     */
    @Override
    public void UpdateVersion(String version, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("More/updateApp?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&model=" + "android");
        sbUrl.append("&v=" + version);
        sbUrl.append("&sign=" + MD5.toMD5("updateApp" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads More/aboutUs, signed with aboutUs; it sends nothing but the standard phone, agent id
     * and sign fields.
     */
    @Override
    public void GetAboutInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("More/aboutUs?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("aboutUs" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests Ad/getFindUrl and signs with that exact segment, getFindUrl, not the Found spelling
     * in the method name.
     */
    @Override
    public void GetFoundUrl(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Ad/getFindUrl?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getFindUrl" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests Voip/callbackNum. The question mark is appended on its own and phone follows
     * without a leading ampersand, giving callbackNum?phone=..., so the query starts with a real
     * pair.
     */
    @Override
    public void GetBackNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Voip/callbackNum?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("callbackNum" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads one page of call history from Voip/callLog. The page String is sent as p, and num is
     * always sent with an empty value.
     */
    @Override
    public void loadCallRecord(String page, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        // Appending &phone straight after the question mark yields ?&phone=, a leading empty pair.
        // Several methods below build their query the same way.
        sbUrl.append("Voip/callLog?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&p=" + page);
        sbUrl.append("&num=");
        sbUrl.append("&sign=" + MD5.toMD5("callLog" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads categories from Datk/getCate. The signed string leaves out the path prefix, so for the
     * same phone this produces the same sign value as GetJinDMeua and GetSj_MeuaList, which also
     * sign getCate.
     */
    @Override
    public void GetTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getCate?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists goods from Datk/getGoods. The cate_id argument goes out under the search key,
     * unencoded. page and pagesize are ints rendered in decimal, so page 2 with pagesize 20
     * appends &page=2&page_size=20 after the sign field.
     */
    @Override
    public void GetTBCommody(int page, int pagesize, String cate_id, String order,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getGoods?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pagesize);
        sbUrl.append("&search=" + cate_id);
        sbUrl.append("&order=" + order);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Searches goods at Datk/getSearchGoods with type sent as stype. Only the keyword passes
     * through Uri.encode; order is appended as given.
     */
    @Override
    public void GetSearchGoods(int type, int page, int pagesize, String key, String order, boolean hasCoupon, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getSearchGoods?");
        sbUrl.append("&stype=" + type);
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getSearchGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&search=" + Uri.encode(key));
        sbUrl.append("&order=" + order);
        // Type 1 sends paging and leaves hasCoupon out. Any other type drops paging and sends
        // hasCoupon as true or false. For example, type 2 with hasCoupon true ends the URL with
        // &hasCoupon=true and no page fields, so the page and pagesize arguments have no effect in
        // that mode.
        if (type == 1) {
            sbUrl.append("&page=" + page);
            sbUrl.append("&page_size=" + pagesize);
        } else {
            sbUrl.append("&hasCoupon=" + hasCoupon);
        }
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Uses the same endpoint, signed string and fields as GetTBCommody, plus a trailing type
     * value. If the getGoods parameters change, both methods need the same edit.
     */
    @Override
    public void GetTopCommody(int page, int pagesize, String cate_id, String order, String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getGoods?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pagesize);
        sbUrl.append("&search=" + cate_id);
        sbUrl.append("&order=" + order);
        sbUrl.append("&type=" + type);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests details for one item from Datk/getGoodsDetail, passing gid unencoded. The signed
     * string matches GetJinDGoodsDital for the same phone because both sign getGoodsDetail.
     */
    @Override
    public void GetTBCommodyDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getGoodsDetail?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&gid=" + gid);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads Datk/tuijGoods for the signed-in phone. It takes no arguments beyond the listeners,
     * and the signed action name is tuijGoods.
     */
    @Override
    public void GetTBRecomment(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/tuijGoods?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("tuijGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists a category's goods from Datk/getCateGoods. cate_id goes out under its own key here,
     * whereas GetTBCommody sends the same kind of value as search. Paging and order follow.
     */
    @Override
    public void GetTBListCommody(String cate_id, int page, int page_size, String order,
                                 Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getCateGoods?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getCateGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&cate_id=" + cate_id);
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + page_size);
        sbUrl.append("&order=" + order);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests Datk/getQuanLink for one gid. The signed string is identical to GetJinDGoodsquan's
     * for the same phone, since both sign getQuanLink.
     */
    @Override
    public void GetTBCoupon(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getQuanLink?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getQuanLink" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&gid=" + gid);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Looks up order_sn at Datk/getOrderInfo. This is one of the few GET requests; the parameters
     * live in the query string either way, so only the HTTP method differs from its POST
     * neighbours.
     */
    @Override
    public void GetTBListMsg(String orderSN, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getOrderInfo?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getOrderInfo" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&order_sn=" + orderSN);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Posts the same order_sn to Datk/receiveOrderPrice. The signed action name is
     * receiveOrderPrice, and the method is POST unlike the GET lookup above.
     */
    @Override
    public void GetTBListReward(String orderSN, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/receiveOrderPrice?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("receiveOrderPrice" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&order_sn=" + orderSN);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads one page of Datk/getCoupons for the signed-in phone. The paging ints are written in
     * decimal as page and page_size.
     */
    @Override
    public void GetMyTbQuan(int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getCoupons?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getCoupons" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pagesize);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Sends profile data to Fx/uploadUserInfo. The nickname and the file's path go in the query
     * string, while the file's bytes travel in a multipart body built by the overrides below.
     */
    @Override
    public void UploadFile(String nickname, File iconFile, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Fx/uploadUserInfo?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("uploadUserInfo" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&nickname=" + nickname);
        // Concatenating a File appends its path text, not its content. A null iconFile writes null
        // here and then throws once Volley asks for the body.
        sbUrl.append("&usericon=" + iconFile);

        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        // This fixed boundary is used by both getBodyContentType and getBody. The two must match,
        // or the server cannot find where the part starts and ends.
        final String boundary = "----UploadFileBoundary";
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener) {
            // Overriding this replaces the JSON content type that JsonObjectRequest would
            // otherwise declare, so the header announces multipart form data with the boundary
            // above.
            @Override
            public String getBodyContentType() {
                return "multipart/form-data; boundary=" + boundary;
            }

            // Volley calls getBody when it writes the request, so the file is read at send time,
            // not when UploadFile runs, and read again on a retry. The body is a single part named
            // usericon: boundary line, Content-Disposition with the file name, an octet-stream
            // Content-Type, a blank line, the raw bytes, then CRLF and the closing boundary ending
            // in two dashes.
            @Override
            public byte[] getBody() {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (DataInputStream in = new DataInputStream(new FileInputStream(iconFile))) {
                    // The buffer is sized from File.length(), and readFully must fill it
                    // completely. It throws EOFException, an IOException, if the file is shorter
                    // when read; an empty file gives a zero-length part.
                    byte[] icon = new byte[(int) iconFile.length()];
                    in.readFully(icon);
                    // String.getBytes() uses the platform default charset, UTF-8 on Android, so a
                    // non-ASCII file name is written into the header as UTF-8 bytes.
                    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"usericon\"; filename=\""
                            + iconFile.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes());
                    body.write(icon);
                    body.write(("\r\n--" + boundary + "--\r\n").getBytes());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return body.toByteArray();
            }
        };
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads one page of recharge history from Pay/payLog, signed with payLog. Paging ints go out
     * as page and page_size.
     */
    @Override
    public void GetCZorder(int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Pay/payLog?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("payLog" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pagesize);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Posts feedback to More/feedBack. The text goes through Uri.encode, so spaces, ampersands and
     * non-ASCII characters survive; for example a&b is sent as a%26b and cannot split into a
     * second parameter.
     */
    @Override
    public void postSuggest(String msg, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("More/feedBack?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&contents=" + Uri.encode(msg));
        sbUrl.append("&sign=" + MD5.toMD5("feedBack" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads Ad/getNews from this app's own API with the standard phone, agent id and sign. Compare
     * GetNews, which calls an outside news endpoint.
     */
    @Override
    public void getNewsFromServer(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Ad/getNews?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getNews" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests Fx/getUser. Because it also signs getUser with the same phone, the sign value
     * equals AccountQuery's even though the path prefix differs.
     */
    @Override
    public void getUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Fx/getUser?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getUser" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests Datk/getGoodsNum for the signed-in phone; the signed action name is getGoodsNum.
     */
    @Override
    public void getGoodsNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getGoodsNum?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getGoodsNum" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Binds a token to the signed-in phone at User/bindToken. The token is appended as given, and
     * platform is always sent as 1.
     */
    @Override
    public void postToken(String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/bindToken?phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&token=" + token);
        sbUrl.append("&platform=" + 1);
        sbUrl.append("&sign=" + MD5.toMD5("bindToken" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests User/getRechargeShara. The signed action name uses exactly the same spelling as the
     * path segment, which any rename must keep.
     */
    @Override
    public void getCZShare(Response.Listener<JSONObject> onResponseListener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/getRechargeShara?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getRechargeShara" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, onResponseListener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads Ad/getIndexPic for the signed-in phone, signed with getIndexPic.
     */
    @Override
    public void getHomepageAd(Response.Listener<JSONObject> onResponseListener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Ad/getIndexPic?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getIndexPic" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, onResponseListener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists goods from Datk/getZyGoods with paging. cate_id is sent under search, and unlike
     * GetTBCommody no order field is sent.
     */
    @Override
    public void GetMyTBCommody(int page, int pagesize, String cate_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getZyGoods?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getZyGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pagesize);
        sbUrl.append("&search=" + cate_id);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests one item from Datk/getZyGoodsDetail; zyid goes out under the plain id key, not gid.
     */
    @Override
    public void GetZYCommodyDital(String zyid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getZyGoodsDetail?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getZyGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&id=" + zyid);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests Datk/getZyQuanLink for one zyid, sent as id. Its signed string differs from
     * GetTBCoupon's because the action name is getZyQuanLink.
     */
    @Override
    public void GetZYCoupon(String zyid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getZyQuanLink?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getZyQuanLink" + config.phone + Configure.sign_key + Configure.agent_id));
        sbUrl.append("&id=" + zyid);
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads categories from Datk/getZyCate, signed with getZyCate.
     */
    @Override
    public void GetZYTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getZyCate?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getZyCate" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists one category at Datk/getZyCateGoods. Here sign is appended last, after cate_id and
     * paging; field order varies between methods but never changes the signed string.
     */
    @Override
    public void GetZYTBMenuList(int page, int pageSize, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getZyCateGoods?");
        sbUrl.append("&phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&cate_id=" + id);
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pageSize);
        sbUrl.append("&sign=" + MD5.toMD5("getZyCateGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Posts to More/jfSignIn for the signed-in phone. Each call enqueues a new request, so calling
     * twice sends two.
     */
    @Override
    public void GetSignIn(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("More/jfSignIn?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("jfSignIn" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Searches Datk/getAllGoods with the keyword passed through Uri.encode. Phone and agent id are
     * appended as in the other consumer calls.
     */
    @Override
    public void GetAllGoods(String key, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getAllGoods?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&search=" + Uri.encode(key));
        sbUrl.append("&sign=" + MD5.toMD5("getAllGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests Union/getUserInfo with GET. The parameters are in the query string, exactly as with
     * the POST calls.
     */
    @Override
    public void getUserDeposit(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Union/getUserInfo?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getUserInfo" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests Union/getSystem for the signed-in phone, signed with getSystem.
     */
    @Override
    public void getDepositSetting(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Union/getSystem?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getSystem" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Posts to Union/getOrderUnion. The account argument is sent under the order_sn key,
     * unencoded.
     */
    @Override
    public void getAddDeposit(String account, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Union/getOrderUnion?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&order_sn=" + account);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getOrderUnion" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Saves an account at Union/setAccount. type, account and user are appended as given, so
     * values containing spaces or ampersands must be encoded by the caller.
     */
    @Override
    public void setAccount(String type, String account, String user, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Union/setAccount?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&type=" + type);
        sbUrl.append("&account=" + account);
        sbUrl.append("&user=" + user);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("setAccount" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Posts to Union/applyTx. amount is sent as price exactly as the caller formats it; for
     * example 10.50 goes out as &price=10.50 with no rounding or number parsing here.
     */
    @Override
    public void getApplyTx(String amount, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Union/applyTx?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&price=" + amount);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("applyTx" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads one page of Union/getCunKuanLog. Paging precedes agent_id and sign here, which makes
     * no difference to the signed string.
     */
    @Override
    public void getCunKuanLog(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Union/getCunKuanLog?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pageSize);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getCunKuanLog" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads one page of Union/getLiXiLog, using the same field layout as getCunKuanLog.
     */
    @Override
    public void getLiXiLog(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Union/getLiXiLog?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pageSize);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getLiXiLog" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads one page of Union/getShenQinLog, again with page and page_size ahead of agent_id.
     */
    @Override
    public void getShenQinLog(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Union/getShenQinLog?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pageSize);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getShenQinLog" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads one page from Fx/getUserLower, signed with getUserLower.
     */
    @Override
    public void getUserLower(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Fx/getUserLower?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pageSize);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getUserLower" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }


    /**
     * Requests Union/getLastToUser for the signed-in phone, with no extra fields.
     */
    @Override
    public void getLastToUser(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Union/getLastToUser?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getLastToUser" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Loads one page of Union/getLastCunKuanLog. agent_id precedes paging here, unlike
     * getCunKuanLog.
     */
    @Override
    public void getLastCunKuanLog(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Union/getLastCunKuanLog?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pageSize);
        sbUrl.append("&sign=" + MD5.toMD5("getLastCunKuanLog" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Builds only the action part of the path. The controller prefix is chosen when the URL is
     * assembled: the first branch when config.isJD is true, the second otherwise. The same signed
     * string goes to either prefix.
     */
    @Override
    public void GetJinDMeua(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getCate?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id));
        String url;
        // The flag is read at call time, so switching config.isJD between calls sends the next
        // request to the other controller without recreating this object.
        if (config.isJD) {
            url = "http://203.0.113.10/api/Jdk/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Pinduoduo/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists category goods through the same isJD prefix switch, sending page, page_size, order and
     * cate_id unencoded.
     */
    @Override
    public void GetJinDMeuaGoods(int page, int pageSize, String order, String cate_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getCateGoods?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pageSize);
        sbUrl.append("&order=" + order);
        sbUrl.append("&cate_id=" + cate_id);
        sbUrl.append("&sign=" + MD5.toMD5("getCateGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url;
        if (config.isJD) {
            url = "http://203.0.113.10/api/Jdk/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Pinduoduo/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests details for one gid under whichever prefix config.isJD selects, signed with
     * getGoodsDetail.
     */
    @Override
    public void GetJinDGoodsDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getGoodsDetail?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&gid=" + gid);
        sbUrl.append("&sign=" + MD5.toMD5("getGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id));
        String url;
        if (config.isJD) {
            url = "http://203.0.113.10/api/Jdk/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Pinduoduo/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests getQuanLink for one gid under the prefix that config.isJD selects.
     */
    @Override
    public void GetJinDGoodsquan(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getQuanLink?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&gid=" + gid);
        sbUrl.append("&sign=" + MD5.toMD5("getQuanLink" + config.phone + Configure.sign_key + Configure.agent_id));
        String url;
        if (config.isJD) {
            url = "http://203.0.113.10/api/Jdk/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Pinduoduo/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Searches goods under the isJD-selected prefix. Only search passes through Uri.encode; order
     * and paging are appended as given.
     */
    @Override
    public void GetJDGoods(int page, int pageSize, String search, String order, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getGoods?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&page=" + page);
        sbUrl.append("&page_size=" + pageSize);
        sbUrl.append("&search=" + Uri.encode(search));
        sbUrl.append("&order=" + order);
        sbUrl.append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url;
        if (config.isJD) {
            url = "http://203.0.113.10/api/Jdk/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Pinduoduo/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests Datk/getDdqGoods for the signed-in phone, signed with getDdqGoods.
     */
    @Override
    public void GetDDQGoods(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("Datk/getDdqGoods?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getDdqGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests User/lottery and signs with lottery, the path segment, not the method name.
     */
    @Override
    public void GetChouJiangLink(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/lottery?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("lottery" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Starts the merchant and agent group. These methods identify the user by a login-name
     * argument, send it as login_name, and sign with action, login name and sign_key only, without
     * agent_id. For login shop1 the signed text is traderLogin, then shop1, then the key. This one
     * always targets the Trader prefix, and pwd is encoded.
     */
    @Override
    public void TraderLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("traderLogin?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&pwd=" + Uri.encode(pwd));
        sbUrl.append("&sign=" + MD5.toMD5("traderLogin" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }


    /**
     * The prefix depends on config.IsDL: the Agent controller when true, Trader otherwise. The
     * same login_name and sign go to either, so one call site serves both roles.
     */
    @Override
    public void GetTrader(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getTrader?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&sign=" + MD5.toMD5("getTrader" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Changes a password through the IsDL-selected controller, with pwd encoded. Its signed string
     * is rePwd plus login name plus key, unlike ReTakePwd, which adds a phone and agent id.
     */
    @Override
    public void RePwd(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("rePwd?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&pwd=" + Uri.encode(pwd));
        sbUrl.append("&sign=" + MD5.toMD5("rePwd" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists cards under the IsDL-selected controller. Paging uses p and camel-case pageSize, not
     * page and page_size. isActived is an int sent as is_actived, and phone is appended unencoded.
     */
    @Override
    public void GetCard(String loginName, int page, int pageSize, int isActived, String phone, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getCard?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&p=" + page);
        sbUrl.append("&pageSize=" + pageSize);
        sbUrl.append("&is_actived=" + isActived);
        sbUrl.append("&phone=" + phone);
        sbUrl.append("&sign=" + MD5.toMD5("getCard" + loginName + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests getCommission for a login name through the IsDL prefix switch.
     */
    @Override
    public void getCommission(String login_name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getCommission?");
        sbUrl.append("login_name=" + login_name);
        sbUrl.append("&sign=" + MD5.toMD5("getCommission" + login_name + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * This is the only method that targets a second host, under the Datk2 prefix, regardless of
     * IsDL. traderid goes out as trader_id.
     */
    @Override
    public void getOrderInfo(String login_name, String traderid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getOrderInfo?");
        sbUrl.append("login_name=" + login_name);
        sbUrl.append("&trader_id=" + traderid);
        sbUrl.append("&sign=" + MD5.toMD5("getOrderInfo" + login_name + Configure.sign_key));
        String url = "http://203.0.113.20/api/Datk2/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists users under the IsDL-selected controller. startTime and endTime become regtime1 and
     * regtime2, and the phone argument goes out under long_name. All are appended as given, so
     * date text with spaces must be encoded by the caller.
     */
    @Override
    public void getAllUser(String name, int page, int pagesize, String startTime, String endTime, String phone, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getUser?");
        sbUrl.append("login_name=" + name);
        sbUrl.append("&p=" + page);
        sbUrl.append("&pageSize=" + pagesize);
        sbUrl.append("&regtime1=" + startTime);
        sbUrl.append("&regtime2=" + endTime);
        sbUrl.append("&long_name=" + phone);
        sbUrl.append("&id=" + id);
        sbUrl.append("&sign=" + MD5.toMD5("getUser" + name + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Recharges a user through the IsDL-selected controller with the target name, card number and
     * card password appended unencoded.
     */
    @Override
    public void RechargeToUser(String name, String remit_longname, String remit_cardnum, String remit_cardpwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("RechargeToUser?");
        sbUrl.append("login_name=" + name);
        sbUrl.append("&remit_longname=" + remit_longname);
        sbUrl.append("&remit_cardnum=" + remit_cardnum);
        sbUrl.append("&remit_cardpwd=" + remit_cardpwd);
        // remark is always present with an empty value; this method has no argument to fill it.
        sbUrl.append("&remark=");
        sbUrl.append("&sign=" + MD5.toMD5("RechargeToUser" + name + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests getTraderAd. The id argument is what goes out as login_name and into the signed
     * string.
     */
    @Override
    public void getTraderAd(String id,Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getTraderAd?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&sign=" + MD5.toMD5("getTraderAd" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Searches cards under the IsDL-selected controller. act is fixed to search; cardtype becomes
     * card_type, status becomes search_baoyue and trid becomes id. frozenAll, unfrozenAll and
     * autoHb send the same filter fields without paging.
     */
    @Override
    public void getCardSearch(String id, int page, int pagesize, String search_num_one, String search_num_two, int cardtype, int status, String trid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getCardSearch?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&p=" + page);
        sbUrl.append("&pageSize=" + pagesize);
        sbUrl.append("&act=search");
        sbUrl.append("&search_num_one=" + search_num_one);
        sbUrl.append("&search_num_two=" + search_num_two);
        sbUrl.append("&card_type=" + cardtype);
        sbUrl.append("&search_baoyue=" + status);
        sbUrl.append("&id=" + trid);
        sbUrl.append("&sign=" + MD5.toMD5("getCardSearch" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests getRecharge for the login name through the IsDL prefix switch.
     */
    @Override
    public void getRecharge(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getRecharge?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&sign=" + MD5.toMD5("getRecharge" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Submits a settlement under the IsDL-selected controller. The bank argument is sent as type
     * and bank_long as bill.
     */
    @Override
    public void submitSettle(String id, String bank, String bank_long, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("submitSettle?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&type=" + bank);
        sbUrl.append("&bill=" + bank_long);
        sbUrl.append("&sign=" + MD5.toMD5("submitSettle" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Saves settlement details. The arguments map to different keys: bank to type, zfb to account,
     * wx to realname and ycs to bank, all appended as given.
     */
    @Override
    public void setSettleInfo(String id, String bank, String zfb, String wx, String ycs, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("setSettleInfo?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&type=" + bank);
        sbUrl.append("&account=" + zfb);
        sbUrl.append("&realname=" + wx);
        sbUrl.append("&bank=" + ycs);
        sbUrl.append("&sign=" + MD5.toMD5("setSettleInfo" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Reads settlement details for the login name through the IsDL prefix switch.
     */
    @Override
    public void getSettleInfo(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getSettleInfo?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&sign=" + MD5.toMD5("getSettleInfo" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Edits a merchant under the IsDL-selected controller, with trader_id sent as id. The
     * arguments map to keys by position, not by name: name_zh to commission, phone_zh to appId,
     * time to appKey and ad to cat_name.
     */
    @Override
    public void editTrader(String id, String trader_id, String phone, String name_zh, String phone_zh, String time, String ad, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("editTrader?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&id=" + trader_id);
        sbUrl.append("&phone=" + phone);
        sbUrl.append("&commission=" + name_zh);
        sbUrl.append("&appId=" + phone_zh);
        sbUrl.append("&appKey=" + time);
        sbUrl.append("&cat_name=" + ad);
        sbUrl.append("&sign=" + MD5.toMD5("editTrader" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Calls the same editTrader action with only login name and id. It always targets the Trader
     * prefix, whatever IsDL says, and its sign equals editTrader's for the same login name.
     */
    @Override
    public void geteditTrader(String id, String trader_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("editTrader?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&id=" + trader_id);
        sbUrl.append("&sign=" + MD5.toMD5("editTrader" + id + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Deletes a picture on the Trader controller. pic_num is not a value but the parameter name
     * itself, always set to 1.
     */
    @Override
    public void delPic(String id, String trader_id, String pic_num, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("delPic?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&id=" + trader_id);
        // For example, pic_num img2 appends &img2=1. The caller's string must therefore be a valid
        // query key.
        sbUrl.append("&" + pic_num + "=1");
        sbUrl.append("&sign=" + MD5.toMD5("delPic" + id + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Updates merchant profile fields on the Trader controller. name_zh becomes nick_name, time
     * becomes description, dp_name becomes cat_name, nclassify becomes openingTime and telephone
     * becomes servicePhone.
     */
    @Override
    public void uploadTrader(String id, String trader_id, String name_zh, String time, String pwd, String nclassify, String telephone, String dp_name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("uploadTrader?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&id=" + trader_id);
        sbUrl.append("&nick_name=" + name_zh);
        sbUrl.append("&description=" + time);
        sbUrl.append("&cat_name=" + dp_name);
        // The password field is added, encoded, only when TextUtil.isEmpty reports pwd non-empty.
        // Otherwise the key is left out entirely rather than sent blank.
        if (!TextUtil.isEmpty(pwd)) {
            sbUrl.append("&password=" + Uri.encode(pwd));
        }
        sbUrl.append("&openingTime=" + nclassify);
        sbUrl.append("&servicePhone=" + telephone);
        sbUrl.append("&sign=" + MD5.toMD5("uploadTrader" + id + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Updates a merchant's location on the Trader controller. The city argument goes out as
     * province, area as city and street as address. The floats are written with Float.toString, so
     * 30.25f appends &lat=30.25, with lat written before lnt.
     */
    @Override
    public void uploadTrader(String id, String trader_id, String city, String area, String street, float longitude, float latitude, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("uploadTrader?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&id=" + trader_id);
        sbUrl.append("&province=" + city);
        sbUrl.append("&city=" + area);
        sbUrl.append("&address=" + street);
        sbUrl.append("&lat=" + latitude);
        sbUrl.append("&lnt=" + longitude);
        sbUrl.append("&sign=" + MD5.toMD5("uploadTrader" + id + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Sends two caller-chosen key and value pairs to uploadAd under the IsDL-selected controller.
     * ad_type1 and ad_type2 become parameter names, so passing the same name twice repeats that
     * key in the query.
     */
    @Override
    public void editAd(String id, String trader_id, String ad_type1, String type1value, String ad_type2, String type2value, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("uploadAd?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&id=" + trader_id);
        sbUrl.append("&" + ad_type1 + "=" + type1value);
        sbUrl.append("&" + ad_type2 + "=" + type2value);
        sbUrl.append("&sign=" + MD5.toMD5("uploadAd" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Deletes an ad for trader_id, sent as id, through the IsDL prefix switch.
     */
    @Override
    public void delAd(String id, String trader_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("delAd?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&id=" + trader_id);
        sbUrl.append("&sign=" + MD5.toMD5("delAd" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists withdrawals under the IsDL-selected controller, paged with p and pageSize.
     */
    @Override
    public void getWithdraw(String id, int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getWithdraw?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&p=" + page);
        sbUrl.append("&pageSize=" + pagesize);
        sbUrl.append("&sign=" + MD5.toMD5("getWithdraw" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists orders under the IsDL-selected controller. zhuangtai is sent as type, followed by p
     * and pageSize.
     */
    @Override
    public void getDtkOrder(String id, String zhuangtai, int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getDtkOrder?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&type=" + zhuangtai);
        sbUrl.append("&p=" + page);
        sbUrl.append("&pageSize=" + pagesize);
        sbUrl.append("&sign=" + MD5.toMD5("getDtkOrder" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists coupons on the Trader controller whatever IsDL says. The int time argument is sent as
     * consume.
     */
    @Override
    public void couponList(String name, int time, int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("couponList?");
        sbUrl.append("login_name=" + name);
        sbUrl.append("&consume=" + time);
        sbUrl.append("&p=" + page);
        sbUrl.append("&pageSize=" + pagesize);
        sbUrl.append("&sign=" + MD5.toMD5("couponList" + name + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Cancels a coupon on the Trader controller; num is sent under number.
     */
    @Override
    public void couponCancel(String name, String num, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("couponCancel?");
        sbUrl.append("login_name=" + name);
        sbUrl.append("&number=" + num);
        sbUrl.append("&sign=" + MD5.toMD5("couponCancel" + name + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests couponCancelPrice for the login name, always on the Trader controller.
     */
    @Override
    public void couponCancelPrice(String name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("couponCancelPrice?");
        sbUrl.append("login_name=" + name);
        sbUrl.append("&sign=" + MD5.toMD5("couponCancelPrice" + name + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests couponStatus for the login name, always on the Trader controller.
     */
    @Override
    public void couponStatus(String name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("couponStatus?");
        sbUrl.append("login_name=" + name);
        sbUrl.append("&sign=" + MD5.toMD5("couponStatus" + name + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Creates or updates a coupon on the Trader controller. bt becomes title, st and et become
     * starttime and endtime, dj becomes price, num becomes total, the int zt becomes status and lb
     * becomes id. All strings are appended as given.
     */
    @Override
    public void couponSet(String name, String bt, String st, String et, String dj, String num, int zt, String lb, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("couponSet?");
        sbUrl.append("login_name=" + name);
        sbUrl.append("&title=" + bt);
        sbUrl.append("&starttime=" + st);
        sbUrl.append("&endtime=" + et);
        sbUrl.append("&price=" + dj);
        sbUrl.append("&total=" + num);
        sbUrl.append("&status=" + zt);
        sbUrl.append("&id=" + lb);
        sbUrl.append("&sign=" + MD5.toMD5("couponSet" + name + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests couponInfo for the login name on the Trader controller.
     */
    @Override
    public void couponInfo(String name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("couponInfo?");
        sbUrl.append("login_name=" + name);
        sbUrl.append("&sign=" + MD5.toMD5("couponInfo" + name + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests getTraderInfo on the Trader controller regardless of IsDL.
     */
    @Override
    public void getTraderInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getTraderInfo?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&sign=" + MD5.toMD5("getTraderInfo" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Posts to whatever URL the caller supplies, with no base path, phone or sign added. The
     * caller is responsible for the full query.
     */
    @Override
    public void getPddImagList(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists merchants at User/listTrader for the consumer side, signed with phone and agent id.
     * lng goes out as lnt, area as district and nickname as cat_name. Province, city and type are
     * appended as given.
     */
    @Override
    public void nearTrader(int page, int pagesize, float lng, float lat, String province, String city, String area, String type, String nickname, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/listTrader?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&p=" + page);
        sbUrl.append("&pageSize=" + pagesize);
        sbUrl.append("&lnt=" + lng);
        sbUrl.append("&lat=" + lat);
        sbUrl.append("&province=" + province);
        sbUrl.append("&city=" + city);
        sbUrl.append("&district=" + area);
        sbUrl.append("&type=" + type);
        sbUrl.append("&cat_name=" + nickname);
        sbUrl.append("&sign=" + MD5.toMD5("listTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Sends the same fields and signed string as nearTrader, plus a search keyword passed through
     * Uri.encode. Both methods share one endpoint, so parameter changes should be kept in step.
     */
    @Override
    public void SearchTrader(int page, int pagesize, float lng, float lat, String province, String city, String area, String type, String nickname, String search, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/listTrader?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&p=" + page);
        sbUrl.append("&pageSize=" + pagesize);
        sbUrl.append("&lnt=" + lng);
        sbUrl.append("&lat=" + lat);
        sbUrl.append("&province=" + province);
        sbUrl.append("&city=" + city);
        sbUrl.append("&district=" + area);
        sbUrl.append("&type=" + type);
        sbUrl.append("&cat_name=" + nickname);
        sbUrl.append("&search=" + Uri.encode(search));
        sbUrl.append("&sign=" + MD5.toMD5("listTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Lists merchants at User/hotTrader with paging and location but no type or cat_name filters.
     * Floats are rendered by Float.toString.
     */
    @Override
    public void hotTrader(int page, int pagesize, float lng, float lat, String province, String city, String area, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/hotTrader?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&p=" + page);
        sbUrl.append("&pageSize=" + pagesize);
        sbUrl.append("&lnt=" + lng);
        sbUrl.append("&lat=" + lat);
        sbUrl.append("&province=" + province);
        sbUrl.append("&city=" + city);
        sbUrl.append("&district=" + area);
        sbUrl.append("&sign=" + MD5.toMD5("hotTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }


    /**
     * This consumer-side getTrader targets User/getTrader and signs with the phone and agent id.
     * The merchant-side GetTrader shares the action name but uses the login-name recipe.
     */
    @Override
    public void getTrader(String id, float lng, float lat, String province, String city, String area, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/getTrader?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&id=" + id);
        sbUrl.append("&lnt=" + lng);
        sbUrl.append("&lat=" + lat);
        sbUrl.append("&province=" + province);
        sbUrl.append("&city=" + city);
        sbUrl.append("&district=" + area);
        sbUrl.append("&sign=" + MD5.toMD5("getTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests User/getCoupon. The id argument is sent as trader_id, before agent_id.
     */
    @Override
    public void getCoupon(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/getCoupon?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&trader_id=" + id);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getCoupon" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests User/getCouponList for the signed-in phone.
     */
    @Override
    public void getCouponList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("User/getCouponList?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getCouponList" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Agent counterpart of TraderLogin. It always targets the Agent controller, with pwd encoded
     * and the login-name signing recipe.
     */
    @Override
    public void AgentLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("agentLogin?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&pwd=" + Uri.encode(pwd));
        sbUrl.append("&sign=" + MD5.toMD5("agentLogin" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests getAgent for the login name on the Agent controller.
     */
    @Override
    public void getAgent(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getAgent?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&sign=" + MD5.toMD5("getAgent" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

    }

    /**
     * Looks up merchants on the Agent controller. lx is sent as trader_name, search as phone and
     * searchdate as date, all unencoded.
     */
    @Override
    public void getTrader(String loginName, String lx, String search, String searchdate, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getTrader?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&trader_name=" + lx);
        sbUrl.append("&phone=" + search);
        sbUrl.append("&date=" + searchdate);
        sbUrl.append("&sign=" + MD5.toMD5("getTrader" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Calls the same getUser action as getAllUser, but always on the Agent controller and with
     * only paging, no filters.
     */
    @Override
    public void getDlUser(String loginName, int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getUser?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&p=" + page);
        sbUrl.append("&pageSize=" + pagesize);
        sbUrl.append("&sign=" + MD5.toMD5("getUser" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Sends the card-search filters of getCardSearch to frozenAll on the Agent controller, without
     * paging. It therefore acts on every card the filters match, not just one page.
     */
    @Override
    public void frozenAll(String loginName, String numOne, String numTwo, int cardType, int searchBaoyue, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("frozenAll?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&act=search");
        sbUrl.append("&search_num_one=" + numOne);
        sbUrl.append("&search_num_two=" + numTwo);
        sbUrl.append("&card_type=" + cardType);
        sbUrl.append("&search_baoyue=" + searchBaoyue);
        sbUrl.append("&id=" + id);
        sbUrl.append("&sign=" + MD5.toMD5("frozenAll" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Mirrors frozenAll field for field against unfrozenAll; only the action name and its sign
     * differ.
     */
    @Override
    public void unfrozenAll(String loginName, String numOne, String numTwo, int cardType, int searchBaoyue, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("unfrozenAll?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&act=search");
        sbUrl.append("&search_num_one=" + numOne);
        sbUrl.append("&search_num_two=" + numTwo);
        sbUrl.append("&card_type=" + cardType);
        sbUrl.append("&search_baoyue=" + searchBaoyue);
        sbUrl.append("&id=" + id);
        sbUrl.append("&sign=" + MD5.toMD5("unfrozenAll" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Uses the same filters as frozenAll, but the identifier goes out under tdId instead of id.
     */
    @Override
    public void autoHb(String loginName, String numOne, String numTwo, int cardType, int searchBaoyue, String tdId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("autoHb?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&act=search");
        sbUrl.append("&search_num_one=" + numOne);
        sbUrl.append("&search_num_two=" + numTwo);
        sbUrl.append("&card_type=" + cardType);
        sbUrl.append("&search_baoyue=" + searchBaoyue);
        sbUrl.append("&tdId=" + tdId);
        sbUrl.append("&sign=" + MD5.toMD5("autoHb" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Posts to getAgentAd on the Agent controller. zhifu is sent as remit_cardnum and yue as
     * remit_cardpwd.
     */
    @Override
    public void getAgentAd(String loginName, String zhifu, String yue, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getAgentAd?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&remit_cardnum=" + zhifu);
        sbUrl.append("&remit_cardpwd=" + yue);
        sbUrl.append("&sign=" + MD5.toMD5("getAgentAd" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Creates a merchant on the Agent controller. name becomes trader_name and price becomes
     * commission. agent_id here comes from the argument, not Configure.agent_id, and is not part
     * of the signed string.
     */
    @Override
    public void addTrader(String loginName, String name, String phone, String num, String price, String agent_id, String appId, String appKey, String cat_name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("addTrader?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&trader_name=" + name);
        sbUrl.append("&phone=" + phone);
        sbUrl.append("&commission=" + price);
        sbUrl.append("&agent_id=" + agent_id);
        sbUrl.append("&appId=" + appId);
        sbUrl.append("&appKey=" + appKey);
        sbUrl.append("&cat_name=" + cat_name);
        sbUrl.append("&sign=" + MD5.toMD5("addTrader" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests getAgentInfo for the login name on the Agent controller.
     */
    @Override
    public void getAgentInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getAgentInfo?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&sign=" + MD5.toMD5("getAgentInfo" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests getTraderSettleInfo for the login name on the Agent controller.
     */
    @Override
    public void getTraderSettleInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getTraderSettleInfo?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&sign=" + MD5.toMD5("getTraderSettleInfo" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Audits a settlement on the Agent controller. Id goes out as rec_id, the int status as
     * status, and bz as audit_remark, unencoded.
     */
    @Override
    public void auditTraderSettle(String loginName, String Id, int status, String bz, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("auditTraderSettle?");
        sbUrl.append("login_name=" + loginName);
        sbUrl.append("&rec_id=" + Id);
        sbUrl.append("&status=" + status);
        sbUrl.append("&audit_remark=" + bz);
        sbUrl.append("&sign=" + MD5.toMD5("auditTraderSettle" + loginName + Configure.sign_key));
        String url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Posts txt1 to uploadAd through the IsDL prefix switch. It shares that action's signed string
     * with editAd and setHostLine.
     */
    @Override
    public void setTextMsg(String id, String txt1, String trade_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("uploadAd?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&txt1=" + txt1);
        // TextUtils.isEmpty is true for both null and the empty string, so in either case the id
        // field is left out rather than sent empty.
        if (!TextUtils.isEmpty(trade_id)) {
            sbUrl.append("&id=" + trade_id);
        }
        sbUrl.append("&sign=" + MD5.toMD5("uploadAd" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Same shape as setTextMsg, but the text goes out under hotline. id is added only when
     * trade_id is neither null nor empty.
     */
    @Override
    public void setHostLine(String id, String txt1, String trade_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("uploadAd?");
        sbUrl.append("login_name=" + id);
        sbUrl.append("&hotline=" + txt1);
        if (!TextUtils.isEmpty(trade_id)) {
            sbUrl.append("&id=" + trade_id);
        }
        sbUrl.append("&sign=" + MD5.toMD5("uploadAd" + id + Configure.sign_key));
        String url;
        if (config.IsDL) {
            url = "http://203.0.113.10/api/Agent/" + sbUrl.toString();
        } else {
            url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Calls an outside news endpoint instead of this app's API. It adds no phone or sign, sends
     * page under type, and sends Configure.news_app_key as key.
     */
    @Override
    public void GetNews(String page, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        String url = "http://v.juhe.cn/toutiao/index?" + "type=" + page +
                "&key=" + Configure.news_app_key;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests App/navlist for the signed-in phone, signed with navlist.
     */
    @Override
    public void GetNavList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("App/navlist?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("navlist" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Targets the Trader controller but signs with the consumer recipe of phone, key and agent id,
     * unlike the other Trader-prefix calls, which sign with a login name.
     */
    @Override
    public void GetSj_MeuaList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("getCate?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/Trader/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests App/hottagList, signed with hottagList.
     */
    @Override
    public void hottagList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("App/hottagList?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("hottagList" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Requests App/welcome and signs with welcome. Only the standard phone, agent id and sign
     * fields are sent.
     */
    @Override
    public void getLocalHost(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append("App/welcome?");
        sbUrl.append("phone=" + config.phone);
        sbUrl.append("&agent_id=" + Configure.agent_id);
        sbUrl.append("&sign=" + MD5.toMD5("welcome" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.10/api/" + sbUrl.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener);
        request.setRetryPolicy(
                new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

}
