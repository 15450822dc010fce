/*
 * Keeps the room fields as static state, so one set of values is shared by the whole process. Each
 * setter overwrites the previous room's value, and nothing here resets them.
 */
package com.velmemex.live.entity;

/** The current live room as the player last set it. */
public class CurLiveInfo {
    private static String hostID;
    private static int roomNum, members, admires, currentRequestCount;

    public static void setHostID(String id) {
        hostID = id;
    }

    public static void setRoomNum(int num) {
        roomNum = num;
    }

    public static void setMembers(int count) {
        members = count;
    }

    public static void setAdmires(int count) {
        admires = count;
    }

    public static void setCurrentRequestCount(int count) {
        currentRequestCount = count;
    }
}
