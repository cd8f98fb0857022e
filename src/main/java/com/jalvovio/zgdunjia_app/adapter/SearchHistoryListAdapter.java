/*
 * Backs a searchable list of saved record titles. Each row shows a title, a rename button that
 * opens a popup editor, and a go button that starts OperateActivity with that record's fields as
 * intent extras. Two static lists are shared: listData holds every title, and list holds the rows
 * now shown, which the filter replaces with listData itself or with a subset of listData's own
 * strings. fullPosition maps a shown row back to its place in listData, and that place indexes the
 * activity's per-record lists and ids. A rename updates both lists and posts the new title through
 * Volley, whose reply only shows a toast.
 */
package com.jalvovio.zgdunjia_app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activities.OperateActivity;
import com.jalvovio.zgdunjia_app.activities.QipanJiluAcitivity;
import com.jalvovio.zgdunjia_app.utils.UrlUtils;
import com.jalvovio.zgdunjia_app.utils.VolleyUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchHistoryListAdapter extends BaseAdapter implements Filterable {
    /**
     * Static, so it is shared by every instance; each constructor call overwrites it.
     */
    private static List<String> listData;
    private EditText edt;
    private Context context;
    /**
     * Read by getCount, getItem and getView; it starts as the same object as listData, so until a
     * filter runs the two are one list.
     */
    private static List<String> list;
    private ListView listView;
    private Boolean Line = true;
    private QipanJiluAcitivity acitivity;
    MyFilter mFilter;
    private String TAG = "SearchHistoryListAdapter";
    QipanJiluAcitivity qipanJiluAcitivity;

    /**
     * Both static fields are set to the same list object, so a newer adapter replaces the data
     * seen by any older one.
     */
    public SearchHistoryListAdapter(Context context, List<String> list, QipanJiluAcitivity acitivity) {
        this.list = list;
        this.context = context;
        listData = list;
        this.acitivity = acitivity;

    }


    @Override
    public int getCount() {
        // Counts the filtered rows: if a filter matches 2 of 5 titles, this returns 2.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the shown position, so it changes whenever the filter result changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Reassigned on every row build; the go handler and the rename confirm read the per-record
        // lists and ids through whatever instance this field holds when they are clicked.
        qipanJiluAcitivity = new QipanJiluAcitivity();

        // convertView is not reused; every call inflates a fresh row.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qipanjilu_list_adapter_item, parent, false);
        final TextView tv = (TextView) inflate.findViewById(R.id.search_tv);

        ImageView rewrite = (ImageView) inflate.findViewById(R.id.search_rewrite);
        ImageView go = (ImageView) inflate.findViewById(R.id.search_go);


        tv.setSingleLine(true);
        // The title's own click handlers are cleared, so only the two image buttons react.
        tv.setOnClickListener(null);
        tv.setOnLongClickListener(null);


        rewrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReNameWindow(tv, position);//弹出重命名窗口
            }
        });

        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index in the shown list; the per-record lists follow the full
                // order, so they are read at the row's place in listData.
                int place = fullPosition(position);
                Log.e("list","go"+position);
                Intent intent = new Intent(context, OperateActivity.class);

                // Every field list is indexed by the same place, so these lists must all be as
                // long as listData and in the same order.
                String qmjx = qipanJiluAcitivity.qmjx_list.get(place);//奇门局
                String date = qipanJiluAcitivity.date_list.get(place);
                String shichen = qipanJiluAcitivity.shichen_list.get(place);
                intent.putExtra("qmjx", qmjx);
                intent.putExtra("date", date);
                intent.putExtra("shichen", shichen);

                String nianGanZhi = qipanJiluAcitivity.ngz_list.get(place);
                String yueGanZhi = qipanJiluAcitivity.ygz_list.get(place);
                String riGanZhi = qipanJiluAcitivity.rgz_list.get(place);
                String shiGanZhi = qipanJiluAcitivity.sgz_list.get(place);

                String zuoshanGanZhi = qipanJiluAcitivity.zuoshanganzhi_list.get(place);//坐山干支
                String zuoshanGua = qipanJiluAcitivity.zuoshangua_list.get(place);//坐山卦

                intent.putExtra("nianganzhi", nianGanZhi);
                intent.putExtra("yueganzhi", yueGanZhi);
                intent.putExtra("riganzhi", riGanZhi);
                intent.putExtra("shiganzhi", shiGanZhi);

                intent.putExtra("zuoshanGanzhi", zuoshanGanZhi);
                intent.putExtra("zuoshanGua", zuoshanGua);


                context.startActivity(intent);


            }
        });

        // The text comes from the filtered list at the shown position, which is the same index the
        // two handlers capture.
        tv.setText(list.get(position));
        return inflate;
    }


    /**
     * Location is the shown position of the row being renamed, not its place in listData.
     */
    public void showReNameWindow(final TextView tv_location, final int Location) {//弹出重命名窗口
        View inflate = LayoutInflater.from(context).inflate(R.layout.rewrite_name_popwin, null);
        edt = (EditText) inflate.findViewById(R.id.pop_rewrite_edt);
        final TextView tv_size = (TextView) inflate.findViewById(R.id.pop_rewrite_tv_size);
        // Keeps a live counter under the edit box and trims input that goes past 100 characters.
        final TextWatcher mTextWatcher = new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editStart = edt.getSelectionStart();
                editEnd = edt.getSelectionEnd();
                tv_size.setTextColor(context.getResources().getColor(R.color.text_grey));
                // The counter shows the current length in grey, for example "37/100".
                tv_size.setText(temp.length() + "/100");
                // If typing pushes the length to 101 with the cursor at 101, delete(100, 101)
                // removes the character just before the cursor and the counter turns red. With a
                // selection, the range from one before its start to its end is removed.
                if (temp.length() > 100) {
                    editable.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    tv_size.setTextColor(Color.RED);
                    tv_size.setText(temp.length() + "/100");
                    edt.setSelection(tempSelection);
                }
            }
        };
        edt.addTextChangedListener(mTextWatcher);
        final TextView tv_confirm = (TextView) inflate.findViewById(R.id.pop_rewrite_tv);
        TextView tv_enter_history = (TextView) inflate.findViewById(R.id.pop_enterhistory_tv);
        tv_enter_history.setVisibility(View.GONE);//重命名窗口中隐藏历史输入入口
        // Setting the current title here also fires the watcher, so the counter is filled in
        // before the user types.
        edt.setText(tv_location.getText());
        // Dims the activity while the popup is open; the dismiss listener below restores full
        // opacity.
        setBackgroundAlpha(0.6f);
        // The popup is 5/6 of the layout's width, for example 900 px for a 1080 px layout. The
        // last argument makes it focusable so the edit box can take input.
        int width = acitivity.findViewById(R.id.qipanjilu_layout).getWidth();
        final PopupWindow popupWindow = new PopupWindow(inflate, width*5/6, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name only shows a toast, and the popup stays open.
                if (!TextUtils.isEmpty(edt.getText())) {//edt不为空时封装信息

                    // This must run before list.set: fullPosition matches by identity, and after
                    // the set the shown string would no longer be the object held in listData.
                    int place = fullPosition(Location);
                    RewriteData(qipanJiluAcitivity.getId(place), edt.getText().toString());//提交重命名信息到服务器
                    tv_location.setText(edt.getText());
                    // The string stored here is then put into listData as the same object, so
                    // later identity lookups in fullPosition still find this row.
                    list.set(Location, tv_location.getText().toString());
                    // listData is set as well as list, at the row's own place, so the new name
                    // survives when the filter is cleared or changed.
                    listData.set(place, list.get(Location));
                    popupWindow.dismiss();

                } else {
                    Toast.makeText(context, "名称不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        // Centres the popup on screen, shifted 350 px upward.
        popupWindow.showAtLocation(tv_location, Gravity.CENTER, 0, -350);
        popupWindow.showAsDropDown(tv_location);
    }


    /**
     * The place in listData (and in the activity's per-record lists) of the shown row at position:
     * the filter keeps listData's own strings, so the row's string is found by identity.
     */
    private int fullPosition(int position) {
        int place = 0;
        while (listData.get(place) != list.get(position)) {
            place++;
        }
        return place;
    }

    @Override
    public Filter getFilter() {//过滤
        // Created once and reused for every filter call.
        if (mFilter == null) {
            mFilter = new MyFilter();
        }
        return mFilter;
    }

    class MyFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            List<String> filterList;
            // An empty query makes list the very same object as listData, so later sets through
            // either one show in both.
            if (TextUtils.isEmpty(charSequence)) {//当过滤的关键字为空的时候，我们则显示所有的数据
                filterList = listData;
            } else { //否则把符合条件的数据对象添加到集合中
                filterList = new ArrayList<String>();
                for (String name : listData) {
                    // This is a case-sensitive substring match. It keeps listData's own string
                    // objects in their original order, which fullPosition relies on.
                    if (((String) name).contains(charSequence)) {
                        filterList.add(name);
                    }
                }

            }
            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread and replaces the static list that the row methods read.
            list = (List<String>) filterResults.values;
            // If no title matches, the adapter calls notifyDataSetInvalidated instead of
            // notifyDataSetChanged.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Sends the record id and the new title as a POST. The row has already been renamed locally,
     * so a failed request only shows a toast or leaves a log line.
     */
    public void RewriteData(String id, String title) {//提交重命名到服务器

        String url = UrlUtils.reWriteContentUrl();
        Map<String, String> paramsMap = UrlUtils.getreWriteContentData(id, title);


        Response.Listener listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("listadapter","onResponse: "+response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // optString returns an empty string when "status" is missing, so neither toast
                    // shows. Only "1" and "2" produce a message.
                    String status=jsonObject.optString("status");
                    if (status.equals("1")){
                        Toast.makeText(context, "修改名称成功", Toast.LENGTH_SHORT).show();
                    }
                    if (status.equals("2")){
                        Toast.makeText(context, "修改名称失败，请重新修改", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged; the user sees nothing.
                    Log.e(TAG, "onResponse() Exception: "+e.getMessage());
                }


            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {

                    Log.e(TAG, "onErrorResponse() error: " + volleyError.getMessage());
                    // Volley leaves networkResponse null when no HTTP response arrived, for
                    // example on a timeout, so the body and status code are logged only when a
                    // response exists.
                    if (volleyError.networkResponse != null) {
                        // The error body is decoded as UTF-8 for the log.
                        String string = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + string);
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + statusCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }

            }
        };

        VolleyUtils.getInstance(context).addPostRequestJsonBody(url, paramsMap, listener, errorListener);


    }

    public void setBackgroundAlpha(float bgAlpha){
        // Changes the alpha of the whole activity window: 0.6 dims it behind the popup, and 1.0
        // restores it.
        WindowManager.LayoutParams lp = acitivity.getWindow().getAttributes();
        lp.alpha=bgAlpha;
        acitivity.getWindow().setAttributes(lp);
    }
}
