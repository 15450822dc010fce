/*
 * Keeps a persisted log of study playback sessions and uploads it to a server. A session starts
 * with insertRecords, which builds the current record in memory only. Periodic updateRecords calls
 * (one per heartbeat) then stamp its end time and viewing seconds, put it into the records list
 * and rewrite the whole list as JSON under one key of the "local_statistics" SPUtils store;
 * deleteRecord, updateKeyId and updateIp edit the same record and rewrite it too.
 * checkAndSubmitLocalStatistics reloads the store if memory is empty, removes duplicates, posts
 * the list, and drops the local ids the server reports as saved. The singleton shares
 * currentRecord, currentInsideId, records and the listener across all of these calls.
 */
package com.velmemex.base.statistics;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velmemex.base.bean.ErrorRecordsBean;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.request.LocalStatisticsRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalStatisticsManager {

    /**
     * Millisecond precision lets getTimeView parse back the start and end stamps and tell
     * sub-second sessions apart.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat(LocalStatisticsManager.FORMAT_TIME_TYPE);
    /**
     * Created lazily on first getInstance call; every caller then shares the same record state.
     */
    private static LocalStatisticsManager manager = null;
    /**
     * The session being tracked; null before the first insertRecords and after onDestroy.
     */
    private StatisticsBean currentRecord = null;
    private ILocalStatistics iLocalStatistics = null;
    /**
     * Heartbeat interval in milliseconds; updateRecords derives its 6-second jump limit and
     * 5-second replacement step from it.
     */
    public static final long LOCAL_STATISTICS_HEART_BEAT = 5000;


    private static final String SHARED_PREFERENCE_NAME = "local_statistics";
    private static final String KEY = "KEY_RECORD";
    private static final String FORMAT_TIME_TYPE = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final String FORMAT_STRING_TOAST = "已为您成功提交共%d小节,总计%d条学习统计!";


    /**
     * In-memory mirror of the stored list. Its iterators work on a snapshot, so
     * clearSuccessRecords can remove entries while looping over it.
     */
    private CopyOnWriteArrayList<StatisticsBean> records = new CopyOnWriteArrayList<>();

    /**
     * Local id of the current session; -1 means none, and deleteRecord reads -1 as "the current
     * session".
     */
    private BigInteger currentInsideId = BigInteger.valueOf(-1L);

    public static LocalStatisticsManager getInstance() {
        if (manager == null) {
            manager = new LocalStatisticsManager();
        }
        return manager;
    }

    /**
     * Loads stored records, then builds a fresh current record from user, class and device data.
     * It is not added to records here; the first updateRecords call adds it. Returns the new local
     * id.
     */
    public BigInteger insertRecords(int courseSectionId,
                                    int recordTime,
                                    boolean isFinished,
                                    String courseName,
                                    String courseSectionName,
                                    int viewWay,
                                    int videoId,
                                    Context context) {

        //先读出所有的统计记录
        readOrNewRecords();
        currentRecord = new StatisticsBean();

        //发送给学习统计的统计参数
        currentRecord.setUserId(UserInfoUtils.getUserId());
        currentRecord.setRecordTime(recordTime);
        currentRecord.setIsFinished(isFinished ? 1 : 0);
        currentRecord.setUserName(UserInfoUtils.getRealName());
        currentRecord.setPhone(UserInfoUtils.getPhone());

        //给用户参数设置 ClassId
        currentRecord.setClassId(UserClassInfoUtils.getUserSelectClassId());
        currentRecord.setClassName(UserClassInfoUtils.getUserSelectClassName());
        currentRecord.setCourseId(UserInfoUtils.getUserSelecCourseID());
        currentRecord.setCourseName(courseName);
        currentRecord.setCourseSectionId(courseSectionId);
        currentRecord.setCourseSectionName(courseSectionName);
        currentRecord.setViewWay(viewWay);
        currentRecord.setEdition(UserInfoUtils.getVerName(context));
        currentRecord.setDeviceType(Build.ID);
        currentRecord.setDeviceSystemEdition(Build.VERSION.RELEASE);
        currentRecord.setVideoId(videoId);

        //设置开始时间
        currentRecord.setStartTime(getCurrentDateStartTime());

        //设置本地记录与服务器记录参数的区别
        currentRecord.setLocalId(makeANewInsideId());

        //记录本次的记录时间
        currentRecord.setFromRecordTime(recordTime);

        // Later updates, key-id changes and the async IP result only touch records whose local id
        // equals this value.
        currentInsideId = currentRecord.getLocalId();

        // Fires an asynchronous lookup; the IP is filled in later by updateIp, possibly after this
        // method has returned.
        getOutIp();

        KLog.e("本地:当前记录:" + currentRecord.toString());
        return currentRecord.getLocalId();
    }

    /**
     * Ignored unless a current record exists and its id still matches currentInsideId, so stale
     * calls after a delete or destroy do nothing.
     */
    public void updateRecords(int to_record_time, boolean isFinished) {
        if (currentRecord == null) return;
        if (currentRecord.getLocalId() == null || !currentRecord.getLocalId().equals(currentInsideId))
            return;

        //更新record状态
        currentRecord.setRecordTime(to_record_time);
        currentRecord.setIsFinished(isFinished ? 1 : 0);
        currentRecord.setEndTime(getCurrentDateEndTime());

        //设置真正的时长
        int lastTime = currentRecord.getTimeView();
        // Whole seconds from start to now, rounded up, or -1 when under one second or unparsable.
        int timeView = getTimeView(currentRecord.getStartTime(), currentRecord.getEndTime());

        // A session shorter than one second is removed, and deleteRecord also replaces
        // currentRecord with an empty bean.
        if (timeView == -1) {
            KLog.e("本地记录时间太短,删除");
            deleteRecord(currentInsideId, false);
            return;
        }

        //当前时差限定
        if (timeView - lastTime > ((int) ((LOCAL_STATISTICS_HEART_BEAT / 1000) + 1))) {
            KLog.e("本地:本次update与上一次update之间的间隔不可能超过6秒:" + timeView);
            timeView = lastTime + ((int) (LOCAL_STATISTICS_HEART_BEAT / 1000));
        }

        currentRecord.setTimeView(timeView);
        KLog.e("本地:更新数据:" + currentRecord.toString());

        // Finds the stored copy with the same local id, if any, so the list keeps one entry per
        // session; the new state is appended at the end.
        int index = -1;
        for (int i = 0; i < records.size(); i++) {
            if (currentRecord.getLocalId().equals(records.get(i).getLocalId())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            records.remove(index);
        }

        records.add(currentRecord);
        // Every update rewrites the full list to the store.
        insertLocalData();

    }

    /**
     * 删除记录
     *
     * @param del_id          以删除id为准
     * @param ifTryToRemember 是否尝试在删除后仍然记住事件
     */
    public void deleteRecord(BigInteger del_id, boolean ifTryToRemember) {
        // An id of -1 or the current record's id means the current session: the id becomes
        // currentInsideId and the current record is reset to an empty bean.
        if (del_id.equals(BigInteger.valueOf(-1L)) || del_id.equals(currentRecord.getLocalId())) {
            del_id = currentInsideId;
            currentRecord = new StatisticsBean();
        }

        if (records == null) return;

        KLog.e("本地:要删除的记录的insideId是:" + del_id + " 此时列表大小是:" + records.size());

        // Picks the last match holding at most one key id; records with two or more key ids are
        // never removed here.
        int del_index = -1;
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getLocalId().equals(del_id)) {
                if (records.get(i).getKeyId().size() <= 1) {
                    del_index = i;
                }
            }
        }

        if (del_index != -1) {
            KLog.e("本地:删除了本地的记录");
            // With ifTryToRemember true the record stays in memory but the store is still
            // rewritten.
            if (!ifTryToRemember) {
                records.remove(del_index);
            }
            //做了一次修改后,把所有的记录都重新写入本地
            insertLocalData();
        }

        KLog.e("本地:删除完成后,列表大小:" + records.size());
    }

    public void updateKeyId(String keyId, int courseSectionId) {

        // When addKeyId returns false, nothing is written.
        boolean hasDetected = currentRecord.addKeyId(keyId);
        if (!hasDetected) return;

        // Adds the key to stored copies with the same section and current local id; a false result
        // from any copy returns before persisting.
        for (StatisticsBean sbb : records) {
            if (sbb.getCourseSectionId() == courseSectionId && sbb.getLocalId().equals(currentInsideId)) {
                boolean hadDetected = sbb.addKeyId(keyId);
                if (!hadDetected) return;
                KLog.e("本地:更新KeyId:" + keyId);
            }
        }


        KLog.e("本地:updateKeyId插入数据列表大小:" + records.size());

        //做了一次修改后,把所有的记录都重新写入本地
        insertLocalData();
    }

    /**
     * Runs on the OkHttp callback thread after getOutIp; sets the IP on the current record and its
     * stored copies, then persists.
     */
    private void updateIp(String ip) {
        if (currentRecord == null) return;
        currentRecord.setIpAddress(ip);
        for (StatisticsBean b : records) {
            if (b.getLocalId().equals(currentInsideId)) {
                b.setIpAddress(ip);
                KLog.e("本地:更新ip:" + ip);
            }
        }
        insertLocalData();
    }

    /**
     * Memory is cleared first, so a following submit reloads everything from the store rather than
     * using the in-memory list.
     */
    public void onDestroy(boolean canWeSyn) {
        destroySelf();

        if (canWeSyn) {
            // A null listener means no callbacks for this submit.
            checkAndSubmitLocalStatistics(null);
        }

    }

    private void destroySelf() {
        records.clear();
        currentRecord = null;
        currentInsideId = BigInteger.valueOf(-1L);
    }

    private SPUtils getSP() {
        return SPUtils.getInstance(SHARED_PREFERENCE_NAME);
    }

    /**
     * Wipes both the store and the in-memory list.
     */
    public void clearAllRecords() {
        getSP().clear();
        if (records != null) records.clear();
    }

    /**
     * Removes every record whose local id is in the array, then rewrites the store only if at
     * least one was removed.
     */
    public void clearSuccessRecords(BigInteger[] array) {
        int rest = -1;
        // Falls back to reloading the stored JSON when the list reference is null.
        if (records == null) {
            String record_string = getSP().getString(KEY);
            Gson gson = new Gson();
            records = gson.fromJson(record_string, new TypeToken<CopyOnWriteArrayList<StatisticsBean>>() {
            }.getType());
        }

        for (StatisticsBean b : records) {
            for (BigInteger a : array) {
                if (b.getLocalId().equals(a)) {
                    rest = 1;
                    records.remove(b);
                }
            }
        }
        if (rest != -1) {
            insertLocalData();
        }
    }

    /**
     * The store receives the de-duplicated list from clearRepeatRecords, while memory keeps all
     * entries.
     */
    private void insertLocalData() {

        KLog.e("本地:数据写入本地");

        List<StatisticsBean> goodRecords = clearRepeatRecords(records);

        String record_string = new Gson().toJson(goodRecords);
        getSP().put(KEY, record_string);
    }

    private void readOrNewRecords() {
        // Reads the store only when memory is empty; once memory holds records it is used as they
        // are.
        if (records.size() > 0) return;

        String record_json = getSP().getString(KEY);
        Gson gson = new Gson();
        List<StatisticsBean> currentRecords = gson.fromJson(record_json, new TypeToken<ArrayList<StatisticsBean>>() {
        }.getType());

        // Gson yields null when nothing was stored, so an empty store leaves the list unchanged.
        if (currentRecords != null)
            records.addAll(deleteUselessRecord(currentRecords));
    }

    /**
     * Drops records that were never updated: no end time and a timeView of 0.
     */
    private List<StatisticsBean> deleteUselessRecord(List<StatisticsBean> cr) {
        Iterator<StatisticsBean> iterator = cr.iterator();
        while (iterator.hasNext()) {
            StatisticsBean bean = iterator.next();
            if (bean.getEndTime().isEmpty()) {
                if (bean.getTimeView() == 0) {
                    iterator.remove();
                }
            }
        }
        return cr;
    }

    private BigInteger makeANewInsideId() {
        // Concatenates the user id and the current milliseconds as digits, e.g. user 42 at
        // 1234567890123 gives 421234567890123; BigInteger holds values longer than a long, and
        // non-digit input throws NumberFormatException.
        return new BigInteger((UserInfoUtils.getUserId() + String.valueOf(System.currentTimeMillis())));
    }

    private String getCurrentDateStartTime() {
        Date date = new Date();
        return formatter.format(date);
    }

    private String getCurrentDateEndTime() {
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * Example: a gap of 4200 ms gives 4.2, rounded up to 5; a gap of 800 ms returns -1.
     */
    private int getTimeView(String start, String end) {
        try {
            KLog.e("本地:startTime:" + start);
            KLog.e("本地:endTime:" + end);

            Date d1 = formatter.parse(start);
            Date d2 = formatter.parse(end);
            long diff = d2.getTime() - d1.getTime();

            KLog.e("本地:endTime-startTime:" + diff);

            if (diff < 1000) return -1;

            double res = diff / (double) 1000;
            KLog.e("本地:timeView原始值:" + res);

            res = Math.ceil(res);

            KLog.e("本地:res:timeView向上取整之后的值:" + res);
            return (int) res;
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    private void getOutIp() {
        // A 3-second connect timeout; failures are ignored, so the record simply keeps no IP.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .url("https://pv.sohu.com/cityjson")
                .method("GET", null)
                .build();


        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                dealWithIP(res);
            }
        });
    }

    /**
     * Skips any response containing "403", takes the text from the first "{" to the first "}", and
     * reads its "cip" field as the IP.
     */
    private void dealWithIP(String response) {
        KLog.e("response:" + response);
        if (!response.contains("403")) {
            int jsonIndex = response.indexOf("{");
            int jsonEndIndex = response.indexOf("}");
            if (jsonIndex < 0 || jsonEndIndex < jsonIndex) return;
            String jsonStr = response.substring(jsonIndex, jsonEndIndex + 1);
            KLog.e("jsonStr=" + jsonStr);

            //Json解析ip
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                String outIP = jsonObject.getString("cip");
                updateIp(outIP);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //统计类集成接口
    public interface ILocalStatistics {
        /**
         * Receives the de-duplicated list just before it is posted.
         */
        void onBeforeSubmit(List<StatisticsBean> records);

        /**
         * Called once per submit on every exit: empty store, empty list, network error or server
         * reply.
         */
        void onSubmitFinish();
    }

    /**
     * The listener is kept in a field so the asynchronous result can reach it; a later call
     * replaces it.
     */
    public void checkAndSubmitLocalStatistics(ILocalStatistics target) {
        readOrNewRecords();


        iLocalStatistics = target;
        // Checks the store's keys, not memory, so records that were never persisted do not count.
        if (isEmptyLocalStatistics()) {
            KLog.e("本地:统计数据为空,无需提交");
            if (iLocalStatistics != null) {
                iLocalStatistics.onSubmitFinish();
            }
            return;
        }


        List<StatisticsBean> list = clearRepeatRecords(records);
        if (list == null || list.size() == 0) {
            KLog.e("本地:没有取出数据,无需提交");
            if (iLocalStatistics != null) {
                iLocalStatistics.onSubmitFinish();
            }
            return;
        }

        KLog.e("本地:准备同步本地记录");

        if (iLocalStatistics != null) {
            iLocalStatistics.onBeforeSubmit(list);
        }
        synLocalStudyRecord(list);
    }

    private boolean isEmptyLocalStatistics() {
        Map<String, ?> map = getSP().getAll();
        return map.keySet().size() == 0;

    }

    /**
     * Posts the raw in-memory list without de-duplication and without changing the listener.
     */
    public void synMockLocalStudyRecord() {
        synLocalStudyRecord(records);
    }

    /**
     * The server answers with the local ids it accepted; dealWithSynResult removes those ids.
     */
    public void synLocalStudyRecord(List<StatisticsBean> trues) {
        LocalStatisticsRequest request = new LocalStatisticsRequest(UserInfoUtils.getToken());
        request.setRecordList(trues);
        // The transformer switches the request and the callbacks between background and main
        // threads.
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SynLocalStudyRecord(request)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .subscribe(response -> {
                    dealWithSynResult(response);

                }, throwable -> {
                    // On failure records are left in place, so the next submit sends them again.
                    KLog.e("提交失败:" + throwable.toString());
                    if (iLocalStatistics != null) {
                        iLocalStatistics.onSubmitFinish();
                    }
                });
    }

    /**
     * 清理重复的时间段,保留时间片最长的
     */
    private List<StatisticsBean> clearRepeatRecords(List<StatisticsBean> trues) {
        KLog.e("本地:原始数据==================================");
        for (StatisticsBean statisticsBean : trues) {
            KLog.e("本地:原始数据:" + statisticsBean.toString());
        }
        KLog.e("本地:原始数据==================================");

        //0.挑出不同的记录
        List<StatisticsBean> diffID = new ArrayList<>();
        // Pass one keeps one record per local id, the one with the largest timeView; on a tie the
        // later one wins. Example: copies with 10 and 15 keep the 15.
        for (int i = 0; i < trues.size(); i++) {


            if (diffID.size() == 0) {
                diffID.add(trues.get(i));
                continue;
            }

            int isNew = -2;
            for (int j = 0; j < diffID.size(); j++) {
                if (trues.get(i).getLocalId().equals(diffID.get(j).getLocalId())) {
                    if (trues.get(i).getTimeView() >= diffID.get(j).getTimeView()) {
                        isNew = j;
                        break;
                    }
                    isNew = -1;
                    continue;
                }
            }

            if (isNew >= 0) {
                diffID.set(isNew, trues.get(i));
            } else if (isNew == -2) {
                diffID.add(trues.get(i));
            }


        }
        List<StatisticsBean> result = new ArrayList<>();
        // Pass two applies the same rule to records sharing a start time.
        for (int i = 0; i < diffID.size(); i++) {


            if (result.size() == 0) {
                result.add(diffID.get(i));
                continue;
            }

            int isNew = -2;
            for (int j = 0; j < result.size(); j++) {
                if (diffID.get(i).getStartTime().equals(result.get(j).getStartTime())) {
                    if (diffID.get(i).getTimeView() >= result.get(j).getTimeView()) {
                        isNew = j;
                        break;
                    }
                    isNew = -1;
                    continue;
                }
            }

            if (isNew >= 0) {
                result.set(isNew, diffID.get(i));
            } else if (isNew == -2) {
                result.add(diffID.get(i));
            }

        }


        //清除已有endTime但TimeView为0的数据,不需要提交到服务器
        List<StatisticsBean> realResults = new ArrayList<>();
        // Pass three drops records that have an end time but a timeView of 0.
        for (StatisticsBean statisticsBean : result) {
            if (statisticsBean.getEndTime().isEmpty() || statisticsBean.getTimeView() != 0) {
                //不符合筛除规则,可用
                realResults.add(statisticsBean);
            }
        }

        KLog.e("本地:完成数据==================================");
        for (StatisticsBean statisticsBean : result) {
            KLog.e("本地:完成数据:" + statisticsBean.toString());
        }
        KLog.e("本地:完成数据==================================");

        return realResults;
    }


    private void dealWithSynResult(BaseResponse<ErrorRecordsBean> response) {
        // Successful records are removed only when isMsg() is true and the success list is
        // non-empty; otherwise everything stays stored.
        if (response.isMsg()) {
            if (response.getInfo() == null) {
                KLog.e("本地:返回的ErrorRecords对象是空");
            } else {
                KLog.e("本地:" + String.valueOf(response.getInfo()));
                KLog.e("本地:成功列表:" + Arrays.toString(response.getInfo().getSuccessRecords()));
            }

            if (response.getInfo() != null &&
                    response.getInfo().getSuccessRecords() != null &&
                    response.getInfo().getSuccessRecords().length > 0) {
                KLog.e("本地:准备删除本地上传成功的记录");
                clearSuccessRecords(response.getInfo().getSuccessRecords());
            }


        }
        if (iLocalStatistics != null) {
            iLocalStatistics.onSubmitFinish();
        }
    }

    /**
     * Counts in-memory records only; the store may hold more after onDestroy.
     */
    public int getRecordsSize() {
        return records != null ? records.size() : 0;
    }

}
