package com.lorvotia.lookback;

/**
 * Holds only compile-time int constants in a nested class. Because each field is static final with
 * a literal value, Java copies the number into every class that reads it. Changing a value here
 * has no effect on already-built callers until they are rebuilt too. The constants can also appear
 * wherever Java needs a constant expression, such as annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Every value in this class is distinct, from 9050 up to 9401 with one skipped number. That
     * keeps them usable together as switch case labels, where two equal values would not compile.
     * Any new or edited value must not repeat one already here.
     */
    public static final class styleable {
        public static final int MaterialHeader_mhPrimaryColor = 9050;
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 9051;
        public static final int MaterialHeader_mhShadowColor = 9052;
        public static final int MaterialHeader_mhShadowRadius = 9053;
        public static final int MaterialHeader_mhShowBezierWave = 9054;
        /**
         * Numbers here do not follow name order. MenuGroup_android_enabled is 9055 and
         * MenuGroup_android_checkableBehavior is 9060, though it sorts first by name. Look each
         * constant up by name, and never work it out from its position in the list or from a
         * neighbour's value.
         */
        public static final int MenuGroup_android_checkableBehavior = 9060;
        public static final int MenuGroup_android_enabled = 9055;
        public static final int MenuGroup_android_id = 9056;
        public static final int MenuGroup_android_menuCategory = 9058;
        public static final int MenuGroup_android_orderInCategory = 9059;
        public static final int MenuGroup_android_visible = 9057;
        public static final int MenuItem_actionLayout = 9074;
        public static final int MenuItem_actionProviderClass = 9075;
        public static final int MenuItem_actionViewClass = 9076;
        public static final int MenuItem_alphabeticModifiers = 9077;
        /**
         * Within MenuItem the android_ prefixed names take 9061 to 9073, in an order of their own.
         * The unprefixed names follow from 9074 to 9083. Walking from MenuItem_android_icon (9061)
         * by +1 gives MenuItem_android_enabled (9062), not the next name below. So no constant
         * should be reached by adding an offset to another.
         */
        public static final int MenuItem_android_alphabeticShortcut = 9070;
        public static final int MenuItem_android_checkable = 9072;
        public static final int MenuItem_android_checked = 9064;
        public static final int MenuItem_android_enabled = 9062;
        public static final int MenuItem_android_icon = 9061;
        public static final int MenuItem_android_id = 9063;
        public static final int MenuItem_android_menuCategory = 9066;
        public static final int MenuItem_android_numericShortcut = 9071;
        public static final int MenuItem_android_onClick = 9073;
        public static final int MenuItem_android_orderInCategory = 9067;
        public static final int MenuItem_android_title = 9068;
        public static final int MenuItem_android_titleCondensed = 9069;
        public static final int MenuItem_android_visible = 9065;
        public static final int MenuItem_contentDescription = 9078;
        public static final int MenuItem_iconTint = 9079;
        public static final int MenuItem_iconTintMode = 9080;
        public static final int MenuItem_numericModifiers = 9081;
        public static final int MenuItem_showAsAction = 9082;
        public static final int MenuItem_tooltipText = 9083;
        public static final int MenuView_android_headerBackground = 9088;
        public static final int MenuView_android_horizontalDivider = 9086;
        public static final int MenuView_android_itemBackground = 9089;
        public static final int MenuView_android_itemIconDisabledAlpha = 9090;
        public static final int MenuView_android_itemTextAppearance = 9085;
        public static final int MenuView_android_verticalDivider = 9087;
        public static final int MenuView_android_windowAnimationStyle = 9084;
        public static final int MenuView_preserveIconSpacing = 9091;
        public static final int MenuView_subMenuArrow = 9092;
        /**
         * This group is the largest shown, 64 constants from 9093 to 9156 in name order. Inserting
         * a name in the middle would need every later value moved. Since callers hold copies of
         * the old numbers, all of them would need rebuilding to stay in step.
         */
        public static final int MessageList_avatarHeight = 9093;
        public static final int MessageList_avatarRadius = 9094;
        public static final int MessageList_avatarWidth = 9095;
        public static final int MessageList_bubbleHemlineHeight = 9096;
        public static final int MessageList_bubbleMaxWidth = 9097;
        public static final int MessageList_bubbleVertexWidth = 9098;
        public static final int MessageList_bubbleVertexY = 9099;
        public static final int MessageList_dateBackgroundColor = 9100;
        public static final int MessageList_dateCornerRadius = 9101;
        public static final int MessageList_dateFormat = 9102;
        public static final int MessageList_datePaddingBottom = 9103;
        public static final int MessageList_datePaddingLeft = 9104;
        public static final int MessageList_datePaddingRight = 9105;
        public static final int MessageList_datePaddingTop = 9106;
        public static final int MessageList_dateTextColor = 9107;
        public static final int MessageList_dateTextSize = 9108;
        public static final int MessageList_displayNamePadding = 9109;
        public static final int MessageList_displayNameTextColor = 9110;
        public static final int MessageList_displayNameTextSize = 9111;
        public static final int MessageList_eventBackgroundColor = 9112;
        public static final int MessageList_eventCornerRadius = 9113;
        public static final int MessageList_eventPaddingBottom = 9114;
        public static final int MessageList_eventPaddingLeft = 9115;
        public static final int MessageList_eventPaddingRight = 9116;
        public static final int MessageList_eventPaddingTop = 9117;
        public static final int MessageList_eventTextColor = 9118;
        public static final int MessageList_eventTextSize = 9119;
        public static final int MessageList_isOutgoing = 9120;
        public static final int MessageList_lineSpacingExtra = 9121;
        public static final int MessageList_lineSpacingMultiplier = 9122;
        public static final int MessageList_photoMessageRadius = 9123;
        public static final int MessageList_playReceiveVoiceAnim = 9124;
        public static final int MessageList_playSendVoiceAnim = 9125;
        public static final int MessageList_receiveBubbleColor = 9126;
        public static final int MessageList_receiveBubbleDrawable = 9127;
        public static final int MessageList_receiveBubblePaddingBottom = 9128;
        public static final int MessageList_receiveBubblePaddingLeft = 9129;
        public static final int MessageList_receiveBubblePaddingRight = 9130;
        public static final int MessageList_receiveBubblePaddingTop = 9131;
        public static final int MessageList_receiveBubblePressedColor = 9132;
        public static final int MessageList_receiveBubbleSelectedColor = 9133;
        public static final int MessageList_receivePhotoMsgBg = 9134;
        public static final int MessageList_receiveTextColor = 9135;
        public static final int MessageList_receiveTextSize = 9136;
        public static final int MessageList_receiveVoiceDrawable = 9137;
        public static final int MessageList_sendBubbleColor = 9138;
        public static final int MessageList_sendBubbleDrawable = 9139;
        public static final int MessageList_sendBubblePaddingBottom = 9140;
        public static final int MessageList_sendBubblePaddingLeft = 9141;
        public static final int MessageList_sendBubblePaddingRight = 9142;
        public static final int MessageList_sendBubblePaddingTop = 9143;
        public static final int MessageList_sendBubblePressedColor = 9144;
        public static final int MessageList_sendBubbleSelectedColor = 9145;
        public static final int MessageList_sendPhotoMsgBg = 9146;
        public static final int MessageList_sendTextColor = 9147;
        public static final int MessageList_sendTextSize = 9148;
        public static final int MessageList_sendVoiceDrawable = 9149;
        public static final int MessageList_sendingIndeterminateDrawable = 9150;
        public static final int MessageList_sendingProgressDrawable = 9151;
        public static final int MessageList_showReceiverDisplayName = 9152;
        public static final int MessageList_showSenderDisplayName = 9153;
        public static final int MessageList_videoDurationTextColor = 9154;
        public static final int MessageList_videoDurationTextSize = 9155;
        public static final int MessageList_videoMessageRadius = 9156;
        public static final int MountainSceneView_msvPrimaryColor = 9157;
        public static final int MountainSceneView_msvViewportHeight = 9158;
        public static final int MyFlowLayout_lineSpacing = 9159;
        public static final int MyFlowLayout_maxLine = 9160;
        /**
         * NavigationView_android_maxWidth (9163) and SearchView_android_maxWidth (9339) share a
         * suffix but have different values. A constant belongs only to the group named by its
         * prefix, so one group's constant cannot stand in for another's.
         */
        public static final int NavigationView_android_background = 9161;
        public static final int NavigationView_android_fitsSystemWindows = 9162;
        public static final int NavigationView_android_maxWidth = 9163;
        public static final int NavigationView_elevation = 9164;
        public static final int NavigationView_headerLayout = 9165;
        public static final int NavigationView_itemBackground = 9166;
        public static final int NavigationView_itemHorizontalPadding = 9167;
        public static final int NavigationView_itemIconPadding = 9168;
        public static final int NavigationView_itemIconTint = 9169;
        public static final int NavigationView_itemTextAppearance = 9170;
        public static final int NavigationView_itemTextColor = 9171;
        public static final int NavigationView_menu = 9172;
        public static final int NiceImageView_border_color = 9173;
        public static final int NiceImageView_border_width = 9174;
        public static final int NiceImageView_corner_bottom_left_radius = 9175;
        public static final int NiceImageView_corner_bottom_right_radius = 9176;
        public static final int NiceImageView_corner_radius = 9177;
        public static final int NiceImageView_corner_top_left_radius = 9178;
        public static final int NiceImageView_corner_top_right_radius = 9179;
        public static final int NiceImageView_inner_border_color = 9180;
        public static final int NiceImageView_inner_border_width = 9181;
        public static final int NiceImageView_is_circle = 9182;
        public static final int NiceImageView_is_cover_src = 9183;
        public static final int NiceImageView_mask_color = 9184;
        /**
         * The name is spelled NoteView_emtpyTitle. Callers must use that exact spelling to compile
         * against it.
         */
        public static final int NoteView_emtpyTitle = 9185;
        public static final int NumberPickerView_npv_AlternativeHint = 9186;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 9187;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 9188;
        public static final int NumberPickerView_npv_DividerColor = 9189;
        public static final int NumberPickerView_npv_DividerHeight = 9190;
        public static final int NumberPickerView_npv_DividerMarginLeft = 9191;
        public static final int NumberPickerView_npv_DividerMarginRight = 9192;
        public static final int NumberPickerView_npv_EmptyItemHint = 9193;
        public static final int NumberPickerView_npv_HintText = 9194;
        public static final int NumberPickerView_npv_ItemPaddingHorizontal = 9195;
        public static final int NumberPickerView_npv_ItemPaddingVertical = 9196;
        public static final int NumberPickerView_npv_MarginEndOfHint = 9197;
        public static final int NumberPickerView_npv_MarginStartOfHint = 9198;
        public static final int NumberPickerView_npv_MaxValue = 9199;
        public static final int NumberPickerView_npv_MinValue = 9200;
        public static final int NumberPickerView_npv_RespondChangeInMainThread = 9201;
        public static final int NumberPickerView_npv_RespondChangeOnDetached = 9202;
        public static final int NumberPickerView_npv_ShowCount = 9203;
        public static final int NumberPickerView_npv_ShowDivider = 9204;
        public static final int NumberPickerView_npv_TextArray = 9205;
        public static final int NumberPickerView_npv_TextColorHint = 9206;
        public static final int NumberPickerView_npv_TextColorNormal = 9207;
        public static final int NumberPickerView_npv_TextColorSelected = 9208;
        public static final int NumberPickerView_npv_TextSizeHint = 9209;
        public static final int NumberPickerView_npv_TextSizeNormal = 9210;
        public static final int NumberPickerView_npv_TextSizeSelected = 9211;
        public static final int NumberPickerView_npv_WrapSelectorWheel = 9212;
        public static final int NumberTextView_textContent = 9213;
        public static final int NumberTextView_textSize = 9214;
        public static final int PhoenixHeader_phAccentColor = 9215;
        public static final int PhoenixHeader_phPrimaryColor = 9216;
        public static final int PictureLongScaleImageView_assetName = 9217;
        public static final int PictureLongScaleImageView_panEnabled = 9218;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 9219;
        public static final int PictureLongScaleImageView_src = 9220;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 9221;
        public static final int PictureLongScaleImageView_zoomEnabled = 9222;
        public static final int PlayerControlView_controller_layout_id = 9223;
        public static final int PlayerControlView_fastforward_increment = 9224;
        public static final int PlayerControlView_repeat_toggle_modes = 9225;
        public static final int PlayerControlView_rewind_increment = 9226;
        public static final int PlayerControlView_show_shuffle_button = 9227;
        public static final int PlayerControlView_show_timeout = 9228;
        /**
         * Several names repeat between PlayerControlView and PlayerView with different numbers.
         * For example, controller_layout_id is 9223 for PlayerControlView and 9230 for PlayerView.
         * Likewise show_timeout is 9228 against 9242. Code reading PlayerView values must use the
         * PlayerView_ constants, even where the suffix matches.
         */
        public static final int PlayerView_auto_show = 9229;
        public static final int PlayerView_controller_layout_id = 9230;
        public static final int PlayerView_default_artwork = 9231;
        public static final int PlayerView_fastforward_increment = 9232;
        public static final int PlayerView_hide_during_ads = 9233;
        public static final int PlayerView_hide_on_touch = 9234;
        public static final int PlayerView_keep_content_on_player_reset = 9235;
        public static final int PlayerView_player_layout_id = 9236;
        public static final int PlayerView_repeat_toggle_modes = 9237;
        public static final int PlayerView_resize_mode = 9238;
        public static final int PlayerView_rewind_increment = 9239;
        public static final int PlayerView_show_buffering = 9240;
        public static final int PlayerView_show_shuffle_button = 9241;
        public static final int PlayerView_show_timeout = 9242;
        public static final int PlayerView_shutter_background_color = 9243;
        public static final int PlayerView_surface_type = 9244;
        public static final int PlayerView_use_artwork = 9245;
        public static final int PlayerView_use_controller = 9246;
        public static final int PopupWindow_android_popupBackground = 9247;
        public static final int PopupWindow_android_popupAnimationStyle = 9248;
        public static final int PopupWindow_overlapAnchor = 9249;
        /**
         * This is a group of its own, with a single member at 9250. It is not part of PopupWindow,
         * whose members end at 9249. Adding to either group must not shift the other's numbers.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 9250;
        public static final int PreviewView_implementationMode = 9251;
        public static final int PreviewView_scaleType = 9252;
        public static final int ProgressButton_max = 9253;
        public static final int ProgressButton_roundColor = 9254;
        public static final int ProgressButton_roundProgressColor = 9255;
        public static final int ProgressButton_roundWidth = 9256;
        /**
         * As with MenuGroup, the android_ entries here are not in name order: textSize 9257,
         * textColor 9258, text 9259. The ppv entries that follow (9260 to 9273) are in name order.
         * Refer to each by its own name.
         */
        public static final int ProgressPieView_android_textSize = 9257;
        public static final int ProgressPieView_android_textColor = 9258;
        public static final int ProgressPieView_android_text = 9259;
        public static final int ProgressPieView_ppvBackgroundColor = 9260;
        public static final int ProgressPieView_ppvCounterclockwise = 9261;
        public static final int ProgressPieView_ppvImage = 9262;
        public static final int ProgressPieView_ppvInverted = 9263;
        public static final int ProgressPieView_ppvMax = 9264;
        public static final int ProgressPieView_ppvProgress = 9265;
        public static final int ProgressPieView_ppvProgressColor = 9266;
        public static final int ProgressPieView_ppvProgressFillType = 9267;
        public static final int ProgressPieView_ppvShowStroke = 9268;
        public static final int ProgressPieView_ppvShowText = 9269;
        public static final int ProgressPieView_ppvStartAngle = 9270;
        public static final int ProgressPieView_ppvStrokeColor = 9271;
        public static final int ProgressPieView_ppvStrokeWidth = 9272;
        public static final int ProgressPieView_ppvTypeface = 9273;
        /**
         * In this group the Ptr names keep a capital letter after the group prefix, unlike most
         * other groups. Refer to them exactly as written, since Java names are case-sensitive.
         */
        public static final int PullToRefreshLayout_PtrCloseDuration = 9274;
        public static final int PullToRefreshLayout_PtrCloseHeaderDuration = 9275;
        public static final int PullToRefreshLayout_PtrKeepHeaderWhenRefresh = 9276;
        public static final int PullToRefreshLayout_PtrPullToRefresh = 9277;
        public static final int PullToRefreshLayout_PtrRatioHeightToRefresh = 9278;
        public static final int PullToRefreshLayout_PtrResistance = 9279;
        public static final int RadarView_animDuration = 9280;
        public static final int RadarView_borderColor = 9281;
        public static final int RadarView_boundaryWidth = 9282;
        public static final int RadarView_cobwebColor = 9283;
        public static final int RadarView_count = 9284;
        public static final int RadarView_dataColor = 9285;
        public static final int RadarView_dataSize = 9286;
        public static final int RadarView_descPadding = 9287;
        public static final int RadarView_enabledAnimation = 9288;
        public static final int RadarView_enabledBorder = 9289;
        public static final int RadarView_enabledPolygon = 9290;
        public static final int RadarView_enabledRadius = 9291;
        public static final int RadarView_enabledShade = 9292;
        public static final int RadarView_enabledShowPoint = 9293;
        public static final int RadarView_enabledText = 9294;
        public static final int RadarView_endColor = 9295;
        public static final int RadarView_layerCount = 9296;
        public static final int RadarView_lineColor = 9297;
        public static final int RadarView_mDrawablePadding = 9298;
        public static final int RadarView_mDrawableSize = 9299;
        public static final int RadarView_pointColor = 9300;
        public static final int RadarView_pointRadius = 9301;
        public static final int RadarView_radarPercent = 9302;
        public static final int RadarView_radiusColor = 9303;
        public static final int RadarView_singleColor = 9304;
        public static final int RadarView_startColor = 9305;
        public static final int RadarView_titleColor = 9306;
        public static final int RadarView_titleSize = 9307;
        public static final int RatioRelativeLayout_ratio_h = 9308;
        public static final int RatioRelativeLayout_ratio_w = 9309;
        public static final int RecordVoiceButton_cancelRecord = 9310;
        public static final int RecordVoiceButton_mic_1 = 9311;
        public static final int RecordVoiceButton_mic_2 = 9312;
        public static final int RecordVoiceButton_mic_3 = 9313;
        public static final int RecordVoiceButton_mic_4 = 9314;
        public static final int RecordVoiceButton_mic_5 = 9315;
        public static final int RecordVoiceButton_recordVoiceBtnBg = 9316;
        public static final int RecordVoiceButton_tapDownText = 9317;
        public static final int RecordVoiceButton_voiceBtnText = 9318;
        public static final int RecordVoiceDialog_background = 9319;
        public static final int RecycleListView_paddingBottomNoButtons = 9320;
        public static final int RecycleListView_paddingTopNoTitle = 9321;
        /**
         * The three android_ entries come first at 9322 to 9324, not sorted by name. The remaining
         * RecyclerView entries run from 9325 to 9333.
         */
        public static final int RecyclerView_android_orientation = 9322;
        public static final int RecyclerView_android_clipToPadding = 9323;
        public static final int RecyclerView_android_descendantFocusability = 9324;
        public static final int RecyclerView_fastScrollEnabled = 9325;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9326;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9327;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9328;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9329;
        public static final int RecyclerView_layoutManager = 9330;
        public static final int RecyclerView_reverseLayout = 9331;
        public static final int RecyclerView_spanCount = 9332;
        public static final int RecyclerView_stackFromEnd = 9333;
        public static final int RoundTextView_backgroundColor = 9334;
        public static final int RoundTextView_cornerRadius = 9335;
        public static final int ScrimInsetsFrameLayout_insetForeground = 9336;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9337;
        /**
         * The four android_ entries sit at 9338 to 9341 in the order focusable, maxWidth,
         * inputType, imeOptions, which is not alphabetical. The rest of SearchView follows from
         * 9342 to 9354.
         */
        public static final int SearchView_android_focusable = 9338;
        public static final int SearchView_android_maxWidth = 9339;
        public static final int SearchView_android_inputType = 9340;
        public static final int SearchView_android_imeOptions = 9341;
        public static final int SearchView_closeIcon = 9342;
        public static final int SearchView_commitIcon = 9343;
        public static final int SearchView_defaultQueryHint = 9344;
        public static final int SearchView_goIcon = 9345;
        public static final int SearchView_iconifiedByDefault = 9346;
        public static final int SearchView_layout = 9347;
        public static final int SearchView_queryBackground = 9348;
        public static final int SearchView_queryHint = 9349;
        public static final int SearchView_searchHintIcon = 9350;
        public static final int SearchView_searchIcon = 9351;
        public static final int SearchView_submitBackground = 9352;
        public static final int SearchView_suggestionRowLayout = 9353;
        public static final int SearchView_voiceIcon = 9354;
        public static final int ShadowViewGroup_containerCornerRadius = 9355;
        public static final int ShadowViewGroup_containerDeltaLength = 9356;
        public static final int ShadowViewGroup_containerShadowColor = 9357;
        public static final int ShadowViewGroup_containerShadowRadius = 9358;
        public static final int ShadowViewGroup_deltaX = 9359;
        public static final int ShadowViewGroup_deltaY = 9360;
        public static final int ShadowViewGroup_enable = 9361;
        public static final int ShareView_download = 9362;
        public static final int SmartRefreshLayout_android_clipChildren = 9363;
        public static final int SmartRefreshLayout_android_clipToPadding = 9364;
        public static final int SmartRefreshLayout_srlAccentColor = 9365;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9366;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9367;
        public static final int SmartRefreshLayout_srlDragRate = 9368;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 9369;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 9370;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 9371;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9372;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 9373;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 9374;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 9375;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 9376;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 9377;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 9378;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 9379;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 9380;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 9381;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 9382;
        public static final int SmartRefreshLayout_srlEnableRefresh = 9383;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 9384;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 9385;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 9386;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 9387;
        public static final int SmartRefreshLayout_srlFooterHeight = 9388;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 9389;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9390;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 9391;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 9392;
        public static final int SmartRefreshLayout_srlHeaderHeight = 9393;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 9394;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 9395;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 9396;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 9397;
        public static final int SmartRefreshLayout_srlPrimaryColor = 9398;
        /**
         * The numbering skips 9399: SmartRefreshLayout ends at 9398 and this group starts at 9400.
         * The values therefore do not form one unbroken run, and counting from the previous
         * group's last value lands on a number no constant here holds. Despite the shared prefix,
         * these two entries form a separate group from the SmartRefreshLayout_ entries above.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9400;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9401;
    }
}
