package com.sydedex.livecommon;

public final class R {

    public static final class anim {
        public static int slide_in_left = 2130772054;
        public static int slide_in_right = 2130772055;
        public static int slide_out_left = 2130772057;
        public static int slide_out_right = 2130772058;

        private anim() {
        }
    }

    public static final class drawable {
        public static int bg_ffffff_r16 = 2131231003;
        public static int shape_edeff2_fffff_r8 = 2131231547;
        public static int shape_ff2020_16px = 2131231576;
        public static int toast_bg = 2131231663;

        private drawable() {
        }
    }

    public static final class ViewIds {
        public static int btnCancel = 2131362018;
        public static int btnConfirm = 2131362021;
        public static int iv_back = 2131362684;
        public static int iv_title_icon = 2131362878;
        public static int iv_toast_icon = 2131362883;
        public static int iv_toast_image = 2131362884;
        public static int layout_common_title = 2131362907;
        public static int ll_title = 2131363236;
        public static int progress_ring = 2131363495;
        public static int toast_container = 2131363902;
        public static int tvContent = 2131363977;
        public static int tvTitle = 2131364133;
        public static int tv_right_content = 2131364682;
        public static int tv_title = 2131364825;
        public static int tv_toast_message = 2131364841;

        private ViewIds() {
        }
    }

    public static final class layout {
        public static int common_dialog = 2131558569;
        public static int common_empty_layout = 2131558570;
        public static int common_error_layout = 2131558571;
        public static int common_loading_layout = 2131558572;
        public static int hx_custom_toast_layout = 2131558772;
        public static int hx_toast_image_layout = 2131558780;
        public static int layout_common_title_new = 2131559027;
        public static int live_empty_layout = 2131559064;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_live_list_empty = 2131689508;
        public static int ic_back_b = 2131689625;
        public static int icon_empty_logo = 2131689993;

        private mipmap() {
        }
    }
}
