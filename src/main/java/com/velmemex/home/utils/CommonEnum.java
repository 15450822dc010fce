/*
 * Maps the integer menu codes of the home screen to named enum constants, with DEFAULT for any
 * code it does not know.
 */
package com.velmemex.home.utils;

public class CommonEnum {

    /**
     * 功能介绍：首页菜单类型枚举
     */
    public enum HomeMenuTypeEnum {
        /**
         * app扫码签到
         */
        SCAN_SIGN_IN(1),
        /**
         * 组卷
         */
        TEST_PAPER_BANK(2),
        /**
         * 下载视频
         */
        DOWNLOAD_VIDEO(3),
        /**
         * 我的收藏
         */
        MY_COLLECTION(4),
        /**
         * 消息列表
         */
        MESSAGE(5),
        /**
         * 日程表
         */
        SCHEDULE_CARD(6),
        /**
         * 个人资料库
         */
        DATA_BASE(7),
        /**
         * 资讯
         */
        INFORMATION(8),
        /**
         * 在线考试
         */

        ONLINE_EXAM(9),
        /**
         * 默认值，无类型
         */
        DEFAULT(-1);

        /**
         * Each constant is a single shared instance, so calling setType changes that constant's
         * code for every caller and also changes what getMenuType matches.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * 构造函数
         *
         * @param type
         */
        HomeMenuTypeEnum(int type) {
            this.type = type;
        }

        /**
         * Scans the constants in declaration order and returns the first whose code equals the
         * argument. For example, 5 gives MESSAGE, while 42 matches nothing and falls through to
         * DEFAULT.
         */
        public static HomeMenuTypeEnum getMenuType(int type) {
            for (HomeMenuTypeEnum hmte : HomeMenuTypeEnum.values()) {
                if (hmte.getType() == type) {
                    return hmte;
                }
            }
            return DEFAULT;
        }
    }
}
