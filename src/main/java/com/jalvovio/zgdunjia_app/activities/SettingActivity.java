/*
 * Settings screen that sends an activation code to the server and opens the two agreement pages.
 * Tapping the activate button with non-empty text shows a loading dialog, then calls activate,
 * which posts the code together with the stored login session values through VolleyUtils. The
 * success listener and the error listener both cancel the dialog, so it closes whatever the
 * outcome. The "status" field of the reply picks the toast: "1" means success, "2" means a wrong
 * code, and any other value is only logged. The two text links start UserProcotolActivity with a
 * "type" extra that selects which bundled page it loads.
 */
package com.jalvovio.zgdunjia_app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.base.BaseActivity;
import com.jalvovio.zgdunjia_app.utils.LoginInfo;
import com.jalvovio.zgdunjia_app.utils.UrlUtils;
import com.jalvovio.zgdunjia_app.utils.VolleyUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {
    private static final String TAG = "SettingActivity";
    private EditText et_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initTitle();
        Button bt_activate = (Button)findViewById(R.id.bt_setting_activate);
        et_code = (EditText)findViewById(R.id.et_code);
        bt_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = et_code.getText().toString();
                // Only an empty field is rejected; a code made of spaces passes this check and is
                // sent as typed.
                if (!TextUtils.isEmpty(code)){
                    // The dialog stays up until one of the Volley listeners in activate calls
                    // LoadingDialog.cancel.
                    LoadingDialog.make(SettingActivity.this)
                            .setMessage("激活中..")
                            .show();
                    activate(code);
                }else{
                    Toast.makeText(SettingActivity.this,"激活码不能为空!",Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView tv_server = (TextView)findViewById(R.id.tv_server);
        tv_server.setOnClickListener((view)->{
            Intent intent = new Intent(SettingActivity.this,UserProcotolActivity.class);
            // In UserProcotolActivity, "2" falls to the else branch and loads ServerProcotol.html.
            intent.putExtra("type","2");
            startActivity(intent);
        });
        TextView tv_yinshi = (TextView)findViewById(R.id.tv_yinshi);
        tv_yinshi.setOnClickListener((view)->{
            Intent intent = new Intent(SettingActivity.this,UserProcotolActivity.class);
            // "1" is the one value for which UserProcotolActivity loads procotol.html.
            intent.putExtra("type","1");
            startActivity(intent);
        });
    }

    private void activate(String code) {
        String url = UrlUtils.getRechargeUrl();
        Map<String, String> params = UrlUtils.getParamsRecharge(code);
        Log.e("jihuo","activate");
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("jihuo", "onResponse: "+response.toString());
                // Cancelling before parsing makes sure the dialog closes even when the reply is
                // not valid JSON.
                LoadingDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString gives an empty string for a missing key, so a reply without
                    // "status" matches neither branch and ends in the log-only else.
                    String status = jsonObject.optString("status");
                    if (status.equals("1")){
                        Log.i(TAG,"成功");
                        Toast.makeText(SettingActivity.this,"激活成功!",Toast.LENGTH_SHORT).show();
                    }else if(status.equals("2")){
                        Toast.makeText(SettingActivity.this,"激活码不正确",Toast.LENGTH_SHORT).show();
                    }else{
                        Log.i(TAG,"未知错误");
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed is only logged; the user gets no toast.
                    Log.e(TAG, "onResponse() Exception: "+e.getMessage() );
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error){
                // Closes the dialog on failure too, so it never stays up after a failed request.
                LoadingDialog.cancel();
                try {
                    Log.e(TAG, "onErrorResponse() error: "+error.getMessage() );
                    // Volley leaves networkResponse null when no HTTP reply arrived, for example
                    // on a timeout or with no connection; then only the message is logged.
                    if (error.networkResponse != null){
                        // The error body is decoded as UTF-8 for the log, and the status code is
                        // logged after it.
                        Log.e(TAG, "onErrorResponse() error respons is "+new String(error.networkResponse.data,"UTF-8") );
                        Log.e(TAG, "onErrorResponse() error code is "+error.networkResponse.statusCode );
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is "+e.getMessage() );
                }catch(Exception e){
                    Log.e(TAG, "onErrorResponse() Exception: error msg is "+e.getMessage() );
                }
            }
        };
        // The request carries the session id, session name and token from LoginInfo along with the
        // recharge parameters, so the user needs those login values for the server to accept the
        // request.
        VolleyUtils.getInstance(this).addPostRequestJsonBodyWithLoginInfo(url, LoginInfo.getSessId(),
                LoginInfo.getSessName(), LoginInfo.getToken(), params, listener, errorListener);
    }

    private void initTitle() {
        ImageView title_back = (ImageView)findViewById(R.id.title_back);
        ImageView title_user = (ImageView)findViewById(R.id.title_user);
        TextView tv = (TextView)findViewById(R.id.title);
        tv.setText("软件设置");
        title_user.setVisibility(View.INVISIBLE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
