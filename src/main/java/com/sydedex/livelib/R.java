package com.sydedex.livelib;

public final class R {
  public static final class attr {
    private attr() {}

    public static int src_wh=0x7f0405f5;

    public static int top_view=0x7f040795;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_floating_widget=0x7f08012f;

    public static int plvec_chatroom_btn_like_1=0x7f0802d3;

    public static int plvec_chatroom_btn_like_10=0x7f0802d4;

    public static int plvec_chatroom_btn_like_2=0x7f0802d5;

    public static int plvec_chatroom_btn_like_3=0x7f0802d6;

    public static int plvec_chatroom_btn_like_4=0x7f0802d7;

    public static int plvec_chatroom_btn_like_5=0x7f0802d8;

    public static int plvec_chatroom_btn_like_6=0x7f0802d9;

    public static int plvec_chatroom_btn_like_7=0x7f0802da;

    public static int plvec_chatroom_btn_like_8=0x7f0802db;

    public static int plvec_chatroom_btn_like_9=0x7f0802dc;
  }

  public static final class id {
    private id() {}

    public static int compose_view=0x7f0a0169;

    public static int container=0x7f0a0176;

    public static int content=0x7f0a0177;

    public static int floating_card=0x7f0a0297;

    public static int iv_back_home=0x7f0a037d;

    public static int iv_close=0x7f0a0394;

    public static int iv_lottery=0x7f0a03d1;

    public static int iv_play_pause=0x7f0a03f8;

    public static int like_bt=0x7f0a0465;

    public static int player_view=0x7f0a0687;

    public static int plvec_pendant_ly=0x7f0a0688;

    public static int popupContainer=0x7f0a0690;

    public static int state_compose_view=0x7f0a07ed;

    public static int surfaceView=0x7f0a07fd;

    public static int surface_view=0x7f0a07ff;

    public static int viewpage=0x7f0a0ce4;
  }

  public static final class layout {
    private layout() {}

    public static int hx_live_activity_compose=0x7f0d0175;

    public static int hx_live_activity_live=0x7f0d0176;

    public static int hx_live_activity_live_compose=0x7f0d0177;

    public static int hx_live_fragment_compose=0x7f0d0178;

    public static int hx_live_layout_floating_widget=0x7f0d0179;

    public static int hx_live_push_fragment=0x7f0d017a;

    public static int hx_rotation_activity=0x7f0d017b;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int icon_1=0x7f0f01a5;

    public static int icon_10=0x7f0f01a6;

    public static int icon_66=0x7f0f01a7;

    public static int icon_666=0x7f0f01a8;

    public static int icon_88=0x7f0f01a9;

    public static int icon_add_image_logo=0x7f0f01b1;

    public static int icon_back_black=0x7f0f01c6;

    public static int icon_back_white=0x7f0f01c8;

    public static int icon_comment_dialog_close=0x7f0f01e5;

    public static int icon_gift_logo=0x7f0f0213;

    public static int icon_huanxin_logo=0x7f0f0220;

    public static int icon_hx_arrow_down=0x7f0f0223;

    public static int icon_hx_check_record=0x7f0f0224;

    public static int icon_hx_coupon_dialog_bg=0x7f0f0225;

    public static int icon_hx_coupon_dialog_bg_small=0x7f0f0226;

    public static int icon_hx_coupon_dialog_close=0x7f0f0227;

    public static int icon_hx_coupon_dialog_input_area=0x7f0f0228;

    public static int icon_hx_coupon_dialog_title=0x7f0f0229;

    public static int icon_hx_coupon_dialog_wait_open_bg=0x7f0f022a;

    public static int icon_hx_coupon_left_logo=0x7f0f022b;

    public static int icon_hx_coupon_wait_logo=0x7f0f022c;

    public static int icon_hx_coupon_win_dialog_title=0x7f0f022d;

    public static int icon_hx_coupon_winner_bg=0x7f0f022e;

    public static int icon_hx_coupon_winner_dialog_konw_but=0x7f0f022f;

    public static int icon_hx_coupon_winner_dialog_title=0x7f0f0230;

    public static int icon_hx_dialog_close_grey=0x7f0f0231;

    public static int icon_hx_dsdh=0x7f0f0232;

    public static int icon_hx_life_long_click_follow=0x7f0f0233;

    public static int icon_hx_life_long_click_report=0x7f0f0234;

    public static int icon_hx_life_long_click_unfollow=0x7f0f0235;

    public static int icon_hx_life_right_more=0x7f0f0236;

    public static int icon_hx_live_follow=0x7f0f0237;

    public static int icon_hx_live_head_follow=0x7f0f0238;

    public static int icon_hx_live_head_unfollow=0x7f0f0239;

    public static int icon_hx_live_lottery_logo=0x7f0f023a;

    public static int icon_hx_live_report=0x7f0f023b;

    public static int icon_hx_live_tips=0x7f0f023c;

    public static int icon_hx_live_unfollow=0x7f0f023d;

    public static int icon_hx_live_video_defualt_logo=0x7f0f023e;

    public static int icon_life_add_focus=0x7f0f0243;

    public static int icon_life_collect_sl=0x7f0f0244;

    public static int icon_life_collect_u=0x7f0f0245;

    public static int icon_life_comment=0x7f0f0246;

    public static int icon_life_comment_dialog_arrow_down=0x7f0f0247;

    public static int icon_life_comment_dialog_repeat_arrow=0x7f0f0248;

    public static int icon_life_comment_empty=0x7f0f0249;

    public static int icon_life_cover_add_pic=0x7f0f024a;

    public static int icon_life_default_head=0x7f0f024b;

    public static int icon_life_del=0x7f0f024c;

    public static int icon_life_empty_statue=0x7f0f024d;

    public static int icon_life_expert_logo=0x7f0f024e;

    public static int icon_life_gotolive_logo=0x7f0f024f;

    public static int icon_life_hot_sl=0x7f0f0250;

    public static int icon_life_like_sl=0x7f0f0251;

    public static int icon_life_like_u=0x7f0f0252;

    public static int icon_life_live_head_bg=0x7f0f0253;

    public static int icon_life_more=0x7f0f0254;

    public static int icon_life_msg_focus=0x7f0f0255;

    public static int icon_life_msg_im_collect=0x7f0f0256;

    public static int icon_life_msg_im_focus=0x7f0f0257;

    public static int icon_life_msg_im_repeat=0x7f0f0258;

    public static int icon_life_msg_im_zan=0x7f0f0259;

    public static int icon_life_my_logo=0x7f0f025a;

    public static int icon_life_search_logo=0x7f0f025b;

    public static int icon_life_tab_indicator=0x7f0f025c;

    public static int icon_life_tab_indicator_red=0x7f0f025d;

    public static int icon_life_user_back=0x7f0f025e;

    public static int icon_life_user_head_bg=0x7f0f025f;

    public static int icon_life_user_msg=0x7f0f0260;

    public static int icon_life_user_title_msg=0x7f0f0261;

    public static int icon_life_user_zan=0x7f0f0262;

    public static int icon_live_dialog_close=0x7f0f0263;

    public static int icon_live_list_card=0x7f0f0264;

    public static int icon_live_lottery_logo=0x7f0f0265;

    public static int icon_live_more=0x7f0f0266;

    public static int icon_live_room_erro_tips=0x7f0f0268;

    public static int icon_live_room_live_off_tips=0x7f0f0269;

    public static int icon_live_setting_clarity=0x7f0f026a;

    public static int icon_live_setting_playsetting=0x7f0f026b;

    public static int icon_loading=0x7f0f026f;

    public static int icon_my_streamer_close=0x7f0f027f;

    public static int icon_push_more=0x7f0f02bb;

    public static int icon_push_more_camera_revease=0x7f0f02bc;

    public static int icon_push_more_off_voice=0x7f0f02bd;

    public static int icon_push_more_voice=0x7f0f02be;

    public static int icon_push_off_voice=0x7f0f02bf;

    public static int icon_push_reverse=0x7f0f02c0;

    public static int icon_push_start_push_but=0x7f0f02c1;

    public static int icon_push_voice=0x7f0f02c2;

    public static int icon_shop_car_logo=0x7f0f02e1;

    public static int icon_video_play=0x7f0f02fd;

    public static int icon_zan_logo=0x7f0f0310;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] HXLikeIconView= {
      0x7f0405f5, 0x7f040795
    };

    public static int HXLikeIconView_src_wh=0;

    public static int HXLikeIconView_top_view=1;
  }
}
