/*
 * A reusable header bar that inflates a header layout into itself and binds the back icon, title
 * text and right icon. When XML attributes are present, it sets the title text and the two icons'
 * visibility from them. Clicks on either icon go through onViewClick to a single listener; with no
 * listener set, clicks are ignored. Setters change the title, icon visibility and right image at
 * run time.
 */
package com.jalvovio.zgdunjia_app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvovio.zgdunjia_app.R;

/**
 * 功能：自定义Titleview view
 **/


public class TitleView extends LinearLayout {


    /**
     * Stays null until setOnTitleViewClickListener is called, and can be set back to null.
     */
    private OnTitleViewClickListener listener;


    public interface OnTitleViewClickListener {
        void onBackClick();

        void onTitleRightClick();

    }

    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_user)
    ImageView title_user;

    /**
     * Built from code, so no attributes are read and both icons keep whatever visibility the
     * header layout gives them.
     */
    public TitleView(final Context context) {
        super(context);
        initWork();
    }

    public TitleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initWork();
        // This runs after initWork because getAttr writes to the bound views.
        getAttr(context, attrs);
    }

    public TitleView(final Context context,final  AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWork();
        getAttr(context, attrs);
    }

    /**
     * Reads the TitleView styleable by position: 0 is the title text, and 1 and 2 are the back and
     * right icon visibility. Both default to false, so an icon not set true in XML is GONE.
     */
    private void getAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TitleView);
        String txt_title = typedArray.getString(0);
        boolean backVisible = typedArray.getBoolean(1, false);
        boolean rightVisible =typedArray.getBoolean(2, false);
        title.setText(txt_title);
        setTitle_back_visiable(backVisible);
        setRightViewVisiable(rightVisible);
    }

    private void initWork() {
        // Inflated without attaching, so its views can be bound before it is added as a child of
        // this layout.
        final View root = LayoutInflater.from(this.getContext()).inflate(
                R.layout.layout_head, this, false);
        ButterKnife.bind(this, root);
        this.addView(root);
    }

    @OnClick({R.id.title_back, R.id.title_user})
    public void onViewClick(View view) {
        if (listener == null)
            return;
        switch (view.getId()) {
            case R.id.title_back:
                listener.onBackClick();
                break;
            case R.id.title_user:
                listener.onTitleRightClick();
                break;
        }
    }


    public void setOnTitleViewClickListener(OnTitleViewClickListener listener) {
        this.listener = listener;
    }

    public void setTitle_back_visiable(boolean visible) {
        title_back.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightViewVisiable(boolean visible) {
        title_user.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(String str) {
        title.setText(str);
    }

    public void setRightImg(int resId) {
        title_user.setImageResource(resId);
    }
}
