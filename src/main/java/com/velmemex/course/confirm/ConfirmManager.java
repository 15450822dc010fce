/*
 * Runs course verifications for one player screen and records which tagged checks passed. The
 * three-argument init sets the Activity, callback and pop-window style and clears results.
 * startConfirm or startRandomConfirm then picks a face or window action, gives it this manager as
 * listener, wraps it in a Confirm and starts it. onConfirmSuccess and onConfirmFailed update
 * confirmResults and isNeedConfirm before passing the tag to the outer callback. Activity results
 * must be forwarded through onActivityResult so the current action can finish. getRandomT and
 * getSingleRandomT produce random-check offsets within half the course length.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Random;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 验证的索引标志说明
 */
public class ConfirmManager implements BaseConfirmAction.IConfirmAction {

    public static final int POP_STYLE_NONE = 0;//不出现弹窗
    public static final int POP_STYLE_WINDOW_RANDOM_TWO_TIMES = 1;//抽中两题，不禁用视频
    public static final int POP_STYLE_FACE_RANDOM_TWO_TIMES = 2;//抽中两题，禁用视频
    public static final int POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES = 3;//有一次首次测试，抽中两题，禁用视频
    public static final int POP_STYLE_FACE_FIRST = 4;//有一次首次测试，禁用视频
    public static final int POP_STYLE_FACE_RANDOM_ONE_TIME = 5;//抽中一题，禁用视频
    public static final int POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME = 6;//有一次首次测试，抽中一题，禁用视频
    public static final int POP_STYLE_WINDOW_FIRST = 7;//有一次首次测试，不禁用视频
    public static final int POP_STYLE_WINDOW_RANDOM_ONE_TIME = 8;//抽中一题，不禁用视频
    public static final int POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME = 9;//有一次首次测试，抽中一题，不禁用视频
    public static final int POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES = 10;//有一次首次测试，抽中两题，不禁用视频


    /**
     * Tags double as indexes into the five-slot confirmResults array.
     */
    public static final int TAG_FIRST = 0; //首次课程验证标志
    public static final int TAG_BELOW_10_MINUTES = 1;//10分钟以内验证标志
    public static final int TAG_ABOVE_10_MINUTES_FIRST = 2;//10分钟以上,第1次随机验证
    public static final int TAG_ABOVE_10_MINUTES_SECOND = 3;//10分钟以上，第2次随机验证
    public static final int TAG_ONLINE = 4;//在线验证标志
    private Activity activity;

    /**
     * Built by resetConfirmResults, which the three-argument init calls; every slot starts false.
     */
    private boolean[] confirmResults = null;
    private BaseConfirmAction.IConfirmAction callback;
    private Confirm currentConfirm;
    private Bundle bundle;
    private int popWindowStyle = -1;
    private int lastConfirmTag = -1;
    /**
     * Set when a verification starts and cleared only on success; a failure keeps it set so the
     * same check comes back.
     */
    private boolean isNeedConfirm = false;

    /**
     * True only when the section applies, slot 0 is still false and the style is one of the six
     * FIRST styles; for example, style 4 gives true and style 2 false.
     */
    public boolean isNeedFirst(boolean isNoSection) {//首次验证弹窗的规则。
        if (isNoSection) {
            return false;
        }
        if (confirmResults[TAG_FIRST]) return false;//已经验证了就不需要了
        return (popWindowStyle == POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES || //有一次首次测试，抽中两题，禁用视频
                popWindowStyle == POP_STYLE_FACE_FIRST ||//有一次首次测试，禁用视频
                popWindowStyle == POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME ||//有一次首次测试，抽中一题，禁用视频
                popWindowStyle == POP_STYLE_WINDOW_FIRST ||//有一次首次测试，不禁用视频
                popWindowStyle == POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME ||//有一次首次测试，抽中一题，不禁用视频
                popWindowStyle == POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES);//有一次首次测试，抽中两题，不禁用视频
    }

    /**
     * 只有长课程和在线课，才有开始的时候判断首次验证的需要
     *
     * @param needCheckForLongSection
     */
    public boolean isNeedFirstAtStart(boolean needCheckForLongSection, boolean isNeedOnlineConfirm) {
        // Unlike isNeedFirst, the pop-window style is not consulted.
        if (!needCheckForLongSection && !isNeedOnlineConfirm) {
            return false;
        }
        if (confirmResults[TAG_FIRST]) return false;//已经验证了就不需要了
        return true;
    }

    /**
     * 设置弹窗样式并重置验证结果
     *
     * @param activity
     * @param callback
     */
    public void init(Activity activity, int popWindowStyle, BaseConfirmAction.IConfirmAction callback) {
        this.activity = activity;
        this.callback = callback;
        this.popWindowStyle = popWindowStyle;
        resetConfirmResults();
    }

    /**
     * Leaves popWindowStyle and the recorded results as they were.
     */
    public void init(Activity activity, BaseConfirmAction.IConfirmAction callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * @param needTime
     * @param bundle
     * @param checkWay 1:人脸验证 2:弹窗验证
     * @return
     */
    public boolean startRandomConfirm(int needTime, Bundle bundle, int checkWay) {
        // An unfinished check is resumed with its existing Confirm. Returns true when an old check
        // resumes and false when a new one begins.
        if (isNeedConfirm) {//如果之前需要验证但是由于没验证而退出了，就要接着弹出验证
            currentConfirm.startConfirm(bundle);
            return true;
        }
        BaseConfirmAction action = null;
        if (checkWay == 1) {
            action = new FaceConfirmAction(needTime, activity, this);
        } else if (checkWay == 2) {
            action = new WindowConfirmAction(needTime, activity, this);
        }
        // The bundle is not stored here, so a later reConfirm uses whatever bundle startConfirm
        // last kept.
        isNeedConfirm = true;
        lastConfirmTag = needTime;
        currentConfirm = new Confirm(action);
        currentConfirm.startConfirm(bundle);
        return false;
    }


    public void startConfirm(int needTime, Bundle bundle) {
        BaseConfirmAction action = null;
        KLog.e("启动验证");
        // Online checks pick the action from the bundle's video type (2 face, 1 window) and write
        // submit type 3 into that same bundle. Other tags pick by popWindowStyle.
        if (needTime == TAG_ONLINE) {
            if(bundle.getInt("bundle_key_video_type")==2){
                bundle.putInt("bundle_key_submit_type", 3);
                action = new FaceConfirmAction(needTime, activity, this);
            }
            else if(bundle.getInt("bundle_key_video_type")==1){
                bundle.putInt("bundle_key_submit_type", 3);
                action = new WindowConfirmAction(needTime, activity, this);
            }
        } else {
            // NONE and unknown styles return before any state changes, so the previous check stays
            // current.
            switch (popWindowStyle) {
                case POP_STYLE_NONE://数据错误
                    return;
                case POP_STYLE_FACE_RANDOM_TWO_TIMES:
                case POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES:
                case POP_STYLE_FACE_FIRST:
                case POP_STYLE_FACE_RANDOM_ONE_TIME:
                case POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME:
                    action = new FaceConfirmAction(needTime, activity, this);
                    break;
                case POP_STYLE_WINDOW_RANDOM_TWO_TIMES:
                case POP_STYLE_WINDOW_FIRST:
                case POP_STYLE_WINDOW_RANDOM_ONE_TIME:
                case POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME:
                case POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES:
                    action = new WindowConfirmAction(needTime, activity, this);
                    break;
                default:
                    return;
            }
        }
        // Tag and bundle are kept so that reConfirm can repeat this exact check.
        this.bundle = bundle;
        lastConfirmTag = needTime;
        currentConfirm = new Confirm(action);
        isNeedConfirm = true;
        currentConfirm.startConfirm(bundle);
    }

    public void reConfirm(){
        startConfirm(lastConfirmTag,bundle);
    }

    @Override
    public void onConfirmSuccess(int tag) {
        KLog.e("验证成功");
        isNeedConfirm = false;
        // A tag below zero records nothing. Otherwise the slot is set before the outer callback
        // runs, so the callback already sees the new state.
        if (tag > -1) {
            confirmResults[tag] = true;
        }
        callback.onConfirmSuccess(tag);
    }

    @Override
    public void onConfirmFailed(int tag) {
        // Keeping isNeedConfirm true makes the next startRandomConfirm resume this check.
        isNeedConfirm = true;
        if (tag > -1) {
            confirmResults[tag] = false;
        }
        callback.onConfirmFailed(tag);
    }

    /**
     * Dropping the current Confirm makes isCurrentConfirmSuccess return true until a new check
     * starts.
     */
    public void resetConfirmResults() {
        currentConfirm = null;
        bundle = null;
        isNeedConfirm = false;
        lastConfirmTag = -1;
        confirmResults = null;
        confirmResults = new boolean[5];
    }

    /**
     * Clears only the online slot, so that check is required again while the other results stay.
     */
    public void setOnlineCheckFalse() {
        if (confirmResults != null && TAG_ONLINE < confirmResults.length) {
            confirmResults[TAG_ONLINE] = false;
        }
    }

    public boolean isNeedConfirm() {
        return isNeedConfirm;
    }

    public void setNeedConfirm(boolean needConfirm) {
        isNeedConfirm = needConfirm;
    }

    /**
     * A missing check, or one tagged -1, counts as passed; otherwise that tag's slot is read.
     */
    public boolean isCurrentConfirmSuccess() {
        if (currentConfirm != null && currentConfirm.getActionTag() != -1) {
            return confirmResults[currentConfirm.getActionTag()];
        }
        return true;
    }

    public boolean isConfirmSuccess(int type) {
        if (type == -1) return true;
        return confirmResults[type];
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentConfirm != null) {
            currentConfirm.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 为了产生新的随机的时间，根据弹窗样式产生一个或两个随机时间
     *
     * @param totalTime
     */
    public int[] getRandomT(final int totalTime) {
        // Zero length yields null. Each offset's size is floor(random in [0,1) times totalTime/2);
        // for example, totalTime 900 gives base 450, and a random 0.37 gives 166.
        if (totalTime == 0) return null;
        int mulRateTotalTime = totalTime / 2;
        double ra1 = (Math.random() * 100 / 100);
        double ra2 = (Math.random() * 100 / 100);
        int[] re = null;
        // Courses of 600 seconds or less get one offset unless the style has no random check.
        // Longer courses follow the style: two offsets, one, or null.
        if (totalTime <= 600 && popWindowStyle != POP_STYLE_NONE && popWindowStyle != POP_STYLE_WINDOW_FIRST && popWindowStyle != POP_STYLE_FACE_FIRST) {
            //不超过600s的课程只产生一个随机数
            re = new int[1];
            re[0] = (int) Math.floor(mulRateTotalTime * ra1);
            int mul = 1;
            int ran = new Random().nextInt(1);
            if (ran <= 0.5) {
                mul = -1;
            }
            re[0] = mul * re[0];
        } else {
            switch (popWindowStyle){
                case POP_STYLE_NONE:
                    return null;
                case POP_STYLE_WINDOW_RANDOM_TWO_TIMES://抽中两题
                case POP_STYLE_FACE_RANDOM_TWO_TIMES:
                case POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES:
                case POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES:
                    re = new int[2];
                    re[0] = (int) Math.floor(mulRateTotalTime * ra1);
                    re[1] = (int) Math.floor(mulRateTotalTime * ra2);
                    break;
                case POP_STYLE_FACE_RANDOM_ONE_TIME:
                case POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME:
                case POP_STYLE_WINDOW_RANDOM_ONE_TIME:
                case POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME:
                    re = new int[1];
                    re[0] = (int) Math.floor(mulRateTotalTime * ra1);
                    int mul = 1;
                    int ran = new Random().nextInt(1);
                    if (ran <= 0.5) {
                        mul = -1;
                    }
                    re[0] = mul * re[0];
                    break;
                case POP_STYLE_FACE_FIRST://无题
                    return null;
                case POP_STYLE_WINDOW_FIRST://无题
                    return null;
                default:
                    return null;
            }

        }
        // The log separates two offsets with " || ".
        StringBuilder sb = new StringBuilder();
        sb.append("生成新的随机数:");
        for (int i = 0; i < re.length; i++) {
            sb.append(re[i]);
            if (i == 0 && re.length > 1) {
                sb.append(" || ");
            }
        }
        KLog.e(sb.toString());
        return re;
    }

    /**
     * Ignores popWindowStyle and always builds one offset from half the length; for example,
     * totalTime 301 gives base 150.
     */
    public int[] getSingleRandomT(final int totalTime) {
        if (totalTime == 0) return null;
        double ra1 = (Math.random() * 100 / 100);
        int[] re = new int[1];
        re[0] = (int) Math.floor((totalTime / 2) * ra1);
        int mul = 1;
        int ran = new Random().nextInt(1);
        if (ran <= 0.5) {
            mul = -1;
        }
        re[0] = mul * re[0];
        KLog.e("生成新的随机数:" + re[0]);
        return re;
    }

}
