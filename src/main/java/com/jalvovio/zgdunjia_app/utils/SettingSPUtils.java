/*
 * Persists app settings, the logged-in user and server-provided app config in MMKV behind a lazily
 * created singleton. Instances come only from getInstance, which also initializes MMKV and
 * ConfigManager and sets the shared static mmkv that the storage methods read. It then copies the
 * API host and the WeChat app id and secret from ConfigManager into MMKV. The login user is stored
 * as a Parcelable under one key and logged with its token stripped. The app config is kept as a
 * single Gson JSON string, which getWebUrl, getVersionProd and getWebHost parse on each call.
 */
package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.jalvovio.zgdunjia_app.App;
import com.jalvovio.zgdunjia_app.model.sys.ServiceBackVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;

import java.util.HashMap;
import java.util.Map;

public class SettingSPUtils extends BaseSPUtil {
    private static SettingSPUtils sInstance;
    private static ServiceBackVo serviceBackVo;
    private static MMKV mmkv;

    private SettingSPUtils(Context context) {
        super(context);
    }

    public static SettingSPUtils getInstance() {

        // Double-checked creation: the second null test inside the lock stops two threads that
        // both passed the first test from initializing twice.
        if (sInstance == null) {
            synchronized (SettingSPUtils.class) {
                if (sInstance == null) {
                    Context appContext = App.getInstance().getApplicationContext();
                    sInstance = new SettingSPUtils(appContext);
                    // 初始化缓存
                    MMKV.initialize(appContext);
                    // 初始化配置
                    ConfigManager.initialize(appContext);
                    // 获取缓存实例对象
                    mmkv = MMKV.defaultMMKV();
                    // These three values are rewritten from ConfigManager whenever the singleton
                    // is first built in a process, replacing anything stored earlier.
                    mmkv.encode(Constant.SP_KEY_API_HOST, ConfigManager.getProperty(Constant.SP_KEY_API_HOST));
                    mmkv.encode(Constant.SP_OPEN_WEIXIN_APP_ID, ConfigManager.getProperty(Constant.SP_OPEN_WEIXIN_APP_ID));
                    mmkv.encode(Constant.SP_OPEN_WEIXIN_APP_SECRET, ConfigManager.getProperty(Constant.SP_OPEN_WEIXIN_APP_SECRET));
                }
            }
        }
        return sInstance;
    }

    public String getApiURL () {
        return mmkv.decodeString(Constant.SP_KEY_API_HOST);
    }

    public String findApiUri (String apiName) {
        getInstance();
        Map apiMap = serviceBackVo.getApiMap();
        return (String) apiMap.get(apiName);
    }

    public boolean getPrivacyPolicy (String versionNum) {
        // The version number is appended to the key, so agreement is tracked per policy version. A
        // version never agreed to reads false.
        String key = Constant.SP_KEY_AGREE_PRIVACYPOLICY + versionNum;
        return mmkv.decodeBool(key, false);
    }

    public String getOpenWeiXinAppId() {
        return mmkv.decodeString(Constant.SP_OPEN_WEIXIN_APP_ID, null);
    }

    public String getOpenWeiXinAppSecret() {
        return mmkv.decodeString(Constant.SP_OPEN_WEIXIN_APP_SECRET, null);
    }

    public void setPrivacyPolicy (String versionNum, Boolean isAgree) {
        String key = Constant.SP_KEY_AGREE_PRIVACYPOLICY + versionNum;
        mmkv.encode(key, isAgree);
    }
    public UserParcelable getLoginUser () {
        UserParcelable userParcelable = mmkv.decodeParcelable(Constant.SP_KEY_LOGIN_USER, UserParcelable.class);
        Logger.i("获取本地缓存的用户信息：%s",toLogJson(userParcelable));
        return userParcelable;
    }

    // 日志输出用户信息时不带令牌
    private static String toLogJson (UserParcelable user) {
        SimplePropertyPreFilter filter = new SimplePropertyPreFilter();
        filter.getExcludes().add("token");
        return JSON.toJSONString(user, filter);
    }

    public void setUserLogin (Boolean isLogin) {
        // Expects a cached user, since the flag is set on the loaded object and then the whole
        // object is saved again.
        UserParcelable user = getLoginUser();
        user.setLogin(isLogin);
        setLoginUser(user);
    }

    public void setLoginUser (UserParcelable user) {
        // The old entry is removed first, so passing null clears the cached user and only logs a
        // warning.
        cleanLoginUser();

        if (user != null) {
            mmkv.encode(Constant.SP_KEY_LOGIN_USER, user);
            Logger.i("设置本地缓存的用户信息：%s",toLogJson(user));
        } else {
            Logger.w("尝试设置的用户信息为 null");
        }
    }

    public void cleanLoginUser () {
        mmkv.remove(Constant.SP_KEY_LOGIN_USER);
    }

    public void setAppConfig (Map<String, String> configMap) {
        mmkv.remove(Constant.SP_KEY_APP_CONFIG);
        mmkv.encode(Constant.SP_KEY_APP_CONFIG, new Gson().toJson(configMap));
    }

    public Map<String, String> getAppConfig () {
        String appConfig = mmkv.decodeString(Constant.SP_KEY_APP_CONFIG);
        // When nothing is stored, the result is an empty map rather than null.
        if (appConfig == null) {
            return new HashMap<>();
        }
        return (Map<String, String>)  new Gson().fromJson(appConfig, new TypeToken<Map<String, String>>(){}.getType());
    }

    public String getWebUrl (String key) {
        // Resolves a config entry into a full URL. Example: with key "about" mapped to " Pages/A "
        // and "web-host" to "H/", the value is trimmed and lowercased to "pages/a". It lacks an
        // http or https prefix, so it becomes "H/pages/a". A missing key returns an empty string.
        // A value already starting with either scheme, checked after lowercasing, is returned
        // without the host.
        String uri = "";
        Map<String, String> appConfig = getAppConfig();
        if (appConfig != null && appConfig.containsKey(key)) {
            String value = appConfig.get(key);
            if (value != null) {
                uri = value.trim();
                uri = uri.toLowerCase();
            }
            if (!uri.startsWith("http://") && !uri.startsWith("https://") ) {
                uri = appConfig.get("web-host") + uri;
            }
        }
        return uri;
    }

    public Boolean getVersionProd () {
        // Boolean.valueOf gives true only for "true" in any letter case. A missing key, any other
        // text or an exception while parsing the config leaves it false.
        Boolean versionProd = false;
        try {
            Map<String, String> appConfig = getAppConfig();
            if (appConfig != null && appConfig.containsKey("version_prod")) {
                versionProd = Boolean.valueOf(appConfig.get("version_prod"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionProd;
    }

    public String getWebHost () {
        Map<String, String> appConfig = getAppConfig();
        if (appConfig != null && appConfig.containsKey("web-host")) {
            return appConfig.get("web-host");
        } else {
            return "";
        }
    }

    public void setJgUiSetting (String jgUiSetting) {
        mmkv.encode(Constant.SP_KEY_SETTING_JGUI_TYPE, jgUiSetting);
    }

    public String getJgUiSetting () {
        // Falls back to VALUE_SETTING_JGUI_TYPE_TRA when nothing has been stored.
        return mmkv.decodeString(Constant.SP_KEY_SETTING_JGUI_TYPE, Constant.VALUE_SETTING_JGUI_TYPE_TRA);
    }

    public void setGuaQiShowSetting (boolean isShowGuaQi) {
        mmkv.encode(Constant.SP_KEY_SETTING_GUAQI_TYPE, isShowGuaQi);
    }

    public boolean isGuaQiShow () {
        // Defaults to true until a value is stored.
        return mmkv.decodeBool(Constant.SP_KEY_SETTING_GUAQI_TYPE, true);
    }


    @Override
    public String getString(String key, String defaultValue) {
        // Overrides the base lookup to read from MMKV, pairing with setString below and the other
        // MMKV setters here.
        return mmkv.decodeString(key, defaultValue);
    }



    public void setString(String key, String value) {
        mmkv.encode(key, value);
    }
}
