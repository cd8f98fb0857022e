/*
 * Shows an app update dialog filled from an AppVersion. On confirm, an AsyncTask streams the APK
 * to the app's external downloads directory while updating a progress bar, then renames the file
 * and hands its path to the install listener. setAppVersion must be called before confirm, because
 * the download URL and file name come from mAppVersion. The install listener lives in a static
 * field, so all instances share it and the last setter wins. On failure the confirm button returns
 * for a retry; cancel only resets the bar and dismisses, leaving any running task alone.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.version.AppVersion;
import com.jalvovio.zgdunjia_app.databinding.DialogUploadVersionBinding;
import com.jalvovio.zgdunjia_app.utils.DateUtils;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * APP 更新弹窗工具类
 */
public class DialogAppVersionUpdate implements View.OnClickListener {
    private String TAG = DialogAppVersionUpdate.class.getName();
    private Context mContext;
    private Dialog dialog;
    private DialogUploadVersionBinding binding;
    private AppVersion mAppVersion;
    public static onInstallApkListener mOnInstallApkListener;

    public DialogAppVersionUpdate(Context context) {
        mContext        = context;
        binding         = DialogUploadVersionBinding.inflate(LayoutInflater.from(mContext));
        binding.btConfirm.setOnClickListener(this);
        binding.btCancel.setOnClickListener(this);
        dialog          = new Dialog(mContext, R.style.DateDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        String appName = "dsx_tencent";
        // 按钮区域始终隐藏
        binding.llBtn.setVisibility( StringUtils.isBlank(appName) ?  View.GONE : View.GONE);
    }

    public void setAppVersion(AppVersion appVersion) {
        mAppVersion   = appVersion;

        // 是否强制更新：
        if (appVersion.getForceFlag()) {
            binding.btCancel.setVisibility(View.GONE);
        } else {
            binding.btCancel.setVisibility(View.VISIBLE);
        }
        // app更新描述：
        binding.tvAppDesrc.setText(appVersion.getRemark());
        binding.appVersionName.setText("版本号："+appVersion.getName());
    }

    /**
     * 展示APP更新对话框
     */
    public void showDialog() {
        dialog.getWindow().setContentView(binding.getRoot());
        int width = DipPx.getScreenWidth(mContext);
        dialog.getWindow().setLayout(width / 6 * 5, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * 关闭APP更新对话框
     */
    public void dismissDialog() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.bt_confirm){
            // 下载APP文件：
            Logger.i("%s APP下载开始", TAG);

            binding.btConfirm.setVisibility(View.GONE);
            binding.tvTips.setVisibility(View.VISIBLE);

            // The bar stays indeterminate until the first progress value arrives from the task.
            binding.progressBar.setIndeterminate(true);
            // The URL is the configured API base plus the version's relative path. The target is
            // the downloads directory plus the version name with ".apk"; File.getName keeps only
            // the last path segment, so a name "2.1/beta" gives "beta.apk".
            new DownApkAsyncTask().execute(SettingSPUtils.getInstance().getApiURL()  + mAppVersion.getUrl(),
                    mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+ File.separator+new File(mAppVersion.getName()+".apk").getName());
        }else{
            // 取消下载
            binding.progressBar.setProgress(0);
            dismissDialog();
        }
    }
    public interface onInstallApkListener{
        void onInstallApk(String file);
    }
    public void setOnInstallApkListener(onInstallApkListener onInstallApkListener){
        mOnInstallApkListener = onInstallApkListener;
    }



    class DownApkAsyncTask extends AsyncTask<String, Integer, Boolean> {
        private String mSavePath;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Logger.i("%s APP 下载中", TAG);
            binding.progressBar.setProgress(0);

        }

        @Override
        protected Boolean doInBackground(String... params) {

            Logger.i("%s APP 另外一个线程下载中 %s", TAG, DateUtils.getCurrentHoursMinutes());

            // Index 0 is expected to hold the download URL and index 1 the save path, matching the
            // order passed to execute.
            if (params != null && params.length > 0) {
                // 下载地址：
                String url  = params[0];
                // 文件保存地址
                mSavePath   = params[1];
                Boolean ret = false;
                try {
                    URL urlConnection    = new URL(url);
                    Logger.i("%s APP 并打开 %s", TAG, DateUtils.getCurrentHoursMinutes());
                    URLConnection connection = urlConnection.openConnection();
                    Logger.i("%s APP 并打开完成 %s", TAG, DateUtils.getCurrentHoursMinutes());
                    InputStream inputStream = connection.getInputStream();
                    Logger.i("%s APP 并打开完成 inputStream %s", TAG, DateUtils.getCurrentHoursMinutes());

                    // 下载APP的总长度
                    float max           = connection.getContentLength();

                    Logger.i("%s APP 并打开完成 contentLength %s", TAG, max);
                    // 判断APP文件是否存在，
                    File file           = new File(mSavePath);
                    Logger.i("%s APP 文件保存地址 %s", TAG, mSavePath);
                    // A stale file with the same name is removed first. If it cannot be deleted,
                    // the task ends with false before anything is written.
                    if (file.exists()) {
                        if (!file.delete()) {
                            return ret;
                        }
                    }

                    byte[] bytes = new byte[1024];
                    // 创建空文件
                    FileOutputStream outputStream = new FileOutputStream(mSavePath);
                    int bytesRead;
                    // 累积下载长度
                    int count             = 0;
                    while (true) {
                        bytesRead = inputStream.read(bytes);
                        if (bytesRead == -1){
                            break;
                        }

                        outputStream.write(bytes,0,bytesRead);
                        count+=bytesRead;
                        // 计算下载进度百分比
                        int progress      = (int) (count * 100.0F / max);
                        Logger.i("%s APP 发送进度 %s : %s - %s", TAG, progress, count, max);
                        publishProgress(progress);
                    }
                    inputStream.close();
                    outputStream.close();
                    // Reached only when the stream ends normally. Any exception leaves ret false,
                    // which onPostExecute turns into the retry state.
                    ret = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.i("%s APP 下载过程异常 %s", TAG, e.getLocalizedMessage());
                }
                return ret;
            }

            return false;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Logger.i("%s APP 进度改变 %s  %s", TAG, values[0], DateUtils.getCurrentHoursMinutes());
            // The first update switches the bar to determinate so the percentage becomes visible.
            if (values != null && values.length > 0) {
                binding.progressBar.setIndeterminate(false);
                binding.progressBar.setProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            String tips     = aBoolean ? "下载完成" : "下载失败";
            Logger.i("%s APP %s - %s", TAG, tips, DateUtils.getCurrentHoursMinutes());
            // 下载完成后，安装　APP
            if(aBoolean){
                if(mOnInstallApkListener != null){
                    File apk    = new File(mSavePath);

                    // Keeps the directory with its trailing separator and swaps the file name, so
                    // ".../Download/2.1.apk" becomes ".../Download/qimenApp.apk", and an older
                    // copy is deleted before the rename.
                    String replaceFileName  = mSavePath.substring(0, mSavePath.lastIndexOf(File.separator) + 1) + "qimenApp.apk";
                    File newApk             = new File(replaceFileName);

                    // 如果重命名后的文件存在，先删除掉：
                    if(newApk.exists()){
                        newApk.delete();
                    }
                    boolean rename          = apk.renameTo(newApk);
                    if(rename){
                        // Reached only when the rename succeeds, so the listener receives the
                        // renamed path and not the downloaded one.
                        DialogAppVersionUpdate.mOnInstallApkListener.onInstallApk(newApk.getPath());
                    }else{
                        Logger.e("%s 重命名失败。%s", mSavePath, replaceFileName);
                    }
                }else{
                    Logger.i("未设置更新按钮监听事件");
                }
            }else{
                // Restores the confirm button and hides the tips, so the user can start the
                // download again.
                binding.tvTips.setVisibility(View.GONE);
                binding.btConfirm.setVisibility(View.VISIBLE);
            }


        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Runs instead of onPostExecute when the task is cancelled, so the bar is reset here.
            binding.progressBar.setProgress(0);
        }
    }

}
