/*
 * Runs an in-app update: checkUpdateInfo shows a notice dialog, and choosing to update opens a
 * progress dialog while an AsyncTask downloads the APK at apkUrl to update/education.apk in the
 * app's external files directory. Progress and completion travel from the task to a main-thread
 * Handler, which moves the progress bar and, when the download ends, tries to install. Before
 * installing, checkAPKIsFull parses the file and accepts it only with a non-empty label, this
 * app's package name and the installed app's signatures; otherwise a dialog sends the user to
 * download apkUrl in a browser. In force-update mode the notice shows a single button and
 * cancelling it finishes the activity.
 */
package com.velmemex.main.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * describe: 版本升级下载管理
 */
public class UpdateManager {
    /**
     * Handler message codes: DOWN_UPDATE carries the percent in obj, DOWN_OVER means the download
     * task has finished.
     */
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;

    /**
     * Static, so all instances share the paths last set by a constructor; the download, the
     * integrity check and the install all read saveFileName.
     */
    private static String savePath ;
    private static String saveFileName ;
    private String apkUrl;
    private MaterialDialog progressDialog;
    /**
     * Highest percent forwarded to the Handler so far; only onProgressUpdate raises it.
     */
    private int oldProgress = 0;

    private Context mContext;
    private boolean isForceUpdate = false;

    private Activity activity;

    /**
     * apkFilePath is the download URL, not a local path: DownloadTask opens it and the browser
     * fallback hands it to another app.
     */
    public UpdateManager(Context context, String apkFilePath, Activity activity) {
        mContext = context;
        apkUrl = apkFilePath;
        this.activity = activity;
        // requireNonNull makes the constructor throw when getExternalFilesDir(null) gives no
        // directory.
        savePath = Objects.requireNonNull(mContext.getApplicationContext().getExternalFilesDir(null)).getAbsolutePath()+"/update/";
        saveFileName = savePath+"education.apk";
        KLog.e("升级:"+saveFileName);

    }

    /**
     * Stores the flag for showOtherWayDialog and passes it on to the notice dialog.
     */
    public void checkUpdateInfo(String content, boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
        showNoticeDialog(content, isForceUpdate);
    }

    private void showNoticeDialog(String mhs, boolean isForceUpdate) {
        MaterialDialog dialog = new MaterialDialog
                .Builder(activity)
                .customView(com.velmemex.main.R.layout.update_layout, false)
                .build();
        // 构造对话框
        View customView = dialog.getCustomView();

        TextView textView = customView.findViewById(R.id.content);
        textView.setText(mhs);

        TextView rejectView = customView.findViewById(R.id.reject);
        rejectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView updateView = customView.findViewById(R.id.update);
        // Normal update path: always starts a fresh download, even if an earlier file is already
        // on disk.
        updateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showDownloadDialog();
            }
        });

        TextView updateOnlyView = customView.findViewById(R.id.update_only);
        // In force mode this is the only visible button; a complete, matching APK already at
        // saveFileName is installed directly, otherwise it is downloaded.
        updateOnlyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (checkAPKIsFull()) {
                    KLog.e("apk存在");
                    installApk();
                } else {
                    KLog.e("apk不存在");
                    showDownloadDialog();
                }
            }
        });

        // In force mode a touch outside does nothing and the single button replaces reject and
        // update; the back key still cancels, which the listener below turns into finishing the
        // activity.
        dialog.setCanceledOnTouchOutside(!isForceUpdate);
        if (isForceUpdate) {
            updateOnlyView.setVisibility(View.VISIBLE);
            rejectView.setVisibility(View.GONE);
            updateView.setVisibility(View.GONE);
        }

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // In normal mode cancelling only hides the notice.
                if (isForceUpdate) {
                    activity.finish();
                }
            }
        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * Determinate bar with a maximum of 100, matching the percent computed in doInBackground; the
     * user cannot close it, only the DOWN_OVER handler dismisses it.
     */
    private void showDownloadDialog() {
        progressDialog = new MaterialDialog
                .Builder(activity)
                .progress(false, 100)
                .title("下载中，请稍后")
                .titleGravity(GravityEnum.CENTER)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();

        progressDialog.show();
        // The dialog is assigned and shown before the task starts, so progress messages always
        // find progressDialog set.
        downloadApk();
    }

    /**
     * Fallback after a failed integrity check: the positive button opens apkUrl with ACTION_VIEW,
     * finishes the activity and ends the process.
     */
    private void showOtherWayDialog() {
        MaterialDialog.Builder builder = new MaterialDialog
                .Builder(activity)
                .title("提示")
                .content("下载失败,请使用浏览器进行下载!")
                .titleGravity(GravityEnum.CENTER)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveText("去下载")
                .positiveColor(mContext.getResources().getColor(com.velmemex.main.R.color.main_theme_color))
                .onPositive(((dialog, which) -> {
                    Uri uri = Uri.parse(apkUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                    activity.finish();
                    System.exit(0);
                }));
        // A cancel button is added only outside force mode, so a forced update leaves the browser
        // download as the only choice.
        if (!isForceUpdate) {
            builder.negativeText("取消")
                    .negativeColor(mContext.getResources().getColor(com.velmemex.main.R.color.color_text_999999));
        }
        builder.build().show();

    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * UpdateManager; it touches progressDialog, so that has to be the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    // msg.obj holds the boxed Integer set in onProgressUpdate.
                    progressDialog.setProgress((int) msg.obj);
                    break;
                // Sent from onPostExecute, which runs even after doInBackground caught an
                // IOException, so the check inside installApk is what separates a failed download
                // from a complete one.
                case DOWN_OVER:
                    progressDialog.dismiss();
                    installApk();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns a directory path ending in a slash: an app-specific external directory when external
     * storage is mounted or built in, else the internal files directory, and null if a
     * NullPointerException is raised.
     */
    private String getDiskFilesDir(Context context) {
        try {
            String filesDir;
            //当SD卡存在或者SD卡不可被移除的时候，就调用getExternalFilesDir()获取外置SD卡应用程序目录的
            if (isExternalStorageMounted()) {
                String dir = Environment.getExternalStorageDirectory() + "/huikaoba";
                if (!TextUtils.isEmpty(dir)) {
                    File file = context.getExternalFilesDir(dir);
                    filesDir = Objects.requireNonNull(file).getPath() + "/";
                } else {
                    filesDir = context.getFilesDir().getPath() + "/";
                }
            } else {
                filesDir = context.getFilesDir().getPath() + "/";
            }
            return filesDir;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when external storage is mounted, or when the primary storage cannot be removed.
     */
    private boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
                .isExternalStorageRemovable();
    }

    /**
     * AsyncTask.execute runs tasks one at a time on the shared serial executor.
     */
    private void downloadApk() {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.execute();
    }

    /**
     * Installs only a file at saveFileName that passes checkAPKIsFull; otherwise it shows the
     * browser fallback.
     */
    private void installApk() {

        if (!checkAPKIsFull()) {
            KLog.e("升级:下载的安装包不完整!");
            showOtherWayDialog();
            return;
        }

        try {
            File apkFile = new File(saveFileName); //保存apk的地址
            if (!apkFile.exists()) {
                return;
            }
            Uri uri;
            // From Android 7.0 a file URI cannot be shared with another app, so a content URI from
            // the FileProvider with authority applicationId plus ".provider" is used; that
            // provider has to be declared with a path covering the update folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContext,
                        BuildConfigHelper.getApplicationId() + ".provider"
                        , apkFile);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            // 通过Intent安装APK文件
            Intent installApk = new Intent(Intent.ACTION_VIEW);
            installApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Read permission lets the package installer open the content URI.
            installApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installApk.setDataAndType(uri, "application/vnd.android.package-archive");
            if (!(mContext instanceof Activity)) {
                installApk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(installApk);
        } catch (Exception e) {
            // Failures here, such as getUriForFile rejecting a path outside the provider's
            // configured paths, are only logged and no dialog is shown.
            KLog.e(e);
        }

    }

    /**
     * doInBackground downloads on a worker thread; onProgressUpdate and onPostExecute run on the
     * main thread and forward to mHandler.
     */
    class DownloadTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            mHandler.sendEmptyMessage(DOWN_OVER);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Forwards only when the percent has risen by at least 1 since the last forwarded
            // value, so the many equal values from successive 1024-byte reads are dropped.
            if (values[0] >= oldProgress + 1) {
                oldProgress = values[0];
                Message message = new Message();
                message.obj = oldProgress;
                message.what = DOWN_UPDATE;
                mHandler.sendMessage(message);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                URL url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // When the server sends no length this is -1, every computed percent is negative
                // and no progress is forwarded.
                int length = conn.getContentLength();
                InputStream ins = conn.getInputStream();
                File file = new File(savePath);
                if (!file.exists()) {
                    // Only the update folder itself is created here.
                    file.mkdir();
                }
                String apkFile = saveFileName;
                File ApkFile = new File(apkFile);
                FileOutputStream fos = new FileOutputStream(ApkFile);
                int count = 0;
                byte[] buffer = new byte[1024];
                while (true) {
                    int numread = ins.read(buffer);
                    // count is increased before the end check, so at end of stream it drops by
                    // one; it is not read after the loop.
                    count += numread;
                    if (numread <= 0) {
                        break;
                    }
                    // Percent of the declared length: 512000 of 1024000 bytes gives 0.5f times
                    // 100, which is 50.
                    int progress = (int) (((float) count / length) * 100);
                    publishProgress(progress);
                    fos.write(buffer, 0, numread);
                }
                // On an IOException these closes are skipped and any partial file stays at
                // saveFileName, where checkAPKIsFull inspects it later.
                fos.close();
                ins.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /***
     * 校验apk文件完整性
     * @return bool
     */
    private boolean checkAPKIsFull() {
        // Parses the archive without installing it; GET_SIGNATURES fills info.signatures for
        // hasSameSignatures.
        PackageManager pm = mContext.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(saveFileName, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
        // info is null when the file is missing or cannot be parsed as a package.
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            String appName = pm.getApplicationLabel(appInfo).toString();
            String packageName = appInfo.packageName;  //得到安装包名称
            if (TextUtils.isEmpty(appName)) {
                KLog.e("升级:安装包的应用名称为空:" + appName);
                return false;
            }
            // Rejects an archive for any package other than this app's.
            if (!packageName.equals(mContext.getPackageName())) {
                KLog.e("升级:安装包的报名和apk的报名不一致:" + packageName + " , " + mContext.getPackageName());
                return false;
            }
            if (!hasSameSignatures(pm, info)) {
                KLog.e("升级:安装包的签名和当前应用的签名不一致");
                return false;
            }
            return true;
        } else {
            KLog.e("Info是空");
            return false;
        }
    }

    /**
     * Compares the installed app's signatures with the archive's as sets, so order does not
     * matter; a null array on either side, or no installed signatures, gives false.
     */
    private boolean hasSameSignatures(PackageManager pm, PackageInfo archiveInfo) {
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] expected = installed.signatures;
            Signature[] actual = archiveInfo.signatures;
            if (expected == null || actual == null || expected.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(expected)).equals(new HashSet<>(Arrays.asList(actual)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
