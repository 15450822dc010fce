/*
 * Uploads the app's diagnostic log folder as a zip. A click on the bound upload command starts an
 * UploadThread, which prunes the external-files "probe" folder to recently dated logs, zips what
 * remains into that same folder and posts the zip path to the handler. The handler calls submit,
 * which sends the zip as a multipart form and deletes it once the server reports success. The
 * isUploading flag and the thread field together keep one upload running at a time, and
 * resetThread clears the thread after every response and when the view model is cleared.
 */
package com.velmemex.user.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.FileUtils;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AboutUsViewModel extends BaseViewModel {
    /**
     * 是否显示日志上传按钮
     */
    public ObservableField<Boolean> liveDataShowUploadButton = new ObservableField<>(false);

    /**
     * True from the click until submit's success or error callback; while it is set, further
     * clicks are ignored.
     */
    private boolean isUploading = false;

    /**
     * Null when idle. A new thread is created only while this is null, so each upload gets a fresh
     * thread after resetThread has cleared the previous one.
     */
    private UploadThread thread;

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        resetThread();
    }

    public BindingCommand upload = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Guards against double taps: the flag is raised before the thread starts and is
            // lowered only in submit's callbacks.
            if (isUploading) return;
            isUploading = true;
            showLoadingDialog();
            KLog.e("点击了日志上传按钮");
            // The target is the "probe" folder under getExternalFilesDir(null); requireNonNull
            // throws a NullPointerException if that directory is unavailable.
            if (thread == null) {
                //在后台线程中清理并压缩日志目录
                thread = new UploadThread(Objects.requireNonNull(getApplication().getExternalFilesDir(null)).getAbsolutePath() + "/probe/", UserInfoUtils.getPhone(), handler);
                thread.start();
            }
        }
    });

    /**
     * A Handler built with the no-argument constructor binds to the looper of the thread that
     * constructs the view model, so submit and its toast and dialog calls run there even though
     * the message comes from UploadThread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // What 0 is the only message UploadThread sends; obj holds the full zip path,
            // including the ".zip" suffix.
            if (msg.what == 0) {
                isUploading = true;
                submit(String.valueOf(msg.obj));
            }
        }
    };

    /**
     * Builds a multipart form with the zip under the part "File" and the user's phone under
     * "phone". It posts the form through MineBaseService.uploadLog, using the framework's
     * scheduler and exception transformers.
     */
    public void submit(String fileName) {
        File file = new File(fileName);
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("File", file.getName(), fileRequestBody)
                .addFormDataPart("phone", UserInfoUtils.getPhone())
                .build();
        RetrofitClient
                .getInstance()
                .create(MineBaseService.class)
                .uploadLog(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    isUploading = false;
                    // Only a successful response deletes the zip. Otherwise the zip stays in the
                    // folder, and the next run's scan deletes it as a leftover before zipping
                    // again.
                    if (response.isMsg()) {
                        FileUtils.delete(fileName);
                    }
                    // Clearing the thread here lets the next click start a new UploadThread.
                    resetThread();
                    ToastUtils.showShort(response.getMessage());
                    dismissLoadingDialog();
                }, throwable -> {
                    // On failure the zip is kept, and the flag and dialog are reset so the user
                    // can try again.
                    resetThread();
                    isUploading = false;
                    dismissLoadingDialog();
                });
    }


    /**
     * A SecurityException from interrupt is swallowed, and the finally block clears the reference
     * either way.
     */
    private void resetThread() {
        if (thread != null) {
            try {
                thread.interrupt();
            } catch (SecurityException se) {
                //无权限中断该线程时忽略
            } finally {
                thread = null;
            }
        }
    }

    /**
     * Static, so it holds no reference to the view model and reaches it only through the handler
     * it is given.
     */
    private static class UploadThread extends Thread {
        private final String dirPath;
        private final String phone;
        private final Handler handler;

        private String getNow() {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            return format.format(new Date());
        }

        public UploadThread(String dirPath, String phone, Handler handler) {
            this.dirPath = dirPath;
            this.phone = phone;
            this.handler = handler;
        }


        @Override
        public void run() {
            // Lower bound as a yyyyMMdd integer. 7 * 24 * 3600 * 1000 = 604,800,000 ms fits in an
            // int, so the subtraction goes back exactly seven days, and yyyyMMdd integers sort in
            // date order, so plain comparison works below.
            int shouldHaveSevenDaysAgoLog = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 7 * 24 * 3600 * 1000)));
            KLog.e("7天前的时间是:" + shouldHaveSevenDaysAgoLog);
            List<File> logFiles = FileUtils.listFilesInDir(dirPath);
            KLog.e("文件列表大小是:" + logFiles.size());
            // The explicit iterator allows removal while walking. Any name containing ".zip" is
            // treated as a leftover archive; every other name must be a yyyyMMdd number, because
            // it is parsed with Integer.parseInt.
            for (Iterator<File> it = logFiles.iterator(); it.hasNext(); ) {
                File logFile = it.next();
                if (logFile.getName().contains(".zip")) {
                    KLog.e("遗留的压缩包删除");
                    FileUtils.delete(logFile);
                    it.remove();
                } else {
                    //判断下每个文件是否符合时间要求
                    int fileDate = Integer.parseInt(logFile.getName());
                    KLog.e("文件名是:" + logFile.getName());
                    int nowDate = Integer.parseInt(getNow());
                    // Keeps files dated from seven days ago through today, both ends inclusive.
                    // With today as N, a file named N+1, or one below the lower bound, is deleted.
                    if (fileDate < shouldHaveSevenDaysAgoLog || fileDate > nowDate) {
                        KLog.e(fileDate + " 不符合上传要求,删除");
                        FileUtils.delete(logFile);
                        it.remove();
                    }
                }
            }

            //名字是  手机号 + "_" + 当前日期 + .zip
            String pathName = dirPath + phone + "_" + getNow();
            // The zip is written inside dirPath itself, and ZipFiles skips names containing
            // ".zip", so the archive does not include itself. The name is phone + "_" + yyyyMMdd,
            // so two uploads on the same day write to the same path.
            ZipFolder(dirPath, pathName);
            // handleMessage checks for what 0 and uploads the path carried in obj.
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = pathName + ".zip";
            handler.sendMessage(msg);
        }

        /**
         * 将srcDirCanonicalPath目录打包成zipFileName.zip文件。
         *
         * @param zipFileName 打包后的文件名（含路径，不含.zip后缀）
         */
        private static void ZipFolder(String srcDirCanonicalPath, String zipFileName) {

            //创建ZIP
            ZipOutputStream outZip;
            // Passes the folder's parent and its name to ZipFiles, so recursion starts from the
            // folder itself; for a path ending in "/probe/", getName gives "probe". Any exception
            // is printed and swallowed.
            try {
                outZip = new ZipOutputStream(new FileOutputStream(new File(zipFileName + ".zip")));
                //创建文件
                File file = new File(srcDirCanonicalPath);
                //压缩
                ZipFiles(file.getParent() + File.separator, file.getName(), outZip);
                //完成和关闭
                outZip.finish();
                outZip.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 压缩文件
         */
        private static void ZipFiles(String folderPath, String filePath,
                                     ZipOutputStream zipOutputSteam) {
            // Recurses through folderPath + filePath, but each entry is named with filePath alone,
            // so every file is stored under its leaf name without folder prefixes.
            if (zipOutputSteam == null)
                return;
            try {
                File file = new File(folderPath + filePath);
                // Copies a regular file into one entry in 4096-byte chunks, stopping when read
                // returns -1.
                if (file.isFile() && !file.getName().contains(".zip")) {
                    ZipEntry zipEntry = new ZipEntry(filePath);
                    FileInputStream inputStream = new FileInputStream(file);
                    zipOutputSteam.putNextEntry(zipEntry);
                    int len;
                    byte[] buffer = new byte[4096];
                    while ((len = inputStream.read(buffer)) != -1) {
                        zipOutputSteam.write(buffer, 0, len);
                    }
                    zipOutputSteam.closeEntry();
                } else {
                    //文件夹
                    String fileList[] = file.list();
                    //没有子文件和压缩
                    if (fileList.length <= 0) {
                        // An empty folder is recorded as a name ending in the separator, so an
                        // empty probe folder yields a zip whose single entry is "probe/".
                        ZipEntry zipEntry = new ZipEntry(filePath + File.separator);
                        zipOutputSteam.putNextEntry(zipEntry);
                        zipOutputSteam.closeEntry();
                    }
                    //子文件和递归
                    for (String aFileList : fileList) {
                        ZipFiles(folderPath + filePath + "/", aFileList,
                                zipOutputSteam);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
