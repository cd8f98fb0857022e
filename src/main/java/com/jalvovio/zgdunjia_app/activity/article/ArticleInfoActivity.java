/*
 * Shows one article: it reads the id and title from the launching Intent, shortens the title for
 * the top bar, fetches the article over HTTP and renders its HTML body in a WebView. Before
 * rendering, image tags are rewritten so attachment paths point at the configured API URL and fit
 * the page width. Once the page finishes loading, injected JavaScript makes each image tap call
 * back into the Java bridge registered as "imagelistener", which opens the photo viewer. For video
 * articles, the attachment list drives a cover image and a click handler that opens the
 * full-screen player, gated on the article's open level and the stored login. commonLayoutInit
 * must run before loadArticleInfo, because it creates the binding the later code uses.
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.bins.article.ArticleAttachmentVo;
import com.jalvovio.zgdunjia_app.bins.article.ArticleVo;
import com.jalvovio.zgdunjia_app.databinding.ActivityArticleInfoBinding;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.service.article.ArticleApi;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.List;

public class ArticleInfoActivity extends Activity {

    private Context mContext;
    private ActivityArticleInfoBinding binding;
    private UserParcelable loginUserParcelable;

    private WebView webView;
    private ImageSize coverImgSize;

    private String articleId;
    private String articleTitle;

    private boolean isFullscreen= false;
    private boolean isPlaying = false;

    /**
     * Limit in whatever units StringUtils.chLength returns; longer titles are cut to this length
     * and get "..." appended.
     */
    private int maxTitleLength = 26;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        this.articleId = StringUtils.getNotBank(getIntent().getStringExtra("id"));
        this.articleTitle = StringUtils.getNotBank(getIntent().getStringExtra("title"));

        // Shortening is skipped when the title is the empty string. Otherwise a title whose
        // chLength is 30 exceeds 26, so subChString keeps 0..26 and "..." is added.
        if(!"".equals(articleTitle)){
            int len = StringUtils.chLength(articleTitle);
            if(len > maxTitleLength){
                articleTitle = StringUtils.subChString(articleTitle, 0, maxTitleLength);
                articleTitle += "...";
            }
        }

        // Read once here; the video click handler checks it later, and it may be null when nobody
        // is logged in.
        this.loginUserParcelable = SettingSPUtils.getInstance().getLoginUser();
        // Must come after the title is shortened, since it sets the top bar title from
        // articleTitle, and before loadArticleInfo, which reads binding.
        commonLayoutInit();

        adaptiveVideCoverImage();


        loadArticleInfo();
    }

    /**
     * Uses the full screen width and height reported by DipPx as the target size that ImageLoader
     * decodes the video cover to.
     */
    private void adaptiveVideCoverImage(){
        int screenWidth = DipPx.getScreenWidth(mContext);
        int screenHeight = DipPx.getScreenHeight(mContext);
        this.coverImgSize = new ImageSize(screenWidth,screenHeight);
    }

    private void loadArticleInfo(){
        webView = binding.htmlArticleInfo;
        // The name "imagelistener" must match window.imagelistener in the script injected by
        // addImageClickListener; the script only runs because JavaScript is enabled below.
        webView.addJavascriptInterface(new MJavascriptInterface(this), "imagelistener");
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);

        // 为图片添加放大缩小功能
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDefaultFontSize(16);

        // Images exist in the DOM only after the page has loaded, so the click script is injected
        // in onPageFinished rather than onPageStarted.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // html加载完成之后，添加监听图片的点击js函数
                addImageClickListener(view);
            }
        });

        // The request runs asynchronously; the views below are filled only when onSuccess receives
        // the ArticleVo.
        final ArticleApi.ArticleService articleInfoService = XHttpProxy.proxy(ArticleApi.ArticleService.class);
        articleInfoService
                .findArticleInfo(articleId)
                .subscribeWith(
                        new ProgressLoadingSubscriber<ArticleVo>() {
                            @Override
                            protected void onSuccess(final ArticleVo articleVo) {

                                String content = changeImageWidth(articleVo.getContent());

                                // No base URL is given, so image sources resolve correctly only
                                // where changeImageWidth made them absolute.
                                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

                                binding.tvTitle.setText(articleVo.getTitle());
                                binding.tvViews.setText(articleVo.getViews().toString());
                                binding.tvKeyword.setText(articleVo.getKeyWord());
                                // Only a non-blank release time is shortened, keeping its first
                                // ten characters.
                                String releaseAt = StringUtils.getNotBank(articleVo.getReleaseAt());
                                if(StringUtils.isNotBlank(releaseAt)){
                                    releaseAt = releaseAt.substring(0,10);
                                }
                                binding.tvReleaseAt.setText(releaseAt);

                                // Only video-type articles look at attachments, and each
                                // attachment's module string decides its role. A cover attachment
                                // shows the tip and loads the image; a video attachment makes the
                                // cover visible and clickable. With several video attachments,
                                // each setOnClickListener replaces the previous one, so the last
                                // wins.
                                if (Constant.ARTICLE_CONTENT_TYPE_VIDEO.equals(articleVo.getContentType())){
                                    List<ArticleAttachmentVo> attachmentList = articleVo.getAttachmentList();
                                    for(final ArticleAttachmentVo articleAttachmentVo:attachmentList){
                                        if("articleContentVideoCover".equals(articleAttachmentVo.getModule())){
                                            binding.tvCheckVideoTip.setVisibility(View.VISIBLE);
                                            ImageLoader.getInstance().displayImage(articleAttachmentVo.getUrl(), binding.videoCover, coverImgSize);
                                        }
                                        else if("articleContentVideo".equals(articleAttachmentVo.getModule())){
                                            binding.videoCover.setVisibility(View.VISIBLE);
                                            binding.videoCover.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    String message = "";
                                                    // A null open level counts as public. A level above
                                                    // public requires a stored user with a non-blank
                                                    // uid; otherwise the message is set and a toast is
                                                    // shown instead of the player.
                                                    if(articleVo.getOpenLevel()!=null && articleVo.getOpenLevel() > Constant.ARTICLE_OPEN_LEVEL_PUBLIC){
                                                         if(loginUserParcelable == null || !StringUtils.isNotBlank(loginUserParcelable.getUid())){
                                                             message = "注册用户才能观看视频";
                                                         }
                                                    }
                                                    if(StringUtils.isBlank(message)){
                                                        Intent intent = new Intent(mContext, ViewVideoFullActivity.class);
                                                        intent.putExtra("title", articleVo.getTitle());
                                                        intent.putExtra("videoUrl", articleAttachmentVo.getUrl());
                                                        // Resolutions are appended to "" so that they travel
                                                        // as String extras.
                                                        intent.putExtra("resolutionX", articleAttachmentVo.getResolutionX()+"");
                                                        intent.putExtra("resolutionY", articleAttachmentVo.getResolutionY()+"");
                                                        mContext.startActivity(intent);
                                                    }else {
                                                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                                                    }

                                                }
                                            });
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                // Any request failure is shown to the user as a short toast with
                                // the exception message.
                                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                );


    }


    /**
     * 监听图片点击的js函数
     *
     * @param webView
     */
    private void addImageClickListener(WebView webView) {
        // The script gathers every img src into one array, then gives each image an onclick that
        // passes its own src and the full array to the bridge. Assigning onclick replaces any
        // earlier handler, so repeated page loads do not stack callbacks.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                " var array=new Array(); " +
                " for(var j=0;j<objs.length;j++){" +
                " array[j]=objs[j].src; " +
                "} " +
                " for(var i=0;i<objs.length;i++)  " +
                "{  objs[i].onclick=function()    " +
                "{      window.imagelistener.openImage(this.src,array);   " +
                " }  }" +
                "})()");
    }

    // js通信接口
    public class MJavascriptInterface {

        /**
         * The activity used to start the photo viewer.
         */
        private Activity context;

        public MJavascriptInterface(Activity context) {
            this.context = context;
        }

        /**
         * Only methods with this annotation can be called from page JavaScript; here it receives
         * the tapped image URL and every image URL from the page.
         */
        @JavascriptInterface
        public void openImage(String curImageUrl, String[] imageUrls) {
            Intent intent = new Intent(this.context, ViewPhotoActivity.class);
            intent.putExtra("imageUrls", imageUrls);
            intent.putExtra("curImg", curImageUrl);
            context.startActivity(intent);

        }
    }

    /**
     * Parses the HTML with Jsoup and edits each img. For example, a src of
     * /files/attachment/findAttachment/abc becomes the API URL followed by
     * /attachment/findAttachment/abc. The style attribute is overwritten with a 98% width,
     * replacing any inline style. toString returns the whole document, including the html, head
     * and body wrappers that Jsoup adds.
     */
    private String changeImageWidth(String htmlString){
        Document doc = Jsoup.parse(htmlString);

        Elements imgElements = doc.getElementsByTag("img");
        if(imgElements.size()>0){
            for(Element element:imgElements){
                String src = element.attr("src");
                // Any match, including one at index 0, is rewritten. A src without the path is
                // left as it is.
                int index = src.indexOf("/attachment/findAttachment/");
                if(index>=0){
                    src = SettingSPUtils.getInstance().getApiURL() + src.substring(index);
                    element.attr("src", src);
                }
                element.attr("style", "width: 98%");
            }
        }

        return doc.toString();
    }

    private void commonLayoutInit(){

        // Inflates the view binding and makes its root the content view; everything else in the
        // activity reaches its views through binding.
        binding = ActivityArticleInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.topbarArticleInfo.setTitle(this.articleTitle);
        binding.topbarArticleInfo.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // The top bar hides its save action and shows its home action on this screen.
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
       // Keeps the display awake while the activity is in the foreground; onPause clears the flag
       // again.
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
