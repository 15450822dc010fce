/*
 * Keeps the ConfirmObject trigger points for a player and decides, on each progress tick, whether
 * one of them starts verification. Objects are added, then removed by section id, optionally
 * narrowed by trigger time. trigger walks the list in insertion order and stops at the first
 * object that fires, so one call starts at most one verification. Lookup helpers filter the same
 * list, and the two getOld methods turn a pop-window style code into a random-check count and a
 * check way.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.os.Bundle;

import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.LanZhouVideoRecordConfirmWay;
import com.velmemex.course.confirm.way.TianJinFaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinVideoRecordConfirmWay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 负责管理ConfirmObject,主要功能包括：
 * 1.添加一个要被验证的类型
 * 2.判断是否触发某个验证
 * 3.删除某个要被验证的类型
 */

public class ConfirmHandle {
    /**
     * Same values as the ConfirmManager style codes; each one encodes a first check or not, zero
     * to two random checks, and face (video disabled) or window.
     */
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


	private final Activity activity;

	/**
	 * getList hands out this same list, so changes made by callers change this handle.
	 */
	private final List<ConfirmObject> list = new ArrayList<>();

	public ConfirmHandle(Activity activity) {
        this.activity = activity;
	}

	public void addConfirmObject(ConfirmObject object) {
        list.add(object);
	}

	/**
	 * Removes every object in section needTime; the iterator's remove avoids
	 * ConcurrentModificationException during the walk.
	 */
	public void removeConfirmObject(int needTime) {
		Iterator<ConfirmObject> it = list.iterator();
		while (it.hasNext()) {
			ConfirmObject confirmObject = it.next();
			if (needTime == confirmObject.getSectionId()) {
				it.remove();
			}
		}
	}

    /**
     * Removes objects whose section equals needTime and whose trigger time equals playIndex;
     * others in that section stay.
     */
    public void removeConfirmObject(int needTime, int playIndex) {
        Iterator<ConfirmObject> it = list.iterator();
        while (it.hasNext()) {
            ConfirmObject confirmObject = it.next();
            if (needTime == confirmObject.getSectionId()) {
                if (playIndex == confirmObject.getTriggerTime()) {
                    MPrinter.printE("找到了要删除的元素");
                    it.remove();
                }
            }
        }
    }

	/**
	 * ConfirmObject does not override equals, so only the first occurrence of this very instance
	 * is removed.
	 */
	public void removeConfirmObject(ConfirmObject object) {
		list.remove(object);
	}

	public void removeAll() {
		list.clear();
	}

	/**
	 * Only objects in section realPlayTime are asked. Example: section 7 holds objects at 30 and
	 * 120, both below target, and progress is 121; the first skips because |30-121| > 1, the
	 * second fires, and true is returned.
	 */
	public boolean trigger(int realPlayTime, int progress, Bundle bundle) {
		MPrinter.printI("当前播放进度: " + progress);
		for (ConfirmObject object : list) {
            if (realPlayTime == object.getSectionId()) {
                if (object.trigger(progress, activity, bundle)) {
                    MPrinter.printI("当前的检测方式: " + object.getCheckWay());
                    return true;
                }
            }
		}
		return false;
	}

    /**
     * Exact match on trigger time, with no one-second tolerance; returns null when nothing
     * matches.
     */
    public ConfirmObject hasConfirmObject(int needTime, int progress) {
        for (ConfirmObject object : list) {
            if (object.getSectionId() == needTime && object.getTriggerTime() == progress) {
                return object;
            }
        }
        return null;
    }

    /**
     * Same lookup, matched on play index instead.
     */
    public ConfirmObject hasTimeRandomConfirmObject(int needTime, int progress) {
        for (ConfirmObject object : list) {
            if (object.getSectionId() == needTime && object.getPlayIndex() == progress) {
                return object;
            }
        }
        return null;
    }


	/**
	 * Always a new list, empty rather than null when nothing matches.
	 */
	public List<ConfirmObject> hasConfirmObjectList(int needTime, ConfirmObject.CHECK_WAY checkWay) {
		List<ConfirmObject> temp = new ArrayList<>();
		for (ConfirmObject object : list) {
			if (object.getSectionId() == needTime && object.getCheckWay() == checkWay) {
				temp.add(object);
			}
		}
		return temp;
	}

    /**
     * Uses the same four way classes whose results ConfirmObject.onActivityResult forwards; the
     * section is not checked.
     */
    public List<ConfirmObject> hasFaceConfirmObjectList() {
        List<ConfirmObject> temp = new ArrayList<>();
        for (ConfirmObject object : list) {
            if (object.getConfirmWay() instanceof FaceConfirmWay ||
                    object.getConfirmWay() instanceof TianJinFaceConfirmWay ||
                    object.getConfirmWay() instanceof TianJinVideoRecordConfirmWay ||
                    object.getConfirmWay() instanceof LanZhouVideoRecordConfirmWay) {
                temp.add(object);
            }
        }
        return temp;
    }

    public List<ConfirmObject> getList() {
        return list;
    }

    /**
     * Returns 2 for the four two-times styles, 1 for the four one-time styles, and 0 for none,
     * first-only or unknown codes.
     */
    public int getOldNeedRandomConfirmTimes(int popWindowStyle){
        switch (popWindowStyle){
            case POP_STYLE_NONE://数据错误
                return 0;
            case POP_STYLE_WINDOW_RANDOM_TWO_TIMES://抽中两题
            case POP_STYLE_FACE_RANDOM_TWO_TIMES://抽中两题
            case POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES://抽中两题
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES://抽中两题
                return 2;
            case POP_STYLE_FACE_FIRST://无随机题
                return 0;
            case POP_STYLE_FACE_RANDOM_ONE_TIME://抽中一题
            case POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME://抽中一题
                return 1;
            case POP_STYLE_WINDOW_FIRST://无随机题
                return 0;
            case POP_STYLE_WINDOW_RANDOM_ONE_TIME://抽中一题
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME://抽中一题
                return 1;
        }
        return 0;
    }

    /**
     * Returns 1 for the five window styles, 0 for the five face styles, and -1 otherwise.
     */
    public int getOldConfirmCheckWay(int popWindowStyle){
        switch (popWindowStyle){
            case POP_STYLE_NONE:
                return -1;
            case POP_STYLE_WINDOW_RANDOM_TWO_TIMES://弹窗
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME://弹窗
            case POP_STYLE_WINDOW_RANDOM_ONE_TIME://弹窗
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES://弹窗
            case POP_STYLE_WINDOW_FIRST:
                return 1;
                //禁用视频
            case POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES:
            case POP_STYLE_FACE_FIRST:
            case POP_STYLE_FACE_RANDOM_ONE_TIME:
            case POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME:
            case POP_STYLE_FACE_RANDOM_TWO_TIMES:
                return 0;
        }
        return -1;
    }
}
