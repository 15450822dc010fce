/*
 * Drives the system settings screen: it shows the current training institution name, opens child
 * screens in container activities, clears the app cache behind a confirmation dialog, and uploads
 * diagnostic logs. A log upload runs in steps across threads. The upload command starts an
 * UploadThread that prunes the probe folder, zips it and posts the zip path to handler. handler
 * then calls submit on the thread that created this view model, and submit posts the zip as
 * multipart form data. isUploading and thread are shared by these steps, so a second tap starts
 * nothing until submit's response or error arrives.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileUtils;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UiHelp;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.res.R;
import com.velmemex.user.fragment.CancelAccountFragment;
import com.velmemex.user.fragment.ChooseSchoolFragment;
import com.velmemex.user.fragment.PlaySettingFragment;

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
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SystemSettingViewModel extends BaseViewModel {
    //当前培训机构名称
    public ObservableField<String> schoolName = new ObservableField<>("");
    //非多租户机构不可切换培训机构
    public ObservableInt visible = new ObservableInt(0);
    /**
     * Created in the constructor from the screen context and rebuilt by showProDialog if it is
     * missing; it shows the cache-clearing progress dialog.
     */
    private UiHelp uiHelp;
    /**
     * Screen context used to build the cache dialog, read its colors and strings, and build the
     * progress dialog.
     */
    private Context mContext;

    /**
     * Held only while a log upload is under way; resetThread interrupts it and sets it to null so
     * the next tap can create a fresh one.
     */
    private UploadThread thread;
    /**
     * Guards the upload command against repeated taps; it is set when the command runs and cleared
     * only in submit's success and error callbacks.
     */
    private boolean isUploading = false;

    /**
     * 更换培训机构
     */
    public BindingCommand changeSchoolCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击事件
            startContainerActivity(ChooseSchoolFragment.class.getCanonicalName());
        }
    });
    /**
     * 播放设置
     */
    public BindingCommand settingPlayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击事件
            startContainerActivity(PlaySettingFragment.class.getCanonicalName());
        }
    });

    /**
     * 清除缓存
     */
    public BindingCommand cleanCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击事件
            // 清除缓存
            clearCacheDialog();
        }
    });
    /**
     * 注销账号
     */
    public BindingCommand cancelAccountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击事件
            startContainerActivity(CancelAccountFragment.class.getCanonicalName());
        }
    });

    /**
     * 上传日志
     */
    public BindingCommand upload = new BindingCommand(() -> {
        // A tap while an upload is running does nothing, so at most one prune, zip and upload
        // sequence is started at a time.
        if (isUploading) return;
        isUploading = true;
        showLoadingDialog();
        KLog.e("点击了日志上传按钮");
        if (thread == null) {
            // Logs are read from the probe subfolder of the app's external files directory;
            // requireNonNull throws if that directory is unavailable, so no path is built from
            // null.
            String dir = Objects.requireNonNull(getApplication().getExternalFilesDir(null)).getAbsolutePath() + "/probe/";
            thread = new UploadThread(dir, UserInfoUtils.getPhone(), this.handler);
            thread.start();
        }
    });

    /**
     * Receives the zip path from UploadThread; a Handler built with no Looper argument delivers on
     * the thread that created this view model, so submit runs there rather than on the worker.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only code 0 is handled; UploadThread sends that code after zipping, with the zip
            // path in obj.
            if (msg.what == 0) {
                isUploading = true;
                String path = String.valueOf(msg.obj);
                submit(path);
            }

        }
    };

    public SystemSettingViewModel(Application application, Context context) {
        super(application);
        this.mContext = context;
        schoolName.set(UserInfoUtils.getSchoolName());
        // visible is 1 when BuildConfigHelper reports multiple institutions and 0 otherwise.
        visible.set(BuildConfigHelper.getMultiple() ? 1 : 0);
        // Keeps schoolName current when another screen broadcasts an institution change; the
        // registration is keyed on the screen context.
        Messenger.getDefault().register(context, "user_school_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String name) {
                schoolName.set(name);
            }
        });
        uiHelp = new UiHelp(context);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Interrupts any running upload thread when the view model is discarded and drops the
        // reference to it.
        resetThread();
    }

    /**
     * The dialog text is the current total cache size. Confirming clears all cache, shows a
     * progress dialog for a fixed 800 ms and then shows a success toast. Any exception while
     * building or showing the dialog is printed and swallowed.
     */
    private void clearCacheDialog() {
        try {
            new MaterialDialog.Builder(mContext)
                .title(R.string.mine_setting_clear_cache)
                .content(DataCleanManager.getTotalCacheSize(mContext))
                .contentGravity(GravityEnum.CENTER)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(mContext.getResources().getColor(R.color.main_theme_color))
                .positiveText(R.string.global_sure)
                .negativeColor(mContext.getResources().getColor(R.color.main_theme_color))
                .negativeText(R.string.global_cancel)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        showProDialog(mContext.getString(R.string.mine_clear_cache_wait));
                        // The clear runs directly in the click callback; the 800 ms delay below
                        // only keeps the progress dialog visible and does not wait on anything.
                        DataCleanManager.clearAllCache(mContext);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProDialog();
                                ToastUtils.showLong(R.string.mine_clear_cache_succeed);
                            }
                        }, 800);
                    }
                })
                .build()
                .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProDialog(String msg) {
        if (uiHelp == null) {
            uiHelp = new UiHelp(mContext);
        }
        // Skips building a second progress dialog when one is already showing.
        if (!uiHelp.isShowing()) {
            uiHelp.buildProgressDialog(msg);
        }
    }

    private void dismissProDialog() {
        if (uiHelp != null && uiHelp.isShowing()) {
            uiHelp.cancleProgressDialog();
        }
    }

    /**
     * Static, so it holds no reference to the view model and reports back only through the Handler
     * it is given.
     */
    private static class UploadThread extends Thread {

        private final String dirPath;
        private final String phone;
        private final Handler handler;

        public UploadThread(String dirPath, String phone, Handler handler) {
            this.dirPath = dirPath;
            this.phone = phone;
            this.handler = handler;
        }

        private String getNow() {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date();
            return dateFormat.format(date);
        }


        @Override
        public void run() {
//            保存7天
//            获取7天前的时间
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            // 7 * 24 * 3600 * 1000 = 604,800,000 ms, computed as a long; formatting the instant
            // that far back gives the cutoff day as a yyyyMMdd integer.
            String s = format.format(new Date(System.currentTimeMillis() - (long) 7 * 24 * 3600 * 1000));
            int effectTime = Integer.parseInt(s);
            KLog.e("7天前的时间是:" + effectTime);
            //删除不符合7天条件的文件及遗留的压缩包
            List<File> files = FileUtils.listFilesInDir(dirPath);
            KLog.e("文件列表大小是:" + files.size());
            //文件以年月日（yyyyMMdd）命名
            Iterator<File> iterator = files.iterator();
            // Each entry is either a leftover zip from an earlier run, which is deleted, or a log
            // named by its day; logs dated before the cutoff or after today are deleted, so only
            // days from the cutoff through today are zipped.
            while (iterator.hasNext()) {
                File file = iterator.next();
                if (file.getName().contains(".zip")) {
                    KLog.e("遗留的压缩包删除");
                    FileUtils.delete(file);
                    iterator.remove();
                    continue;
                }
                // Every name without .zip is parsed as a bare yyyyMMdd number; any other name
                // makes parseInt throw NumberFormatException, which ends run before anything is
                // zipped or posted.
                int time = Integer.parseInt(file.getName());
                KLog.e("文件名是:" + file.getName());
                int now = Integer.parseInt(getNow());
                if (time < effectTime || time > now) {
                    KLog.e(time + " 不符合上传要求,删除");
                    FileUtils.delete(file);
                    iterator.remove();
                }
            }

            // The archive goes into the same folder it zips, named by the phone number, an
            // underscore and today's date; ZipFolder appends the .zip suffix.
            String zipName = dirPath + phone + "_" + getNow();
            // ZipFolder swallows its own exceptions, so the message below is sent whether or not
            // the archive was written.
            ZipFolder(dirPath, zipName);
            Message message = Message.obtain();
            message.what = 0;
            message.obj = zipName + ".zip";
            handler.sendMessage(message);
        }

        /**
         * Splits the source folder into parent path and name before recursing; with a source
         * ending in /probe/, File.getName gives probe, so the walk starts at that folder.
         */
        private static void ZipFolder(String srcFileString, String zipFileString) {
            try {
                ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(new File(zipFileString + ".zip")));
                File zipFile = new File(srcFileString);
                ZipFiles(zipFile.getParent() + File.separator, zipFile.getName(), outZip);
                outZip.finish();
                outZip.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A regular file becomes one entry named only by fileString, so files from nested folders
         * land flat at the archive root; a folder is walked child by child; an empty folder
         * becomes a single entry ending in the separator.
         */
        private static void ZipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam) {
            if (zipOutputSteam == null) return;
            try {
                File file = new File(folderString + fileString);
                // Names containing .zip are skipped, so the archive being written inside this same
                // folder is never added to itself.
                if (file.isFile() && !file.getName().contains(".zip")) {
                    ZipEntry zipEntry = new ZipEntry(fileString);
                    FileInputStream inputStream = new FileInputStream(file);
                    zipOutputSteam.putNextEntry(zipEntry);
                    int len;
                    byte[] buffer = new byte[4096];
                    // Copies in 4096-byte chunks until read returns -1.
                    while ((len = inputStream.read(buffer)) != -1) {
                        zipOutputSteam.write(buffer, 0, len);
                    }
                    zipOutputSteam.closeEntry();

                } else {
                    String fileList[] = file.list();
                    if (fileList.length <= 0) {
                        ZipEntry zipEntry = new ZipEntry(fileString + File.separator);
                        zipOutputSteam.putNextEntry(zipEntry);
                        zipOutputSteam.closeEntry();
                    }
                    for (String s : fileList) {
                        ZipFiles(folderString + fileString + "/", s, zipOutputSteam);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Sends the zip as a multipart form with a File part of type octet-stream and a phone part.
     * Both callbacks clear isUploading, drop the thread and close the loading dialog, which makes
     * the upload command usable again.
     */
    public void submit(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody requestBody = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("File", file.getName(), body)
            .addFormDataPart("phone", UserInfoUtils.getPhone())
            .build();
        RetrofitClient.getInstance().create(MineBaseService.class).uploadLog(requestBody)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(response -> {
                isUploading = false;
                if (response.isMsg()) {
                    // Only a reply whose isMsg is true deletes the zip; otherwise it stays in the
                    // probe folder, and the next run's pruning loop deletes it as a leftover zip.
                    FileUtils.delete(path);
                }
                resetThread();
                ToastUtils.showShort(response.getMessage());
                dismissLoadingDialog();
            }, o -> {
                resetThread();
                isUploading = false;
                dismissLoadingDialog();
            });
    }

    /**
     * interrupt only sets the thread's flag and run does not check it, so a prune or zip already
     * under way continues. A SecurityException from interrupt is ignored, and the field is cleared
     * either way.
     */
    private void resetThread() {
        if (thread != null) {
            try {
                thread.interrupt();
            } catch (SecurityException se) {
            } finally {
                thread = null;

            }
        }
    }


}
