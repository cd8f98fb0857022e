/*
 * Shows one article. It shortens the title passed in the intent for the top bar, fetches the
 * article by id through XHttp, rewrites its HTML with Jsoup and shows it in a WebView. After each
 * page load, injected JavaScript hooks every image's click to the Java bridge registered as
 * imagelistener, which opens ViewPhotoActivity with the clicked image and all image sources. The
 * screen is kept on only between onResume and onPause.
 */
package com.jalvovio.zgdunjia_app.activity.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.bins.article.ArticleVo;
import com.jalvovio.zgdunjia_app.databinding.ActivityArticleMingshiInfoBinding;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.service.article.ArticleMingShiInfoApi;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleMingShiInfoActivity extends Activity {

    private ActivityArticleMingshiInfoBinding binding;
    private Context mContext;

    private String articleId;
    private String articleTitle;
    private UserParcelable loginUserParcelable;

    private boolean isFullscreen = false;
    private boolean isPlaying = false;
    /**
     * Limit compared against StringUtils.chLength; a longer title is cut to this length and gets
     * "..." appended.
     */
    private int maxTitleLength = 26;  // 标题显示长度

    private ImageSize coverImgSize;  // 视频封面图大小规格

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // 获取传递值
        articleId = StringUtils.getNotBank(getIntent().getStringExtra("id"));
        articleTitle = StringUtils.getNotBank(getIntent().getStringExtra("title"));

        // Example: a title whose chLength is 30 exceeds 26, so it becomes its first 26 units from
        // subChString plus "..."; a title at or under 26 stays unchanged.
        if (!articleTitle.equals("")){
            int _len = StringUtils.chLength(articleTitle);
            if (_len > maxTitleLength){
                articleTitle = StringUtils.subChString(articleTitle, 0, maxTitleLength);
                articleTitle += "...";
            }
        }

        loginUserParcelable = SettingSPUtils.getInstance().getLoginUser();

        // Must run before loadArticleInfo, which reads binding, and after the title is shortened,
        // since it puts articleTitle in the top bar.
        commonLayoutInit();

        adaptiveVideCoverImage();

        loadArticleInfo();

    }

    /**
     * 自适应视频封面图片
     */
    private void adaptiveVideCoverImage(){
        int width = DipPx.getScreenWidth(mContext);
        int height = DipPx.getScreenHeight(mContext);
        coverImgSize = new ImageSize(width, height);
    }

    private void loadArticleInfo(){
        webView = binding.htmlArticleInfo;
        //添加js交互接口类，并起别名 imagelistener
        webView.addJavascriptInterface(new MJavascriptInterface(this), "imagelistener");

        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列排版
        settings.setJavaScriptEnabled(true);//设置WebView属性，运行执行js脚本
        settings.setBuiltInZoomControls(true);//缩放控制按钮
        settings.setSupportZoom(true);//支持缩放手势
        settings.setDefaultFontSize(16);//设置文字大小
        // Image click handlers are added in onPageFinished so the injected script sees the img
        // elements of the loaded article; onPageStarted only defers to the default.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                addImageClickListener(view);
            }
        });

        XHttpProxy.proxy(ArticleMingShiInfoApi.ArticleMingShiInfoService.class).findArticleInfo(articleId)
                .subscribeWith(new ProgressLoadingSubscriber<ArticleVo>() {
                    @Override
                    protected void onSuccess(ArticleVo articleVo) {
                        // The HTML is loaded with a null base URL, so relative image sources have
                        // no page URL to resolve against; changeImageWidth makes attachment paths
                        // absolute against the API URL.
                        String html = changeImageWidth(articleVo.getContent());  // 给图片设置宽度百分比

                        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null); // html格式的数据源

                        binding.tvTitle.setText(articleVo.getTitle());
                        binding.tvViews.setText(articleVo.getViews().toString());

                        // Only the first ten characters of the release time are shown, and a blank
                        // value is set as is.
                        String _releaseAt = StringUtils.getNotBank(articleVo.getReleaseAt());
                        if (StringUtils.isNotBlank(_releaseAt)){
                            _releaseAt = _releaseAt.substring(0,10);
                        }
                        binding.tvReleaseAt.setText(_releaseAt);  // 日期

                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
    }

    //往WebView里面加载js
    private void addImageClickListener(WebView _webView){
        // The script first collects every image src into an array, then sets each image's onclick
        // to pass its own src and that full array to the Java bridge, so the viewer gets the whole
        // set and the clicked one. It runs again on every page finish, replacing the handlers.
        _webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                " var array=new Array(); " +
                " for(var j=0;j<objs.length;j++){ " +
                "   array[j]=objs[j].src; " +
                " } " +
                " for(var i=0;i<objs.length;i++) " +
                " { " +
                " objs[i].onclick=function()   " +
                "   {     " +
                "     window.imagelistener.openImage(this.src,array);   " +
                "   }  " +
                " }" +
                "})()");
    }

    //js通信接口
    public static class MJavascriptInterface {

        private final Activity context;

        public MJavascriptInterface(Activity context){
            this.context = context;
        }


        /**
         * Runs on the WebView's JavaScript bridge thread; it passes the clicked source as curImg
         * and all sources as imageUrls to ViewPhotoActivity.
         */
        @JavascriptInterface
        public void openImage(String img, String[] imgArray ){

            Intent intent = new Intent(context, ViewPhotoActivity.class);
            intent.putExtra("imageUrls", imgArray);
            intent.putExtra("curImg", img);

            context.startActivity(intent);
        }
    }

    // 给图片设置宽度百分比
    private String changeImageWidth(String html){
        // Jsoup wraps the fragment in html, head and body elements, and toString returns that
        // whole document for the WebView.
        Document _document = Jsoup.parse(html);
        Elements _images = _document.getElementsByTag("img");
        if (!_images.isEmpty()){
            for (Element element : _images) {
                String imgSrc = element.attr("src");
                // Example: a src with any prefix before /attachment/findAttachment/7 keeps only
                // the part from /attachment/findAttachment/ on and gets the stored API URL put in
                // front; a src without that segment keeps its value.
                int idx = imgSrc.indexOf("/attachment/findAttachment/");
                if (idx >= 0) {
                    imgSrc = imgSrc.substring(idx);
                    imgSrc = SettingSPUtils.getInstance().getApiURL() + imgSrc;
                    element.attr("src", imgSrc);
                }
                // Every image gets this style whether or not its src was rewritten, replacing any
                // inline style it had, so images fit the single-column layout.
                element.attr("style", "width: 98%");
            }

        }
        return  _document.toString();
    }

    private void commonLayoutInit(){
        binding = ActivityArticleMingshiInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The top bar shows the truncated title from onCreate, while the body header later gets
        // the full article title from the server.
        binding.topbarArticleInfo.setTitle(this.articleTitle);
        binding.topbarArticleInfo.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topbarArticleInfo.saveShow(false);
        binding.topbarArticleInfo.homeShow(true);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays on while the activity is in the foreground; onPause clears the flag
        // again.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
