/*
 * Computes the playback seconds at which a verification prompt should appear, given a total
 * duration in seconds. getRandomNumber picks one random point between two offset bounds.
 * getTianJinFakeRandomNumber builds an array of points spaced by count, by fixed minutes or by
 * growing minutes, and pulls any point at or past the end back to two seconds before it. The other
 * methods map a type code to a single trigger second or to a label string.
 */
package com.velmemex.course.Utils;

import java.util.Random;

/**
 * @Description: 随机出现时间段的验证码生成类
 */
public class MRandomTools {

    /**
     * One generator shared by every call to makeRandomNumber.
     */
    private final static Random random = new Random();

    public static int getRandomNumber(int validateStartTime, int totalTime, int firstOffset, int secondsOffset) {
        int upperBound = totalTime - secondsOffset;
        int lowerBound = validateStartTime + firstOffset;
        int range = upperBound - lowerBound;
        MPrinter.printI("随机的范围是: " + lowerBound + " ~ " + upperBound);
        // The result is lowerBound plus a value in [0, range). The loop then rejects lowerBound
        // itself, because both bounds are exclusive. Example: start 10, total 100, offsets 5 and 5
        // give 15 and 95, so results fall between 16 and 94. The loop needs a range of at least 2
        // to end; a smaller range returns the smaller of the two bounds directly.
        if (range < 2) {
            return Math.min(lowerBound, upperBound);
        }
        // validateStartTime + firstOffset equals lowerBound, so each draw lands in [lowerBound,
        // upperBound).
        int randomNumberOfSeconds = makeRandomNumber(range) + validateStartTime + firstOffset;
        while (!(lowerBound < randomNumberOfSeconds && randomNumberOfSeconds < upperBound)) {
            randomNumberOfSeconds = makeRandomNumber(range) + validateStartTime + firstOffset;
        }
        MPrinter.printI("最终生成的随机数是: " + randomNumberOfSeconds);
        return randomNumberOfSeconds;
    }

    //天津的验证时间点：按次数、按固定时长、按递增时长
    public static int[] getTianJinFakeRandomNumber(int validateType, int timeLength, int totalTime, boolean firstInCourse) {
        // Stays null for an unmatched validateType, so callers then receive null.
        int[] fakeRandomNumberArray = null;
        //是否需要首次进入
        MPrinter.printI("是否需要首次: " + firstInCourse);
        switch (validateType) {
            case 0:
                // timeLength here is the number of points, spaced totalTime / timeLength apart.
                // Example: totalTime 600, timeLength 3 gives 200, 400, 600, and the last equals
                // totalTime so it becomes 598. A timeLength of 0 throws ArithmeticException.
                int spaceTime = totalTime / timeLength;
                fakeRandomNumberArray = new int[timeLength];
                //询问次数
                int count = timeLength;
                for (int i = 1; i < count + 1; i++) {
                    fakeRandomNumberArray[i - 1] = spaceTime * i;
                    MPrinter.printI("天津按次数验证时间是: " + fakeRandomNumberArray[i - 1] + "秒");
                    // A point at or past the end is set to totalTime - 2 and ends the loop.
                    if (fakeRandomNumberArray[i - 1] >= totalTime) {
                        fakeRandomNumberArray[i - 1] = totalTime - 2;
                        break;
                    }
                }
                break;

            case 1:
                // timeLength here is minutes; one extra slot makes the last point always pass
                // totalTime and be clamped. Example: totalTime 1000, timeLength 5 gives 300, 600,
                // 900, then 1200 becomes 998.
                int spaceTimeSec = timeLength * 60;
                fakeRandomNumberArray = new int[totalTime / spaceTimeSec + 1];
                //询问次数
                int count1 = totalTime / spaceTimeSec + 1;
                for (int i = 1; i < count1 + 1; i++) {
                    fakeRandomNumberArray[i - 1] = spaceTimeSec * i;
                    MPrinter.printI("天津固定验证时间是: " + fakeRandomNumberArray[i - 1] + "秒");
                    if (fakeRandomNumberArray[i - 1] >= totalTime) {
                        fakeRandomNumberArray[i - 1] = totalTime - 2;
                        break;
                    }
                }
                break;

            case 2:
                //询问次数
                int count2 = 0;
                int averageUnit = timeLength;
                int averageSeconds = 0;
                // Counts how many cumulative steps of 1, 2, 3... times timeLength minutes fit in
                // totalTime. Example: timeLength 2, totalTime 1500 gives sums of 2, 6, 12, 20
                // minutes (120, 360, 720, 1200 s); 30 minutes is 1800 s, past the end, so count2
                // is 4.
                for (int i = 1; i < Integer.MAX_VALUE; i++) {
                    averageSeconds = averageSeconds + (i * averageUnit);
                    if ((averageSeconds * 60) > totalTime) {
                        count2 = i - 1;
                        if (count2 == 0) {
                            // Returns null when even the first step passes totalTime.
                            return null;
                        }
                        break;
                    }
                }
                fakeRandomNumberArray = new int[count2];
                int totalpushTime = 0;
                MPrinter.printI("数组的长度是: " + count2);
                for (int i = 1; i < count2 + 1; i++) {
                    totalpushTime = totalpushTime + (i * averageUnit);
                    fakeRandomNumberArray[i - 1] = totalpushTime * 60;
                    if (fakeRandomNumberArray[i - 1] >= totalTime) {
                        fakeRandomNumberArray[i - 1] = totalTime - 2;
                        break;
                    }
                    // Logged after the clamp check, so a clamped last value is not printed.
                    MPrinter.printI("天津递增的验证时间是: " + fakeRandomNumberArray[i - 1] + "秒");
                }
                break;
            default:
                break;
        }
        return fakeRandomNumberArray;
    }

    /**
     * Zero is handled apart because Random.nextInt needs a positive bound; getRandomNumber only
     * calls this with a range of at least 2.
     */
    private static int makeRandomNumber(int number) {
        if (number == 0) return 0;
        return random.nextInt(number);
    }

    /**
     * 根据校验的类型，获取校验发生的时间
     */
    public static int getTianJinVideoRecordTriggerTime(int dailogType, int videoTotalTime) {
        // Type 0 fires at a fixed 5 s; types 1 to 3 at a quarter, third and half of the total
        // using integer division (600 s gives 150, 200, 300); type 4 at 30 s before the end, which
        // is negative for videos under 30 s; other types give 0.
        int recordTriggerTime = 0;
        switch (dailogType) {
            case 0:
                recordTriggerTime = 5;
                break;
            case 1:
                recordTriggerTime = videoTotalTime / 4;
                break;
            case 2:
                recordTriggerTime = videoTotalTime / 3;
                break;
            case 3:
                recordTriggerTime = videoTotalTime / 2;
                break;
            case 4:
                recordTriggerTime = videoTotalTime-30;
                break;
            default:
                break;
        }

        return recordTriggerTime;
    }

    public static String getTinaJinRandomType(int videoDialogType, int face_or_en) {
        // 获取到当前验证类型, 1--验证码；其他--人脸识别.识别方式, 0--固定次数；1--固定时间；2--递增时间
        String tipsTag = "";
        // A zero face_or_en returns the empty label before videoDialogType is checked; a
        // videoDialogType outside 0 to 2 also leaves it empty.
        if (face_or_en == 0) {
            return tipsTag;
        }
        switch (videoDialogType) {
            case 0:
                tipsTag = face_or_en == 1 ? "验证码固定次数" : "人脸识别固定次数";
                break;
            case 1:
                tipsTag = face_or_en == 1 ? "验证码固定时间" : "人脸识别固定时间";
                break;
            case 2:
                tipsTag = face_or_en == 1 ? "验证码递增时间" : "人脸识别递增时间";
                break;
            default:
                break;
        }
        return tipsTag;
    }

}
