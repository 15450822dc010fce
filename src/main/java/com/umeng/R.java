package com.umeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231034;

        public static final int umeng_socialize_btn_bg = 2131231035;

        public static final int umeng_socialize_copy = 2131231036;

        public static final int umeng_socialize_copyurl = 2131231037;

        public static final int umeng_socialize_delete = 2131231038;

        public static final int umeng_socialize_edit_bg = 2131231039;

        public static final int umeng_socialize_menu_default = 2131231041;

        public static final int umeng_socialize_more = 2131231042;

        public static final int umeng_socialize_share_music = 2131231045;

        public static final int umeng_socialize_share_video = 2131231046;

        public static final int umeng_socialize_share_web = 2131231047;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493151;

        public static final int umeng_socialize_oauth_dialog = 2131493172;

        public static final int umeng_socialize_share = 2131493173;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755100;

        public static final int umeng_socialize_sharetodouban = 2131755670;

        public static final int umeng_socialize_sharetolinkin = 2131755671;

        public static final int umeng_socialize_sharetorenren = 2131755672;

        public static final int umeng_socialize_sharetosina = 2131755673;

        public static final int umeng_socialize_sharetotencent = 2131755674;

        public static final int umeng_socialize_sharetotwitter = 2131755675;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131821037;

        public static final int umeng_socialize_popup_dialog = 2131821283;

        private style() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131296966;

        public static final int root = 2131297011;

        public static final int socialize_image_view = 2131297081;

        public static final int socialize_text_view = 2131297082;

        public static final int umeng_back = 2131297215;

        public static final int umeng_del = 2131297216;

        public static final int umeng_image_edge = 2131297217;

        public static final int umeng_share_btn = 2131297218;

        public static final int umeng_share_icon = 2131297219;

        public static final int umeng_socialize_follow = 2131297220;

        public static final int umeng_socialize_follow_check = 2131297221;

        public static final int umeng_socialize_share_bottom_area = 2131297222;

        public static final int umeng_socialize_share_edittext = 2131297223;

        public static final int umeng_socialize_share_titlebar = 2131297224;

        public static final int umeng_socialize_share_word_num = 2131297225;

        public static final int umeng_socialize_titlebar = 2131297226;

        public static final int umeng_title = 2131297227;

        public static final int umeng_web_title = 2131297228;

        public static final int webView = 2131297275;

        private id() {
        }
    }
}
