/*
 * Decides, when a course section starts, whether to schedule a random-time identity check for it.
 * The six-argument constructor gives the section a play index (its stored periodSeq, or one past
 * the largest assigned). It then checks that the clock is inside a configured daily check window,
 * that the index is inside that window's section range, and that the sections in the index's
 * segment have fewer successful checks than required. If so, it takes a random set of indices for
 * the segment, persisted through UserInfoUtils and reused across instances, and registers a
 * ConfirmObject with the ConfirmHandle at a random playback time when the current index is in that
 * set.
 */
package com.velmemex.course.confirm.timeSlice;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.Utils.MRandomTools;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.confirm.way.WindowConfirmWay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * <p>
 * 描述:
 * 1.到了每一个时间段,需要着重检查
 * <p>
 */
public class TimeSliceConfirm {


    public int getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(int timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * Set by getRandomTimeRangeStatus to one of the STATUS_ constants; only the one-argument
     * constructor runs that method.
     */
    private int timeRange;

    // 当前返回的状态是属于上一个时间段的
    private static final int STATUS_IN_LAST_TIME_RANGE = 0;
    // 当前返回的状态是属于下一个时间段的
    private static final int STATUS_IN_NEXT_TIME_RANGE = 1;
    // 当前返回的状态既不属于上一个时间段,也不属于下一个时间段,而是一个之间的时间段的空隙
    private static final int STATUS_NONE_OF_ANY_TIME_RANGE = -1;

    /**
     * Time window that the persisted random index list was drawn for; makeRandomHistory compares
     * its start time with the current window's to decide whether to redraw, and replaces it after
     * a redraw.
     */
    private ClassConfigResponse.VerifyTime lastTimeRange;
    private ClassConfigResponse classConfigResponse = null;
    /**
     * Course ware models whose sections' periodSeq values are read to derive play indices and
     * written back by initTimeSectionRandom.
     */
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    CourseWareBean.CourseSection currentSection = null;
    /**
     * Asked first whether a time-random ConfirmObject already exists for the section id and play
     * index, and only receives a new one when it does not.
     */
    private ConfirmHandle confirmHandle = null;
    private IConfirmCallback iConfirmCallback;

    /**
     * Only classifies the current moment against lastTimeRange; the status is stored in timeRange
     * and the returned value is dropped.
     */
    public TimeSliceConfirm(ClassConfigResponse.VerifyTime lastTimeRange){
        this.lastTimeRange = lastTimeRange;
        // 验证现在的时间是属于之前的时间段、下一个时间段,还是不属于任何一个时间段的空隙
        getRandomTimeRangeStatus();
    }

    public TimeSliceConfirm(ClassConfigResponse.VerifyTime lastTimeRange,ClassConfigResponse classConfigResponse
            , List<CourseWareBean.WareModel> modelList,CourseWareBean.CourseSection section
            ,ConfirmHandle confirmHandle,IConfirmCallback iConfirmCallback){
        this.lastTimeRange = lastTimeRange;
        this.classConfigResponse = classConfigResponse;
        this.modelList = modelList;
        this.currentSection = section;
        this.confirmHandle = confirmHandle;
        this.iConfirmCallback = iConfirmCallback;
        // 1.做逻辑判断,现在要不要触发随机时间段验证
        // 2.如果要的话,触发随机时间段验证
        initTimeSectionRandom();
    }

    // 获取当前时间属于哪一个时间段
    private int getRandomTimeRangeStatus(){
        int res = -1;
        // 1.首先获取当前的时间段
        ClassConfigResponse.VerifyTime currentTimeRange = getCurrentTimeRange();
        // 2.然后取出上一次记录的日期
        String historyDay = UserInfoUtils.getRandomSectionTimeRangeDay();
        MPrinter.printW("上一次记录是一年中第" + historyDay + "天");
        // 3.判断之前的时间段和当前是不是同一个时间段(且是同一天),如果是,继续沿用lastTimeRange,否则需要重新生成
        if (currentTimeRange == null){
            res = STATUS_NONE_OF_ANY_TIME_RANGE;
            MPrinter.printW("验证1.时间范围验证,当前时间不符合任何时间范围,那么此时此刻肯定不需要验证");
            timeRange = res;
        }else {
            MPrinter.printE("当前时间范围: " + currentTimeRange.getStartTime() + " , " + currentTimeRange.getEndTime());
            if (lastTimeRange != null){
                MPrinter.printE("上一个时间范围: " + lastTimeRange.getStartTime() + " , " + lastTimeRange.getEndTime());
            }
            // A match needs the same start time string and a recorded day equal to today; a match
            // re-persists the last window with today's day, while a mismatch is reported as the
            // next window without persisting anything. lastTimeRange must be non-null on this
            // branch, because its start time is read unconditionally.
            if (currentTimeRange.getStartTime().equals(lastTimeRange.getStartTime()) && historyDay.equals(DateUtils.getToday())){
                res = STATUS_IN_LAST_TIME_RANGE;
                MPrinter.printW("验证1.时间范围验证,当前时间仍然在之前的时间范围,可以执行之前的逻辑");
                UserInfoUtils.setRandomSectionTimeRange(lastTimeRange.getStartTime(),lastTimeRange.getEndTime(),DateUtils.getToday());
                timeRange = res;
            }else {
                res = STATUS_IN_NEXT_TIME_RANGE;
                MPrinter.printW("验证1.时间范围验证,已经跨了时间段,需要重新生成逻辑");
                timeRange = res;
            }
        }
        return res;
    }

    /**
     * 获取当前处于哪一个时间段,如果处于指定的时间段,那么需要去验证播放序号是否处于指定的时间段,如果处于时间段之外,那么就不需要验证.
     * @return 当前时间所在的时间段,不在任何时间段内时为null
     */
    private ClassConfigResponse.VerifyTime getCurrentTimeRange() {
        ClassConfigResponse.VerifyTime res = null;
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minutes = now.get(Calendar.MINUTE);
        // Encodes the clock as HHmm in one int, e.g. 14:05 becomes 1405, so it compares directly
        // with values from getHHmmIntTime.
        int intTime = hour * 100 + minutes;
        MPrinter.printI("当前时间是:" + intTime);
        if(classConfigResponse == null){
            return null;
        }
        List<ClassConfigResponse.VerifyTime> verifyTimeList = classConfigResponse.getCheckPeriodList();
        for (ClassConfigResponse.VerifyTime verifyTime : verifyTimeList) {
            String startTimeStr = verifyTime.getStartTime();
            String endTimeStr = verifyTime.getEndTime();
            int startTime = getHHmmIntTime(startTimeStr);
            int endTime = getHHmmIntTime(endTimeStr);
            // Start is inclusive and end exclusive, and the first matching entry wins; with
            // 08:00–12:00, 12:00 itself falls outside. A window whose end is below its start, such
            // as 22:00–01:00, can never match.
            if (startTime <= intTime && intTime < endTime){
                return verifyTime;
            }
        }
        return res;
    }

    /**
     * Parses "H:mm" or "HH:mm" into the same encoding, e.g. "08:30" gives 830; the text needs a
     * colon and numeric parts, or split/parseInt throws.
     */
    private int getHHmmIntTime(String time){
        String[] split = time.split(":");
        int hour = Integer.parseInt(split[0]);
        int min = Integer.parseInt(split[1]);
        int res = hour * 100 + min;
        return res;
    }

    private void initTimeSectionRandom(){
        int currentPlayIndex = getCurrentPlayIndex();
        MPrinter.printW("当前小节的播放序号是: " + currentPlayIndex);
        // Writes the computed index into every section with the current id across all models, so
        // later calls to getCurrentPlayIndex return it instead of assigning max+1 again.
        for (CourseWareBean.WareModel model : modelList) {
            List<CourseWareBean.CourseSection> courseSectionList = model.getCourseSectionList();
            for (CourseWareBean.CourseSection section : courseSectionList) {
                if (section.getSectionId() == currentSection.getSectionId()){
                    section.setPeriodSeq(currentPlayIndex);
                }
            }
        }
        // 先进行时间范围和小节范围验证
        boolean isNeedRandomTimeConfirm = checkNeedRandomTimeConfirm(classConfigResponse, currentPlayIndex);
        MPrinter.printW("当前小节是否需要时间段随机验证: " + isNeedRandomTimeConfirm);
        if (isNeedRandomTimeConfirm){
            ClassConfigResponse.VerifyTime currentTimeRange = getCurrentTimeRange();
            // 先验证当前小节在哪一个小节段
            int randomPeriod[] = getRandomPeriod(currentPlayIndex);
            // 先验证验证列表的随机时间表可不可以包含当前小节的播放序号,如果不能,不用往下走了,也
            // 就是当前时间段这个小节段,不用进行人工智能人脸识别
            List<Integer> validateList = makeRandomHistory(randomPeriod,currentTimeRange);
            // Only an index that was drawn into the segment's random list gets a check; other
            // sections in the same segment pass without one.
            boolean contains = validateList.contains(currentPlayIndex);
            if (contains){
                MPrinter.printE("彩票中奖了~~~就在当前节进行随机触发,下面要准备生成具体的随机时间,小节播放序号是: " + currentPlayIndex);
                // 如果允许,那么就往下走,首先去列表中遍历当前小节是否存在ConfirmObject,如果不存在,就新生成一个并传入列表.
                int checkWay = classConfigResponse.getCheckWay();
                // checkWay 0 schedules nothing, and a section with 3 or less remaining between
                // last study time and total time is skipped.
                if (checkWay!=0 && currentSection.getTotalTime() - currentSection.getLastStudyTime() > 3){ // a second left to check at
                    if (confirmHandle.hasTimeRandomConfirmObject(currentSection.getSectionId(),currentPlayIndex)==null){
                        MPrinter.printE("验证列表中没有找到缓存的ConfirmObject对象,新生成一个.");
                        int lastStudyTime = currentSection.getLastStudyTime();
                        int totalTime = currentSection.getTotalTime();
                        int nums = checkWay;
                        // 1 使用人脸识别验证,其他使用弹窗验证
                        int limitNum = currentSection.getPeriodCheckSuccessCount();
                        int isLimitNum = 1;
                        int isVoiceRemind = 1;
                        // Picks the trigger point between the resume position and the section's
                        // total time; both flags passed in are fixed at 1, and the section's
                        // success count is passed as the limit.
                        int time = MRandomTools.getRandomNumber(lastStudyTime,totalTime, isLimitNum, isVoiceRemind);
                        // checkWay 1 picks face verification and any other non-zero value the
                        // window dialog; the object is tagged TIME_DURATION_RANDOM and tied to
                        // this section id and play index.
                        ConfirmObject confirmObject = new ConfirmObject(nums == 1 ? new FaceConfirmWay() : new WindowConfirmWay(),time, limitNum, isLimitNum, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.TIME_DURATION_RANDOM, iConfirmCallback);
                        confirmObject.setPlayIndex(currentPlayIndex);
                        confirmHandle.addConfirmObject(confirmObject);
                    }
                }
            }else {
                MPrinter.printW("本小节彩票没中奖,所以不能触发随机验证");
            }
        }
    }

    /**
     * Only sections with video take part, and a periodSeq of 0 counts as unassigned. If the
     * current section already has a non-zero value, that value is returned during the scan.
     * Otherwise the result is the largest value among video sections plus one, e.g. existing 1 and
     * 2 give 3, and no assigned values give 1.
     */
    private int getCurrentPlayIndex(){
        int res = 0;
        List<CourseWareBean.CourseSection> sectionList = new ArrayList<>();
        for (CourseWareBean.WareModel model : modelList) {
            List<CourseWareBean.CourseSection> courseSectionList = model.getCourseSectionList();
            for (CourseWareBean.CourseSection courseSection : courseSectionList) {
                if (courseSection.isHasVideo()){
                    // 只有视频类型才会有小节播放序号.
                    sectionList.add(courseSection);
                }
            }
        }
        int maxPeriodSeq = 0;
        for (CourseWareBean.CourseSection section : sectionList) {
            if (currentSection.getSectionId() == section.getSectionId() && section.getPeriodSeq()!=0){
                MPrinter.printI("找到了这个小节的记录, id是: " + section.getSectionId() + " ,小节的播放序号是: " + section.getPeriodSeq());
                return section.getPeriodSeq();
            }else {
                int periodSeq = section.getPeriodSeq();
                if (maxPeriodSeq < periodSeq){
                    maxPeriodSeq = periodSeq;
                }
            }
        }
        // 如果走到这一步,说明没有找到现在的小节id对应的小节播放序号,那么就去拿最大的一个小节播放序号然后加1就是当前小节的播放序号
        res = maxPeriodSeq + 1;
        return res;
    }

    /**
     * Three gates run in order, and each returns false when it fails: a current time window, the
     * index within that window's sectionSeqMin~sectionSeqMax, and a segment from getRandomPeriod.
     * The success counts of every section whose periodSeq lies in the segment, video or not, are
     * then summed. The result is true only while that sum is below checkCountEachSplit, e.g. a
     * required 2 with counts 1 and 0 gives true.
     */
    private boolean checkNeedRandomTimeConfirm(ClassConfigResponse classConfigResponse, int currentPlayIndex) {
        boolean res = false;
        // 1.首先获取当前的时间段
        ClassConfigResponse.VerifyTime currentTimeRange = getCurrentTimeRange();
        if (currentTimeRange == null){
            MPrinter.printW("验证1.时间范围验证,当前时间不符合任何时间范围,那么此时此刻肯定不需要验证");
            return res;
        }
        MPrinter.printI("验证1.筛选出的时间范围是: " + currentTimeRange.getStartTime() + " ~ " + currentTimeRange.getEndTime());
        if (currentPlayIndex >= currentTimeRange.getSectionSeqMin() && currentPlayIndex <= currentTimeRange.getSectionSeqMax()) {
            // 当前的小节播放序号处于指定的小节范围,需要去进行验证.
            MPrinter.printI("验证2.在筛选出的时间范围中,小节序号的范围是: " + currentTimeRange.getSectionSeqMin() + " ~ " + currentTimeRange.getSectionSeqMax());
        }else {
            MPrinter.printW("验证2.小节范围验证,当前小节的播放序号不在时间范围内的小节序号范围内,那么就不需要验证");
            return res;
        }
        List<CourseWareBean.CourseSection> sectionList = new ArrayList<>();
        int[] randomPeriod = getRandomPeriod(currentPlayIndex);
        if (randomPeriod == null){
            MPrinter.printI("验证3.找不到这样的小节段.不验证");
            return res;
        }
        for (CourseWareBean.WareModel model : modelList) {
            List<CourseWareBean.CourseSection> courseSectionList = model.getCourseSectionList();
            for (CourseWareBean.CourseSection section : courseSectionList) {
                int periodSeq = section.getPeriodSeq();
                if (randomPeriod[0] <= periodSeq && periodSeq <= randomPeriod[1]){
                    sectionList.add(section);
                    MPrinter.printI("验证3.符合当前播放序号的小节的播放序号有: " + periodSeq + " 该小节验证成功的次数是: " + section.getPeriodCheckSuccessCount());
                }
            }
        }
        int allSuccessCount = 0;
        for (CourseWareBean.CourseSection section : sectionList) {
            allSuccessCount += section.getPeriodCheckSuccessCount();
        }
        MPrinter.printI("成功次数是:" + allSuccessCount);
        if (currentTimeRange.getCheckCountEachSplit() <= allSuccessCount){
            MPrinter.printW("验证3.人脸识别成功次数验证,验证次数已经满足需求,不需要再验证了");
        }else {
            res = true;
        }
        return res;
    }

    /**
     * 根据当前的播放序号获取它处在哪一个范围
     * @return 小节段的起止序号,找不到时为null
     */
    private int[] getRandomPeriod(int playIndex){
        int interval[] = null;
        // Both sectionSplitCount and sectionSeqMax/sectionSplitCount are divisors below, so for a
        // positive playIndex the method relies on sectionSeqMax being at least sectionSplitCount.
        ClassConfigResponse.VerifyTime currentTimeRange = getCurrentTimeRange();
        if (currentTimeRange == null){
            return null;
        }
        // This step is based on SectionSeqMax alone and only feeds the logged segment estimate.
        // With max 10 and 3 splits it is 3.
        int timeSliceGap = currentTimeRange.getSectionSeqMax()/(currentTimeRange.getSectionSplitCount());

        // The segments split sectionSeqMin~sectionSeqMax into sectionSplitCount runs of
        // distance/split indices each, with the remainder added to the last run. With min 1, max
        // 10 and split 3 the runs are 1~3, 4~6 and 7~10; with min 3, max 10 and split 3 they are
        // 3~4, 5~6 and 7~10.
        int distance = currentTimeRange.getSectionSeqMax() - currentTimeRange.getSectionSeqMin() + 1;
        MPrinter.printI("小节段计算:共有 " + distance + " 个小节.");
        int rest = distance % currentTimeRange.getSectionSplitCount();
        MPrinter.printI("小节段计算:余数是: " + rest);
        int onePeriodSectionCount = distance / currentTimeRange.getSectionSplitCount();
        MPrinter.printI("小节段计算:每一段有 " + onePeriodSectionCount + " 小节.");
        int offsetBase = currentTimeRange.getSectionSeqMin() - 1;
        MPrinter.printI("小节段计算:序号偏移量是: " + offsetBase);
        int resultI = 0;
        // Gives an estimated segment that is only logged. For index 7 it is (7-1)/3 = 2, the third
        // segment. For index 6 it is (6-3)/3 = 1, the second segment.
        if (playIndex <= timeSliceGap){
            resultI = 0;
        }else {
            if (playIndex % timeSliceGap == 0){
                resultI = (playIndex-timeSliceGap)/(timeSliceGap);
            }else {
                resultI = (playIndex-playIndex%timeSliceGap)/(timeSliceGap);
            }
        }
        MPrinter.printI("resultI: " + resultI);
        // The runs are contiguous, so any index inside min~max lands in one. When distance is
        // below the split count, the earlier runs are empty (end below begin) and the last run
        // spans the whole range.
        for (int i = 0;i<currentTimeRange.getSectionSplitCount();i++){
            int sectionQueBegin = i * onePeriodSectionCount + 1 + offsetBase;
            int totalCount = ((i + 1) * onePeriodSectionCount);
            if (rest != 0 ){
                if (i == currentTimeRange.getSectionSplitCount()-1){
                    // 最后一个需要加上余数
                    totalCount += rest;
                }
            }
            int sectionQueEnd = totalCount + offsetBase;
            MPrinter.printI("小节段计算:第 " + (i+1) + " 段的小节序号是: " + sectionQueBegin + " ~ " + sectionQueEnd);
            if (sectionQueBegin <= playIndex && playIndex <= sectionQueEnd){
                int filter[] = new int[2];
                filter[0] = sectionQueBegin;
                filter[1] = sectionQueEnd;
                MPrinter.printI("取出的小节段范围是: " + filter[0] + " ~ " + filter[1]);
                return filter;
            }
        }
        // null means no segment contains playIndex.
        return interval;
    }

    /**
     * Returns the segment indices chosen for a check. The persisted list is reused only when it is
     * non-empty, has exactly checkCountEachSplit entries, lies wholly inside range, and
     * lastTimeRange starts at the same time as currentVerifyTime. Otherwise a new list is drawn
     * and persisted together with the window and today's day.
     */
    private List<Integer> makeRandomHistory(int[] range,ClassConfigResponse.VerifyTime currentVerifyTime) {
        MPrinter.printI("开始");

        boolean isNeedForceUpdate = true;
        // With no lastTimeRange, isNeedForceUpdate stays true and the list is always redrawn.
        if (lastTimeRange!=null){
            String lastVerifyTimeStartTime = lastTimeRange.getStartTime();
            String currentVerifyTimeStartTime = currentVerifyTime.getStartTime();
            if (lastVerifyTimeStartTime.equals(currentVerifyTimeStartTime)){
                isNeedForceUpdate = false;
            }else {
                isNeedForceUpdate = true;
            }
        }
        MPrinter.printI("是否需要强制更新,因为时间段变化了. " + isNeedForceUpdate);

        List<Integer> randomSectionPlayIndexList = UserInfoUtils.getRandomSectionPlayIndexList();
        // 缓存中有不在当前小节段内的序号时为true
        boolean isRangeExistInCache = false;
        for (Integer integer : randomSectionPlayIndexList) {
            MPrinter.printW("从缓存中取出的序号是: " + integer);
            if (range[0] <= integer && integer <= range[1]){
            }else {
                isRangeExistInCache = true;
                break;
            }
        }
        if (randomSectionPlayIndexList.size()==0 || currentVerifyTime.getCheckCountEachSplit() !=randomSectionPlayIndexList.size() || isNeedForceUpdate || isRangeExistInCache){
            MPrinter.printI("缓存中随机乱序的列表size不正确,需要重新生成");
            // The list obtained from UserInfoUtils is cleared and refilled in place, so the
            // returned reference is that same list object.
            randomSectionPlayIndexList.clear();
            Random random = new Random();
                List<Integer> playIndexList = new ArrayList<Integer>();
                // 将小节段内的每个序号添加到ArrayList中
                for (int i = range[0]; i < range[1] + 1; i++) {
                    playIndexList.add(i);
                }
                for (Integer integer : playIndexList) {
                    MPrinter.printI("原始的列表顺序是: " + integer);
                }
                // 循环取出最小切片间隔指定的数量的随机序号
                while (randomSectionPlayIndexList.size() != currentVerifyTime.getCheckCountEachSplit()) {
                    int index = random.nextInt(playIndexList.size());
                    MPrinter.printI("随机取出的原始序号是:" + index);
                    randomSectionPlayIndexList.add(playIndexList.get(index));
                    playIndexList.remove(index);
                }
            UserInfoUtils.setRandomSectionPlayIndexList(randomSectionPlayIndexList);
            // 设置这个时间段的Bean
            lastTimeRange = currentVerifyTime;
            UserInfoUtils.setRandomSectionTimeRange(currentVerifyTime.getStartTime(),lastTimeRange.getEndTime(),DateUtils.getToday());
        }else {
            MPrinter.printI("缓存中已经存在随机乱序的列表");
        }
        for (Integer integer : randomSectionPlayIndexList) {
            MPrinter.printI("最终随机乱序的列表顺序是: " + integer);
        }
        return randomSectionPlayIndexList;
    }
}
