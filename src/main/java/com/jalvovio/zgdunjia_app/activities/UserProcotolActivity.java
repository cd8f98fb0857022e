/*
 * Shows one of two bundled HTML agreement pages in a WebView, chosen by the "type" extra from the
 * launching intent. The title bar text is the same for both pages, and the back icon finishes the
 * activity.
 */
package com.jalvovio.zgdunjia_app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.base.BaseActivity;

public class UserProcotolActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procotol);
        ImageView title_back = (ImageView)findViewById(R.id.title_back);
        ImageView title_user = (ImageView)findViewById(R.id.title_user);
        WebView wv_show = (WebView)findViewById(R.id.wv_show);
        Intent intent = getIntent();
        String str = intent.getStringExtra("type");
        // Callers must pass "type", because a missing extra gives null and equals would then
        // throw; "1" loads procotol.html, and every other value, including the "2" sent by
        // SettingActivity, loads ServerProcotol.html.
        if (str.equals("1")){
            wv_show.loadUrl("file:////android_asset/procotol.html");//设置加载本地资源
        }else{
            wv_show.loadUrl("file:////android_asset/ServerProcotol.html");//设置加载本地资源
        }
        TextView tv = (TextView)findViewById(R.id.title);
        tv.setText("用户隐私保护");
        // INVISIBLE keeps the user icon's slot in the title bar layout while hiding it.
        title_user.setVisibility(View.INVISIBLE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
