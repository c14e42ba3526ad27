package com.lorvotia.lookback;

/**
 * Every field in this class is a static final int with a literal initializer, so it is a
 * compile-time constant. That makes it usable where Java demands constants, such as annotation
 * arguments and switch case labels. It also means the value is copied into each class that
 * references it when that class is compiled. Editing a number here does not change already
 * compiled users until they are rebuilt, and renaming a field breaks every reference by name at
 * compile time.
 */
public final class R2 {
  /**
   * Entries are sorted by name in plain character order, and each value is one more than the one
   * before. The first entry is 1 and the last is 91, so this group holds 91 constants. Inserting a
   * name in sorted position while keeping the one-step numbering shifts every later value in this
   * group. Because array starts right after at 92, it would also push the array range upward.
   */
  public static final class anim {
    /**
     * The first value is 1, not 0, so a zero passed where one of these is expected never matches
     * any constant in this file.
     */
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    public static final int actionsheet_dialog_in=13;

    public static final int actionsheet_dialog_out=14;

    public static final int anim_bottom_in=15;

    public static final int anim_bottom_out=16;

    public static final int anim_fade_in=17;

    public static final int anim_fade_out=18;

    public static final int anim_float_window_enter=19;

    public static final int anim_float_window_exit=20;

    public static final int anim_left_in=21;

    public static final int anim_left_out=22;

    public static final int anim_right_in=23;

    public static final int anim_right_out=24;

    public static final int anim_top_in=25;

    public static final int anim_top_out=26;

    public static final int authsdk_anim_loading=27;

    public static final int basepopup_fade_in=28;

    public static final int basepopup_fade_out=29;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation=30;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=31;

    public static final int btn_checkbox_to_checked_icon_null_animation=32;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=33;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=34;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=35;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=36;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=37;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=38;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=39;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=40;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=41;

    public static final int design_bottom_sheet_slide_in=42;

    public static final int design_bottom_sheet_slide_out=43;

    public static final int design_snackbar_in=44;

    public static final int design_snackbar_out=45;

    public static final int enter_bottom_menu=46;

    public static final int enter_top_menu=47;

    public static final int exit_bottom_menu=48;

    public static final int exit_top_menu=49;

    public static final int fade_in_center=50;

    public static final int fade_out_center=51;

    public static final int fragment_fast_out_extra_slow_in=52;

    public static final int gift_in=53;

    public static final int gift_out=54;

    public static final int item_animation_fall_down=55;

    public static final int layout_animation_fall_down=56;

    public static final int pickerview_dialog_scale_in=57;

    public static final int pickerview_dialog_scale_out=58;

    public static final int pickerview_slide_in_bottom=59;

    public static final int pickerview_slide_out_bottom=60;

    public static final int picture_anim_album_dismiss=61;

    public static final int picture_anim_album_show=62;

    public static final int picture_anim_anticipate_interpolator=63;

    public static final int picture_anim_down_out=64;

    public static final int picture_anim_enter=65;

    public static final int picture_anim_exit=66;

    public static final int picture_anim_fade_in=67;

    public static final int picture_anim_fade_out=68;

    public static final int picture_anim_modal_in=69;

    public static final int picture_anim_modal_out=70;

    public static final int picture_anim_overshoot_interpolator=71;

    public static final int picture_anim_up_in=72;

    public static final int pophidden_anim=73;

    public static final int pophide1=74;

    public static final int popshow1=75;

    public static final int popshow_anim=76;

    public static final int push_bottom_in=77;

    public static final int push_bottom_out=78;

    public static final int slide_in_bottom=79;

    public static final int slide_in_right=80;

    public static final int slide_in_top=81;

    public static final int slide_out_bottom=82;

    public static final int slide_out_right=83;

    public static final int slide_out_top=84;

    public static final int stay_static=85;

    public static final int ucrop_anim_fade_in=86;

    public static final int ucrop_close=87;

    public static final int ucrop_item_animation_fall_down=88;

    public static final int ucrop_layout_animation_fall_down=89;

    public static final int ucrop_loader_circle_path=90;

    /**
     * This is the highest anim value. The next number, 92, is already the first array constant, so
     * a new anim entry cannot simply take 92 without renumbering array.
     */
    public static final int ucrop_loader_circle_scale=91;
  }
  /**
   * This group runs from 92 to 110, which is 110 - 92 + 1 = 19 constants, one per line with no
   * gaps. As in anim, names are sorted and values rise by one per entry.
   */
  public static final class array {
    /**
     * The lowest array value sits directly after the highest anim value of 91. Any change to the
     * size of anim therefore moves the start of this range if the packing is kept.
     */
    public static final int chatuserreport_type=92;
    public static final int city_pop_danmu_hint=93;
    public static final int city_space_title=94;
    public static final int danmu_hint=95;
    public static final int google_colors=96;
    public static final int group_title=97;
    public static final int mine_title=98;
    public static final int npv_lunar_day_with_measure_hint=99;
    public static final int npv_lunar_month_without_measure_hint=100;
    public static final int npv_lunar_year_without_measure_hint=101;
    public static final int p_chat_title=102;
    public static final int provinces=103;
    public static final int question_type=104;
    public static final int refund_reason0=105;
    public static final int refund_reason2=106;
    public static final int seller_aftersales_title=107;
    public static final int space_note_title=108;
    public static final int space_station_title=109;
    /**
     * This is the highest array value. The attr group does not continue at 111 but starts at 1158,
     * so the two ranges cannot collide even if this group grows by several hundred entries.
     */
    public static final int space_title=110;
  }
  /**
   * This group spans 1158 to 1510, which is 1510 - 1158 + 1 = 353 constants with no gaps. Names
   * are ordered by character code, so uppercase letters sort before the underscore. For example,
   * showTitle (1220) comes before show_buffering (1221), and textStartPadding (1408) comes before
   * text_size (1409). A new name must follow that rule, not dictionary order, to keep the sequence
   * consistent.
   */
  public static final class attr {
    /**
     * 1158 is the lowest attr value and is well above every anim and array value. A lookup that
     * only knows the number can tell which group it came from by range alone: 1 to 91, 92 to 110,
     * or 1158 and up.
     */
    public static final int sb_shadow_color=1158;

    public static final int sb_shadow_effect=1159;

    public static final int sb_shadow_offset=1160;

    public static final int sb_shadow_radius=1161;

    public static final int sb_show_indicator=1162;

    public static final int sb_uncheck_color=1163;

    public static final int sb_uncheckcircle_color=1164;

    public static final int sb_uncheckcircle_radius=1165;

    public static final int sb_uncheckcircle_width=1166;

    public static final int scale=1167;

    /**
     * scale and scaleType are separate constants, 1167 and 1168. Names that share a prefix are
     * still distinct entries, and code must use the exact field name it needs.
     */
    public static final int scaleType=1168;

    public static final int screenScaleType=1169;

    public static final int scrimAnimationDuration=1170;

    public static final int scrimBackground=1171;

    public static final int scrimVisibleHeightTrigger=1172;

    public static final int scrubber_color=1173;

    public static final int scrubber_disabled_size=1174;

    public static final int scrubber_dragged_size=1175;

    public static final int scrubber_drawable=1176;

    public static final int scrubber_enabled_size=1177;

    public static final int searchHintIcon=1178;

    public static final int searchIcon=1179;

    public static final int searchViewStyle=1180;

    public static final int secTextBackground=1181;

    public static final int secTextColor=1182;

    public static final int secTextSize=1183;

    public static final int seekBarStyle=1184;

    public static final int selectableItemBackground=1185;

    public static final int selectableItemBackgroundBorderless=1186;

    public static final int selected_drawable=1187;

    public static final int sendBtnBg=1188;

    public static final int sendBtnIcon=1189;

    public static final int sendBtnPressedIcon=1190;

    public static final int sendBubbleColor=1191;

    public static final int sendBubbleDrawable=1192;

    public static final int sendBubblePaddingBottom=1193;

    public static final int sendBubblePaddingLeft=1194;

    public static final int sendBubblePaddingRight=1195;

    public static final int sendBubblePaddingTop=1196;

    public static final int sendBubblePressedColor=1197;

    public static final int sendBubbleSelectedColor=1198;

    public static final int sendCountBg=1199;

    public static final int sendPhotoMsgBg=1200;

    public static final int sendTextColor=1201;

    public static final int sendTextSize=1202;

    public static final int sendVoiceDrawable=1203;

    public static final int sendingIndeterminateDrawable=1204;

    public static final int sendingProgressDrawable=1205;

    public static final int shhDropHeight=1206;

    public static final int shhEnableFadeAnimation=1207;

    public static final int shhLineWidth=1208;

    public static final int shhText=1209;

    public static final int showAsAction=1210;

    public static final int showDivider=1211;

    public static final int showDividerHorizontal=1212;

    public static final int showDividerVertical=1213;

    public static final int showDividers=1214;

    public static final int showMotionSpec=1215;

    public static final int showReceiverDisplayName=1216;

    public static final int showSelectAlbum=1217;

    public static final int showSenderDisplayName=1218;

    public static final int showText=1219;

    public static final int showTitle=1220;

    public static final int show_buffering=1221;

    public static final int show_shuffle_button=1222;

    public static final int show_timeout=1223;

    public static final int shutter_background_color=1224;

    public static final int singleChoiceItemLayout=1225;

    public static final int singleColor=1226;

    public static final int singleLine=1227;

    public static final int singleSelection=1228;

    public static final int snackbarButtonStyle=1229;

    public static final int snackbarStyle=1230;

    public static final int spanCount=1231;

    public static final int spinBars=1232;

    public static final int spinnerDropDownItemStyle=1233;

    public static final int spinnerStyle=1234;

    public static final int splitTrack=1235;

    public static final int src=1236;

    public static final int srcCompat=1237;

    public static final int srlAccentColor=1238;

    public static final int srlAnimatingColor=1239;

    public static final int srlClassicsSpinnerStyle=1240;

    public static final int srlDisableContentWhenLoading=1241;

    public static final int srlDisableContentWhenRefresh=1242;

    public static final int srlDragRate=1243;

    public static final int srlDrawableArrow=1244;

    public static final int srlDrawableArrowSize=1245;

    public static final int srlDrawableMarginRight=1246;

    public static final int srlDrawableProgress=1247;

    public static final int srlDrawableProgressSize=1248;

    public static final int srlDrawableSize=1249;

    public static final int srlEnableAutoLoadMore=1250;

    public static final int srlEnableClipFooterWhenFixedBehind=1251;

    public static final int srlEnableClipHeaderWhenFixedBehind=1252;

    public static final int srlEnableFooterFollowWhenLoadFinished=1253;

    public static final int srlEnableFooterFollowWhenNoMoreData=1254;

    public static final int srlEnableFooterTranslationContent=1255;

    public static final int srlEnableHeaderTranslationContent=1256;

    public static final int srlEnableHorizontalDrag=1257;

    public static final int srlEnableLastTime=1258;

    public static final int srlEnableLoadMore=1259;

    public static final int srlEnableLoadMoreWhenContentNotFull=1260;

    public static final int srlEnableNestedScrolling=1261;

    public static final int srlEnableOverScrollBounce=1262;

    public static final int srlEnableOverScrollDrag=1263;

    public static final int srlEnablePreviewInEditMode=1264;

    public static final int srlEnablePullToCloseTwoLevel=1265;

    public static final int srlEnablePureScrollMode=1266;

    public static final int srlEnableRefresh=1267;

    public static final int srlEnableScrollContentWhenLoaded=1268;

    public static final int srlEnableScrollContentWhenRefreshed=1269;

    public static final int srlEnableTwoLevel=1270;

    public static final int srlFinishDuration=1271;

    public static final int srlFixedFooterViewId=1272;

    public static final int srlFixedHeaderViewId=1273;

    public static final int srlFloorDuration=1274;

    public static final int srlFloorRage=1275;

    public static final int srlFooterHeight=1276;

    public static final int srlFooterInsetStart=1277;

    public static final int srlFooterMaxDragRate=1278;

    public static final int srlFooterTranslationViewId=1279;

    public static final int srlFooterTriggerRate=1280;

    public static final int srlHeaderHeight=1281;

    public static final int srlHeaderInsetStart=1282;

    public static final int srlHeaderMaxDragRate=1283;

    public static final int srlHeaderTranslationViewId=1284;

    public static final int srlHeaderTriggerRate=1285;

    public static final int srlMaxRage=1286;

    public static final int srlNormalColor=1287;

    public static final int srlPrimaryColor=1288;

    public static final int srlReboundDuration=1289;

    public static final int srlRefreshRage=1290;

    public static final int srlTextFailed=1291;

    public static final int srlTextFinish=1292;

    public static final int srlTextLoading=1293;

    public static final int srlTextNothing=1294;

    public static final int srlTextPulling=1295;

    public static final int srlTextRefreshing=1296;

    public static final int srlTextRelease=1297;

    public static final int srlTextSecondary=1298;

    public static final int srlTextSizeTime=1299;

    public static final int srlTextSizeTitle=1300;

    public static final int srlTextTimeMarginTop=1301;

    public static final int srlTextUpdate=1302;

    public static final int stackFromEnd=1303;

    public static final int startColor=1304;

    public static final int startHeight=1305;

    public static final int startToolbarPosition=1306;

    public static final int startXPosition=1307;

    public static final int state_above_anchor=1308;

    public static final int state_collapsed=1309;

    public static final int state_collapsible=1310;

    public static final int state_liftable=1311;

    public static final int state_lifted=1312;

    public static final int statusBarBackground=1313;

    public static final int statusBarScrim=1314;

    public static final int strokeCap=1315;

    public static final int strokeColor=1316;

    public static final int strokeWidth=1317;

    public static final int subMenuArrow=1318;

    public static final int submitBackground=1319;

    public static final int subtitle=1320;

    public static final int subtitleTextAppearance=1321;

    public static final int subtitleTextColor=1322;

    public static final int subtitleTextStyle=1323;

    public static final int suffix=1324;

    public static final int suffixDay=1325;

    public static final int suffixDayLeftMargin=1326;

    public static final int suffixDayRightMargin=1327;

    public static final int suffixGravity=1328;

    public static final int suffixHour=1329;

    public static final int suffixHourLeftMargin=1330;

    public static final int suffixHourRightMargin=1331;

    public static final int suffixLRMargin=1332;

    public static final int suffixMillisecond=1333;

    public static final int suffixMillisecondLeftMargin=1334;

    public static final int suffixMinute=1335;

    public static final int suffixMinuteLeftMargin=1336;

    public static final int suffixMinuteRightMargin=1337;

    public static final int suffixSecond=1338;

    public static final int suffixSecondLeftMargin=1339;

    public static final int suffixSecondRightMargin=1340;

    public static final int suffixTextColor=1341;

    public static final int suffixTextSize=1342;

    public static final int suggestionRowLayout=1343;

    public static final int surface_type=1344;

    public static final int swipeEnable=1345;

    public static final int switchMinWidth=1346;

    public static final int switchPadding=1347;

    public static final int switchStyle=1348;

    public static final int switchTextAppearance=1349;

    public static final int tabBackground=1350;

    public static final int tabContentStart=1351;

    public static final int tabGravity=1352;

    public static final int tabIconTint=1353;

    public static final int tabIconTintMode=1354;

    public static final int tabIndicator=1355;

    public static final int tabIndicatorAnimationDuration=1356;

    public static final int tabIndicatorColor=1357;

    public static final int tabIndicatorFullWidth=1358;

    public static final int tabIndicatorGravity=1359;

    public static final int tabIndicatorHeight=1360;

    public static final int tabInlineLabel=1361;

    public static final int tabMaxWidth=1362;

    public static final int tabMinWidth=1363;

    public static final int tabMode=1364;

    public static final int tabPadding=1365;

    public static final int tabPaddingBottom=1366;

    public static final int tabPaddingEnd=1367;

    public static final int tabPaddingStart=1368;

    public static final int tabPaddingTop=1369;

    public static final int tabRippleColor=1370;

    public static final int tabSelectedTextColor=1371;

    public static final int tabStyle=1372;

    public static final int tabTextAppearance=1373;

    public static final int tabTextColor=1374;

    public static final int tabUnboundedRipple=1375;

    public static final int tag_gravity=1376;

    public static final int tapDownText=1377;

    /**
     * text (1378), textSize (1407), and text_size (1409) are three distinct constants that differ
     * only in case and underscore. Swapping one for another compiles without error but refers to a
     * different value.
     */
    public static final int text=1378;

    public static final int textAllCaps=1379;

    public static final int textAppearanceBody1=1380;

    public static final int textAppearanceBody2=1381;

    public static final int textAppearanceButton=1382;

    public static final int textAppearanceCaption=1383;

    public static final int textAppearanceHeadline1=1384;

    public static final int textAppearanceHeadline2=1385;

    public static final int textAppearanceHeadline3=1386;

    public static final int textAppearanceHeadline4=1387;

    public static final int textAppearanceHeadline5=1388;

    public static final int textAppearanceHeadline6=1389;

    public static final int textAppearanceLargePopupMenu=1390;

    public static final int textAppearanceListItem=1391;

    public static final int textAppearanceListItemSecondary=1392;

    public static final int textAppearanceListItemSmall=1393;

    public static final int textAppearanceOverline=1394;

    public static final int textAppearancePopupMenuHeader=1395;

    public static final int textAppearanceSearchResultSubtitle=1396;

    public static final int textAppearanceSearchResultTitle=1397;

    public static final int textAppearanceSmallPopupMenu=1398;

    public static final int textAppearanceSubtitle1=1399;

    public static final int textAppearanceSubtitle2=1400;

    public static final int textColorAlertDialogListItem=1401;

    public static final int textColorSearchUrl=1402;

    public static final int textContent=1403;

    public static final int textEndPadding=1404;

    public static final int textInputStyle=1405;

    public static final int textLocale=1406;

    public static final int textSize=1407;

    public static final int textStartPadding=1408;

    /**
     * This entry follows textStartPadding because '_' sorts after every uppercase letter. Moving
     * it next to textSize would break the ascending-by-one order of the values that follow.
     */
    public static final int text_size=1409;

    public static final int thPrimaryColor=1410;

    public static final int theme=1411;

    public static final int thickness=1412;

    public static final int thumbTextPadding=1413;

    public static final int thumbTint=1414;

    public static final int thumbTintMode=1415;

    public static final int tickMark=1416;

    public static final int tickMarkTint=1417;

    public static final int tickMarkTintMode=1418;

    public static final int tileBackgroundColor=1419;

    public static final int timeBgBorderColor=1420;

    public static final int timeBgBorderRadius=1421;

    public static final int timeBgBorderSize=1422;

    public static final int timeBgColor=1423;

    public static final int timeBgDivisionLineColor=1424;

    public static final int timeBgDivisionLineSize=1425;

    public static final int timeBgRadius=1426;

    public static final int timeBgSize=1427;

    public static final int timeTextColor=1428;

    public static final int timeTextSize=1429;

    public static final int tint=1430;

    public static final int tintMode=1431;

    public static final int title=1432;

    public static final int titleColor=1433;

    public static final int titleEnabled=1434;

    public static final int titleMargin=1435;

    public static final int titleMarginBottom=1436;

    public static final int titleMarginEnd=1437;

    public static final int titleMarginStart=1438;

    public static final int titleMarginTop=1439;

    public static final int titleMargins=1440;

    public static final int titleSize=1441;

    public static final int titleTextAppearance=1442;

    public static final int titleTextColor=1443;

    public static final int titleTextStyle=1444;

    public static final int toolbarId=1445;

    public static final int toolbarNavigationButtonStyle=1446;

    public static final int toolbarStyle=1447;

    public static final int tooltipForegroundColor=1448;

    public static final int tooltipFrameBackground=1449;

    public static final int tooltipText=1450;

    public static final int touch_target_height=1451;

    public static final int track=1452;

    public static final int trackTint=1453;

    public static final int trackTintMode=1454;

    public static final int ttcIndex=1455;

    public static final int ua_radius=1456;

    public static final int ucrop_artv_ratio_title=1457;

    public static final int ucrop_artv_ratio_x=1458;

    public static final int ucrop_artv_ratio_y=1459;

    public static final int ucrop_aspect_ratio_x=1460;

    public static final int ucrop_aspect_ratio_y=1461;

    public static final int ucrop_circle_dimmed_layer=1462;

    public static final int ucrop_dimmed_color=1463;

    public static final int ucrop_frame_color=1464;

    public static final int ucrop_frame_stroke_size=1465;

    public static final int ucrop_grid_color=1466;

    public static final int ucrop_grid_column_count=1467;

    public static final int ucrop_grid_row_count=1468;

    public static final int ucrop_grid_stroke_size=1469;

    public static final int ucrop_show_frame=1470;

    public static final int ucrop_show_grid=1471;

    public static final int ucrop_show_oval_crop_frame=1472;

    public static final int unplayed_color=1473;

    public static final int useCompatPadding=1474;

    public static final int use_artwork=1475;

    public static final int use_controller=1476;

    public static final int videoDurationTextColor=1477;

    public static final int videoDurationTextSize=1478;

    public static final int videoMessageRadius=1479;

    public static final int viewInflaterClass=1480;

    public static final int voiceBtnBg=1481;

    public static final int voiceBtnIcon=1482;

    public static final int voiceBtnText=1483;

    public static final int voiceIcon=1484;

    public static final int wheelview_dividerColor=1485;

    public static final int wheelview_dividerWidth=1486;

    public static final int wheelview_gravity=1487;

    public static final int wheelview_lineSpacingMultiplier=1488;

    public static final int wheelview_textColorCenter=1489;

    public static final int wheelview_textColorOut=1490;

    public static final int wheelview_textSize=1491;

    public static final int windowActionBar=1492;

    public static final int windowActionBarOverlay=1493;

    public static final int windowActionModeOverlay=1494;

    public static final int windowFixedHeightMajor=1495;

    public static final int windowFixedHeightMinor=1496;

    public static final int windowFixedWidthMajor=1497;

    public static final int windowFixedWidthMinor=1498;

    public static final int windowMinWidthMajor=1499;

    public static final int windowMinWidthMinor=1500;

    public static final int windowNoTitle=1501;

    public static final int wshAccentColor=1502;

    public static final int wshPrimaryColor=1503;

    public static final int wshShadowColor=1504;

    public static final int wshShadowRadius=1505;

    public static final int x_contentLayoutId=1506;

    public static final int x_emptyLayoutId=1507;

    public static final int x_errorLayoutId=1508;

    public static final int x_loadingLayoutId=1509;

    /**
     * This is the last and highest constant in the file. Appending a new attr entry after it as
     * 1511 keeps every existing value unchanged, so code compiled against the current numbers does
     * not need rebuilding for that addition alone.
     */
    public static final int zoomEnabled=1510;
  }
}
