/*
 * Gathers app-wide constants: result codes, storage keys, setting values, panel category and
 * display names, layout heights, environment and theme names, article content types and open
 * levels, WeChat login source tags, fixed test and debug user sets, a click interval and an RSA
 * public key string. Many fields are public static but not final, so any code can reassign them at
 * runtime and every later reader sees the change. The two user sets are wrapped as unmodifiable,
 * so calling add or remove on them throws.
 */
package com.jalvovio.zgdunjia_app.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Constant {

    /**
     * These hold the same numbers as USER_ACTIVE_SUCCESS and USER_ACTIVE_FAIL below, but they are
     * separate fields, so reassigning one pair does not change the other.
     */
    public static int SUCCESS = 1;
    public static int FAIL = 0;

    //app名称
    public static String APP_NAME = "邓师兄";


    //SP+的KEY
    public static String SP_KEY_API_HOST = "SP_KEY_API_HOST";
    /**
     * These two key values drop the SP_KEY_ prefix that their field names carry, so search by
     * value, not by field name, when tracing where they are used.
     */
    public static String SP_KEY_SETTING_GUAQI_TYPE = "SETTING_GUAQI_TYPE";
    public static String SP_KEY_SETTING_JGUI_TYPE = "SETTING_JGUI_TYPE";
    public static String SP_KEY_LOGIN_USER = "SP_KEY_LOGIN_USER";

    //配置信息
    public static String SP_KEY_APP_CONFIG = "SP_KEY_APP_CONFIG";
    /**
     * Unlike the keys around them, these values are dotted lower-case names rather than upper-case
     * identifiers.
     */
    public static String SP_OPEN_WEIXIN_APP_ID = "wx.appid";
    public static String SP_OPEN_WEIXIN_APP_SECRET = "wx.appsecret";

    //隐私协议
    public static String SP_KEY_AGREE_PRIVACYPOLICY = "SP_KEY_AGREE_PRIVACYPOLICY:";


    //JGUI_TYPE：简洁+传统，
    public static String VALUE_SETTING_JGUI_TYPE_CON = "简洁";
    public static String VALUE_SETTING_JGUI_TYPE_TRA = "传统";

    //卦旗：隐藏+展现
    public static String VALUE_SETTING_GUAQI_SHOW = "展现";
    public static String VALUE_SETTING_GUAQI_HIDDEN = "隐藏";

    /**
     * This key value is lower-case, unlike most neighbouring keys, so a case-sensitive lookup must
     * match it exactly.
     */
    public static String SP_KEY_YIXUE_PAGE_CURRENT = "yixue_page_current";
    //缓存接口信息
    public static String SP_KEY_API_MAP = "SP_KEY_API_MAP";

    //奇门：飞盘+转盘+先天+后天+年盘
    public static String CATAGORY_PAN_FEI = "飞盘";
    public static String CATAGORY_PAN_ZHUAN = "转盘";
    public static String CATAGORY_PAN_XIANTIAN = "先天";
    public static String CATAGORY_PAN_HOUTIAN = "后天";
    public static String CATAGORY_PAN_NIAN = "年盘";

    //Web请求参数
    public static final String APP_WEB_REQUEST_FROM_KEY = "requestFrom";
    /**
     * These three web request strings are final, unlike most string fields here, so their values
     * cannot be changed at runtime.
     */
    public static final String APP_WEB_REQUEST_FROM_ANDROID = "android";
    public static final String APP_WEB_REQUEST_PARAMS = "paramsData";

    //九宫名称
    public static String JIUGONG_NAME_FEI = "奇门飞盘";
    /**
     * Four of these names match ApiConstant's text exactly: fei, nian, xiantian and houtian. The
     * zhuan name differs, 三元奇门 here against 奇门转盘 there, so the two classes cannot be used
     * interchangeably for that panel.
     */
    public static String JIUGONG_NAME_ZHUAN = "三元奇门";
    public static String JIUGONG_NAME_NIAN = "年家奇门";
    public static String JIUGONG_NAME_XIANTIAN = "先天奇门";
    public static String JIUGONG_NAME_HOUTIAN = "后天奇门";

    public static String JIUGONG_NAME_SIZHU = "四柱八字";
    public static String JIUGONG_NAME_MINGSHI = "名师堂";
    public static String JIUGONG_NAME_YIXUE_MINGSHI = "易学名师";
    public static String JIUGONG_NAME_YIXUE = "易学讲堂";
    public static String JIUGONG_NAME_JIAOLIU = "求测交流";
    public static String JIUGONG_NAME_LIUAI = "六艾";
    public static String JIUGONG_NAME_ZHERI = "择日";


    public static int BOTTOM_BAR_HEIGHT = 52;
    public static int TOP_FIRSt_MENU_HEIGHT = 52;
    public static int TOP_SEC_MENU_HEIGHT = 30;

    //环境标识；
    public static String ENV_TYPE_MAIN = "main";
    public static String ENV_TYPE_ZHECHENG = "zhecheng";
    public static String ENV_TYPE_QIYUN = "qiyun";

    //不同环境对应关系
    //THEME
    public static String THEME_MAIN = "Theme.main";
    /**
     * Each theme name is the text Theme. followed by the ENV_TYPE_ value of the same suffix, for
     * example Theme.qiyun for qiyun.
     */
    public static String THEME_ZHECHENG = "Theme.zhecheng";
    public static String THEME_QIYUN = "Theme.qiyun";

    //文章分类内容编写的模块
    public static final String MODEL_ARTICLE_CONTENT_VIDEO = "articleContentVideo";
    public static final String MODEL_ARTICLE_CONTENT_VIDEO_COVER = "articleContentVideoCover";
    public static String ARTICLE_CONTENT_TYPE_VIDEO = "video";//视频类型
    public static String ARTICLE_CONTENT_TYPE_IMGTXT = "imageText";//图文类型
    /**
     * Open levels run from 0 to 3 in this order: public, register, pay, vip. Code that compares
     * them as numbers depends on this order.
     */
    public static int ARTICLE_OPEN_LEVEL_PUBLIC = 0;
    public static int ARTICLE_OPEN_LEVEL_REGISTER = 1;
    public static int ARTICLE_OPEN_LEVEL_PAY = 2;
    public static int ARTICLE_OPEN_LEVEL_VIP = 3;

    public static final String OPEN_PLATFORM_WX = "wx";

    /**
     * 新用户注册
     */
    public static final String WX_LOGIN_FROM_REGISTERED_USER = "newRegisteredUser";
    /**
     * 旧版本用户迁移登录
     */
    public static final String WX_LOGIN_FROM_OLD_USER = "oldUserMigrate";

    /**
     * 绑定微信
     */
    public static final String WX_LOGIN_FROM_BIND_WX = "bindWx";

    /**
     * 微信登录来源默认值
     */
    public static final String WX_LOGIN_FROM_DEFAULT = "qm";

    /**
     * 测试用户名组
     */
    public static final Set<String> TEST_USER_USERNAME_SET = Collections
            .unmodifiableSet(new HashSet<>(Arrays.asList(
                    "13800000001"
            )));

    //用户激活状态
    public static int USER_ACTIVE_SUCCESS = 1;
    /**
     * These are plain ints that are not final, so code that compares status with == against them
     * follows any reassignment.
     */
    public static int USER_ACTIVE_FAIL = 0;

    public static final String DEBUG_USER_PHONE = "13800000000";
    public static final String DEBUG_USER_PASSWORD = "YOUR_DEBUG_PASSWORD";
    /**
     * 调试UID组
     */
    public static final Set<String> DEBUG_USER_UID_SET = Collections
            .unmodifiableSet(new HashSet<>(Arrays.asList(
                    "#2317b5f6bcccb66f"
            )));

    /**
     * Declared long so it can be compared with or added to long time values without a cast.
     */
    public static final long TIME_CLICK_INTERVAL = 1000;

    public static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTlxEcGUnYaEBmXMiZqR3whpFaq3kpqF284mJaYRZgqJPPQqe3TausuwThG1hP5oFYSlfXQmbxpXhQf0DW/Bv6p/WSYXyLAHvigAUD9zKwj071XJfNZSHY00ryX1Oi1NVquhYZztIxp6KSQo74RqYsefQlMByKpDeUbDT4lF7diwIDAQAB";

    //附件模块：论坛
    public static String ATTACHMENT_MODULE_FORUMM = "forum";

}
