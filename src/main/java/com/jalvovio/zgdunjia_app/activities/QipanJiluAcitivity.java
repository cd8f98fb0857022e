/*
 * Shows saved chart records received from the launching intent as a list filtered by a search box.
 * onCreate first copies eleven parallel string lists from the intent into static fields, then
 * finds the list and search views, then binds content_list to a SearchHistoryListAdapter and wires
 * search text changes to that adapter's filter, and finally sets up the title bar. The lists are
 * parallel: index i in each one belongs to the same record. getId turns a list position into the
 * id stored at that index of id_list.
 */
package com.jalvovio.zgdunjia_app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.adapter.SearchHistoryListAdapter;

import java.util.ArrayList;
import java.util.List;

public class QipanJiluAcitivity extends Activity {
    private ListView searchlist;
    private String[] arr = new String[]{"kk","kk","wskx","wksx"};
    private SearchView searchView;
    private String num;
    private String total;

    //传递过来的盘面信息列表
    public static List<String> id_list;
    /**
     * Like id_list, each of these is static and is replaced each time an instance runs
     * getIntentData, so every instance shares the lists from the most recent launch.
     */
    public static List<String> ngz_list;
    public static List<String> ygz_list;
    public static List<String> rgz_list;
    public static List<String> sgz_list;
    public static List<String> qmjx_list;
    public static List<String> content_list;
    public static List<String> date_list;
    public static List<String> shichen_list;
    public static List<String> zuoshanganzhi_list;
    public static List<String> zuoshangua_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qipanjilu);
        // Must come before initData, which builds the adapter from content_list; initView must
        // also come before initData because initData uses searchView and searchlist.
        getIntentData();
        initView();
        initData();
        initTitle();
    }

    public void initView() {
        searchlist = (ListView) findViewById(R.id.searh_list);
        searchView = (SearchView)findViewById(R.id.qipanjilu_searchview);
    }
    public void initData(){
        searchView .setFocusable(false);
        List<String> list = new ArrayList<String>();
        list.add("jian");
        list.add("zhang2");
        list.add("zhang3");
        list.add("zhang44");
        // The adapter gets only content_list plus this activity, so any other field of a record
        // has to be looked up by index in the static lists.
        final SearchHistoryListAdapter adapter = new SearchHistoryListAdapter(this, content_list,this);
        searchlist.setAdapter(adapter);
        searchlist.setTextFilterEnabled(true);
        searchlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Both branches filter; null or empty text is passed on as "", so clearing the box
                // still runs the filter with an empty query.
                if (!TextUtils.isEmpty(newText)) {
                    adapter.getFilter().filter(newText);
                } else {
                    adapter.getFilter().filter("");
                }
                // Returning false lets the SearchView go on with its default handling of the text
                // change.
                return false;
            }
        });
    }

    private void initTitle() {
        ImageView title_back = (ImageView)findViewById(R.id.title_back);
        ImageView title_user = (ImageView)findViewById(R.id.title_user);
        title_user.setBackgroundResource(R.drawable.save);
        TextView tv = (TextView)findViewById(R.id.title);
        tv.setText("起盘记录");
        // GONE removes the user icon and its space from the title bar, so the save background set
        // above is never shown.
        title_user.setVisibility(View.GONE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getIntentData() {
        Intent intent = getIntent();
        num = intent.getStringExtra("num");
        total = intent.getStringExtra("total");

        // The intent must carry id_list, because the logging loop below reads its size.
        id_list = intent.getStringArrayListExtra("id_list");

        ngz_list = intent.getStringArrayListExtra("ngz_list");
        ygz_list = intent.getStringArrayListExtra("ygz_list");
        rgz_list = intent.getStringArrayListExtra("rgz_list");
        sgz_list = intent.getStringArrayListExtra("sgz_list");
        qmjx_list = intent.getStringArrayListExtra("qmjx_list");
        content_list = intent.getStringArrayListExtra("content_list");
        date_list = intent.getStringArrayListExtra("date_list");
        shichen_list = intent.getStringArrayListExtra("shichen_list");
        zuoshanganzhi_list = intent.getStringArrayListExtra("zuoshanganzhi_list");
        zuoshangua_list = intent.getStringArrayListExtra("zuoshangua_list");
        Log.e("所传参数","num:"+num+"<->total:"+total);
        // The loop runs once per id_list entry and reads the same index from every other list;
        // with 3 ids, each of the ten other lists needs at least 3 entries, or get throws
        // IndexOutOfBoundsException.
        for (int qq = 0;qq<id_list.size();qq++){
            Log.e("qipanjiluactivity","当前为："+qq+"个数据");
            Log.e("qipanjiluactivity","id:"+id_list.get(qq));
            Log.e("qipanjiluactivity","ngz:"+ngz_list.get(qq));
            Log.e("qipanjiluactivity","ygz_list:"+ygz_list.get(qq));
            Log.e("qipanjiluactivity","rgz_list:"+rgz_list.get(qq));
            Log.e("qipanjiluactivity","sgz_list:"+sgz_list.get(qq));
            Log.e("qipanjiluactivity","qmjx_list:"+qmjx_list.get(qq));
            Log.e("qipanjiluactivity","content_list:"+content_list.get(qq));
            Log.e("qipanjiluactivity","date_list:"+ date_list.get(qq));
            Log.e("qipanjiluactivity","shichen_list:"+shichen_list.get(qq));
            Log.e("qipanjiluactivity","zuoshanganzhi_list:"+zuoshanganzhi_list.get(qq));
            Log.e("qipanjiluactivity","zuoshangua_list:"+zuoshangua_list.get(qq));
        }
    }

    /**
     * Returns the record id at the given position in id_list; the position must be within that
     * list's bounds.
     */
    public String getId(int position) {
        String id = id_list.get(position);
        Log.e("getId","id:"+id);
        return id;
    }
}
