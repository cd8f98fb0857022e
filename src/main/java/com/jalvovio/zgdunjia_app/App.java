package com.jalvovio.zgdunjia_app;

import android.app.Application;

import com.jalvovio.zgdunjia_app.utils.wx.WechatApiHelper;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyXHttpUtil;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application: sets up logging, toasts, the image loader and the API client before any screen starts, and
 * registers with WeChat.
 */
public class App extends Application {
    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this line runs, so nothing may call it before onCreate.
        sInstance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        MyToast.init(this);
        // Must run before any displayImage call; both image viewers use this shared, initialised
        // ImageLoader instance.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        MyXHttpUtil.initXHttp(this);
        WechatApiHelper.getInstance();
    }
}
