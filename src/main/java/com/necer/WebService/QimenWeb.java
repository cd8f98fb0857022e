/*
 * Wraps one OkHttpClient in a lazily created singleton and sends asynchronous requests to
 * endpoints that all share one base URL. Callers take the instance from getInstance, then call
 * doGet or doPost. These parse the JSON reply and pass its data member to onSuccess when code is
 * 200, and call onFail otherwise. The two upload methods hand back the raw body, and getYinyang
 * passes the reply to the caller's own Callback. Every result arrives on an OkHttp worker thread,
 * so callers must switch to the main thread before touching views. sendMultipart replaces the
 * shared client, so every later request from any method uses the cached client it builds.
 */
package com.necer.WebService;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QimenWeb {
    protected static final String TAG = QimenWeb.class.getSimpleName();
    /**
     * Used by every request method, but not fixed after construction: sendMultipart swaps it for a
     * copy with a disk cache.
     */
    private OkHttpClient okHttpClient;
    private static QimenWeb qimenWeb;
    public static final String URL_SUFFIX = "192.168.1.2/";//写自己的
    public static final String IP = "192.168.1.2";//写自己的
    public static final String TESTIP = "192.168.3.244";//写自己的
    public static final String PORT = "8091";//写自己的端口号
    /**
     * Passed with TimeUnit.SECONDS in the constructor, so each timeout is 2000 seconds.
     */
    public static final int TIME_OUT = 2000;
    /**
     * Base of every URL_ constant below, so changing it retargets all of those endpoints at once.
     */
    public static final String URL_SUFFIX_TEST = "http://192.168.3.244:8091";
    public static final String URL_YINYANG = URL_SUFFIX_TEST + "/qiju/yinyang";
    public static final String URL_TIME = URL_SUFFIX_TEST + "/date/getTime";
    public static final String URL_DATE = URL_SUFFIX_TEST + "/date/getMsg";
    public static final String URL_ANIMAL = URL_SUFFIX_TEST + "/date/getAnimal";
    public static final String URL_ZHONGONINFO = URL_SUFFIX_TEST + "/gua/getZhongong";
    public static final String URL_GUAINFO = URL_SUFFIX_TEST + "/gua/guainfo";
    public static final String URL_TOPMSG = URL_SUFFIX_TEST + "/date/getTopMsg";
    public static final String URL_GUALIST = URL_SUFFIX_TEST + "/date/getGualist";
    public static final String URL_XIANGGUA = URL_SUFFIX_TEST + "/date/getXiangGua";
    public static final String URL_YY1 = URL_SUFFIX_TEST + "/qiju/getYY1";
    public static final String URL_YY2 = URL_SUFFIX_TEST + "/qiju/getYY2";
    public static final String URL_YY3 = URL_SUFFIX_TEST + "/qiju/getYY3";
    public static final String URL_YY4 = URL_SUFFIX_TEST + "/qiju/getYY4";
    public static final String URL_YY5 = URL_SUFFIX_TEST + "/qiju/getYY5";
    public static final String URL_GETSTART = URL_SUFFIX_TEST + "/picture/getStartPicture";
    public static final String URL_GETTIANDI = URL_SUFFIX_TEST + "/gong/getTiandi";
    public static final String URL_GETXIANTIAN = URL_SUFFIX_TEST + "/gong/getXiantian";
    public static final String URL_GETYUNPAN = URL_SUFFIX_TEST + "/yun/getPeoplepan";
    public static final String URL_GETYUN = URL_SUFFIX_TEST + "/yun/getYun";
    public static final String URL_GETNIANPAN = URL_SUFFIX_TEST + "/gong/getNianpan";
    public static final String URL_GETZHUANPAN = URL_SUFFIX_TEST + "/gong/getZhuanpan";
    public static final String URL_GETFEIPAN = URL_SUFFIX_TEST + "/gong/getFeipan";
    public static final String URL_ADDPICTURE = URL_SUFFIX_TEST + "/picture/addPicture";
    public static final String URL_ISSAVE = URL_SUFFIX_TEST + "/user/getIsSave";
    public static final String URL_RESTORE = URL_SUFFIX_TEST + "/user/restoreActive";
    public static final String URL_ACTIVEUSER = URL_SUFFIX_TEST + "/user/activeUser";
    public static final String URL_BINDPHONE = URL_SUFFIX_TEST + "/user/bindPhone";
    public static final String URL_CHECKUSER = URL_SUFFIX_TEST + "/user/updateUser";
    public static final String URL_USEBOOK = URL_SUFFIX_TEST + "/user/userbook";
    public static final String URL_INSERTPANRECORD = URL_SUFFIX_TEST + "/panRecord/getRecord";
    public static final String URL_GETPANRECORDNAMES = URL_SUFFIX_TEST + "/panRecord/getRecordnames";
    public static final String URL_UPDATEPANRECORDNAME = URL_SUFFIX_TEST + "/panRecord/updateRecordName";
    public static final String URL_DELETEPANRECORDNAME = URL_SUFFIX_TEST + "/panRecord/deleteRecord";
    public static final String URL_GETPANRECORD = URL_SUFFIX_TEST + "/panRecord/getPanRecordByName";
    public static final String URL_SHOWMFANWEI = URL_SUFFIX_TEST + "/gong/getFanwei";
    public static final String URL_SHOWMGUA = URL_SUFFIX_TEST + "/gong/getGuas";

    public static final String URL_GETPEOPLE = URL_SUFFIX_TEST + "/yun/getPeople";
    public static final String URL_DELETEPEOPLE = URL_SUFFIX_TEST + "/yun/deletePeople";

    /**
     * onSuccess gets the unwrapped data member from doGet and doPost, or the whole reply body from
     * the upload methods. onFail gets an Exception whose message is meant for display.
     */
    public interface okCallback {
        void onSuccess(String responeString);

        void onFail(Exception e);
    }

    /**
     * Private so that instances only come from getInstance; the client and its timeouts are built
     * once per instance here.
     */
    private QimenWeb() {
        okHttpClient = new OkHttpClient.Builder().connectTimeout(TIME_OUT, TimeUnit.SECONDS).
                readTimeout(TIME_OUT, TimeUnit.SECONDS).
                writeTimeout(TIME_OUT, TimeUnit.SECONDS).
                build();
    }

    /**
     * The first call builds the instance, and every later call returns that same object. The
     * second null check inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static QimenWeb getInstance() {
        if (qimenWeb == null) {
            synchronized (QimenWeb.class) {
                if (qimenWeb == null) {
                    qimenWeb = new QimenWeb();
                    return qimenWeb;
                }
            }
        }
        return qimenWeb;
    }


    /**
     * 上传图片的方法
     *
     * @param fileList 文件
     */
    public void sendPicture(List<File> fileList, String url, String uid, String title, String content, okCallback okCallback) {
        // One image part is added per existing file. If no file in the list exists, onFail is
        // called at once and no request is sent.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasPart = false;
        for (File file : fileList) {
            if (file.exists()) {
                hasPart = true;
                String filename = file.getName();
                // Takes the text after the last dot, so "cover.png" gives "png". A name with no
                // dot gives the whole name, because lastIndexOf returns -1 and -1 + 1 is 0.
                String fileType = filename.substring(filename.lastIndexOf(".") + 1);
                // The title, content and uid fields are added once per existing file, so two
                // images send each field twice.
                builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse(fileType), file));
                builder.addFormDataPart("title", title);
                builder.addFormDataPart("content", content);
                builder.addFormDataPart("uid", uid);
            }
        }
        if (!hasPart) {
            okCallback.onFail(new Exception("没有可上传的图片"));
            return;
        }
        Request.Builder builder1 = new Request.Builder();
        builder1.url(url)
                .post(builder.build());
        Request request = builder1.build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                okCallback.onFail(new Exception(getEmsg(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the HTTP status, so an error page also reaches
                // onSuccess as text.
                String str = response.body().string();
                okCallback.onSuccess(str);
            }
        });
    }

    /**
     * 上传封面
     *
     * @param fileList 图片
     * @param url      url
     */
    public void sendMultipart(Context context, List<File> fileList, String url, okCallback okCallback) {
        // Each call rebuilds the shared client with a 10 MB (10 * 1024 * 1024 bytes) cache in the
        // app's external cache directory and stores it back in okHttpClient. The cache therefore
        // stays on for all later requests from every method.
        File sdcache = context.getExternalCacheDir();
        OkHttpClient.Builder builder1 = okHttpClient.newBuilder();
        builder1.cache(new Cache(sdcache.getAbsoluteFile(), 10 * 1024 * 1024));
        okHttpClient = builder1.build();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        List<File> fileListImage = new ArrayList<>();
        // Only the passed files that exist are uploaded.
        fileListImage.addAll(fileList);
        // i counts only the files actually added, so part names stay contiguous. For [missing,
        // a.jpg, b.jpg] the parts are image0 = a.jpg and image1 = b.jpg, and i == 0 afterwards
        // means nothing existed.
        int i = 0;
        for (File file : fileListImage) {
            if (file.exists()) {
                builder.addFormDataPart("image" + i, file.getName(), RequestBody.create(MediaType.parse("JPEG"), file));
                i++;
            }
        }
        if (i == 0) {
            okCallback.onFail(new Exception("没有可上传的图片"));
            return;
        }
        RequestBody body = builder.build();
        Request request = new Request.Builder().header("Authorization", "Client-ID ...").url(url).post(body).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                okCallback.onFail(new Exception(getEmsg(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As in sendPicture, the raw body goes to onSuccess without any status or JSON
                // check.
                String temp = response.body().string();
                okCallback.onSuccess(temp);
            }
        });
    }

    /**
     * post请求获取阴阳历信息
     */
    public void getYinyang(JSONObject jsonObject, Callback callback) {
        // Sends the object as a form field named json rather than as a JSON body. The reply goes
        // straight to the caller's Callback with no code check or data unwrapping.
        RequestBody requestBody = new FormBody.Builder()
                .add("json", jsonObject.toString())
                .build();
        Request request1 = new Request.Builder()
                .url(URL_YINYANG)
                .post(requestBody)
                .build();
        okHttpClient.newCall(request1).enqueue(callback);
    }

    /**
     * post请求
     *
     * @param map         参数
     * @param okCallback1 回调
     */
    public void doPost(String url, Map<String, Object> map, okCallback okCallback1) {
        // Each map entry becomes a member of the JSON object, which is sent as an application/json
        // request body.
        JSONObject jobj = new JSONObject(map);
        Log.d(TAG, "doPost url: " + url);
        Log.d(TAG, "doPost params: " + jobj);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jobj.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport errors such as refused connections or timeouts arrive here and are
                // turned into a display message by getEmsg.
                okCallback1.onFail(new Exception(getEmsg(e)));
                Log.v("QimenWeb", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked; only the code member of the JSON reply decides
                // between success and failure.
                String responeString = response.body().string();
                if (responeString != null) {
                    JSONObject responeObject;
                    try {
                        responeObject = new JSONObject(responeString);
                        // toString lets both a numeric 200 and the string "200" match. A missing
                        // code or data member, or a body that is not JSON, throws JSONException
                        // and ends in onFail.
                        if (responeObject.get("code").toString().equals("200")) {
                            okCallback1.onSuccess(responeObject.get("data").toString());
                        } else {
                            // The whole raw reply becomes the exception message, so callers can
                            // still read the server's own error fields.
                            okCallback1.onFail(new Exception(responeString));
                        }
                    } catch (JSONException e) {
                        okCallback1.onFail(new Exception(getEmsg(e)));
                    }
                }
            }
        });
    }

    /**
     * 发起get请求
     */
    public void doGet(String Url, okCallback okCallback1) {
        //生成request对象
        Log.d(TAG, "doGet url: " + Url);
        // A plain GET with no body; any query parameters must already be in Url.
        Request request = new Request.Builder().url(Url).build();
        //调用okhttpclient的newcall方法，封装成call对象，并通过enqueue异步请求数据
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: " + e.getMessage());
                okCallback1.onFail(new Exception(getEmsg(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responeString = response.body().string();
                if (responeString != null) {
                    JSONObject responeObject;
                    try {
                        responeObject = new JSONObject(responeString);
                        // Same unwrapping rule as doPost: only code 200 passes the data member on,
                        // and anything else sends the raw reply to onFail.
                        if (responeObject.get("code").toString().equals("200")) {
                            okCallback1.onSuccess(responeObject.get("data").toString());
                        } else {
                            okCallback1.onFail(new Exception(responeString));
                        }
                    } catch (JSONException e) {
                        // Parse errors pass through getEmsg; their messages usually lack "Failed",
                        // so they map to the socket-error text.
                        okCallback1.onFail(new Exception(getEmsg(e)));
                    }
                }
            }
        });

    }

    /**
     * 将错误转换成中文显示
     */
    public String getEmsg(Exception e) {
        String msg;
        // Case-sensitive substring test. A message such as "Failed to connect to host" gives the
        // check-your-network text. Anything else, for example "timeout" or "No value for code",
        // gives the socket-error text.
        if (e.getMessage().contains("Failed")) {
            msg = "网络异常，请检查网络后重试";
        } else {
            msg = "Socket连接出错";
        }
        return msg;
    }

}
