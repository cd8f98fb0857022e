/*
 * Shows a dialog that cannot be cancelled and lists forum topic categories fetched from the
 * server, then hands the tapped category's name and id to a listener. All state is static and
 * shared by every instance. showConfirmDialog stores the context, then builds, shows and fills the
 * dialog. initSelectList binds a list that starts empty and fills it when the request succeeds.
 * The listener can be set through any instance, but it must be set before a tap, because both
 * buttons read the static field at click time.
 */
package com.jalvovio.zgdunjia_app.widget.forum;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.CommonNameIdVo;
import com.jalvovio.zgdunjia_app.service.sys.SysBaseApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ForumCategoryDialogUtils {
    /**
     * These static fields hold one dialog for the whole process, so a second showConfirmDialog
     * call overwrites the dialog and view from the first.
     */
    public static AlertDialog.Builder builder;
    public static AlertDialog alertDialog;
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;
    private static Context mContext;
    private static View rootView;
    private static SimpleAdapter simpleAdapter;

    /**
     * Returns a new object each call; instances carry no state of their own, so they only give
     * access to the instance methods that act on the static fields.
     */
    public static ForumCategoryDialogUtils getInstance() {
        ForumCategoryDialogUtils forumCategoryDialogUtils = new ForumCategoryDialogUtils();
        return forumCategoryDialogUtils;
    }

    public static void showConfirmDialog(Context context) {
        mContext = context;
        builder = new AlertDialog.Builder(context);
        // The dialog is created and shown first; its window content is replaced with the inflated
        // layout afterwards.
        alertDialog = builder.create();
        alertDialog.show();

        rootView = LayoutInflater.from(context).inflate(R.layout.wg_forum_category_select, null, false);
        // Back presses and outside touches do not dismiss it; only the listener's close handling
        // or an item pick ends it.
        alertDialog.setCancelable(false);
        rootView.findViewById(R.id.close_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close button does not dismiss anything itself; with no listener set
                        // it does nothing.
                        if (mOnDialogButtonClickListener != null) {
                            mOnDialogButtonClickListener.onCloseButtonClick(alertDialog);
                        }
                    }
                });
        alertDialog.getWindow().setContentView(rootView);
        initSelectList();
    }

    private static void initSelectList() {
        // This one list backs the adapter, is read by the item click handler and is filled by the
        // request callback, so all three must keep using the same instance.
        List<HashMap<String, String>> formCategoryList = new ArrayList<>();
        simpleAdapter = new SimpleAdapter(mContext, formCategoryList,
                R.layout.wg_forum_category_item,
                new String[]{"name"},
                new int[]{R.id.tv_name});
        ListView listView = (ListView) rootView.findViewById(R.id.listview);
        listView.setAdapter(simpleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter displays, so a row and its map
                // line up.
                HashMap<String, String> data = formCategoryList.get(position);
                if (mOnDialogButtonClickListener != null) {
                    String name = data.get("name");
                    String dicValue = data.get("id");
                    mOnDialogButtonClickListener.onPositiveButtonClick(name, dicValue);
                    // The dialog is dismissed only when a listener exists, so with no listener a
                    // tap leaves it open.
                    alertDialog.dismiss();
                }
            }
        });

        // The request is asynchronous, so the list shows no rows until it returns.
        XHttpProxy.proxy(SysBaseApi.SysDirService.class).forumTopicDir()
                .subscribeWith(new ProgressLoadingSubscriber<List<CommonNameIdVo>>() {
                    @Override
                    protected void onSuccess(List<CommonNameIdVo> dataList) {
                        HashMap<String, String> data = null;
                        // Each VO becomes one map with "id" and "name"; two VOs give two rows,
                        // each showing only "name" in tv_name.
                        for (CommonNameIdVo vo : dataList) {
                            data = new HashMap<String, String>();
                            data.put("id", vo.getId());
                            data.put("name", vo.getName());
                            formCategoryList.add(data);
                        }
                        // The list was changed in place, so the adapter must be told to redraw.
                        simpleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the message is shown as a toast, and the dialog stays open
                        // with an empty list.
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 关闭窗口
     */
    public void close() {
        // showConfirmDialog must have run first, because alertDialog is null until then.
        alertDialog.dismiss();
    }

    /**
     * 显示窗口
     */
    public void show() {
        alertDialog.show();
    }

    /**
     * Writes the static field, so the listener applies to every instance and to any dialog shown
     * later.
     */
    public void setMonDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mOnDialogButtonClickListener = listener;
    }

    public interface OnDialogButtonClickListener {
        void onCloseButtonClick(AlertDialog alertDialog);

        void onPositiveButtonClick(String name, String dicValue);

    }
}
