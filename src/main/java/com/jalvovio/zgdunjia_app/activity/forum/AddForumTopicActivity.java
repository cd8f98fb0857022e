/*
 * Form for posting a new forum topic made of a title, content and a category. The category
 * defaults from the intent and can be changed through the shared category dialog. Both the top
 * bar's save action and the submit button run the same validation and post the topic through the
 * forum service, with a progress dialog while the request runs. On success the screen returns
 * RESULT_OK to the caller and closes; on failure it re-enables the button and shows the error
 * message.
 */
package com.jalvovio.zgdunjia_app.activity.forum;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.forum.ForumVo;
import com.jalvovio.zgdunjia_app.databinding.ActivityForumTopicAddBinding;
import com.jalvovio.zgdunjia_app.service.forum.ForumApi;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.forum.ForumCategoryDialogUtils;

/**
 * 发布求测：extras "dirId"、"dirName" 为默认分类；发布成功后返回 RESULT_OK 并关闭
 */
public class AddForumTopicActivity extends Activity {

    private ActivityForumTopicAddBinding binding;
    private Context mContext;
    /**
     * Created on the first submit that passes validation and reused by later submits.
     */
    private IProgressLoader mIProgressLoader;
    // 选中的分类
    private String categoryId;
    private String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // Extras pass through StringUtils.getNotBank; whether a usable category was actually
        // supplied is decided later by the blank check in saveForumTopic.
        categoryId = StringUtils.getNotBank(getIntent().getStringExtra("dirId"));
        categoryName = StringUtils.getNotBank(getIntent().getStringExtra("dirName"));

        // The layout must be inflated first, because initCategorySelect immediately writes the
        // category label into the binding.
        this.commonLayoutInit();
        this.initCategorySelect();
    }

    /**
     * 公共视图初始化
     */
    private void commonLayoutInit() {
        binding = ActivityForumTopicAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.topbarAddFormTopic.setTitle(R.string.forum_add_topic);
        binding.topbarAddFormTopic.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddForumTopicActivity.this.finish();
            }
        });
        // One listener serves both the top-bar save and the bottom button, so both paths validate
        // and submit identically.
        View.OnClickListener submitListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveForumTopic();
            }
        };
        binding.topbarAddFormTopic.setSaveOnClickListener(submitListener);
        binding.btnSubmit.setText(R.string.forum_add_btn);
        binding.btnSubmit.setOnClickListener(submitListener);

        binding.etTitle.setHint(R.string.forum_form_title_hint);
        binding.etContenet.setHint(R.string.forum_form_content_hint);
        // 图片只能以服务器上的地址发布，本页没有上传图片的接口，照片墙不显示
        binding.photoWall.setVisibility(View.GONE);
    }

    /**
     * 分类选择
     */
    private void initCategorySelect() {
        showCategory();
        binding.llCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog helper is a shared instance, so this screen's listener is registered
                // on each tap just before the dialog opens, tying the choice to this form.
                ForumCategoryDialogUtils.getInstance().setMonDialogButtonClickListener(new ForumCategoryDialogUtils.OnDialogButtonClickListener() {
                    @Override
                    public void onCloseButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onPositiveButtonClick(String name, String dicValue) {
                        // The dialog's dicValue becomes the category id sent with the topic; the
                        // name is used for the label and for the request's categoryName.
                        categoryId = dicValue;
                        categoryName = name;
                        showCategory();
                    }
                });
                ForumCategoryDialogUtils.showConfirmDialog(mContext);
            }
        });
    }

    private void showCategory() {
        // Falls back to the "select a category" prompt when no name is known, for example on first
        // open without extras.
        if (StringUtils.isNotBlank(categoryName)) {
            binding.tvCategoryName.setText(categoryName);
        } else {
            binding.tvCategoryName.setText(R.string.forum_category_selected_title);
        }
    }

    /**
     * 发布话题
     */
    private void saveForumTopic() {
        String title = binding.etTitle.getText() == null ? "" : binding.etTitle.getText().toString().trim();
        String content = binding.etContenet.getText().toString().trim();
        // Checks run in order category, title, content; the first failure shows its hint as a
        // toast and stops, so an empty form reports only the missing category.
        if (StringUtils.isBlank(categoryId)) {
            Toast.makeText(mContext, getString(R.string.forum_category_selected_title), Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isBlank(title)) {
            Toast.makeText(mContext, getString(R.string.forum_form_title_hint), Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isBlank(content)) {
            Toast.makeText(mContext, getString(R.string.forum_form_content_hint), Toast.LENGTH_SHORT).show();
            return;
        }

        ForumVo forumVo = new ForumVo();
        forumVo.setCategoryId(categoryId);
        forumVo.setCategoryName(categoryName);
        forumVo.setTitle(title);
        forumVo.setContent(content);

        if (mIProgressLoader == null) {
            mIProgressLoader = new MyProgressDialogLoader(mContext, getString(R.string.tips_processing));
        }
        // The button stays disabled while the request runs and is re-enabled only in onError,
        // since success closes the screen.
        binding.btnSubmit.setEnabled(false);
        XHttpProxy.proxy(ForumApi.ForumService.class)
                .addForumTopic(forumVo)
                .subscribeWith(new ProgressLoadingSubscriber<ForumVo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(ForumVo data) {
                        MyToast.showSuccess();
                        // 列表页据此重新查询，显示新话题
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first, then this screen restores
                        // the button and shows the message.
                        super.onError(e);
                        binding.btnSubmit.setEnabled(true);
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
