package com.ralvovo.hdwjcjxb;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int default_textcolor = 2130772245;
        public static final int highlight_textcolor = 2130772375;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int colorPrimary = 2131099695;
        public static final int color_link = 2131099696;
        public static final int purple_200 = 2131099849;
        public static final int purple_500 = 2131099850;
        public static final int purple_700 = 2131099851;
        public static final int selector_bottom_navigation_item_2 = 2131099860;
        public static final int teal_200 = 2131099867;
        public static final int teal_700 = 2131099868;
        public static final int white = 2131099873;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230904;
        public static final int ic_launcher_foreground = 2131230905;
        public static final int icon_drama_back = 2131230910;
        public static final int icon_splash_new = 2131230911;
        public static final int icon_video_play = 2131230912;
        public static final int selector_bottom_nav_game = 2131230946;
        public static final int selector_bottom_nav_me = 2131230947;
        public static final int selector_bottom_nav_video = 2131230948;
        public static final int shape_bg_white_radius_8dp = 2131230949;

        private drawable() {
        }
    }

    public static final class id {
        public static final int autoLinkTextView = 2131361879;
        public static final int bnv_cover = 2131361885;
        public static final int btn_play = 2131361888;
        public static final int cover_home = 2131361920;
        public static final int cover_me = 2131361921;
        public static final int cover_nav_room = 2131361922;
        public static final int fl_cover = 2131362025;
        public static final int fl_seek_bar = 2131362026;
        public static final int imageView = 2131362052;
        public static final int ivFocus = 2131362062;
        public static final int ivHead = 2131362063;
        public static final int iv_title_back = 2131362064;
        public static final int play_root = 2131362178;
        public static final int rv = 2131362193;
        public static final int rv_pet = 2131362194;
        public static final int seekBar = 2131362215;
        public static final int tvNickname = 2131362306;
        public static final int tv_content = 2131362307;
        public static final int tv_cover_about = 2131362308;
        public static final int tv_cover_app_name = 2131362309;
        public static final int tv_cover_app_v = 2131362310;
        public static final int tv_cover_suggest = 2131362311;
        public static final int tv_cover_xy = 2131362312;
        public static final int tv_cover_ys = 2131362313;
        public static final int tv_index = 2131362314;
        public static final int tv_msg = 2131362315;
        public static final int tv_msg_title = 2131362316;
        public static final int tv_privacy_tip = 2131362317;
        public static final int tv_privacy_tip_no = 2131362318;
        public static final int tv_privacy_tip_yes = 2131362319;
        public static final int tv_title = 2131362321;
        public static final int video_container = 2131362331;
        public static final int video_view = 2131362333;
        public static final int web_view = 2131362341;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131558428;
        public static final int activity_app_web = 2131558429;
        public static final int activity_article_detail = 2131558430;
        public static final int activity_cover = 2131558431;
        public static final int activity_splash_layout = 2131558432;
        public static final int child_view_video_progress = 2131558435;
        public static final int fragment_cover_four = 2131558463;
        public static final int fragment_cover_one = 2131558464;
        public static final int fragment_cover_two = 2131558465;
        public static final int fragment_dialog_privacy_tip = 2131558466;
        public static final int fragment_video_play_rv = 2131558467;
        public static final int recycle_item_article = 2131558526;
        public static final int recycle_item_play_video = 2131558527;
        public static final int view_video_play = 2131558548;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_cover_bottom_navigation = 2131623938;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
        public static final int ic_logo = 2131689474;
        public static final int tab_game_not = 2131689475;
        public static final int tab_game_sel = 2131689476;
        public static final int tab_home_nor = 2131689477;
        public static final int tab_home_sel = 2131689478;
        public static final int tab_me_not = 2131689479;
        public static final int tab_me_sel = 2131689480;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int api_data_parse_error = 2131820599;
        public static final int app_name = 2131820600;
        public static final int app_privacy_tip = 2131820601;
        public static final int network_request_failed = 2131820729;

        private string() {
        }
    }

    public static final class style {
        public static final int StartTheme = 2131886407;
        public static final int Theme_Hdw_kezi_changxiangban = 2131886536;
        public static final int dialog = 2131886842;

        private style() {
        }
    }

    public static final class xml {
        public static final int app_file_paths = 2132017152;
        public static final int backup_rules = 2132017153;
        public static final int data_extraction_rules = 2132017154;
        public static final int file_paths = 2132017155;
        public static final int network_security_config = 2132017156;

        private xml() {
        }
    }

    public static final class styleable {
        public static final int[] AutoLinkTextView = {attr.default_textcolor, attr.highlight_textcolor};
        public static final int AutoLinkTextView_default_textcolor = 0;
        public static final int AutoLinkTextView_highlight_textcolor = 1;

        private styleable() {
        }
    }
}
