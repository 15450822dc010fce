/*
 * Reports device storage as a one-entry map. The key is the free-space percentage and the value is
 * R.string.space_size formatted with total and free gigabytes. From Android M on,
 * queryWithStorageManager walks the hidden StorageManager volume list through reflection and sums
 * every readable volume whose reflected type is 1 or 0. For type 1 it prefers StorageStatsManager
 * totals (getTotalSize). Most failures on that path fall back to queryWithStatFs, which reads the
 * external storage directory. Before M it sums getVolumeList volumes instead, and a reflection
 * failure there yields null. getUnit only scales values for log output.
 */
package com.velmemex.home.utils;

import android.annotation.SuppressLint;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.velmemex.home.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.goldze.mvvmhabit.utils.KLog;

public class StorageUtils {
    /**
     * Unit labels for byte sizes.
     */
    private static String[] units = {"B", "KB", "MB", "GB", "TB"};
    /**
     * Shared string keys for download, share and local video playback extras.
     */
    public static final String KEY_FRESH_DOWNLOAD_VIDEO = "KEY_FRESH_DOWNLOAD_VIDEO";
    public static final String KEY_FRESH_SHARE_URL = "KEY_FRESH_SHARE_URL";
    public static final String KEY_PLAY_LOCAL_VIDEO_PATH = "KEY_PLAY_LOCAL_VIDEO_PATH";
    public static final String KEY_PLAY_LOCAL_VIDEO_SHARE_URL = "KEY_PLAY_LOCAL_VIDEO_SHARE_URL";
    public static final String KEY_PLAY_LOCAL_VIDEO_TITLE = "KEY_PLAY_LOCAL_VIDEO_TITLE";
    public static final String KEY_PLAY_LOCAL_VIDEO_SECTIONID = "KEY_PLAY_LOCAL_VIDEO_SECTIONID";
    public static final String KEY_PLAY_LOCAL_VIDEO_ISAUDITION = "KEY_PLAY_LOCAL_VIDEO_ISAUDITION";
    public static final String KEY_PLAY_LOCAL_VIDEO_YEAR = "KEY_PLAY_LOCAL_VIDEO_YEAR";
    public static final String KEY_PLAY_LOCAL_VIDEO_COURSEID = "KEY_PLAY_LOCAL_VIDEO_COURSEID";
    public static final String KEY_PLAY_LOCAL_VIDEO_CLASSID = "KEY_PLAY_LOCAL_VIDEO_CLASSID";
    public static final String KEY_SHOW_VIDEO_DETAIL = "KEY_SHOW_VIDEO_DETAIL";
    private static final String TAG = "storage";

    /**
     * 通过反射调用 StorageManager 获取存储空间
     *
     * @return 可用/已用百分比与空间描述，失败时为 null
     */
    public static Map<Integer, String> queryWithStorageManager(final Context context) {
        //保留一位小数
        DecimalFormat df = new DecimalFormat("0.0");
        // Byte totals summed over every counted volume; availableSize is filled only on the pre-M
        // branch.
        long total = 0;
        long availableSize = 0;
        long used = 0;
        // Assigned rather than summed, so it holds the figure from the last readable type-1 volume
        // only.
        long system = 0;
        Map<Integer, String> map = new HashMap<>();

        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> classType = StorageManager.class;
                // getVolumes is not public API; if it cannot be found, the generic catch below
                // switches to the StatFs path.
                Method getVolumes = classType.getDeclaredMethod("getVolumes");
                @SuppressLint("PrivateApi") List<Object> storageVolumes = (List<Object>) getVolumes.invoke(storageManager);

                for (Object storageVolume : storageVolumes) {
                    // Reads the volume's public type field reflectively; only types 1 and 0 are
                    // counted, and all others are ignored.
                    Field type = storageVolume.getClass().getField("type");
                    int t = type.getInt(storageVolume);
                    KLog.d(TAG, "type: " + t);
                    if (t == 1) {
                        long totalSize = 0;
                        // On O and later the total comes from StorageStatsManager, on N_MR1 from
                        // getPrimaryStorageSize, and on M and N it stays 0 so the mounted
                        // filesystem size is used below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Method getFsUuid = storageVolume.getClass().getDeclaredMethod("getFsUuid");
                            String fsUuid = (String) getFsUuid.invoke(storageVolume);
                            totalSize = getTotalSize(context, fsUuid);
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                                @SuppressLint("PrivateApi") Method getPrimaryStorageSize = classType.getMethod("getPrimaryStorageSize");
                                totalSize = (long) getPrimaryStorageSize.invoke(storageManager);
                            }
                        }
                        // Volumes that are not mounted readable add nothing to the totals, though
                        // they are still logged.
                        Method isMountedReadable = storageVolume.getClass().getDeclaredMethod("isMountedReadable");
                        @SuppressLint("PrivateApi") boolean ur = (boolean) isMountedReadable.invoke(storageVolume);

                        if (ur) {
                            Method getPath = storageVolume.getClass().getDeclaredMethod("getPath");
                            File file = (File) getPath.invoke(storageVolume);
                            if (totalSize == 0) {
                                totalSize = file.getTotalSpace();
                            }
                            // StorageStatsManager's total can exceed the mounted filesystem's
                            // size, and the gap is taken as system space. For example, 64e9
                            // against a 54e9 filesystem gives 10e9.
                            system = totalSize - file.getTotalSpace();

                            // Used space includes that system gap. With 20e9 free, used grows by
                            // 64e9 - 20e9 = 44e9 and total by 64e9.
                            used += totalSize - file.getFreeSpace();

                            total += totalSize;

                        }
                        KLog.d(TAG, "type = " + t + "totalSize = " + getUnit(totalSize, 1024) + " ,used(with system) = " + getUnit(used, 1024) + " ,free = " + getUnit(totalSize - used, 1024));
                    }else if (t==0){

                        // Type-0 volumes are counted by their raw filesystem size and free space,
                        // with no system share.
                        Method isMountedReadable = storageVolume.getClass().getDeclaredMethod("isMountedReadable");
                        @SuppressLint("PrivateApi") boolean ur = (boolean) isMountedReadable.invoke(storageVolume);

                        if (ur) {
                            Method getPath = storageVolume.getClass().getDeclaredMethod("getPath");
                            File file = (File) getPath.invoke(storageVolume);
                            used += file.getTotalSpace() - file.getFreeSpace();

                            total += file.getTotalSpace();

                        }
                    }
                }
                // Logged twice, once in base 1024 and once in base 1000, because getUnit divides
                // only once.
                KLog.d(TAG, "总内存 total = " + getUnit(total, 1024) + "\n" +
                        "已用 used(with system) = " + getUnit(used, 1024) +
                        "可用 available = " + getUnit(total - used, 1024) +
                        "系统大小：" + getUnit(system, 1024));

                KLog.d(TAG, "总内存 total = " + getUnit(total, 1000) + "\n" +
                        "已用 used(with system) = " + getUnit(used, 1000) +
                        "可用 available = " + getUnit(total - used, 1000) +
                        "系统大小：" + getUnit(system, 1000));
                // The key is the truncated free percentage. With total 64e9 and used 44e9 it is
                // 100*20e9/64e9 = 31. The strings use base-1000 gigabytes with one decimal: "64.0"
                // and "20.0". If no volume was counted, total is 0 and this long division throws
                // ArithmeticException, which the generic catch turns into the StatFs fallback.
                map.put((int) (100 * (total - used) / total), context.getString(R.string.space_size,
                        df.format((float) total / 1000 / 1000 / 1000), df.format((float) (total - used) / 1000 / 1000 / 1000)));
                return map;
            } catch (SecurityException e) {
                KLog.e(TAG, "缺少权限：permission.PACKAGE_USAGE_STATS");
            }catch (Exception e) {
                e.printStackTrace();
                // Covers reflection and cast failures, divide-by-zero, and the
                // IllegalArgumentException from a malformed fsUuid in getTotalSize.
                return queryWithStatFs(context);
            }


        } else {
            try {
                Class<?> classType = StorageManager.class;
                Method counVolumes = classType.getDeclaredMethod("getVolumeList");
                StorageVolume[] storageVolumes = (StorageVolume[]) counVolumes.invoke(storageManager);
                if (storageVolumes != null) {
                    Method getPath = null;
                    int volumeCount = storageVolumes.length;
                    for (int i = 0; i < volumeCount; ++i) {
                        StorageVolume storageVolume = storageVolumes[i];
                        // Looked up once from the first volume's class and reused for the rest.
                        if (getPath == null) {
                            getPath = storageVolume.getClass().getDeclaredMethod("getPathFile");
                        }
                        File dir = (File) getPath.invoke(storageVolume);
                        total += dir.getTotalSpace();
                        // Usable space is what this app may write, which can be less than the
                        // filesystem's free space.
                        availableSize += dir.getUsableSpace();
                    }
                }
                KLog.d(TAG, "totalSize = " + getUnit(total, 1024) + " ,availableSize = " + getUnit(availableSize, 1024));
                // Here the key is the free percentage, as in the M+ branch; e.g. 32e9
                // total with 8e9 usable gives 25.
                map.put((int) (100 * availableSize / total), context.getString(R.string.space_size,
                        df.format((float) total / 1000 / 1000 / 1000), df.format((float) (availableSize) / 1000 / 1000 / 1000)));
                return map;
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        // Reached after a SecurityException on M and later, or a caught reflection exception
        // before M.
        return null;
    }

    /**
     * Measures only the filesystem that holds the external storage directory. It uses free blocks
     * rather than available blocks for both the percentage and the free figure.
     */
    public static Map<Integer, String> queryWithStatFs(final Context context) {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockCount = statFs.getBlockCount();
        long blockSize = statFs.getBlockSize();
        long availableBlockCount = statFs.getAvailableBlocks();
        long freeBlockCount = statFs.getFreeBlocks();
        KLog.d(TAG, "=========");

        // Total bytes are the block count times the block size, computed in long arithmetic.
        long total = blockCount * blockSize;

        KLog.d(TAG, "total = " + getUnit(total, 1024));
        KLog.d(TAG, "available = " + getUnit(availableBlockCount * blockSize, 1024));
        long free = freeBlockCount * blockSize;
        KLog.d(TAG, "free = " + getUnit(free, 1024));

        DecimalFormat df = new DecimalFormat("###.0");
        Map<Integer, String> map = new HashMap<>();
        // The key is free blocks times 100 over all blocks, truncated. The gigabyte values are
        // divided as longs before formatting, so 31.9e9 bytes becomes 31 and prints as "31.0"; a
        // value under 1e9 becomes 0 and prints as ".0" under the "###.0" pattern.
        map.put((int) (freeBlockCount * 100 / blockCount), context.getString(R.string.space_size, df.format(total / 1000 / 1000 / 1000), df.format(free / 1000 / 1000 / 1000)));
        return map;
    }

    /**
     * Divides once, so it moves a byte count up one unit only. For example, getUnit(2048, 1024) is
     * 2.0, a value in kilobytes rather than a value in the best-fitting unit.
     */
    public static float getUnit(float size, float base) {

        return (float) size / base;
    }


    /**
     * Asks StorageStatsManager for the volume's total bytes, using UUID_DEFAULT when fsUuid is
     * null. It returns -1 on an I/O error or a missing class, field or service. A non-UUID string
     * makes UUID.fromString throw IllegalArgumentException, which is not caught here.
     */
    public static long getTotalSize(Context context, String fsUuid) {
        try {
            StorageStatsManager stats = context.getSystemService(StorageStatsManager.class);
            UUID id;
            if (fsUuid == null) {
                id = StorageManager.UUID_DEFAULT;
            } else {
                id = UUID.fromString(fsUuid);
            }
            return stats.getTotalBytes(id);
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e) {
            e.printStackTrace();
        }
        return -1;
    }



}
