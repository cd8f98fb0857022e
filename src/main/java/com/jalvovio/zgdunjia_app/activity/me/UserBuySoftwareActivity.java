/*
 * Lists the paid service options and links to activation. An empty list backs the SimpleAdapter
 * first, then a findAll request through XHttpProxy fills that same list in onSuccess and notifies
 * the adapter. The activation button opens UserActivationActivity.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SimpleAdapter;

import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.servicePricing.ServicePricing;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserBuySoftwareBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.ServicePricingApi;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买软件 页面
 */
public class UserBuySoftwareActivity extends Activity {
    private static String TAG = ">>> " + UserBuySoftwareActivity.class.getSimpleName();
    private Context mContext;
    private ActivityUserBuySoftwareBinding binding;
    private IProgressLoader mIProgressLoader;
    private SimpleAdapter simpleAdapter;
    /**
     * The adapter holds this same list, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<Map<String, ?>> servicePricingList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;

        commonLayoutInit();
        initPriceListView();
    }

    private void commonLayoutInit() {
        binding = ActivityUserBuySoftwareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 绑定顶部按钮
        binding.topbarBuySoftware.setTitle(R.string.me_prod_service);
        binding.topbarBuySoftware.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topbarBuySoftware.loginBtShow(false);


        binding.btJihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到激活页面
                Intent intent = new Intent(mContext, UserActivationActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化服务价格列表
     */
    private void initPriceListView() {
        // The keys "name", "price" and "descr" map by position onto tv_name, tv_price and tv_descr
        // in each row.
        simpleAdapter = new SimpleAdapter(mContext, servicePricingList,
                R.layout.activity_user_buy_software_item,
                new String[]{"name", "price", "descr"},
                new int[]{R.id.tv_name, R.id.tv_price, R.id.tv_descr});

        binding.lvPriceList.setAdapter(simpleAdapter);

        // The default loader shows a progress dialog for the length of the request.
        mIProgressLoader = new MyProgressDialogLoader(mContext);
        XHttpProxy.proxy(ServicePricingApi.ServicePricingService.class)
                .findAll()
                .subscribeWith(new ProgressLoadingSubscriber<List<ServicePricing>>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(List<ServicePricing> servicePricings) {
                        // Clears first so a reply replaces the rows instead of appending to them.
                        servicePricingList.clear();
                        for (int i = 0; i < servicePricings.size(); i++) {
                            ServicePricing servicePricing = servicePricings.get(i);
                            // Formats with two decimals and appends "元"; for example 99.5 becomes
                            // "99.50元".
                            String price = String.format("%.2f", servicePricing.getPrice()) + "元";

                            Map<String, Object> map = new HashMap<>();
                            map.put("name", servicePricing.getName());
                            map.put("price", price);
                            map.put("descr", servicePricing.getRights());
                            servicePricingList.add(map);
                        }

                        // Tells the ListView to redraw from the updated list.
                        simpleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are left to the base subscriber's handling.
                        super.onError(e);
                    }
                });
    }


    /**
     * 切换皮肤
     */
    private void skinSwitch() {
        // Applies skin-dependent title and activation button background.
        setTitle(SimpleSkinLoaderUtil.getBarTitle(mContext));

        Drawable buttonDrawable = SimpleSkinLoaderUtil.getButtonDrawable(mContext);
        binding.btJihuo.setBackground(buttonDrawable);
    }
}
