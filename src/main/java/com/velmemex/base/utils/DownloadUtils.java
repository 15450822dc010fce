/*
 * Course-video download helpers. One builds a save path per user, class and video, then hands the
 * job to the download manager. Another checks network state and the user's Wi-Fi setting before a
 * download. A third reports a finished download to the server, raising an account-invalid message
 * on result code 20007. Two instance methods apply the same XOR transform to the first bytes of a
 * file; because XOR with a fixed key undoes itself, either one reverses the other.
 */
package com.velmemex.base.utils;

import android.content.Context;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.R;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.request.DownloadVideoRequest;
import com.velmemex.base.service.MineBaseService;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Objects;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DownloadUtils {

    public static final String KEY_SUCCESS_DOWNLOAD_STATUS="KEY_SUCCESS_DOWNLOAD_STATUS";

    /**
     * Number of leading bytes the XOR transform touches. It is an instance field, so only
     * instances of this class can read it.
     */
    private int REVERSE_LENGTH = 10;
    //下载课件
    public static HttpHandler<File> download(Context mContext, CourseWareBean.CourseSection courseSection, String url, String target, int isPlay, String DownloadId, RequestCallBack<File> callback) {
        // Path example: external files dir + "/" + userId + "&" + classId + "$" + videoId, such as
        // ".../files/12&34$56". requireNonNull throws when getExternalFilesDir returns null, which
        // happens when shared storage is unavailable.
        MyDownloadManager downloadManager = DownloadService.getDownloadManager(mContext);
        String path = Objects.requireNonNull(mContext.getExternalFilesDir(null)).getAbsolutePath()+"/"+UserInfoUtils.getUserId()+"&"+UserClassInfoUtils.getUserSelectClassId()+"$"+courseSection.getVideoId();
        KLog.e("下载路径:"+path);
        File saveFile = new File(path);
        // Both branches call addNewDownload with the same arguments. The else branch deletes an
        // existing file first, so that download starts from an empty file instead of resuming.
        if (!saveFile.exists()) {
            try {
                return downloadManager.addNewDownload(courseSection,url, path,
                        true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
                        true, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
                        callback, target, isPlay, UserInfoUtils.getUserId(), DownloadId);
            } catch (DbException e) {
                // A DbException from the manager ends in a null handler, which callers must
                // handle.
                e.printStackTrace();
                return null;
            }
        } else {
            saveFile.delete();
            try {
                return downloadManager.addNewDownload(courseSection,url, path,
                        true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
                        true, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
                        callback, target, isPlay, UserInfoUtils.getUserId(), DownloadId);
            } catch (DbException e) {
                e.printStackTrace();
                return null;
            }
        }

    }
    //检查是否可以下载
    public static boolean isCanDownload(Context context) {

        //没有网
        if (!Internet.getInstance().isConnectingToInternet(context)) {
            // With no connection, the user gets a toast and the download is refused.
            ToastUtils.showShort(context.getString(R.string.down_no_internet));
            return false;
        }
        //wifi下禁止下载(而且 当前非wifi情况下)
        if (Internet.getInstance().isConnectingToInternet(context) && !Internet.getInstance().isWIFI(context)) {
            // On a connected non-Wi-Fi network, a true value from getIsWifiDownload blocks the
            // download. On Wi-Fi the check is skipped and the download is allowed.
            if (SettingUtils.getIsWifiDownload()) {
                ToastUtils.showShort(context.getString(R.string.cannot_in_wifi_down));
                return false;
            }
        }
        return true;
    }

    //对文件进行简单加密 使用异或加密方式
    private  boolean encrypt(String fileNamepath){
        //表示要取反的文件位数,此处我定义为10
        int endpoint = REVERSE_LENGTH;
        // XORs each of the first REVERSE_LENGTH bytes with its own index. Byte 0 stays the same,
        // and a byte 3 holding 0x41 becomes 0x42. Applying the transform twice restores the file.
        try{
            File file = new File(fileNamepath);
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            long theDataBegin = raf.length();
            // For a file shorter than REVERSE_LENGTH, the loop covers only the bytes the file has.
            if(theDataBegin<REVERSE_LENGTH){
                endpoint = (int)theDataBegin;
            }
            FileChannel fc = raf.getChannel();
            MappedByteBuffer midMap = fc.map(FileChannel.MapMode.READ_WRITE, 0, REVERSE_LENGTH);
            for(int i=0;i<endpoint;i++){
                midMap.put(i, (byte) (midMap.get(i)^i));
            }
            //强行把改变加入文件
            midMap.force();
            ((Buffer) midMap).clear();
            fc.close();
            raf.close();
            return true;
        }catch(Exception e){
            e.printStackTrace();
            return false;}
    }

    //读取文件内容 用异或进行解码
    private boolean decrypt(String fileNamepath){
        // Same body as encrypt. Since XOR with the index is its own inverse, this restores bytes
        // that encrypt changed, and running it on an untouched file scrambles them instead.
        int endpoint = REVERSE_LENGTH;
        try{
            File file = new File(fileNamepath);
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            long theDataBegin = raf.length();
            if(theDataBegin<REVERSE_LENGTH){
                endpoint = (int)theDataBegin;
            }
            FileChannel fc = raf.getChannel();
            MappedByteBuffer midMap =fc.map(FileChannel.MapMode.READ_WRITE, 0, REVERSE_LENGTH);
            for(int i=0;i<endpoint;i++){
                midMap.put(i, (byte) (midMap.get(i)^i));
            }
            //强行把改变加入文件
            midMap.force();
            ((Buffer) midMap).clear();
            fc.close();
            raf.close();
            return true;
        }catch(Exception e){
            e.printStackTrace();
            return false;}
    }
    public static void postDownloadInfo(int classroomId,int semesterId,int chapterId,int videoId){
        // The request carries the current user token together with the classroom, semester,
        // chapter and video IDs.
        DownloadVideoRequest downloadVideoRequest=new DownloadVideoRequest(UserInfoUtils.getToken(),classroomId,semesterId,chapterId,videoId);
        RetrofitClient.getInstance().create(MineBaseService.class)
                .DownLoadVideo(downloadVideoRequest).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // 20007: 账号已失效
                        if(!response.isMsg()&&response.getResultCode()==20007){
                            Messenger.getDefault().sendNoMsg("ACCOUNT_INVALIDATION_KEY");
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer, even an empty one, stops RxJava from treating a
                    // failed request as an unhandled error. Failures are dropped silently.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
