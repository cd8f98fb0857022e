/*
 * Chooses per-brand resources from the R.string.envType value, with three outcomes: qiyun,
 * zhecheng, or the main brand for anything else. getEnvType does that normalization, and the
 * lookups branch on its result, apart from getBackgroundColor, which takes an env type directly.
 * The background colour and button drawable are found by resource name through reflection on the
 * generated R classes, so a missing name surfaces as a RuntimeException. The logo, app name and
 * bar title use resource ids directly.
 */
package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jalvovio.zgdunjia_app.R;

public class SimpleSkinLoaderUtil {

    private static String TAG = ">>> SimpleSkinLoaderUtil";

    /**
     * These are resource names, not ids, and each must match a field of R.color or R.drawable
     * exactly for the reflective lookup to succeed.
     */
    public static String RES_BACKGROUND_COLOR_MAIN =
            "main_color_primary";
    public static String RES_BACKGROUND_COLOR_QIYUN =
            "qiyun_dominant_color";
    public static String RES_BACKGROUND_COLOR_ZHECHENG =
            "zhecheng_dominant_color";

    public static String RES_DRAWABLE_MAIN =
            "bt_bg_rounded_main";
    public static String RES_DRAWABLE_QIYUN =
            "bt_bg_rounded_qiyun";
    public static String RES_DRAWABLE_ZHECHENG =
            "bt_bg_rounded_zhecheng";

    public static String getEnvType (Context context) {
        // 当前环境类型
        String envType = StringUtils.getString(context.getResources().getString(R.string.envType));
        // Any envType other than the two known constants falls back to ENV_TYPE_MAIN.
        if (envType.equals(Constant.ENV_TYPE_QIYUN)) {
            envType = Constant.ENV_TYPE_QIYUN;
        } else if (envType.equals(Constant.ENV_TYPE_ZHECHENG)) {
            envType = Constant.ENV_TYPE_ZHECHENG;
        } else {
            envType = Constant.ENV_TYPE_MAIN;
        }
        return envType;
    }

    public static int getBackgroundColorId (Context mContext) {
        // 获取资源名称
        String resColorName = SimpleSkinLoaderUtil.getBackgroundColor(getEnvType(mContext));

        // 通过反射机制获取资源
        try {
            // Reads the static int field named resColorName from R.color; if the colour is renamed
            // or removed, getField throws and the error is rethrown unchecked. The method returns
            // the resolved colour value, not the resource id.
            int colorId = R.color.class.getField(resColorName).getInt(null);
            int color = mContext.getResources().getColor(colorId);
            return color;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Drawable getButtonDrawable (Context mContext) {
        // 当前环境类型
        String envType = getEnvType(mContext);
        String resDrawableName;
        if (envType.equals(Constant.ENV_TYPE_QIYUN)) {
            resDrawableName = RES_DRAWABLE_QIYUN;
        } else if (envType.equals(Constant.ENV_TYPE_ZHECHENG)) {
            resDrawableName = RES_DRAWABLE_ZHECHENG;
        } else {
            resDrawableName = RES_DRAWABLE_MAIN;
        }
        // 通过反射机制获取资源
        try {
            // Uses the same reflective lookup against R.drawable to find the rounded button
            // background.
            int resId = R.drawable.class.getField(resDrawableName).getInt(null);
            Drawable drawable = mContext.getResources().getDrawable(resId);
            return drawable;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取 app logo 图片资源
     * @param mContext
     * @return
     */
    public static int getResMipmapId (Context mContext) {
        String envType = getEnvType(mContext);
        if (envType.equals(Constant.ENV_TYPE_QIYUN)) {
            return R.mipmap.qm_logo_round_qiyun;
        } else if (envType.equals(Constant.ENV_TYPE_ZHECHENG)) {
            return R.mipmap.qm_logo_round_zhecheng;
        } else {
            return R.mipmap.q_r;
        }
    }

    /**
     * Takes an already normalized env type; the main type or any unknown one maps to the main
     * colour name.
     */
    public static String getBackgroundColor (String envType) {
        if (envType.equals(Constant.ENV_TYPE_QIYUN)) {
            return RES_BACKGROUND_COLOR_QIYUN;
        } else if (envType.equals(Constant.ENV_TYPE_ZHECHENG)) {
            return RES_BACKGROUND_COLOR_ZHECHENG;
        } else {
            return RES_BACKGROUND_COLOR_MAIN;
        }
    }

    public static String getAppName (Context context) {
        String envType = getEnvType(context);
        if (envType.equals(Constant.ENV_TYPE_QIYUN)) {
            return context.getString(R.string.app_name_qiyun);
        } else if (envType.equals(Constant.ENV_TYPE_ZHECHENG)) {
            return context.getString(R.string.app_name_zhecheng);
        } else {
            return context.getString(R.string.app_name_main);
        }
    }

    /**
     * Returns the same string as getAppName for each environment.
     */
    public static String getBarTitle (Context context) {
        String envType = getEnvType(context);
        if (envType.equals(Constant.ENV_TYPE_QIYUN)) {
            return context.getString(R.string.app_name_qiyun);
        } else if (envType.equals(Constant.ENV_TYPE_ZHECHENG)) {
            return context.getString(R.string.app_name_zhecheng);
        } else {
            return context.getString(R.string.app_name_main);
        }
    }
}
