/*
 * Shows a list of hexagram entries handed over by the launching intent, one row per entry with its
 * name text and its info text. onCreate sets up the title bar, then reads the "guas" list from the
 * intent, then builds GuaAdapter over that list, so the list has to be read before the adapter
 * exists. Gua is Parcelable so that the sender can put an ArrayList of it into the intent, and
 * GuaAdapter reuses row views by keeping a ViewHolder in each row's tag.
 */
package com.jalvovio.zgdunjia_app.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.base.BaseActivity;

import java.util.List;

public class HexagramActivity extends BaseActivity {
    private ListView lv_gua;
    private GuaAdapter adapter;
    private List<Gua> guas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hexagram);
        initTitle();
        // Must run before initView, because initView passes the guas field straight into the
        // adapter constructor.
        getIntentData();

        initView();
    }

    private void getIntentData() {
        // The sender must store the Gua list under exactly the key "guas"; Intent returns null for
        // a missing key.
        guas = getIntent().getParcelableArrayListExtra("guas");
    }

    private void initView() {
        lv_gua = (ListView) findViewById(R.id.lv_gua);
        adapter = new GuaAdapter(this,R.layout.gua_item,guas);
        lv_gua.setAdapter(adapter);

    }

    private void initTitle() {
        ImageView title_back = (ImageView)findViewById(R.id.title_back);
        ImageView title_user = (ImageView)findViewById(R.id.title_user);
        TextView tv = (TextView)findViewById(R.id.title);
        tv.setText("三元奇门遁甲");
        // INVISIBLE hides the user icon but keeps the space it takes in the title bar layout,
        // unlike GONE.
        title_user.setVisibility(View.INVISIBLE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Binds each Gua to one inflated row of itemLayoutId, filling tv_gua from getGua and
     * tv_gua_info from getGua_info.
     */
    public class GuaAdapter extends ArrayAdapter<Gua>{
        private Context mContext;
        private int resId;
        /**
         * Holds the same list passed to the ArrayAdapter superclass, and getView reads rows from
         * it by position.
         */
        private List<Gua> guas;

        public GuaAdapter(Context context , int itemLayoutId,List<Gua> guas){
            super(context,itemLayoutId,guas);
            this.mContext = context;
            this.guas = guas;
            this.resId = itemLayoutId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Gua gua = guas.get(position);
            ViewHolder viewHolder;
            View view;
            // A null convertView means there is no recycled row to reuse, so a new one is inflated
            // and its two text views are looked up once.
            if (convertView == null){
                view= LayoutInflater.from(mContext).inflate(resId,parent,false);
                viewHolder = new ViewHolder();
                viewHolder.tv_gua = (TextView) view.findViewById(R.id.tv_gua);
                viewHolder.tv_gua_info = (TextView)view.findViewById(R.id.tv_gua_info);
                // Storing the holder in the tag lets recycled rows skip findViewById in the else
                // branch below.
                view.setTag(viewHolder);
            }else{
                view = convertView;
                viewHolder = (ViewHolder)view.getTag();
            }
            // Both texts are set on every call, including for recycled rows, so a reused row never
            // keeps the previous entry's values.
            viewHolder.tv_gua.setText(gua.getGua());
            viewHolder.tv_gua_info.setText(gua.getGua_info());
            return view;
        }
    }
    public class ViewHolder{
        private TextView tv_gua;
        private TextView tv_gua_info;
    }

    /**
     * Two-string value object that can cross activities inside an intent.
     */
    public static class Gua implements Parcelable{
        private  String gua;
        private String gua_info;

        public Gua(String gua,String gua_info){
            this.gua = gua;
            this.gua_info = gua_info;
        }

        public Gua(){
        }

        public String getGua() {
            return gua;
        }

        public void setGua(String gua) {
            this.gua = gua;
        }

        public String getGua_info() {
            return gua_info;
        }

        public void setGua_info(String gua_info) {
            this.gua_info = gua_info;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in the order gua, then gua_info, and createFromParcel must read them
         * back in that same order.
         */
        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeString(gua);
            out.writeString(gua_info);
        }
        public static final Parcelable.Creator<Gua> CREATOR = new Parcelable.Creator<Gua>() {
            @Override
            public Gua createFromParcel(Parcel in) {
                Gua gua = new Gua();
                // Reads follow the write order in writeToParcel; swapping these two lines would
                // swap name and info on the receiving side.
                gua.gua = in.readString();
                gua.gua_info = in.readString();
                return gua;
            }

            @Override
            public Gua[] newArray(int size) {
                return new Gua[size];
            }
        };
    }
}
