/*
 * Declares the app's asynchronous server calls: each method takes its arguments plus a success
 * listener that receives a JSONObject and an error listener that receives a Volley error, and
 * returns nothing. The parameter keys and paths noted on the methods are those AppActionImplTest
 * asserts against a local server, where most calls POST to paths under /api/ and many take the
 * user's phone from UserConfig rather than from an argument. UserConfig.IsDL moves several
 * merchant calls from Trader/ to Agent/ paths, and the tests set isJD true for the Jdk/ calls and
 * false for the Pinduoduo/ calls, so set those flags before calling.
 */
package com.lanrato.maozai.net;

import com.android.volley.Response;

import java.io.File;

import org.json.JSONObject;

public interface AppAction {
    /**
     * Posts phone, pwd and vcode to User/userReg.
     */
    void Register(String phone, String pwd, String vcode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Posts phone and pwd to User/userLogin; the phone argument is sent as given, not read from
     * UserConfig.
     */
    void Login(String phone, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends caller as UserConfig.phone and called as phoneNumber to Voip/call.
     */
    void OutGoingCall(String phoneNumber, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends the phone argument twice, as phone and as to, with card as cardnum, password as
     * cardpwd, plus id and type, to Pay/recharge.
     */
    void AccountRecharge(String phone, String card, String password, String id, String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Like most argument-free calls here, sends only the UserConfig phone; this one goes to
     * User/getUser.
     */
    void AccountQuery(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Targets Ad/getAd with the UserConfig phone.
     */
    void AccountInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void AccountMore(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Posts phone and time, set to Configure.vcode_time, to Msg/sendMsg; the tests do not check
     * how type is sent.
     */
    void VerifyCode(String phone, String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends phone with the second argument as vcode to User/findPwd; no pwd parameter is checked.
     */
    void BackPwd(String phone, String newPwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Takes the phone from UserConfig, not from an argument, and sends it with pwd and vcode to
     * User/rePwd.
     */
    void ReTakePwd(String vcode, String newPwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetHelpInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends model fixed to android and v as the version string to More/updateApp.
     */
    void UpdateVersion(String version, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetAboutInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetFoundUrl(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetBackNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends the page as p and an empty num to Voip/callLog.
     */
    void loadCallRecord(String page, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends cate_id under the key search, plus page, page_size and order, to Datk/getGoods without
     * a type parameter.
     */
    void GetTBCommody(int page, int pagesize, String cate_id, String order, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Posts stype, search and order to Datk/getSearchGoods; with type 1 it adds page and page_size
     * and omits hasCoupon, with type 2 it adds hasCoupon and omits paging, e.g. type 2, page 2,
     * hasCoupon true sends hasCoupon=true and no page.
     */
    void GetSearchGoods(int type, int page, int pagesize, String key, String order, boolean hasCoupon, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Same path and keys as GetTBCommody, plus type.
     */
    void GetTopCommody(int page, int pagesize, String cate_id, String order, String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBCommodyDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBRecomment(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBListCommody(String cate_id, int page, int page_size, String order, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBCoupon(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sent as GET, not POST: order_sn to Datk/getOrderInfo.
     */
    void GetTBListMsg(String orderSN, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTBListReward(String orderSN, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetMyTbQuan(int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends a multipart body to Fx/uploadUserInfo with nickname and a usericon part holding the
     * file's raw bytes; the usericon parameter the server reports is the file's path.
     */
    void UploadFile(String nickname, File iconFile, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetCZorder(int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends msg as contents to More/feedBack; spaces, # and Chinese text must arrive unchanged.
     */
    void postSuggest(String msg, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getNewsFromServer(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getGoodsNum(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends token with platform fixed to 1 to User/bindToken.
     */
    void postToken(String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCZShare(Response.Listener<JSONObject> onResponseListener, Response.ErrorListener errorListener);

    void getHomepageAd(Response.Listener<JSONObject> onResponseListener, Response.ErrorListener errorListener);

    /**
     * Sends cate_id under search with page and page_size to Datk/getZyGoods.
     */
    void GetMyTBCommody(int page, int pagesize, String cate_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetZYCommodyDital(String zyid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetZYCoupon(String zyid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetZYTBMenu(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends id as cate_id with page and page_size to Datk/getZyCateGoods.
     */
    void GetZYTBMenuList(int page, int pageSize, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetSignIn(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetAllGoods(String key, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sent as GET to Union/getUserInfo with the UserConfig phone.
     */
    void getUserDeposit(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getDepositSetting(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends the account argument as order_sn to Union/getOrderUnion.
     */
    void getAddDeposit(String account, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void setAccount(String type, String account, String user, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends amount as price to Union/applyTx.
     */
    void getApplyTx(String amount, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCunKuanLog(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getLiXiLog(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getShenQinLog(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Posts page and page_size to Fx/getUserLower, not to a Union/ path like its neighbours.
     */
    void getUserLower(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getLastToUser(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getLastCunKuanLog(int page, int pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Goes to Jdk/getCate in the tests, which set UserConfig.isJD true first.
     */
    void GetJinDMeua(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetJinDMeuaGoods(int page, int pageSize, String order, String cate_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetJinDGoodsDital(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * With isJD false, sends gid to Pinduoduo/getQuanLink.
     */
    void GetJinDGoodsquan(String gid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * With isJD false, posts page, page_size, search and order to Pinduoduo/getGoods.
     */
    void GetJDGoods(int page, int pageSize, String search, String order, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetDDQGoods(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetChouJiangLink(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void TraderLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetTrader(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void RePwd(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends page as p, pageSize, isActived as is_actived and phone to Trader/getCard.
     */
    void GetCard(String loginName, int page, int pageSize, int isActived, String phone, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCommission(String login_name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Goes to a different host than the other calls, path Datk2/getOrderInfo, with login_name and
     * trader_id.
     */
    void getOrderInfo(String login_name, String traderid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * With IsDL true, goes to Agent/getUser: startTime and endTime become regtime1 and regtime2,
     * phone becomes long_name, and page becomes p.
     */
    void getAllUser(String name, int page, int pagesize, String startTime, String endTime, String phone, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void RechargeToUser(String name, String remit_longname, String remit_cardnum, String remit_cardpwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getTraderAd(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * With IsDL true, posts to Agent/getCardSearch with act=search added, cardtype as card_type,
     * status as search_baoyue and trid as id.
     */
    void getCardSearch(String id, int page, int pagesize, String search_num_one, String search_num_two, int cardtype, int status, String trid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getRecharge(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends bank as type and bank_long as bill to Trader/submitSettle.
     */
    void submitSettle(String id, String bank, String bank_long, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Keys do not follow argument names: bank goes as type, zfb as account, wx as realname and ycs
     * as bank, to Trader/setSettleInfo.
     */
    void setSettleInfo(String id, String bank, String zfb, String wx, String ycs, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getSettleInfo(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Positional mapping to Trader/editTrader: phone as phone, then name_zh as commission,
     * phone_zh as appId, time as appKey and ad as cat_name.
     */
    void editTrader(String id, String trader_id, String phone, String name_zh, String phone_zh, String time, String ad, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Uses the same Trader/editTrader path as editTrader but sends only login_name and id.
     */
    void geteditTrader(String id, String trader_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends pic_num itself as a parameter key with value 1, e.g. pic2=1, to Trader/delPic.
     */
    void delPic(String id, String trader_id, String pic_num, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Profile overload to Trader/uploadTrader: name_zh as nick_name, time as description,
     * nclassify as openingTime, telephone as servicePhone, dp_name as cat_name; an empty pwd
     * leaves password out, a non-empty one is sent as password.
     */
    void uploadTrader(String id, String trader_id, String name_zh, String time, String pwd, String nclassify, String telephone, String dp_name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Location overload to Trader/uploadTrader: city as province, area as city, street as address,
     * latitude as lat and longitude as lnt.
     */
    void uploadTrader(String id, String trader_id, String city, String area, String street, float longitude, float latitude, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Posts to Trader/uploadAd, using ad_type1 and ad_type2 as the keys for type1value and
     * type2value.
     */
    void editAd(String id, String trader_id, String ad_type1, String type1value, String ad_type2, String type2value, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void delAd(String id, String trader_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getWithdraw(String id, int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends zhuangtai as type with p and pageSize to Agent/getDtkOrder when IsDL is true.
     */
    void getDtkOrder(String id, String zhuangtai, int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends time as consume with p and pageSize to Trader/couponList.
     */
    void couponList(String name, int time, int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends num under the key number to Trader/couponCancel.
     */
    void couponCancel(String name, String num, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void couponCancelPrice(String name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void couponStatus(String name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Maps bt, st, et, dj, num, zt and lb to title, starttime, endtime, price, total, status and
     * id in Trader/couponSet.
     */
    void couponSet(String name, String bt, String st, String et, String dj, String num, int zt, String lb, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void couponInfo(String name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getTraderInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Posts to the caller's full URL instead of /api/; the query string's values show up among the
     * received parameters, and an unreachable host reaches errorListener as a VolleyError.
     */
    void getPddImagList(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Posts to User/listTrader with page as p, pageSize, lng as lnt, lat, province, city, area as
     * district, type and nickname as cat_name, without search.
     */
    void nearTrader(int page, int pagesize, float lng, float lat, String province, String city, String area, String type, String nickname, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Same path and keys as nearTrader, plus search.
     */
    void SearchTrader(int page, int pagesize, float lng, float lat, String province, String city, String area, String type, String nickname, String search, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Goes to User/hotTrader with paging and the same location keys as nearTrader.
     */
    void hotTrader(int page, int pagesize, float lng, float lat, String province, String city, String area, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Goes to User/getTrader with id and the nearTrader location keys.
     */
    void getTrader(String id, float lng, float lat, String province, String city, String area, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends id as trader_id to User/getCoupon.
     */
    void getCoupon(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getCouponList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void AgentLogin(String loginName, String pwd, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getAgent(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends lx as trader_name, search as phone and searchdate as date to Agent/getTrader.
     */
    void getTrader(String loginName, String lx, String search, String searchdate, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Shares the Agent/getUser path with getAllUser but sends only login_name, p and pageSize.
     */
    void getDlUser(String loginName, int page, int pagesize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Posts to Agent/frozenAll with act=search, numOne and numTwo as search_num_one and
     * search_num_two, cardType as card_type, searchBaoyue as search_baoyue and id; unfrozenAll and
     * autoHb use the same keys, autoHb sending tdId instead of id.
     */
    void frozenAll(String loginName, String numOne, String numTwo, int cardType, int searchBaoyue, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void unfrozenAll(String loginName, String numOne, String numTwo, int cardType, int searchBaoyue, String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void autoHb(String loginName, String numOne, String numTwo, int cardType, int searchBaoyue, String tdId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends zhifu and yue as remit_cardnum and remit_cardpwd to Agent/getAgentAd.
     */
    void getAgentAd(String loginName, String zhifu, String yue, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends name as trader_name and price as commission, plus phone, agent_id, appId, appKey and
     * cat_name, to Agent/addTrader; the tests do not check how num is sent.
     */
    void addTrader(String loginName, String name, String phone, String num, String price, String agent_id, String appId, String appKey, String cat_name, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getAgentInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getTraderSettleInfo(String loginName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Sends Id as rec_id, status and bz as audit_remark to Agent/auditTraderSettle.
     */
    void auditTraderSettle(String loginName, String Id, int status, String bz, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Posts txt1 to Trader/uploadAd, or to Agent/uploadAd when IsDL is true; an empty trade_id
     * leaves id out.
     */
    void setTextMsg(String id, String txt1, String trade_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Like setTextMsg but sends txt1 under the key hotline.
     */
    void setHostLine(String id, String txt1, String trade_id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Leaves the app server: posts page as type and Configure.news_app_key as key to a
     * headline-news endpoint outside /api/.
     */
    void GetNews(String page, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetNavList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void GetSj_MeuaList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void hottagList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /**
     * Goes to App/welcome with the UserConfig phone.
     */
    void getLocalHost(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
}
