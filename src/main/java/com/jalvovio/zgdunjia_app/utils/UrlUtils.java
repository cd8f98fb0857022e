/*
 * Builds the old API's endpoint URLs and the request parameter maps. The host is read from config
 * once, when the class first loads, so every URL getter returns a string fixed by that first read.
 * Each parameter method returns a new HashMap holding the field names as this code writes them,
 * which callers presumably send to the server.
 */
package com.jalvovio.zgdunjia_app.utils;

import com.jalvovio.zgdunjia_app.App;

import java.util.HashMap;
import java.util.Map;

/*
 * 获取各种 Urls
 */
public class UrlUtils {
    /** Config key (assets/config.properties) of the old API's base URL, like Constant.SP_KEY_API_HOST. */
    public static final String SP_KEY_OLD_API_HOST = "SP_KEY_OLD_API_HOST";
    // The URLs below put "http://" before HOST, so the setting's scheme is dropped here.
    private static final String HOST = oldApiHost();

    private static String oldApiHost() {
        ConfigManager.initialize(App.getInstance().getApplicationContext());
        return ConfigManager.getProperty(SP_KEY_OLD_API_HOST).replaceFirst("^https?://", "").replaceFirst("/+$", "");
    }

    /**
     * Each URL getter concatenates the scheme, HOST and a fixed path; nothing is encoded.
     */
    public static String getLoginUrl() {
        return "http://" + HOST + "/userapi/app_services/userlogin";
    }

    public static String getRegisterUrl() {
        return "http://" + HOST + "/userapi/user/register";
    }

    public static String getSolartermsUrl() {
        return "http://" + HOST + "/newwizard/solarterms";
    }

    public static String getCalendarUrl() {
        return "http://" + HOST + "/newwizard/millioncalendar";
    }

    public static String getHeavenUrl() {
        return "http://" + HOST + "/newwizard/heavenlystems";
    }

    public static String getMigrationUrl() {
        return "http://" + HOST + "/newwizard/migration";
    }

    public static String getRechargeUrl() {
        return "http://" + HOST + "/newwizard/recharge";
    }

    public static String getZodiacUrl() {
        return "http://" + HOST + "/newwizard/zodiac";
    }

    public static String getDivinationUrl() {
        return "http://" + HOST + "/newwizard/divination";
    }

    public static String getGuaUrl() {
        return "http://" + HOST + "/newwizard/divinationn";
    }

    public static String getRelateUrl() {
        return "http://" + HOST + "/newwizard/relate";
    }

    public static String getSquaredUrl() {
        return "http://" + HOST + "/newwizard/squared";
    }

    public static String getSquareColorUrl() {
        return "http://" + HOST + "/newwizard/squaredcolor";
    }

    public static String getInformationUrl() {
        return "http://" + HOST + "/newwizard/information";
    }

    public static String getXiangUrl() {
        return "http://" + HOST + "/newwizard/towards";
    }

    public static String getQiYunUrl() {
        return "http://" + HOST + "/newwizard/gastransportt";
    }

    public static String getUsenumberUrl() {
        return "http://" + HOST + "/newwizard/usenumber";
    }

    public static String getSizhuDataUrl() {
        return "http://" + HOST + "/umoney/szgetdate";
    }

    public static String getTianpanUrl() {
        return "http://" + HOST + "/newwizard/godgod";
    }

    public static String addHistoryUrl() {
        return "http://" + HOST + "/newwizard/preservationAdd";
    }

    public static String reWriteContentUrl() {
        return "http://" + HOST + "/newwizard/preservationUpdate";
    }

    public static String getHistoryListUrl() {
        return "http://" + HOST + "/newwizard/preservationList";
    }

    /**
     * packageName and version are appended to the query string exactly as passed, with no URL
     * encoding.
     */
    public static String getUpdateUrl(String packageName, String version) {
        return "http://" + HOST + "/userapi/queryupdate?package=" + packageName + "&version=" + version;
    }

    public static Map<String, String> getParamsLogin(String username) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        return params;
    }

    public static Map<String, String> getParamsRegister(String username) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        return params;
    }

    public static Map<String, String> getParamsRecharge(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        return params;
    }

    /**
     * The month value is stored under the key "mouth", spelled as the map key is written here.
     */
    public static Map<String, String> getParamsSolarterms(String year, String month) {
        Map<String, String> params = new HashMap<>();
        params.put("year", year);
        params.put("mouth", month);
        return params;
    }

    public static Map<String, String> getParamsZodiac(String year) {
        Map<String, String> params = new HashMap<>();
        params.put("year", year);
        return params;
    }

    /**
     * Returns Map<String, Object> because the date value is a String[]. The keys don't follow the
     * argument names: day goes under "mouth" and rdm under "year".
     */
    public static Map<String, Object> getParamsCalendar(String[] startDate, String day, String rdm) {
        Map<String, Object> params = new HashMap<>();
        params.put("date", startDate);
        params.put("mouth", day);
        params.put("year", rdm);
        return params;
    }

    /**
     * The keys don't follow the argument names: year is stored under "day" and month under "time".
     */
    public static Map<String, String> getParamsHeaven(String year, String month) {
        Map<String, String> params = new HashMap<>();
        params.put("day", year);
        params.put("time", month);
        return params;
    }

    public static Map<String, String> getParamsMigration(String newSolarTerms) {
        Map<String, String> params = new HashMap<>();
        params.put("heavenlystems", newSolarTerms);
        return params;
    }

    public static Map<String, String> getParamsDivination(String palace) {
        Map<String, String> params = new HashMap<>();
        params.put("divination", palace);
        return params;
    }

    public static Map<String, String> getParamsRelate(String tianPan) {
        Map<String, String> params = new HashMap<>();
        params.put("cycle", tianPan);
        return params;
    }

    public static Map<String, String> getParamsSquared(String skyboard, String linshi) {
        Map<String, String> params = new HashMap<>();
        params.put("heavenlystems", skyboard);
        params.put("qmjx", linshi);
        return params;
    }

    /**
     * The eight arguments map by position onto symbol, send, land, star, sky, door, god and fixed,
     * so the caller's argument order decides which value lands under which key.
     */
    public static Map<String, String> getParamsInformation(String weather1, String x, String m, String s, String g1, String g2, String h1, String h2) {
        Map<String, String> params = new HashMap<>();
        params.put("symbol", weather1);
        params.put("send", x);
        params.put("land", m);
        params.put("star", s);
        params.put("sky", g1);
        params.put("door", g2);
        params.put("god", h1);
        params.put("fixed", h2);
        return params;
    }

    public static Map<String, String> getParamsXiang(String zz) {
        Map<String, String> params = new HashMap<>();
        params.put("set", zz);
        return params;
    }

    /**
     * Reuses the key "set" from getParamsXiang and adds "towards"; getParamsQiYun extends the same
     * set with "divination".
     */
    public static Map<String, String> getParamsGua(String zz, String zzgz) {
        Map<String, String> params = new HashMap<>();
        params.put("set", zz);
        params.put("towards", zzgz);
        return params;
    }

    public static Map<String, String> getParamsQiYun(String zz, String zzgz, String zzgx) {
        Map<String, String> params = new HashMap<>();
        params.put("set", zz);
        params.put("towards", zzgz);
        params.put("divination", zzgx);
        return params;
    }

    public static Map<String, String> getParamsSizhu(String ngz, String ygz, String rgz) {
        Map<String, String> params = new HashMap<>();
        params.put("ngz", ngz);
        params.put("ygz", ygz);
        params.put("rgz", rgz);
        return params;
    }

    /**
     * Produces the same two keys as getParamsSquared: heavenlystems and qmjx.
     */
    public static Map<String, String> getTianpanData(String startDate, String sgz) {
        Map<String, String> params = new HashMap<>();
        params.put("heavenlystems", startDate);
        params.put("qmjx", sgz);
        return params;
    }

    /**
     * Ten positional arguments; several keys differ from the argument names, such as cihi to
     * "content", qimen to "qmjx", zhanshi to "shichen" and zuovei to "zuoshanganzhi".
     */
    public static Map<String, String> getHistoryData(String ngz, String ygz, String rgz, String sgz, String cihi, String qimen,
                                                     String startDate, String zhanshi, String zuovei, String zuoweigua) {
        Map<String, String> map = new HashMap<>();
        map.put("ngz", ngz);
        map.put("ygz", ygz);
        map.put("rgz", rgz);
        map.put("sgz", sgz);
        map.put("content", cihi);
        map.put("qmjx", qimen);
        map.put("date", startDate);
        map.put("shichen", zhanshi);
        map.put("zuoshanganzhi", zuovei);
        map.put("zuoshangua", zuoweigua);
        return map;
    }

    /**
     * The page number is passed as a string under "current_page".
     */
    public static Map<String, String> getHistoryListData(String pages) {
        Map<String, String> map = new HashMap<>();
        map.put("current_page", pages);
        return map;
    }

    /**
     * Pairs an entry id with its new text under the keys "id" and "content".
     */
    public static Map<String, String> getreWriteContentData(String contentId, String s) {
        Map<String, String> map = new HashMap<>();
        map.put("id", contentId);
        map.put("content", s);
        return map;
    }
}
