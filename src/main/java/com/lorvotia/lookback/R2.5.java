package com.lorvotia.lookback;

// Resource identifier constants, grouped by resource type.
public final class R2 {

    /**
     * Holds one int per identifier name. The names run in ascending character-code order, so
     * uppercase letters sort before '_' and '_' sorts before lowercase letters: edView comes
     * before edit_query, and dialog_top comes before dialogplus_content_container. Each value is
     * exactly one more than the value before it, so list position and value rise together. Every
     * field is a compile-time constant. Code that reads one gets the number copied in when it is
     * compiled, so changing a value here does not reach already-compiled callers until they are
     * recompiled.
     */
    public static final class id {
        /**
         * This is the first value of the block: 0xf20 is 3872. From here to iv_two at 0x1133
         * (4403) there are 4403 - 3872 + 1 = 532 constants, with no gaps and no repeated values.
         */
        public static final int dialog_top = 0xf20;
        public static final int dialogplus_content_container = 0xf21;
        public static final int dialogplus_footer_container = 0xf22;
        public static final int dialogplus_header_container = 0xf23;
        public static final int dialogplus_list = 0xf24;
        public static final int dialogplus_outmost_container = 0xf25;
        public static final int dialogplus_view_container = 0xf26;
        public static final int dimensions = 0xf27;
        public static final int direct = 0xf28;
        public static final int disableHome = 0xf29;
        public static final int divider = 0xf2a;
        public static final int download_info_progress = 0xf2b;
        public static final int drawable = 0xf2c;
        /**
         * Because the fields are constants, they can serve as case labels in a switch. Two names
         * in one switch that held the same number would not compile, since they would be duplicate
         * case labels. Keeping every value unique keeps any mix of these names usable in one
         * switch.
         */
        public static final int dynamic_recyclerView = 0xf2d;
        public static final int edView = 0xf2e;
        public static final int edit_query = 0xf2f;
        public static final int edit_security_code = 0xf30;
        public static final int edt_custom_money = 0xf31;
        public static final int edt_logistics_no = 0xf32;
        public static final int edt_money = 0xf33;
        /**
         * edview (0xf34) and edView (0xf2e, above) differ only in letter case. Java treats them as
         * two separate fields with two separate values, so using one never matches the other.
         */
        public static final int edview = 0xf34;
        /**
         * emptyNoteView (0xf35) sorts before empty_layout (0xf36) because 'N' is lower than '_'.
         */
        public static final int emptyNoteView = 0xf35;
        public static final int empty_layout = 0xf36;
        public static final int end = 0xf37;
        public static final int end_padder = 0xf38;
        public static final int enterAlways = 0xf39;
        public static final int enterAlwaysCollapsed = 0xf3a;
        public static final int et_add_text = 0xf3b;
        public static final int et_contact_way = 0xf3c;
        public static final int et_content = 0xf3d;
        public static final int et_drawmoney = 0xf3e;
        public static final int et_freight_value = 0xf3f;
        public static final int et_goods_name = 0xf40;
        public static final int et_goods_price = 0xf41;
        public static final int et_goods_stock = 0xf42;
        public static final int et_input_message = 0xf43;
        public static final int et_invitation_code = 0xf44;
        public static final int et_name = 0xf45;
        public static final int et_old_code = 0xf46;
        /**
         * et_old_code2 (0xf47) is a separate value from et_old_code (0xf46). Code that handles
         * both needs to check both.
         */
        public static final int et_old_code2 = 0xf47;
        public static final int et_order_store_note = 0xf48;
        public static final int et_product_price = 0xf49;
        public static final int et_product_stock = 0xf4a;
        public static final int et_report_content = 0xf4b;
        public static final int et_reward_amount = 0xf4c;
        public static final int et_space_danmu = 0xf4d;
        public static final int et_spec_value = 0xf4e;
        public static final int et_tel = 0xf4f;
        public static final int et_video_desc = 0xf50;
        /**
         * exitUntilCollapsed (0xf51) sorts before the exo_ run because its 'i' is lower than 'o'.
         * The exo_ names then take 0xf52 through 0xf66 in a single unbroken stretch.
         */
        public static final int exitUntilCollapsed = 0xf51;
        public static final int exo_artwork = 0xf52;
        public static final int exo_buffering = 0xf53;
        public static final int exo_content_frame = 0xf54;
        public static final int exo_controller = 0xf55;
        public static final int exo_controller_placeholder = 0xf56;
        public static final int exo_duration = 0xf57;
        public static final int exo_error_message = 0xf58;
        public static final int exo_ffwd = 0xf59;
        public static final int exo_next = 0xf5a;
        public static final int exo_overlay = 0xf5b;
        public static final int exo_pause = 0xf5c;
        public static final int exo_play = 0xf5d;
        public static final int exo_position = 0xf5e;
        public static final int exo_prev = 0xf5f;
        public static final int exo_progress = 0xf60;
        public static final int exo_repeat_toggle = 0xf61;
        public static final int exo_rew = 0xf62;
        public static final int exo_shuffle = 0xf63;
        public static final int exo_shutter = 0xf64;
        public static final int exo_subtitles = 0xf65;
        public static final int exo_track_selection_view = 0xf66;
        public static final int expand_activities_button = 0xf67;
        public static final int expanded_menu = 0xf68;
        public static final int fade = 0xf69;
        public static final int feedback_images = 0xf6a;
        public static final int fill = 0xf6b;
        public static final int fillCenter = 0xf6c;
        public static final int fillEnd = 0xf6d;
        public static final int fillStart = 0xf6e;
        public static final int fill_horizontal = 0xf6f;
        public static final int fill_vertical = 0xf70;
        /**
         * filled (0xf71) sorts after fill_vertical because the '_' in fill_vertical is lower than
         * the 'e' in filled. The whole fill group therefore spans 0xf6b to 0xf71 with no other
         * names mixed in.
         */
        public static final int filled = 0xf71;
        public static final int firstItemLayout = 0xf72;
        public static final int first_image = 0xf73;
        public static final int fit = 0xf74;
        public static final int fitCenter = 0xf75;
        public static final int fitEnd = 0xf76;
        public static final int fitStart = 0xf77;
        public static final int fixed = 0xf78;
        public static final int fixed_height = 0xf79;
        public static final int fixed_width = 0xf7a;
        public static final int fl_camera1 = 0xf7b;
        public static final int fl_camera2 = 0xf7c;
        public static final int fl_camera_only1 = 0xf7d;
        public static final int fl_container = 0xf7e;
        public static final int fl_content = 0xf7f;
        public static final int fl_content_diss = 0xf80;
        public static final int fl_count = 0xf81;
        public static final int fl_count_timer_num = 0xf82;
        public static final int fl_head = 0xf83;
        public static final int fl_img = 0xf84;
        public static final int fl_lottieview = 0xf85;
        public static final int fl_profile = 0xf86;
        public static final int fl_right = 0xf87;
        public static final int fl_video_content = 0xf88;
        public static final int fl_video_full = 0xf89;
        public static final int fl_video_full_content = 0xf8a;
        /**
         * flex_end and flex_start come after the whole fl_ run because '_' sorts below 'e'. The
         * fl_ names end at 0xf8a and flex_end follows at 0xf8b.
         */
        public static final int flex_end = 0xf8b;
        public static final int flex_start = 0xf8c;
        public static final int flip = 0xf8d;
        public static final int folder_list = 0xf8e;
        public static final int footer_other_layout = 0xf8f;
        public static final int footer_unpay_layout = 0xf90;
        public static final int forever = 0xf91;
        public static final int fragment_container_view_tag = 0xf92;
        public static final int freight_price = 0xf93;
        public static final int fullscreen = 0xf94;
        public static final int gesture_pb_progress = 0xf95;
        public static final int get_code = 0xf96;
        public static final int get_code1 = 0xf97;
        public static final int get_code2 = 0xf98;
        /**
         * get_code, get_code1, get_code2, get_sms_code and get_smscode are five distinct
         * constants, 0xf96 through 0xf9a. Picking the wrong near-identical name yields a different
         * number, and the compiler does not report it.
         */
        public static final int get_sms_code = 0xf99;
        public static final int get_smscode = 0xf9a;
        public static final int ghost_view = 0xf9b;
        public static final int ghost_view_holder = 0xf9c;
        public static final int giftNum = 0xf9d;
        public static final int giftRoot = 0xf9e;
        public static final int glide_custom_view_target_tag = 0xf9f;
        public static final int go_interact = 0xfa0;
        public static final int gone = 0xfa1;
        public static final int goods_img = 0xfa2;
        public static final int goods_info_layout = 0xfa3;
        public static final int goods_name = 0xfa4;
        public static final int goods_number = 0xfa5;
        public static final int goods_price = 0xfa6;
        public static final int goods_specification = 0xfa7;
        public static final int goods_total_price = 0xfa8;
        public static final int gpu_image_view = 0xfa9;
        public static final int group_divider = 0xfaa;
        public static final int groups = 0xfab;
        public static final int guide_view_main = 0xfac;
        public static final int guide_view_space = 0xfad;
        public static final int gv_emotion = 0xfae;
        public static final int handle = 0xfaf;
        public static final int handle_aftersale = 0xfb0;
        public static final int handle_cancel = 0xfb1;
        public static final int handle_chat = 0xfb2;
        public static final int handle_confirm = 0xfb3;
        public static final int handle_detail = 0xfb4;
        public static final int handle_layout = 0xfb5;
        public static final int handle_logistic = 0xfb6;
        public static final int handle_pay = 0xfb7;
        public static final int handle_placeholder = 0xfb8;
        public static final int handle_sendout = 0xfb9;
        public static final int header_layout = 0xfba;
        public static final int hms_message_text = 0xfbb;
        public static final int hms_progress_bar = 0xfbc;
        public static final int hms_progress_text = 0xfbd;
        public static final int home = 0xfbe;
        public static final int homeAsUp = 0xfbf;
        public static final int homeRecyclerView = 0xfc0;
        public static final int horizontal = 0xfc1;
        public static final int hour = 0xfc2;
        public static final int hourTextView = 0xfc3;
        public static final int hsv_toolbar = 0xfc4;
        /**
         * iShareView (0xfc5) follows hsv_toolbar and opens the i names. It comes before ib_delete
         * because its uppercase 'S' sorts below 'b'.
         */
        public static final int iShareView = 0xfc5;
        public static final int ib_delete = 0xfc6;
        public static final int icon = 0xfc7;
        public static final int icon_group = 0xfc8;
        public static final int id_autolayout = 0xfc9;
        public static final int id_city = 0xfca;
        public static final int id_day = 0xfcb;
        public static final int id_district = 0xfcc;
        public static final int id_hour = 0xfcd;
        public static final int id_minute = 0xfce;
        public static final int id_province = 0xfcf;
        public static final int id_recycler = 0xfd0;
        public static final int id_tag_pageset = 0xfd1;
        public static final int id_toolbar_left = 0xfd2;
        public static final int id_toolbar_right = 0xfd3;
        public static final int ifRoom = 0xfd4;
        public static final int image = 0xfd5;
        public static final int imageView = 0xfd6;
        public static final int image_flash = 0xfd7;
        public static final int image_photoselect_photo = 0xfd8;
        public static final int image_photoselect_shadow = 0xfd9;
        public static final int image_photoselect_tick = 0xfda;
        public static final int image_preview = 0xfdb;
        public static final int image_switch = 0xfdc;
        public static final int image_view_crop = 0xfdd;
        public static final int image_view_logo = 0xfde;
        public static final int image_view_state_aspect_ratio = 0xfdf;
        public static final int image_view_state_rotate = 0xfe0;
        public static final int image_view_state_scale = 0xfe1;
        /**
         * imgBack (0xfe2) sorts before img_bg (0xfe3) because 'B' is lower than '_'. The same rule
         * places fillCenter ahead of fill_horizontal.
         */
        public static final int imgBack = 0xfe2;
        public static final int img_bg = 0xfe3;
        public static final int img_left = 0xfe4;
        public static final int immersion_fits_layout_overlap = 0xfe5;
        public static final int immersion_navigation_bar_view = 0xfe6;
        public static final int immersion_status_bar_view = 0xfe7;
        public static final int indicator_container = 0xfe8;
        public static final int info = 0xfe9;
        public static final int inner = 0xfea;
        public static final int insideInset = 0xfeb;
        public static final int insideOverlay = 0xfec;
        public static final int invisible = 0xfed;
        public static final int is_default = 0xfee;
        public static final int is_default_layout = 0xfef;
        public static final int italic = 0xff0;
        public static final int item_1 = 0xff1;
        public static final int item_2 = 0xff2;
        public static final int item_3 = 0xff3;
        public static final int item_4 = 0xff4;
        public static final int item_5 = 0xff5;
        public static final int item_6 = 0xff6;
        public static final int item_7 = 0xff7;
        public static final int item_8 = 0xff8;
        public static final int item_image = 0xff9;
        public static final int item_layout = 0xffa;
        public static final int item_remove = 0xffb;
        public static final int item_touch_helper_previous_elevation = 0xffc;
        /**
         * The camelCase iv names (ivArrow through ivUserRoleTag) sit before the iv_ names because
         * uppercase letters sort before '_'. A new camelCase iv name belongs in this run, and a
         * new snake_case one belongs in the run that starts at iv_1.
         */
        public static final int ivArrow = 0xffd;
        public static final int ivDialogClose = 0xffe;
        public static final int ivEditor = 0xfff;
        /**
         * The literal gains a fourth hex digit here, going from 0xfff (4095) to 0x1000 (4096). The
         * step is still one, so the number of digits says nothing about which group a name belongs
         * to.
         */
        public static final int ivFocusTag = 0x1000;
        public static final int ivImage = 0x1001;
        public static final int ivNoteGoods = 0x1002;
        public static final int ivNoteHead = 0x1003;
        public static final int ivNoteImage = 0x1004;
        public static final int ivNoteMore = 0x1005;
        public static final int ivNoteTop = 0x1006;
        public static final int ivNoteUserLike = 0x1007;
        public static final int ivNoteVideoCover = 0x1008;
        public static final int ivPicture = 0x1009;
        public static final int ivPlay = 0x100a;
        public static final int ivPreviewBack = 0x100b;
        public static final int ivSpaceCover = 0x100c;
        public static final int ivSpaceUserHead = 0x100d;
        public static final int ivSpaceUserRemove = 0x100e;
        public static final int ivSyncScreenState = 0x100f;
        public static final int ivToFull1 = 0x1010;
        public static final int ivToFull21 = 0x1011;
        public static final int ivToFull22 = 0x1012;
        public static final int ivToSmall = 0x1013;
        public static final int ivTotopState = 0x1014;
        public static final int ivUserRealTag = 0x1015;
        public static final int ivUserRoleTag = 0x1016;
        /**
         * The snake_case iv names start here at 0x1017 (4119), directly after ivUserRoleTag at
         * 0x1016.
         */
        public static final int iv_1 = 0x1017;
        public static final int iv_2 = 0x1018;
        public static final int iv_accept = 0x1019;
        public static final int iv_add = 0x101a;
        public static final int iv_add_photo = 0x101b;
        public static final int iv_add_text = 0x101c;
        public static final int iv_address = 0x101d;
        public static final int iv_address_refund_icon = 0x101e;
        public static final int iv_addresslogo = 0x101f;
        public static final int iv_agree = 0x1020;
        public static final int iv_agreement = 0x1021;
        public static final int iv_arr = 0x1022;
        public static final int iv_auth = 0x1023;
        public static final int iv_auth_tag = 0x1024;
        public static final int iv_authentication = 0x1025;
        public static final int iv_authentication1 = 0x1026;
        public static final int iv_authentication2 = 0x1027;
        public static final int iv_avatar = 0x1028;
        public static final int iv_avatar_cert = 0x1029;
        public static final int iv_avatar_verify = 0x102a;
        public static final int iv_back = 0x102b;
        public static final int iv_battery = 0x102c;
        public static final int iv_bg = 0x102d;
        public static final int iv_bg1 = 0x102e;
        public static final int iv_bg2 = 0x102f;
        public static final int iv_bo = 0x1030;
        public static final int iv_boss = 0x1031;
        public static final int iv_boss_danmu = 0x1032;
        public static final int iv_bossclaim = 0x1033;
        public static final int iv_bottom_edit = 0x1034;
        public static final int iv_camera_menu_camera = 0x1035;
        public static final int iv_camera_preview = 0x1036;
        public static final int iv_category_back = 0x1037;
        public static final int iv_category_selected = 0x1038;
        public static final int iv_certstatus = 0x1039;
        public static final int iv_chain = 0x103a;
        public static final int iv_clear = 0x103b;
        public static final int iv_clip_back = 0x103c;
        public static final int iv_close = 0x103d;
        public static final int iv_collect = 0x103e;
        public static final int iv_comment = 0x103f;
        public static final int iv_comment_back = 0x1040;
        public static final int iv_comment_focus_tag = 0x1041;
        public static final int iv_comment_more = 0x1042;
        public static final int iv_comment_thumb_tag = 0x1043;
        public static final int iv_confirm = 0x1044;
        public static final int iv_confirm_photo = 0x1045;
        public static final int iv_cover = 0x1046;
        public static final int iv_coverimg = 0x1047;
        public static final int iv_create = 0x1048;
        public static final int iv_create_space = 0x1049;
        public static final int iv_creditLevel = 0x104a;
        public static final int iv_danmu_back = 0x104b;
        public static final int iv_danmu_delete = 0x104c;
        public static final int iv_danmu_head = 0x104d;
        public static final int iv_del = 0x104e;
        public static final int iv_detail_back = 0x104f;
        public static final int iv_details_back = 0x1050;
        public static final int iv_dialog_close = 0x1051;
        public static final int iv_dialog_qa_send = 0x1052;
        public static final int iv_dmore = 0x1053;
        public static final int iv_dot = 0x1054;
        public static final int iv_edit_create_space = 0x1055;
        public static final int iv_editor = 0x1056;
        public static final int iv_emoticon = 0x1057;
        public static final int iv_empty = 0x1058;
        public static final int iv_empty_center = 0x1059;
        public static final int iv_event_cover = 0x105a;
        public static final int iv_freight_free = 0x105b;
        public static final int iv_freight_not_free = 0x105c;
        public static final int iv_giveall = 0x105d;
        public static final int iv_goods_add = 0x105e;
        public static final int iv_goods_back = 0x105f;
        public static final int iv_goods_choice = 0x1060;
        public static final int iv_goods_cover = 0x1061;
        public static final int iv_goods_details = 0x1062;
        public static final int iv_goods_img = 0x1063;
        public static final int iv_goods_order_close = 0x1064;
        public static final int iv_goods_product_cover = 0x1065;
        public static final int iv_goods_product_delete = 0x1066;
        public static final int iv_goods_product_img = 0x1067;
        public static final int iv_goods_spec_cover = 0x1068;
        /**
         * iv_goodscover (0x1069) sorts after all the iv_goods_ names because '_' is lower than
         * 'c'. The iv_goods_ names fill 0x105e through 0x1068 directly before it.
         */
        public static final int iv_goodscover = 0x1069;
        public static final int iv_group_back = 0x106a;
        public static final int iv_group_close = 0x106b;
        public static final int iv_group_cover = 0x106c;
        public static final int iv_group_label = 0x106d;
        public static final int iv_group_more = 0x106e;
        public static final int iv_guide = 0x106f;
        public static final int iv_hand = 0x1070;
        public static final int iv_head = 0x1071;
        /**
         * iv_head0 (0x1072) is its own constant, one above iv_head (0x1071). It is not another
         * name for iv_head.
         */
        public static final int iv_head0 = 0x1072;
        public static final int iv_head1 = 0x1073;
        public static final int iv_head2 = 0x1074;
        public static final int iv_head_icon = 0x1075;
        public static final int iv_header = 0x1076;
        public static final int iv_hint = 0x1077;
        public static final int iv_hold_id_card = 0x1078;
        public static final int iv_icon = 0x1079;
        public static final int iv_id_card_back = 0x107a;
        public static final int iv_id_card_front = 0x107b;
        public static final int iv_image = 0x107c;
        public static final int iv_image_close = 0x107d;
        public static final int iv_image_del = 0x107e;
        public static final int iv_image_delete = 0x107f;
        public static final int iv_image_head = 0x1080;
        public static final int iv_image_out = 0x1081;
        public static final int iv_img = 0x1082;
        public static final int iv_img_bg = 0x1083;
        public static final int iv_invitation = 0x1084;
        public static final int iv_invite_img = 0x1085;
        public static final int iv_is_like = 0x1086;
        public static final int iv_is_money = 0x1087;
        public static final int iv_isboss = 0x1088;
        public static final int iv_isjwb = 0x1089;
        public static final int iv_isvideo = 0x108a;
        public static final int iv_item_1 = 0x108b;
        public static final int iv_item_2 = 0x108c;
        public static final int iv_item_3 = 0x108d;
        public static final int iv_item_4 = 0x108e;
        public static final int iv_item_5 = 0x108f;
        public static final int iv_item_6 = 0x1090;
        public static final int iv_item_7 = 0x1091;
        public static final int iv_left_online = 0x1092;
        public static final int iv_level_1 = 0x1093;
        public static final int iv_level_2 = 0x1094;
        public static final int iv_level_3 = 0x1095;
        public static final int iv_level_4 = 0x1096;
        public static final int iv_level_5 = 0x1097;
        public static final int iv_license = 0x1098;
        public static final int iv_light_bright = 0x1099;
        public static final int iv_light_dark = 0x109a;
        public static final int iv_like = 0x109b;
        public static final int iv_like_close = 0x109c;
        public static final int iv_like_first = 0x109d;
        public static final int iv_like_mine = 0x109e;
        public static final int iv_like_other = 0x109f;
        public static final int iv_like_second = 0x10a0;
        public static final int iv_like_third = 0x10a1;
        public static final int iv_live_close = 0x10a2;
        public static final int iv_live_cover = 0x10a3;
        public static final int iv_location = 0x10a4;
        public static final int iv_logistics_icon = 0x10a5;
        public static final int iv_logistics_icon0 = 0x10a6;
        public static final int iv_logistics_icon1 = 0x10a7;
        public static final int iv_look1 = 0x10a8;
        public static final int iv_look2 = 0x10a9;
        public static final int iv_look3 = 0x10aa;
        public static final int iv_look4 = 0x10ab;
        public static final int iv_lottie = 0x10ac;
        public static final int iv_lottie_online = 0x10ad;
        public static final int iv_menu = 0x10ae;
        public static final int iv_mine_back = 0x10af;
        public static final int iv_mine_icon = 0x10b0;
        public static final int iv_money = 0x10b1;
        public static final int iv_more = 0x10b2;
        public static final int iv_my_shop = 0x10b3;
        public static final int iv_new = 0x10b4;
        public static final int iv_nodata = 0x10b5;
        public static final int iv_normal_seat_auth = 0x10b6;
        public static final int iv_normal_seat_head = 0x10b7;
        public static final int iv_normal_seat_mute = 0x10b8;
        public static final int iv_normal_user_role = 0x10b9;
        public static final int iv_note_add_disable = 0x10ba;
        public static final int iv_note_cover = 0x10bb;
        public static final int iv_note_empty = 0x10bc;
        public static final int iv_note_focus_tag = 0x10bd;
        public static final int iv_note_goods = 0x10be;
        public static final int iv_note_head = 0x10bf;
        public static final int iv_note_image = 0x10c0;
        public static final int iv_note_logo = 0x10c1;
        public static final int iv_note_message = 0x10c2;
        public static final int iv_note_totop = 0x10c3;
        public static final int iv_note_user_like = 0x10c4;
        public static final int iv_old = 0x10c5;
        public static final int iv_one = 0x10c6;
        public static final int iv_online = 0x10c7;
        public static final int iv_onlive = 0x10c8;
        public static final int iv_order_pre_goods_cover = 0x10c9;
        public static final int iv_order_store_cover = 0x10ca;
        public static final int iv_p_camera = 0x10cb;
        public static final int iv_p_mic = 0x10cc;
        public static final int iv_panel_switch = 0x10cd;
        public static final int iv_pay_type_icon = 0x10ce;
        public static final int iv_pay_type_selected = 0x10cf;
        public static final int iv_personal = 0x10d0;
        public static final int iv_photo = 0x10d1;
        public static final int iv_place_1 = 0x10d2;
        public static final int iv_place_2 = 0x10d3;
        public static final int iv_play = 0x10d4;
        public static final int iv_praise = 0x10d5;
        public static final int iv_privacy = 0x10d6;
        public static final int iv_privilege = 0x10d7;
        public static final int iv_product_back = 0x10d8;
        public static final int iv_profile_icon = 0x10d9;
        public static final int iv_publish_back = 0x10da;
        public static final int iv_qq = 0x10db;
        public static final int iv_qrcode = 0x10dc;
        public static final int iv_real_head = 0x10dd;
        public static final int iv_red = 0x10de;
        public static final int iv_refresh = 0x10df;
        public static final int iv_reject = 0x10e0;
        public static final int iv_remove = 0x10e1;
        public static final int iv_replay = 0x10e2;
        public static final int iv_reply_head = 0x10e3;
        public static final int iv_request_seat_head = 0x10e4;
        public static final int iv_resounce = 0x10e5;
        public static final int iv_result_close = 0x10e6;
        public static final int iv_returngoods_icon = 0x10e7;
        public static final int iv_reward = 0x10e8;
        public static final int iv_reward_close = 0x10e9;
        public static final int iv_room_type = 0x10ea;
        public static final int iv_rqcode_content = 0x10eb;
        public static final int iv_rule = 0x10ec;
        public static final int iv_save = 0x10ed;
        public static final int iv_search = 0x10ee;
        public static final int iv_seat_selector = 0x10ef;
        public static final int iv_seat_user_auth = 0x10f0;
        public static final int iv_seat_user_role = 0x10f1;
        public static final int iv_sele_gk = 0x10f2;
        public static final int iv_sele_sl = 0x10f3;
        public static final int iv_sele_sy = 0x10f4;
        public static final int iv_sele_wen = 0x10f5;
        public static final int iv_send_code = 0x10f6;
        public static final int iv_send_head = 0x10f7;
        public static final int iv_sendlogistics_icon = 0x10f8;
        public static final int iv_setting = 0x10f9;
        public static final int iv_setting_back = 0x10fa;
        public static final int iv_shop_back = 0x10fb;
        public static final int iv_shopcover = 0x10fc;
        public static final int iv_show_cspace = 0x10fd;
        public static final int iv_show_space_back = 0x10fe;
        public static final int iv_sina = 0x10ff;
        public static final int iv_small_cj = 0x1100;
        public static final int iv_small_hb = 0x1101;
        public static final int iv_small_like = 0x1102;
        public static final int iv_small_seat_head = 0x1103;
        public static final int iv_small_seat_mute = 0x1104;
        public static final int iv_space_back = 0x1105;
        public static final int iv_space_camera = 0x1106;
        public static final int iv_space_cover = 0x1107;
        public static final int iv_space_danmu_send = 0x1108;
        public static final int iv_space_favorite = 0x1109;
        public static final int iv_space_image = 0x110a;
        public static final int iv_space_more = 0x110b;
        public static final int iv_space_note_image = 0x110c;
        public static final int iv_space_private = 0x110d;
        public static final int iv_space_screen_edit = 0x110e;
        public static final int iv_space_select = 0x110f;
        public static final int iv_space_store = 0x1110;
        public static final int iv_space_type = 0x1111;
        public static final int iv_space_user_head = 0x1112;
        public static final int iv_space_video_close = 0x1113;
        public static final int iv_space_video_control = 0x1114;
        public static final int iv_space_video_cover = 0x1115;
        public static final int iv_space_video_delete = 0x1116;
        public static final int iv_space_video_more = 0x1117;
        public static final int iv_space_video_selected = 0x1118;
        public static final int iv_space_video_upload = 0x1119;
        public static final int iv_start = 0x111a;
        public static final int iv_startvoice = 0x111b;
        public static final int iv_status = 0x111c;
        public static final int iv_store = 0x111d;
        public static final int iv_store_back = 0x111e;
        public static final int iv_store_cover = 0x111f;
        public static final int iv_store_invite_code = 0x1120;
        public static final int iv_store_qrcode = 0x1121;
        public static final int iv_store_qualification = 0x1122;
        public static final int iv_switch_camera = 0x1123;
        public static final int iv_tab_message = 0x1124;
        public static final int iv_tab_profile = 0x1125;
        public static final int iv_tab_profile_anim = 0x1126;
        public static final int iv_tab_selected = 0x1127;
        public static final int iv_take_image = 0x1128;
        public static final int iv_talk_cover = 0x1129;
        public static final int iv_talk_type = 0x112a;
        public static final int iv_text_close = 0x112b;
        public static final int iv_text_complete = 0x112c;
        public static final int iv_thumb = 0x112d;
        public static final int iv_thumb_tag = 0x112e;
        public static final int iv_time_now = 0x112f;
        public static final int iv_time_yy = 0x1130;
        public static final int iv_title_back = 0x1131;
        /**
         * iv_tosmall (0x1132) and ivToSmall (0x1013) differ in case and underscores, so they are
         * separate fields. Because uppercase sorts first, they sit 287 values apart (0x1132 -
         * 0x1013 = 0x11f).
         */
        public static final int iv_tosmall = 0x1132;
        /**
         * This is the last value, 0x1133 (4403). A name that sorts after iv_two can take 0x1134
         * and keep the run unbroken. A name that sorts anywhere else cannot keep both the name
         * order and the consecutive values unless every later entry is renumbered. Callers
         * compiled against the old numbers keep those numbers until they are rebuilt.
         */
        public static final int iv_two = 0x1133;
    }
}
