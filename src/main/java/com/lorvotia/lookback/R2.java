/*
 * Maps names to fixed int values, sorted into eleven nested holder classes, with no methods, no
 * mutable state and no order of calls. Every field is a static final int set from a literal, so
 * each is a compile-time constant: javac copies the number into every class that reads it, and it
 * can serve as a switch case label or an annotation argument. A changed value therefore reaches
 * other classes only after they are recompiled too. The value ranges of the classes never overlap:
 * anim 1–91, array 92–110, attr 111–1510, bool 1511–1513, color 1514–1896, id 3872–4403, layout
 * 5998–6111, menu 6665, string 7082–7454, style 7455–8009 and styleable 9050–9797.
 */
package com.lorvotia.lookback;

/**
 * Nothing is instantiated or computed. Callers read R2.<kind>.<name>, so both the nested class and
 * the field name must match exactly, and Java case rules apply. Because the class ranges never
 * overlap, a number taken from one class cannot be mistaken for a member of another. A new
 * constant must take a value outside every range listed here, or that guarantee breaks.
 */
public final class R2 {
    /**
     * Holds 9050 through 9797. Names are a group prefix, an underscore and an attribute suffix,
     * and each group holds a run of neighbouring values. Some prefixes contain an underscore
     * themselves, such as ScrollingViewBehavior_Layout and SmartRefreshLayout_Layout, so a group
     * cannot be found by splitting at the first underscore. The same suffix under two prefixes
     * gives two unrelated numbers.
     */
    public static final class styleable {
        /**
         * MaterialHeader takes 9050–9054, five constants in alphabetical suffix order, each one
         * above the last.
         */
        public static final int MaterialHeader_mhPrimaryColor = 9050;
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 9051;
        public static final int MaterialHeader_mhShadowColor = 9052;
        public static final int MaterialHeader_mhShadowRadius = 9053;
        public static final int MaterialHeader_mhShowBezierWave = 9054;
        /**
         * The six MenuGroup constants fill 9055–9060, but the listed order is not numeric order:
         * checkableBehavior, listed first, is 9060, while enabled, listed second, is 9055. Code
         * must look these up by name and never by their position in the listing.
         */
        public static final int MenuGroup_android_checkableBehavior = 9060;
        public static final int MenuGroup_android_enabled = 9055;
        public static final int MenuGroup_android_id = 9056;
        public static final int MenuGroup_android_menuCategory = 9058;
        public static final int MenuGroup_android_orderInCategory = 9059;
        public static final int MenuGroup_android_visible = 9057;
        /**
         * MenuItem fills 9061–9083 with 23 constants. The android_-prefixed ones hold the low
         * block 9061–9073 and the rest hold 9074–9083, even though the listing interleaves them
         * alphabetically. For example actionLayout is listed first but is 9074, and android_icon
         * is the smallest at 9061.
         */
        public static final int MenuItem_actionLayout = 9074;
        public static final int MenuItem_actionProviderClass = 9075;
        public static final int MenuItem_actionViewClass = 9076;
        public static final int MenuItem_alphabeticModifiers = 9077;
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
        /**
         * MenuView follows the same split: its seven android_ constants take 9084–9090 in an order
         * that is neither alphabetical nor listing order, then preserveIconSpacing is 9091 and
         * subMenuArrow is 9092.
         */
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
         * MessageList is the largest group, 64 constants on 9093–9156. Here the listing order and
         * the numbers agree, so the constant at zero-based position p is 9093 + p. For example
         * isOutgoing sits at position 27 and equals 9093 + 27 = 9120. That arithmetic holds only
         * for this group as written and is no reason to compute values instead of naming them.
         */
        public static final int MessageList_avatarHeight = 9093;
        public static final int MessageList_avatarRadius = 9094;
        public static final int MessageList_avatarWidth = 9095;
        public static final int MessageList_bubbleHemlineHeight = 9096;
        public static final int MessageList_bubbleMaxWidth = 9097;
        public static final int MessageList_bubbleVertexWidth = 9098;
        public static final int MessageList_bubbleVertexY = 9099;
        /**
         * The date* attributes occupy 9100–9108 in one unbroken run, with dateFormat at 9102
         * sitting among the padding and colour entries purely by alphabetical place.
         */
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
        /**
         * The event* run covers 9112–9119, eight constants mirroring the date* ones without a
         * format entry.
         */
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
        /**
         * The receive* run is twelve constants on 9126–9137, and the send* run below mirrors it
         * twelve places later. For example receiveTextSize 9136 + 12 = sendTextSize 9148, and
         * receiveVoiceDrawable 9137 + 12 = sendVoiceDrawable 9149. This is a pattern of the
         * values, not a rule any code here relies on.
         */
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
        /**
         * The two sending* entries, 9150 and 9151, come after the whole send* run because
         * "sending" sorts after every "send" plus capital-letter suffix. So they break the
         * receive-to-send offset of twelve.
         */
        public static final int MessageList_sendingIndeterminateDrawable = 9150;
        public static final int MessageList_sendingProgressDrawable = 9151;
        public static final int MessageList_showReceiverDisplayName = 9152;
        public static final int MessageList_showSenderDisplayName = 9153;
        public static final int MessageList_videoDurationTextColor = 9154;
        public static final int MessageList_videoDurationTextSize = 9155;
        public static final int MessageList_videoMessageRadius = 9156;
        /**
         * MountainSceneView takes 9157–9158 and MyFlowLayout 9159–9160. MyFlowLayout_lineSpacing
         * is 9159 while the attr constant lineSpacing is 871, so the two are not interchangeable.
         */
        public static final int MountainSceneView_msvPrimaryColor = 9157;
        public static final int MountainSceneView_msvViewportHeight = 9158;
        public static final int MyFlowLayout_lineSpacing = 9159;
        public static final int MyFlowLayout_maxLine = 9160;
        /**
         * NavigationView holds twelve constants on 9161–9172, with its three android_ entries
         * taking the lowest values 9161–9163 as in the menu groups.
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
        /**
         * NiceImageView takes 9173–9184. NiceImageView_is_circle is 9182, but attr is_circle is
         * 762 and attr isCircle is 743: three distinct numbers for similar names.
         */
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
         * A one-member group at 9185. Single-member groups still take their own value and do not
         * share one with the neighbouring groups.
         */
        public static final int NoteView_emtpyTitle = 9185;
        /**
         * NumberPickerView holds 27 constants on 9186–9212 in listing order. Each one is exactly
         * 8216 above its attr npv_ namesake: npv_AlternativeHint is 970 there and 9186 here, and
         * npv_WrapSelectorWheel is 996 there and 9212 here.
         */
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
        /**
         * NumberTextView takes 9213–9214 and PhoenixHeader 9215–9216. Each pair is in alphabetical
         * suffix order.
         */
        public static final int NumberTextView_textContent = 9213;
        public static final int NumberTextView_textSize = 9214;
        public static final int PhoenixHeader_phAccentColor = 9215;
        public static final int PhoenixHeader_phPrimaryColor = 9216;
        /**
         * PictureLongScaleImageView takes 9217–9222. Its src entry, 9220, is unrelated to the attr
         * constant src at 1236.
         */
        public static final int PictureLongScaleImageView_assetName = 9217;
        public static final int PictureLongScaleImageView_panEnabled = 9218;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 9219;
        public static final int PictureLongScaleImageView_src = 9220;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 9221;
        public static final int PictureLongScaleImageView_zoomEnabled = 9222;
        /**
         * PlayerControlView takes 9223–9228. Six of its suffixes also appear under PlayerView with
         * different values. For example PlayerControlView_show_timeout is 9228 while
         * PlayerView_show_timeout is 9242, so the prefix must match the group that is meant.
         */
        public static final int PlayerControlView_controller_layout_id = 9223;
        public static final int PlayerControlView_fastforward_increment = 9224;
        public static final int PlayerControlView_repeat_toggle_modes = 9225;
        public static final int PlayerControlView_rewind_increment = 9226;
        public static final int PlayerControlView_show_shuffle_button = 9227;
        public static final int PlayerControlView_show_timeout = 9228;
        /**
         * PlayerView holds 18 constants on 9229–9246, including the six suffixes shared with
         * PlayerControlView, each at a higher number.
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
        /**
         * PopupWindow keeps its two android_ entries at 9247 and 9248, ahead of overlapAnchor at
         * 9249.
         */
        public static final int PopupWindow_android_popupBackground = 9247;
        public static final int PopupWindow_android_popupAnimationStyle = 9248;
        public static final int PopupWindow_overlapAnchor = 9249;
        /**
         * A single-member group whose prefix begins with the text of the PopupWindow group. It is
         * a group of its own at 9250, not a member of PopupWindow.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 9250;
        /**
         * PreviewView takes 9251–9252 and ProgressButton 9253–9256.
         */
        public static final int PreviewView_implementationMode = 9251;
        public static final int PreviewView_scaleType = 9252;
        public static final int ProgressButton_max = 9253;
        public static final int ProgressButton_roundColor = 9254;
        public static final int ProgressButton_roundProgressColor = 9255;
        public static final int ProgressButton_roundWidth = 9256;
        /**
         * ProgressPieView holds 17 constants on 9257–9273. Its android_ entries come first as
         * textSize 9257, textColor 9258 and text 9259, an order that is not alphabetical. The ppv*
         * entries 9260–9273 are each 8189 above their attr namesakes: ppvBackgroundColor is 1071
         * there and 9260 here.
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
         * PullToRefreshLayout takes 9274–9279. Each entry is 9163 above the attr constant with the
         * same suffix: PtrCloseDuration is 111 there and 9274 here, and PtrResistance is 116 there
         * and 9279 here.
         */
        public static final int PullToRefreshLayout_PtrCloseDuration = 9274;
        public static final int PullToRefreshLayout_PtrCloseHeaderDuration = 9275;
        public static final int PullToRefreshLayout_PtrKeepHeaderWhenRefresh = 9276;
        public static final int PullToRefreshLayout_PtrPullToRefresh = 9277;
        public static final int PullToRefreshLayout_PtrRatioHeightToRefresh = 9278;
        public static final int PullToRefreshLayout_PtrResistance = 9279;
        /**
         * RadarView holds 28 constants on 9280–9307, listed in alphabetical order. Lower-case
         * suffixes such as mDrawablePadding sort among the others by their first letter.
         */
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
        /**
         * RatioRelativeLayout takes 9308 for ratio_h and 9309 for ratio_w, following the
         * alphabetical order of the suffixes.
         */
        public static final int RatioRelativeLayout_ratio_h = 9308;
        public static final int RatioRelativeLayout_ratio_w = 9309;
        /**
         * RecordVoiceButton holds nine constants on 9310–9318. The numbered mic_ entries are
         * consecutive, so mic_k equals 9310 + k: mic_1 is 9311 and mic_5 is 9315.
         */
        public static final int RecordVoiceButton_cancelRecord = 9310;
        public static final int RecordVoiceButton_mic_1 = 9311;
        public static final int RecordVoiceButton_mic_2 = 9312;
        public static final int RecordVoiceButton_mic_3 = 9313;
        public static final int RecordVoiceButton_mic_4 = 9314;
        public static final int RecordVoiceButton_mic_5 = 9315;
        public static final int RecordVoiceButton_recordVoiceBtnBg = 9316;
        public static final int RecordVoiceButton_tapDownText = 9317;
        public static final int RecordVoiceButton_voiceBtnText = 9318;
        /**
         * RecordVoiceDialog takes 9319 and RecycleListView takes 9320–9321. RecycleListView and
         * RecyclerView below differ by letters and are separate groups with separate values.
         */
        public static final int RecordVoiceDialog_background = 9319;
        public static final int RecycleListView_paddingBottomNoButtons = 9320;
        public static final int RecycleListView_paddingTopNoTitle = 9321;
        /**
         * RecyclerView takes 9322–9333, with its three android_ entries first at 9322–9324 and the
         * remaining nine following alphabetically.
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
        /**
         * RoundTextView takes 9334–9335. ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout
         * each hold one value, 9336 and 9337.
         */
        public static final int RoundTextView_backgroundColor = 9334;
        public static final int RoundTextView_cornerRadius = 9335;
        public static final int ScrimInsetsFrameLayout_insetForeground = 9336;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9337;
        /**
         * SearchView holds 17 constants on 9338–9354: four android_ entries at 9338–9341, then
         * thirteen in alphabetical suffix order.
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
        /**
         * ShadowViewGroup holds seven constants on 9355–9361. Its suffixes enable, deltaX and
         * deltaY exist only in this group.
         */
        public static final int ShadowViewGroup_containerCornerRadius = 9355;
        public static final int ShadowViewGroup_containerDeltaLength = 9356;
        public static final int ShadowViewGroup_containerShadowColor = 9357;
        public static final int ShadowViewGroup_containerShadowRadius = 9358;
        public static final int ShadowViewGroup_deltaX = 9359;
        public static final int ShadowViewGroup_deltaY = 9360;
        public static final int ShadowViewGroup_enable = 9361;
        /**
         * A single-member group at 9362.
         */
        public static final int ShareView_download = 9362;
        /**
         * SmartRefreshLayout holds 36 constants on 9363–9398. The two android_ entries take
         * 9363–9364, and the srl* entries follow in alphabetical order up to srlPrimaryColor at
         * 9398.
         */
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
         * SmartRefreshLayout_Layout is a separate group from SmartRefreshLayout even though its
         * name starts the same way. Its two entries are 9400 and 9401, and they must not be
         * counted as part of the 36 above.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9400;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9401;
        /**
         * Constants whose group names start with a lower-case letter follow the upper-case groups
         * and begin at 9751. Within them, listing order and numeric order agree one step at a time
         * up to 9797.
         */
        public static final int bl_anim_bl_frame_drawable_item8 = 9751;
        public static final int bl_anim_bl_frame_drawable_item9 = 9752;
        public static final int bl_anim_bl_oneshot = 9753;
        public static final int bl_other_bl_function = 9754;
        public static final int bl_other_bl_position = 9755;
        public static final int guide_position = 9756;
        /**
         * The seven pickerview_wheelview_ entries take 9757–9763 and sit exactly 8272 above the
         * attr wheelview_ constants: wheelview_dividerColor is 1485 there and 9757 here.
         */
        public static final int pickerview_wheelview_dividerColor = 9757;
        public static final int pickerview_wheelview_dividerWidth = 9758;
        public static final int pickerview_wheelview_gravity = 9759;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 9760;
        public static final int pickerview_wheelview_textColorCenter = 9761;
        public static final int pickerview_wheelview_textColorOut = 9762;
        public static final int pickerview_wheelview_textSize = 9763;
        /**
         * Eighteen text_selector_bl_ entries fill 9764–9781: nine state names, then the same nine
         * with an un prefix in the same order, so each pair differs by 9. For example activated is
         * 9764 and unActivated is 9773, and selected is 9772 and unSelected is 9781.
         */
        public static final int text_selector_bl_activated_textColor = 9764;
        public static final int text_selector_bl_active_textColor = 9765;
        public static final int text_selector_bl_checkable_textColor = 9766;
        public static final int text_selector_bl_checked_textColor = 9767;
        public static final int text_selector_bl_enabled_textColor = 9768;
        public static final int text_selector_bl_expanded_textColor = 9769;
        public static final int text_selector_bl_focused_textColor = 9770;
        public static final int text_selector_bl_pressed_textColor = 9771;
        public static final int text_selector_bl_selected_textColor = 9772;
        public static final int text_selector_bl_unActivated_textColor = 9773;
        public static final int text_selector_bl_unActive_textColor = 9774;
        public static final int text_selector_bl_unCheckable_textColor = 9775;
        public static final int text_selector_bl_unChecked_textColor = 9776;
        public static final int text_selector_bl_unEnabled_textColor = 9777;
        public static final int text_selector_bl_unExpanded_textColor = 9778;
        public static final int text_selector_bl_unFocused_textColor = 9779;
        public static final int text_selector_bl_unPressed_textColor = 9780;
        public static final int text_selector_bl_unSelected_textColor = 9781;
        /**
         * The ucrop_ groups take 9782–9797: three for AspectRatioTextView, then thirteen for
         * UCropView. Each is 8325 above its attr namesake: ucrop_artv_ratio_title is 1457 there
         * and 9782 here, and ucrop_show_oval_crop_frame is 1472 there and 9797 here.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 9782;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 9783;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 9784;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 9785;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 9786;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 9787;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 9788;
        public static final int ucrop_UCropView_ucrop_frame_color = 9789;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 9790;
        public static final int ucrop_UCropView_ucrop_grid_color = 9791;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 9792;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 9793;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 9794;
        public static final int ucrop_UCropView_ucrop_show_frame = 9795;
        public static final int ucrop_UCropView_ucrop_show_grid = 9796;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 9797;
    }
    /**
     * Holds 7455 through 8009, one after the last string value 7454. Most entries step up by one
     * in listing order. A few are listed ahead of smaller values, so the position of an entry in
     * the listing is not a reliable guide to its number.
     */
    public static final class style {
        /**
         * The entries before AppTheme take 7455–7468. The AlertDialogStyle variants 7461 and 7462
         * differ only by a trailing digit and are separate constants.
         */
        public static final int ActionSheetDialogAnimation = 7455;
        public static final int ActionSheetDialogStyle = 7456;
        public static final int ActivityThemeMain = 7457;
        public static final int ActivityTranslucent = 7458;
        public static final int AlertDialog_AppCompat = 7459;
        public static final int AlertDialog_AppCompat_Light = 7460;
        public static final int AlertDialogStyle = 7461;
        public static final int AlertDialogStyle1 = 7462;
        public static final int AnimActivity = 7463;
        public static final int AnimBottom = 7464;
        public static final int Animation_AppCompat_Dialog = 7465;
        public static final int Animation_AppCompat_DropDownUp = 7466;
        public static final int Animation_AppCompat_Tooltip = 7467;
        public static final int Animation_Design_BottomSheetDialog = 7468;
        /**
         * The AppTheme family takes 7469–7473. AppThemeTask, at 7473, comes after the AppTheme_
         * names.
         */
        public static final int AppTheme = 7469;
        public static final int AppTheme_AppBarOverlay = 7470;
        public static final int AppTheme_Base = 7471;
        public static final int AppTheme_Base1 = 7472;
        public static final int AppThemeTask = 7473;
        public static final int BannerDefaultStyle = 7474;
        /**
         * Base_ names form one run of 190 constants on 7475–7664, from Base_AlertDialog_AppCompat
         * to Base_Widget_MaterialComponents_TextInputLayout, each one above the last.
         */
        public static final int Base_AlertDialog_AppCompat = 7475;
        public static final int Base_AlertDialog_AppCompat_Light = 7476;
        public static final int Base_Animation_AppCompat_Dialog = 7477;
        public static final int Base_Animation_AppCompat_DropDownUp = 7478;
        public static final int Base_Animation_AppCompat_Tooltip = 7479;
        public static final int Base_CardView = 7480;
        public static final int Base_DialogWindowTitle_AppCompat = 7481;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7482;
        public static final int Base_TextAppearance_AppCompat = 7483;
        public static final int Base_TextAppearance_AppCompat_Body1 = 7484;
        public static final int Base_TextAppearance_AppCompat_Body2 = 7485;
        public static final int Base_TextAppearance_AppCompat_Button = 7486;
        public static final int Base_TextAppearance_AppCompat_Caption = 7487;
        public static final int Base_TextAppearance_AppCompat_Display1 = 7488;
        public static final int Base_TextAppearance_AppCompat_Display2 = 7489;
        public static final int Base_TextAppearance_AppCompat_Display3 = 7490;
        public static final int Base_TextAppearance_AppCompat_Display4 = 7491;
        public static final int Base_TextAppearance_AppCompat_Headline = 7492;
        public static final int Base_TextAppearance_AppCompat_Inverse = 7493;
        public static final int Base_TextAppearance_AppCompat_Large = 7494;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7495;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7496;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7497;
        public static final int Base_TextAppearance_AppCompat_Medium = 7498;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7499;
        public static final int Base_TextAppearance_AppCompat_Menu = 7500;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7501;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7502;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7503;
        public static final int Base_TextAppearance_AppCompat_Small = 7504;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7505;
        public static final int Base_TextAppearance_AppCompat_Subhead = 7506;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7507;
        public static final int Base_TextAppearance_AppCompat_Title = 7508;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7509;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 7510;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7511;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7512;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7513;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7514;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7515;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7516;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7517;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7518;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7519;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7520;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7521;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7522;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7523;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7524;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7525;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7526;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7527;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7528;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7529;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7530;
        public static final int Base_Theme_AppCompat = 7531;
        public static final int Base_Theme_AppCompat_CompactMenu = 7532;
        public static final int Base_Theme_AppCompat_Dialog = 7533;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7534;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7535;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7536;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7537;
        public static final int Base_Theme_AppCompat_Light = 7538;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7539;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7540;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7541;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7542;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7543;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7544;
        public static final int Base_Theme_MaterialComponents = 7545;
        public static final int Base_Theme_MaterialComponents_Bridge = 7546;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7547;
        public static final int Base_Theme_MaterialComponents_Dialog = 7548;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7549;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7550;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7551;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7552;
        public static final int Base_Theme_MaterialComponents_Light = 7553;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7554;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7555;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7556;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7557;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7558;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7559;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7560;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7561;
        public static final int Base_Theme_NoActionBar = 7562;
        public static final int Base_ThemeOverlay_AppCompat = 7563;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7564;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7565;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7566;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7567;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7568;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7569;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7570;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7571;
        /**
         * Version segments sort as text, not as numbers. The V14, V21, V22, V23, V26 and V28
         * entries take 7572–7594, and the V7 entries come after them at 7595–7602.
         */
        public static final int Base_V14_Theme_MaterialComponents = 7572;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7573;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7574;
        public static final int Base_V14_Theme_MaterialComponents_Light = 7575;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7576;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7577;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7578;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7579;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7580;
        public static final int Base_V21_Theme_AppCompat = 7581;
        public static final int Base_V21_Theme_AppCompat_Dialog = 7582;
        public static final int Base_V21_Theme_AppCompat_Light = 7583;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7584;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7585;
        public static final int Base_V22_Theme_AppCompat = 7586;
        public static final int Base_V22_Theme_AppCompat_Light = 7587;
        public static final int Base_V23_Theme_AppCompat = 7588;
        public static final int Base_V23_Theme_AppCompat_Light = 7589;
        public static final int Base_V26_Theme_AppCompat = 7590;
        public static final int Base_V26_Theme_AppCompat_Light = 7591;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 7592;
        public static final int Base_V28_Theme_AppCompat = 7593;
        public static final int Base_V28_Theme_AppCompat_Light = 7594;
        public static final int Base_V7_Theme_AppCompat = 7595;
        public static final int Base_V7_Theme_AppCompat_Dialog = 7596;
        public static final int Base_V7_Theme_AppCompat_Light = 7597;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7598;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7599;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7600;
        public static final int Base_V7_Widget_AppCompat_EditText = 7601;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 7602;
        /**
         * Base_Widget_ entries run 7603–7664. BaseNoActionBarTheme at 7665 comes after every Base_
         * name, not among them.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 7603;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 7604;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 7605;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 7606;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 7607;
        public static final int Base_Widget_AppCompat_ActionButton = 7608;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 7609;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 7610;
        public static final int Base_Widget_AppCompat_ActionMode = 7611;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 7612;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 7613;
        public static final int Base_Widget_AppCompat_Button = 7614;
        public static final int Base_Widget_AppCompat_Button_Borderless = 7615;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 7616;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 7617;
        public static final int Base_Widget_AppCompat_Button_Colored = 7618;
        public static final int Base_Widget_AppCompat_Button_Small = 7619;
        public static final int Base_Widget_AppCompat_ButtonBar = 7620;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 7621;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 7622;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 7623;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 7624;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 7625;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 7626;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 7627;
        public static final int Base_Widget_AppCompat_EditText = 7628;
        public static final int Base_Widget_AppCompat_ImageButton = 7629;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 7630;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 7631;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 7632;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 7633;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7634;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 7635;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 7636;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 7637;
        public static final int Base_Widget_AppCompat_ListMenuView = 7638;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 7639;
        public static final int Base_Widget_AppCompat_ListView = 7640;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 7641;
        public static final int Base_Widget_AppCompat_ListView_Menu = 7642;
        public static final int Base_Widget_AppCompat_PopupMenu = 7643;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 7644;
        public static final int Base_Widget_AppCompat_PopupWindow = 7645;
        public static final int Base_Widget_AppCompat_ProgressBar = 7646;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 7647;
        public static final int Base_Widget_AppCompat_RatingBar = 7648;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 7649;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 7650;
        public static final int Base_Widget_AppCompat_SearchView = 7651;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 7652;
        public static final int Base_Widget_AppCompat_SeekBar = 7653;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 7654;
        public static final int Base_Widget_AppCompat_Spinner = 7655;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 7656;
        public static final int Base_Widget_AppCompat_TextView = 7657;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 7658;
        public static final int Base_Widget_AppCompat_Toolbar = 7659;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 7660;
        public static final int Base_Widget_Design_TabLayout = 7661;
        public static final int Base_Widget_MaterialComponents_Chip = 7662;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 7663;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 7664;
        public static final int BaseNoActionBarTheme = 7665;
        public static final int BottomSheetStyle = 7666;
        public static final int BottomSheetStyle1 = 7667;
        /**
         * CardView takes 7668–7670, and the Chat* entries take 7671–7677 in alphabetical order.
         */
        public static final int CardView = 7668;
        public static final int CardView_Dark = 7669;
        public static final int CardView_Light = 7670;
        public static final int ChatHeaderLayout = 7671;
        public static final int ChatHeaderTitle = 7672;
        public static final int ChatInputEditText = 7673;
        public static final int ChatInputIcon = 7674;
        public static final int ChatMessageInfo = 7675;
        public static final int ChatSendButton = 7676;
        public static final int ChatWhoIsTyping = 7677;
        public static final int CommonBottomDialogStyle = 7678;
        public static final int CommonBottomDialogStyle_anim = 7679;
        public static final int DialogStyle = 7680;
        public static final int ETitle = 7681;
        /**
         * ExoMediaButton and its seven underscore variants take 7682–7689. The bare name has the
         * lowest value.
         */
        public static final int ExoMediaButton = 7682;
        public static final int ExoMediaButton_FastForward = 7683;
        public static final int ExoMediaButton_Next = 7684;
        public static final int ExoMediaButton_Pause = 7685;
        public static final int ExoMediaButton_Play = 7686;
        public static final int ExoMediaButton_Previous = 7687;
        public static final int ExoMediaButton_Rewind = 7688;
        public static final int ExoMediaButton_Shuffle = 7689;
        public static final int FloatWindowAnimation = 7690;
        public static final int FullScreenTheme = 7691;
        public static final int InputDialogStyle = 7692;
        public static final int MyDialog = 7693;
        public static final int MyTranslucentTheme = 7694;
        /**
         * Permission, Permission_Theme and the Picture* entries occupy 7695–7703. Picture_Theme_
         * names come before PictureTheme* names in both listing and numbering.
         */
        public static final int Permission = 7695;
        public static final int Permission_Theme = 7696;
        public static final int Picture_Theme_AlertDialog = 7697;
        public static final int Picture_Theme_Dialog = 7698;
        public static final int Picture_Theme_Dialog_AudioStyle = 7699;
        public static final int Picture_Theme_Translucent = 7700;
        public static final int PictureThemeDialogFragmentAnim = 7701;
        public static final int PictureThemeDialogWindowStyle = 7702;
        public static final int PictureThemeWindowStyle = 7703;
        /**
         * Platform_ entries fill 7704–7717 in one unbroken run.
         */
        public static final int Platform_AppCompat = 7704;
        public static final int Platform_AppCompat_Light = 7705;
        public static final int Platform_MaterialComponents = 7706;
        public static final int Platform_MaterialComponents_Dialog = 7707;
        public static final int Platform_MaterialComponents_Light = 7708;
        public static final int Platform_MaterialComponents_Light_Dialog = 7709;
        public static final int Platform_ThemeOverlay_AppCompat = 7710;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 7711;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 7712;
        public static final int Platform_V21_AppCompat = 7713;
        public static final int Platform_V21_AppCompat_Light = 7714;
        public static final int Platform_V25_AppCompat = 7715;
        public static final int Platform_V25_AppCompat_Light = 7716;
        public static final int Platform_Widget_AppCompat_Spinner = 7717;
        public static final int RadioButton = 7718;
        /**
         * RtlOverlay_ entries take 7719–7733 and RtlUnderlay_ take 7734–7735.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 7719;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 7720;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 7721;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 7722;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 7723;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 7724;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 7725;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 7726;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 7727;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 7728;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 7729;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 7730;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 7731;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 7732;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 7733;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 7734;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 7735;
        public static final int SlideBottomAnimation = 7736;
        public static final int SlideRightAnimation = 7737;
        /**
         * TextAppearance_ names form 84 constants on 7738–7821, each one above the previous,
         * including the entries after the blank line below.
         */
        public static final int TextAppearance_AppCompat = 7738;
        public static final int TextAppearance_AppCompat_Body1 = 7739;
        public static final int TextAppearance_AppCompat_Body2 = 7740;
        public static final int TextAppearance_AppCompat_Button = 7741;
        public static final int TextAppearance_AppCompat_Caption = 7742;
        public static final int TextAppearance_AppCompat_Display1 = 7743;
        public static final int TextAppearance_AppCompat_Display2 = 7744;
        public static final int TextAppearance_AppCompat_Display3 = 7745;
        public static final int TextAppearance_AppCompat_Display4 = 7746;
        public static final int TextAppearance_AppCompat_Headline = 7747;
        public static final int TextAppearance_AppCompat_Inverse = 7748;
        public static final int TextAppearance_AppCompat_Large = 7749;
        public static final int TextAppearance_AppCompat_Large_Inverse = 7750;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 7751;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 7752;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7753;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7754;
        public static final int TextAppearance_AppCompat_Medium = 7755;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 7756;
        public static final int TextAppearance_AppCompat_Menu = 7757;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 7758;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 7759;
        public static final int TextAppearance_AppCompat_Small = 7760;
        public static final int TextAppearance_AppCompat_Small_Inverse = 7761;
        public static final int TextAppearance_AppCompat_Subhead = 7762;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 7763;
        public static final int TextAppearance_AppCompat_Title = 7764;
        public static final int TextAppearance_AppCompat_Title_Inverse = 7765;
        public static final int TextAppearance_AppCompat_Tooltip = 7766;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 7767;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7768;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7769;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 7770;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7771;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7772;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 7773;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 7774;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 7775;
        public static final int TextAppearance_AppCompat_Widget_Button = 7776;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7777;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 7778;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 7779;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 7780;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 7781;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 7782;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 7783;
        public static final int TextAppearance_AppCompat_Widget_Switch = 7784;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7785;

        /**
         * The TextAppearance_Compat_Notification entries take 7786–7795. Each _Media variant is
         * exactly one above its plain form, such as Info 7787 and Info_Media 7788.
         */
        public static final int TextAppearance_Compat_Notification = 7786;
        public static final int TextAppearance_Compat_Notification_Info = 7787;
        public static final int TextAppearance_Compat_Notification_Info_Media = 7788;
        public static final int TextAppearance_Compat_Notification_Line2 = 7789;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 7790;
        public static final int TextAppearance_Compat_Notification_Media = 7791;
        public static final int TextAppearance_Compat_Notification_Time = 7792;
        public static final int TextAppearance_Compat_Notification_Time_Media = 7793;
        public static final int TextAppearance_Compat_Notification_Title = 7794;
        public static final int TextAppearance_Compat_Notification_Title_Media = 7795;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 7796;
        public static final int TextAppearance_Design_Counter = 7797;
        public static final int TextAppearance_Design_Counter_Overflow = 7798;
        public static final int TextAppearance_Design_Error = 7799;
        public static final int TextAppearance_Design_HelperText = 7800;
        public static final int TextAppearance_Design_Hint = 7801;
        public static final int TextAppearance_Design_Snackbar_Message = 7802;
        public static final int TextAppearance_Design_Tab = 7803;
        public static final int TextAppearance_MaterialComponents_Body1 = 7804;
        public static final int TextAppearance_MaterialComponents_Body2 = 7805;
        public static final int TextAppearance_MaterialComponents_Button = 7806;
        public static final int TextAppearance_MaterialComponents_Caption = 7807;
        public static final int TextAppearance_MaterialComponents_Chip = 7808;
        public static final int TextAppearance_MaterialComponents_Headline1 = 7809;
        public static final int TextAppearance_MaterialComponents_Headline2 = 7810;
        public static final int TextAppearance_MaterialComponents_Headline3 = 7811;
        public static final int TextAppearance_MaterialComponents_Headline4 = 7812;
        public static final int TextAppearance_MaterialComponents_Headline5 = 7813;
        public static final int TextAppearance_MaterialComponents_Headline6 = 7814;
        public static final int TextAppearance_MaterialComponents_Overline = 7815;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 7816;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 7817;
        public static final int TextAppearance_MaterialComponents_Tab = 7818;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7819;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7820;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 7821;
        /**
         * Theme_ entries take 7822–7870. Here the listing and the numbers part ways where a name
         * continues with letters after Dialog.
         */
        public static final int Theme_AppCompat = 7822;
        public static final int Theme_AppCompat_CompactMenu = 7823;
        public static final int Theme_AppCompat_DayNight = 7824;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 7825;
        public static final int Theme_AppCompat_DayNight_Dialog = 7826;
        /**
         * DialogWhenLarge is listed before Dialog_Alert and Dialog_MinWidth but numbered after
         * them: 7826 Dialog, 7827 Dialog_Alert, 7828 Dialog_MinWidth, 7829 DialogWhenLarge. The
         * same reordering recurs in the groups below.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 7829;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 7827;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 7828;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 7830;

        public static final int Theme_AppCompat_Dialog = 7831;
        /**
         * Same reordering as the DayNight block: Theme_AppCompat_DialogWhenLarge is 7834, above
         * Dialog_Alert 7832 and Dialog_MinWidth 7833 listed after it.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 7834;
        public static final int Theme_AppCompat_Dialog_Alert = 7832;
        public static final int Theme_AppCompat_Dialog_MinWidth = 7833;
        public static final int Theme_AppCompat_Empty = 7835;
        public static final int Theme_AppCompat_Light = 7836;
        public static final int Theme_AppCompat_Light_DarkActionBar = 7837;
        public static final int Theme_AppCompat_Light_Dialog = 7838;
        /**
         * Same reordering for the Light dialog styles: DialogWhenLarge is 7841, after Dialog_Alert
         * 7839 and Dialog_MinWidth 7840.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 7841;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 7839;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 7840;
        public static final int Theme_AppCompat_Light_NoActionBar = 7842;
        public static final int Theme_AppCompat_NoActionBar = 7843;
        public static final int Theme_Design = 7844;
        public static final int Theme_Design_BottomSheetDialog = 7845;
        public static final int Theme_Design_Light = 7846;
        public static final int Theme_Design_Light_BottomSheetDialog = 7847;
        public static final int Theme_Design_Light_NoActionBar = 7848;
        public static final int Theme_Design_NoActionBar = 7849;
        public static final int Theme_MaterialComponents = 7850;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 7851;
        public static final int Theme_MaterialComponents_Bridge = 7852;
        public static final int Theme_MaterialComponents_CompactMenu = 7853;
        public static final int Theme_MaterialComponents_Dialog = 7854;
        /**
         * Same reordering in the MaterialComponents themes: DialogWhenLarge is 7857, after
         * Dialog_Alert 7855 and Dialog_MinWidth 7856.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 7857;
        public static final int Theme_MaterialComponents_Dialog_Alert = 7855;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 7856;
        public static final int Theme_MaterialComponents_Light = 7858;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 7859;
        public static final int Theme_MaterialComponents_Light_Bridge = 7860;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 7861;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7862;
        public static final int Theme_MaterialComponents_Light_Dialog = 7863;
        /**
         * Same reordering for the MaterialComponents Light dialogs: DialogWhenLarge is 7866, after
         * Dialog_Alert 7864 and Dialog_MinWidth 7865.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 7866;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 7864;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 7865;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 7867;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 7868;
        public static final int Theme_MaterialComponents_NoActionBar = 7869;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 7870;
        /**
         * ThemeOverlay_ entries fill 7871–7891, 21 constants in step with the listing.
         */
        public static final int ThemeOverlay_AppCompat = 7871;
        public static final int ThemeOverlay_AppCompat_ActionBar = 7872;
        public static final int ThemeOverlay_AppCompat_Dark = 7873;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 7874;
        public static final int ThemeOverlay_AppCompat_DayNight = 7875;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 7876;
        public static final int ThemeOverlay_AppCompat_Dialog = 7877;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 7878;
        public static final int ThemeOverlay_AppCompat_Light = 7879;
        public static final int ThemeOverlay_MaterialComponents = 7880;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 7881;
        public static final int ThemeOverlay_MaterialComponents_Dark = 7882;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 7883;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 7884;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 7885;
        public static final int ThemeOverlay_MaterialComponents_Light = 7886;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 7887;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 7888;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 7889;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 7890;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7891;
        /**
         * Toolbar_TitleText is the single entry between the ThemeOverlay_ and Widget_ runs, at
         * 7892.
         */
        public static final int Toolbar_TitleText = 7892;
        /**
         * Widget_ entries take 7893–8009, 117 constants, and end the style class.
         */
        public static final int Widget_AppCompat_ActionBar = 7893;
        public static final int Widget_AppCompat_ActionBar_Solid = 7894;
        public static final int Widget_AppCompat_ActionBar_TabBar = 7895;
        public static final int Widget_AppCompat_ActionBar_TabText = 7896;
        public static final int Widget_AppCompat_ActionBar_TabView = 7897;
        public static final int Widget_AppCompat_ActionButton = 7898;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 7899;
        public static final int Widget_AppCompat_ActionButton_Overflow = 7900;
        public static final int Widget_AppCompat_ActionMode = 7901;
        public static final int Widget_AppCompat_ActivityChooserView = 7902;
        public static final int Widget_AppCompat_AutoCompleteTextView = 7903;
        public static final int Widget_AppCompat_Button = 7904;
        /**
         * ButtonBar is listed before the Button_ variants but numbered after them:
         * Button_Borderless through Button_Small are 7905–7909, then ButtonBar 7910 and
         * ButtonBar_AlertDialog 7911.
         */
        public static final int Widget_AppCompat_ButtonBar = 7910;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 7911;
        public static final int Widget_AppCompat_Button_Borderless = 7905;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 7906;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 7907;
        public static final int Widget_AppCompat_Button_Colored = 7908;
        public static final int Widget_AppCompat_Button_Small = 7909;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = 7912;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 7913;
        public static final int Widget_AppCompat_CompoundButton_Switch = 7914;
        public static final int Widget_AppCompat_DrawerArrowToggle = 7915;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 7916;
        public static final int Widget_AppCompat_EditText = 7917;
        public static final int Widget_AppCompat_ImageButton = 7918;
        public static final int Widget_AppCompat_Light_ActionBar = 7919;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 7920;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 7921;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 7922;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 7923;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 7924;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7925;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 7926;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 7927;
        public static final int Widget_AppCompat_Light_ActionButton = 7928;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 7929;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 7930;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 7931;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 7932;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 7933;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 7934;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 7935;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 7936;
        public static final int Widget_AppCompat_Light_PopupMenu = 7937;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 7938;
        public static final int Widget_AppCompat_Light_SearchView = 7939;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 7940;
        public static final int Widget_AppCompat_ListMenuView = 7941;
        public static final int Widget_AppCompat_ListPopupWindow = 7942;
        public static final int Widget_AppCompat_ListView = 7943;
        public static final int Widget_AppCompat_ListView_DropDown = 7944;
        public static final int Widget_AppCompat_ListView_Menu = 7945;
        public static final int Widget_AppCompat_PopupMenu = 7946;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 7947;
        public static final int Widget_AppCompat_PopupWindow = 7948;
        public static final int Widget_AppCompat_ProgressBar = 7949;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 7950;
        public static final int Widget_AppCompat_RatingBar = 7951;
        public static final int Widget_AppCompat_RatingBar_Indicator = 7952;
        public static final int Widget_AppCompat_RatingBar_Small = 7953;
        public static final int Widget_AppCompat_SearchView = 7954;
        public static final int Widget_AppCompat_SearchView_ActionBar = 7955;
        public static final int Widget_AppCompat_SeekBar = 7956;
        public static final int Widget_AppCompat_SeekBar_Discrete = 7957;
        public static final int Widget_AppCompat_Spinner = 7958;
        public static final int Widget_AppCompat_Spinner_DropDown = 7959;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 7960;
        public static final int Widget_AppCompat_Spinner_Underlined = 7961;
        public static final int Widget_AppCompat_TextView = 7962;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 7963;
        public static final int Widget_AppCompat_Toolbar = 7964;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 7965;
        /**
         * Widget_Compat_ takes 7966–7967, and Widget_Design_ takes 7968–7977.
         * Widget_MaterialComponents_ runs 7978–8009.
         */
        public static final int Widget_Compat_NotificationActionContainer = 7966;
        public static final int Widget_Compat_NotificationActionText = 7967;
        public static final int Widget_Design_AppBarLayout = 7968;
        public static final int Widget_Design_BottomNavigationView = 7969;
        public static final int Widget_Design_BottomSheet_Modal = 7970;
        public static final int Widget_Design_CollapsingToolbar = 7971;
        public static final int Widget_Design_FloatingActionButton = 7972;
        public static final int Widget_Design_NavigationView = 7973;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 7974;
        public static final int Widget_Design_Snackbar = 7975;
        public static final int Widget_Design_TabLayout = 7976;
        public static final int Widget_Design_TextInputLayout = 7977;
        public static final int Widget_MaterialComponents_BottomAppBar = 7978;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7979;
        public static final int Widget_MaterialComponents_BottomNavigationView = 7980;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7981;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 7982;
        public static final int Widget_MaterialComponents_Button = 7983;
        public static final int Widget_MaterialComponents_Button_Icon = 7984;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 7985;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7986;
        public static final int Widget_MaterialComponents_Button_TextButton = 7987;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7988;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7989;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7990;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7991;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7992;
        public static final int Widget_MaterialComponents_CardView = 7993;
        /**
         * ChipGroup is listed before the Chip_ variants but is 7998. Chip_Action through
         * Chip_Filter are 7994–7997, and FloatingActionButton continues at 7999.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 7998;
        public static final int Widget_MaterialComponents_Chip_Action = 7994;
        public static final int Widget_MaterialComponents_Chip_Choice = 7995;
        public static final int Widget_MaterialComponents_Chip_Entry = 7996;
        public static final int Widget_MaterialComponents_Chip_Filter = 7997;
        public static final int Widget_MaterialComponents_FloatingActionButton = 7999;
        public static final int Widget_MaterialComponents_NavigationView = 8000;
        public static final int Widget_MaterialComponents_Snackbar = 8001;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8002;
        public static final int Widget_MaterialComponents_TabLayout = 8003;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8004;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8005;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8006;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8007;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8008;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8009;
    }
    /**
     * Holds 5998 through 6111, one step per entry in listing order. The compact spacing around the
     * equals sign here has no effect on the compiled values.
     */
    public static final class layout {
      /**
       * The abc_ entries take 5998–6025, 28 constants, and all come before the activity_ names.
       */
      public static final int abc_action_bar_title_item=5998;
      public static final int abc_action_bar_up_container=5999;
      public static final int abc_action_menu_item_layout=6000;
      public static final int abc_action_menu_layout=6001;
      public static final int abc_action_mode_bar=6002;
      public static final int abc_action_mode_close_item_material=6003;
      public static final int abc_activity_chooser_view=6004;
      public static final int abc_activity_chooser_view_list_item=6005;
      public static final int abc_alert_dialog_button_bar_material=6006;
      public static final int abc_alert_dialog_material=6007;
      public static final int abc_alert_dialog_title_material=6008;
      public static final int abc_cascading_menu_item_layout=6009;
      public static final int abc_dialog_title_material=6010;
      public static final int abc_expanded_menu_layout=6011;
      public static final int abc_list_menu_item_checkbox=6012;
      public static final int abc_list_menu_item_icon=6013;
      public static final int abc_list_menu_item_layout=6014;
      public static final int abc_list_menu_item_radio=6015;
      public static final int abc_popup_menu_header_item_layout=6016;
      public static final int abc_popup_menu_item_layout=6017;
      public static final int abc_screen_content_include=6018;
      public static final int abc_screen_simple=6019;
      public static final int abc_screen_simple_overlay_action_mode=6020;
      public static final int abc_screen_toolbar=6021;
      public static final int abc_search_dropdown_item_icons_2line=6022;
      public static final int abc_search_view=6023;
      public static final int abc_select_dialog_material=6024;
      public static final int abc_tooltip=6025;
      /**
       * activity_ entries fill 6026–6111, 86 constants in alphabetical order, so activity_admin is
       * the smallest and activity_service_notice_list the largest.
       */
      public static final int activity_admin=6026;
      public static final int activity_aftersales=6027;
      public static final int activity_authcenter=6028;
      public static final int activity_authentication_photo=6029;
      public static final int activity_authentication_result=6030;
      public static final int activity_authentication_start=6031;
      public static final int activity_balance=6032;
      public static final int activity_bind_phone=6033;
      public static final int activity_boss_space_cert=6034;
      public static final int activity_boss_space_cert_detail=6035;
      public static final int activity_buyer_address_editor=6036;
      public static final int activity_buyer_address_list=6037;
      public static final int activity_buyer_aftersales_apply=6038;
      public static final int activity_buyer_aftersales_entrylogistics=6039;
      public static final int activity_buyer_aftersales_selectservice=6040;
      public static final int activity_buyer_order_detail=6041;
      public static final int activity_buyer_order_list=6042;
      public static final int activity_buyer_store_goods=6043;
      public static final int activity_buyeraftersales_detail=6044;
      public static final int activity_camera2=6045;
      public static final int activity_chatdetail=6046;
      public static final int activity_chatimagepreview=6047;
      public static final int activity_chatlist=6048;
      public static final int activity_city_list_select=6049;
      public static final int activity_citylist=6050;
      public static final int activity_citypop_location_space=6051;
      public static final int activity_countdown_test=6052;
      public static final int activity_cover=6053;
      public static final int activity_coverpreview=6054;
      public static final int activity_create_group=6055;
      public static final int activity_create_space=6056;
      public static final int activity_create_spaceselect=6057;
      public static final int activity_create_wen=6058;
      public static final int activity_danmu_list=6059;
      public static final int activity_earnings_detail=6060;
      public static final int activity_earnings_list=6061;
      public static final int activity_edit_goods_info=6062;
      public static final int activity_edit_user_info=6063;
      public static final int activity_express_detail=6064;
      public static final int activity_friend_list=6065;
      public static final int activity_goods_category=6066;
      public static final int activity_goods_details=6067;
      public static final int activity_goods_product_edit=6068;
      public static final int activity_group_details=6069;
      public static final int activity_group_details_out=6070;
      public static final int activity_helper_list=6071;
      public static final int activity_interactlist=6072;
      public static final int activity_location_main=6073;
      public static final int activity_location_space=6074;
      public static final int activity_location_space_out=6075;
      public static final int activity_login=6076;
      public static final int activity_login_sina=6077;
      public static final int activity_login_transition=6078;
      public static final int activity_login_view=6079;
      public static final int activity_main=6080;
      public static final int activity_mainpage_set=6081;
      public static final int activity_media_preview=6082;
      public static final int activity_mine=6083;
      public static final int activity_myspace=6084;
      public static final int activity_mytradelist=6085;
      public static final int activity_mywallet=6086;
      public static final int activity_note_details=6087;
      public static final int activity_note_goods=6088;
      public static final int activity_notify_list=6089;
      public static final int activity_order_preview=6090;
      public static final int activity_recharge=6091;
      public static final int activity_removeuser=6092;
      public static final int activity_salon_live=6093;
      public static final int activity_salon_test_=6094;
      public static final int activity_salon_waiting=6095;
      public static final int activity_searchresultlist=6096;
      public static final int activity_select_photo=6097;
      public static final int activity_selectoruser=6098;
      public static final int activity_seller_address_editor=6099;
      public static final int activity_seller_address_list=6100;
      public static final int activity_seller_goods_manager=6101;
      public static final int activity_seller_order_detail=6102;
      public static final int activity_seller_order_list=6103;
      public static final int activity_seller_order_sendout=6104;
      public static final int activity_seller_store_list=6105;
      public static final int activity_selleraftersales_detail=6106;
      public static final int activity_sellerbalance=6107;
      public static final int activity_sellerwallet=6108;
      public static final int activity_sellerwithdraw=6109;
      public static final int activity_service_center=6110;
      public static final int activity_service_notice_list=6111;
    }
    /**
     * A one-constant class at 6665.
     */
    public static final class menu {
      public static final int ucrop_menu_activity=6665;
    }
    /**
     * Holds 7082 through 7454, 373 constants each one above the last in listing order. The style
     * class continues the count at 7455.
     */
    public static final class string {
      public static final int openshop_auth_agree_tips=7082;
      public static final int order_alipay=7083;
      public static final int order_check=7084;
      public static final int order_pre_address_details=7085;
      public static final int order_pre_address_empty=7086;
      public static final int order_pre_note=7087;
      public static final int order_pre_note_hint=7088;
      public static final int order_pre_number_format=7089;
      public static final int order_pre_pay=7090;
      public static final int order_pre_place_address=7091;
      public static final int order_pre_title=7092;
      public static final int order_pre_total=7093;
      public static final int order_pre_total_number=7094;
      public static final int order_pre_total_price=7095;
      public static final int order_success=7096;
      public static final int order_wxpay=7097;
      public static final int order_wxpay_install=7098;
      public static final int password_toggle_content_description=7099;
      public static final int path_password_eye=7100;
      public static final int path_password_eye_mask_strike_through=7101;
      public static final int path_password_eye_mask_visible=7102;
      public static final int path_password_strike_through=7103;
      /**
       * The ten permission_name_ entries take 7104–7113 in alphabetical order of the permission
       * word.
       */
      public static final int permission_name_accounts=7104;
      public static final int permission_name_calendar=7105;
      public static final int permission_name_camera=7106;
      public static final int permission_name_contacts=7107;
      public static final int permission_name_location=7108;
      public static final int permission_name_microphone=7109;
      public static final int permission_name_phone=7110;
      public static final int permission_name_sensors=7111;
      public static final int permission_name_sms=7112;
      public static final int permission_name_storage=7113;
      /**
       * pickerview_ strings take 7114–7121. The attr and styleable classes have their own
       * unrelated numbers for pickerview-named entries.
       */
      public static final int pickerview_cancel=7114;
      public static final int pickerview_day=7115;
      public static final int pickerview_hours=7116;
      public static final int pickerview_minutes=7117;
      public static final int pickerview_month=7118;
      public static final int pickerview_seconds=7119;
      public static final int pickerview_submit=7120;
      public static final int pickerview_year=7121;
      /**
       * picture_ strings form the largest run here, 66 constants on 7122–7187.
       */
      public static final int picture_all_audio=7122;
      public static final int picture_audio=7123;
      public static final int picture_audio_empty=7124;
      public static final int picture_audio_error=7125;
      public static final int picture_camera=7126;
      public static final int picture_camera_roll=7127;
      public static final int picture_camera_roll_num=7128;
      public static final int picture_cancel=7129;
      public static final int picture_choose_limit_seconds=7130;
      public static final int picture_choose_max_seconds=7131;
      public static final int picture_choose_min_seconds=7132;
      public static final int picture_complete=7133;
      public static final int picture_complete_num=7134;
      public static final int picture_completed=7135;
      public static final int picture_confirm=7136;
      public static final int picture_data_exception=7137;
      public static final int picture_data_null=7138;
      public static final int picture_default_original_image=7139;
      public static final int picture_done=7140;
      public static final int picture_done_front_num=7141;
      public static final int picture_editor=7142;
      public static final int picture_empty=7143;
      public static final int picture_empty_audio_title=7144;
      public static final int picture_empty_title=7145;
      public static final int picture_error=7146;
      public static final int picture_gif_tag=7147;
      public static final int picture_go_setting=7148;
      public static final int picture_jurisdiction=7149;
      public static final int picture_know=7150;
      public static final int picture_long_chart=7151;
      public static final int picture_message_audio_max_num=7152;
      public static final int picture_message_max_num=7153;
      public static final int picture_message_video_max_num=7154;
      public static final int picture_min_img_num=7155;
      public static final int picture_min_video_num=7156;
      public static final int picture_not_crop_data=7157;
      public static final int picture_original_image=7158;
      public static final int picture_pause_audio=7159;
      public static final int picture_photo_camera=7160;
      public static final int picture_photo_pictures=7161;
      public static final int picture_photo_recording=7162;
      public static final int picture_photograph=7163;
      public static final int picture_play_audio=7164;
      public static final int picture_please=7165;
      public static final int picture_please_select=7166;
      public static final int picture_preview=7167;
      public static final int picture_preview_image_num=7168;
      public static final int picture_preview_num=7169;
      public static final int picture_prompt=7170;
      public static final int picture_prompt_content=7171;
      public static final int picture_quit_audio=7172;
      public static final int picture_record_video=7173;
      public static final int picture_recording_time_is_short=7174;
      public static final int picture_rule=7175;
      public static final int picture_save_error=7176;
      public static final int picture_save_success=7177;
      public static final int picture_select=7178;
      public static final int picture_send=7179;
      public static final int picture_send_num=7180;
      public static final int picture_stop_audio=7181;
      public static final int picture_take_picture=7182;
      public static final int picture_tape=7183;
      public static final int picture_video_error=7184;
      public static final int picture_video_toast=7185;
      public static final int picture_warning=7186;
      public static final int picture_webp_tag=7187;
      /**
       * preview_ strings take 7188–7191, followed by single strings and small runs through
       * rationale_ at 7193–7195.
       */
      public static final int preview_delete=7188;
      public static final int preview_delete_image=7189;
      public static final int preview_delete_video=7190;
      public static final int preview_play_audio_hint=7191;
      public static final int qa_empty=7192;
      public static final int rationale_camera=7193;
      public static final int rationale_photo=7194;
      public static final int rationale_record_voice=7195;
      public static final int real_cert_jump=7196;
      public static final int real_cert_left=7197;
      public static final int real_cert_right=7198;
      public static final int real_cert_title=7199;
      public static final int recharge_agreement_tips=7200;
      public static final int record_video_failed=7201;
      public static final int record_voice_hint=7202;
      public static final int record_voice_permission_denied=7203;
      public static final int record_voice_permission_request=7204;
      public static final int release_send_voice_hint=7205;
      public static final int remove_group=7206;
      public static final int remove_talked_user_empty=7207;
      public static final int remove_user_confirm_title=7208;
      public static final int remove_user_dialog_content=7209;
      public static final int remove_user_dialog_title=7210;
      public static final int reply_content_format=7211;
      public static final int reply_submit=7212;
      /**
       * The report entries take 7213–7220: report itself at 7213, then seven report_ entries.
       */
      public static final int report=7213;
      public static final int report_commit=7214;
      public static final int report_desc=7215;
      public static final int report_please_select=7216;
      public static final int report_reason=7217;
      public static final int report_remind=7218;
      public static final int report_success=7219;
      public static final int report_title=7220;
      public static final int rest_record_time_hint=7221;
      public static final int reward_complete=7222;
      public static final int reward_title=7223;
      public static final int salon_question_add_hint=7224;
      public static final int sdcard_not_exist_toast=7225;
      public static final int sdcard_not_prepare_toast=7226;
      public static final int search_menu_title=7227;
      public static final int select_apply_seat=7228;
      public static final int select_enter_seat=7229;
      public static final int seller_aftersales_status_content1=7230;
      public static final int send=7231;
      public static final int send_note_failure=7232;
      public static final int send_note_success=7233;
      public static final int set_boss=7234;
      public static final int set_employees=7235;
      public static final int set_username_hint=7236;
      /**
       * share_ takes 7237–7252 (16 entries), and shop_ follows at 7253–7269 (17 entries).
       */
      public static final int share_admine=7237;
      public static final int share_app_friend=7238;
      public static final int share_cancel=7239;
      public static final int share_chain=7240;
      public static final int share_collection=7241;
      public static final int share_download=7242;
      public static final int share_image_fail_tips=7243;
      public static final int share_qq_friend=7244;
      public static final int share_qq_zone=7245;
      public static final int share_qrcode=7246;
      public static final int share_removeuser=7247;
      public static final int share_report=7248;
      public static final int share_sina=7249;
      public static final int share_title=7250;
      public static final int share_wechat=7251;
      public static final int share_wechat_circle=7252;
      public static final int shop_after_sale=7253;
      public static final int shop_after_sale_detail=7254;
      public static final int shop_audit_failure=7255;
      public static final int shop_audit_success=7256;
      public static final int shop_capital_manager=7257;
      public static final int shop_check_power=7258;
      public static final int shop_code_remind=7259;
      public static final int shop_code_title=7260;
      public static final int shop_goods_add=7261;
      public static final int shop_goods_manager=7262;
      public static final int shop_goods_title=7263;
      public static final int shop_keeper_poser_know=7264;
      public static final int shop_order_manager=7265;
      public static final int shop_refund_detail=7266;
      public static final int shop_title=7267;
      public static final int shop_title_format=7268;
      public static final int shop_under_audit=7269;
      public static final int show_more_comment=7270;
      public static final int show_save_success=7271;
      public static final int show_space_save=7272;
      public static final int show_space_title=7273;
      /**
       * space_ strings take 7274–7307, 34 constants, the space_video_ subgroup among them at
       * 7291–7306.
       */
      public static final int space_chain=7274;
      public static final int space_is_live_video=7275;
      public static final int space_name_hint=7276;
      public static final int space_note_empty_mine=7277;
      public static final int space_note_empty_removed=7278;
      public static final int space_note_empty_space=7279;
      public static final int space_note_empty_ta=7280;
      public static final int space_note_not_through=7281;
      public static final int space_note_wait_through=7282;
      public static final int space_out_cancel=7283;
      public static final int space_out_confirm=7284;
      public static final int space_out_content=7285;
      public static final int space_out_toast=7286;
      public static final int space_screen_cancel=7287;
      public static final int space_screen_indicator=7288;
      public static final int space_screen_show=7289;
      public static final int space_syncscreen=7290;
      public static final int space_video_cancel=7291;
      public static final int space_video_chain=7292;
      public static final int space_video_confirm=7293;
      public static final int space_video_delete=7294;
      public static final int space_video_delete_all=7295;
      public static final int space_video_delete_success=7296;
      public static final int space_video_ing=7297;
      public static final int space_video_is_audit=7298;
      public static final int space_video_max_remind=7299;
      public static final int space_video_min_remind=7300;
      public static final int space_video_not_through=7301;
      public static final int space_video_refuse=7302;
      public static final int space_video_room_time=7303;
      public static final int space_video_system=7304;
      public static final int space_video_title=7305;
      public static final int space_video_user=7306;
      public static final int space_voice_room_time=7307;
      /**
       * srl_ strings take 7308–7324. Footer and header entries do not share one offset:
       * srl_footer_failed 7310 pairs with srl_header_failed 7317 (+7), but srl_footer_release 7316
       * pairs with srl_header_release 7322 (+6). One footer suffix has no header twin, so each
       * value must be named, not derived.
       */
      public static final int srl_component_falsify=7308;
      public static final int srl_content_empty=7309;
      public static final int srl_footer_failed=7310;
      public static final int srl_footer_finish=7311;
      public static final int srl_footer_loading=7312;
      public static final int srl_footer_nothing=7313;
      public static final int srl_footer_pulling=7314;
      public static final int srl_footer_refreshing=7315;
      public static final int srl_footer_release=7316;
      public static final int srl_header_failed=7317;
      public static final int srl_header_finish=7318;
      public static final int srl_header_loading=7319;
      public static final int srl_header_pulling=7320;
      public static final int srl_header_refreshing=7321;
      public static final int srl_header_release=7322;
      public static final int srl_header_secondary=7323;
      public static final int srl_header_update=7324;
      public static final int status_bar_notification_info_overflow=7325;
      public static final int subtitle_max_tips=7326;
      public static final int time_too_short_toast=7327;
      public static final int tips_toast_request_error=7328;
      public static final int title_in=7329;
      public static final int title_total=7330;
      public static final int toast_delete_success=7331;
      public static final int toast_like=7332;
      public static final int toast_report_type=7333;
      public static final int transitional_image=7334;
      public static final int trimmed_done=7335;
      public static final int trimmed_error=7336;
      /**
       * ucrop_ strings take 7337–7343. They are unrelated to the ucrop_ numbers in attr,
       * styleable, color and anim.
       */
      public static final int ucrop_crop=7337;
      public static final int ucrop_gif_tag=7338;
      public static final int ucrop_label_edit_photo=7339;
      public static final int ucrop_label_original=7340;
      public static final int ucrop_menu_crop=7341;
      public static final int ucrop_rotate=7342;
      public static final int ucrop_scale=7343;
      public static final int unfollow=7344;
      public static final int upgrade_downling=7345;
      public static final int upgrade_install=7346;
      public static final int upgrade_retry=7347;
      public static final int upgrade_start_tips=7348;
      /**
       * upsdk_ strings take 7349–7371, 23 constants in alphabetical order.
       */
      public static final int upsdk_app_dl_installing=7349;
      public static final int upsdk_app_download_info_new=7350;
      public static final int upsdk_app_size=7351;
      public static final int upsdk_app_version=7352;
      public static final int upsdk_cancel=7353;
      public static final int upsdk_checking_update_prompt=7354;
      public static final int upsdk_choice_update=7355;
      public static final int upsdk_connect_server_fail_prompt_toast=7356;
      public static final int upsdk_detail=7357;
      public static final int upsdk_getting_message_fail_prompt_toast=7358;
      public static final int upsdk_install=7359;
      public static final int upsdk_no_available_network_prompt_toast=7360;
      public static final int upsdk_ota_app_name=7361;
      public static final int upsdk_ota_cancel=7362;
      public static final int upsdk_ota_force_cancel_new=7363;
      public static final int upsdk_ota_notify_updatebtn=7364;
      public static final int upsdk_ota_title=7365;
      public static final int upsdk_storage_utils=7366;
      public static final int upsdk_third_app_dl_cancel_download_prompt_ex=7367;
      public static final int upsdk_third_app_dl_install_failed=7368;
      public static final int upsdk_third_app_dl_sure_cancel_download=7369;
      public static final int upsdk_update_check_no_new_version=7370;
      public static final int upsdk_updating=7371;
      /**
       * user_ strings take 7372–7387, and video_ follows at 7388–7411.
       */
      public static final int user_aleady_in_space=7372;
      public static final int user_level=7373;
      public static final int user_note_list=7374;
      public static final int user_report_contact=7375;
      public static final int user_report_contact_remind=7376;
      public static final int user_report_contact_way=7377;
      public static final int user_report_contact_way_remind=7378;
      public static final int user_report_reason=7379;
      public static final int user_report_success=7380;
      public static final int user_report_title=7381;
      public static final int user_role_success=7382;
      public static final int user_space_distance=7383;
      public static final int user_space_list=7384;
      public static final int user_space_live=7385;
      public static final int user_space_online=7386;
      public static final int user_xy=7387;
      public static final int video_camera_close=7388;
      public static final int video_camera_open=7389;
      public static final int video_camera_switch=7390;
      public static final int video_clip_next=7391;
      public static final int video_cover_cancel=7392;
      public static final int video_cover_complete=7393;
      public static final int video_cover_desc=7394;
      public static final int video_cover_effect_hint=7395;
      public static final int video_cover_title=7396;
      public static final int video_desc_empty=7397;
      public static final int video_desc_limit=7398;
      public static final int video_mic_close=7399;
      public static final int video_mic_open=7400;
      public static final int video_online_success=7401;
      public static final int video_out_content=7402;
      public static final int video_play_error=7403;
      public static final int video_public_failure=7404;
      public static final int video_publish=7405;
      public static final int video_publish_cover=7406;
      public static final int video_publish_desc_hint_default=7407;
      public static final int video_publish_desc_hint_online=7408;
      public static final int video_publish_success=7409;
      public static final int video_publish_title=7410;
      public static final int video_shoot_tip=7411;
      public static final int view_pager_bottom_sheet_behavior=7412;
      /**
       * voice_ strings fill 7413–7452, 40 constants, and withdraw_money_tips and year close the
       * class at 7453 and 7454.
       */
      public static final int voice_apply_empty=7413;
      public static final int voice_apply_seat=7414;
      public static final int voice_apply_seat_success=7415;
      public static final int voice_confirm=7416;
      public static final int voice_enter_empty=7417;
      public static final int voice_finish_clean_content=7418;
      public static final int voice_finish_content=7419;
      public static final int voice_finish_time_down=7420;
      public static final int voice_finish_title=7421;
      public static final int voice_hand_up=7422;
      public static final int voice_hand_up_cancel=7423;
      public static final int voice_hand_up_success=7424;
      public static final int voice_invite_content=7425;
      public static final int voice_invite_title=7426;
      public static final int voice_kick_content=7427;
      public static final int voice_kick_seat=7428;
      public static final int voice_kick_seat_max=7429;
      public static final int voice_kick_title=7430;
      public static final int voice_mute=7431;
      public static final int voice_online_people=7432;
      public static final int voice_online_space=7433;
      public static final int voice_out_content=7434;
      public static final int voice_qa=7435;
      public static final int voice_qa_empty=7436;
      public static final int voice_qa_number=7437;
      public static final int voice_qa_send_hint=7438;
      public static final int voice_qa_title=7439;
      public static final int voice_request_seat=7440;
      public static final int voice_room_create_failed=7441;
      public static final int voice_room_enter_failed=7442;
      public static final int voice_room_info_error=7443;
      public static final int voice_seat_apply_title=7444;
      public static final int voice_seat_card=7445;
      public static final int voice_seat_down=7446;
      public static final int voice_seat_down_not_self=7447;
      public static final int voice_seat_enter_title=7448;
      public static final int voice_seat_invite=7449;
      public static final int voice_seat_kick=7450;
      public static final int voice_seat_mananer=7451;
      public static final int voice_start_time_down=7452;
      public static final int withdraw_money_tips=7453;
      public static final int year=7454;
    }
    // Resource identifier constants, grouped by resource type.
    public static final class id {
        /**
         * Values here are written in hexadecimal, unlike the decimal literals elsewhere, which
         * only changes how they read. 0xf20 is 3872 and the last entry, 0x1133, is 4403: 532
         * constants, each one above the last in listing order.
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
        public static final int dynamic_recyclerView = 0xf2d;
        /**
         * Java names are case-sensitive, so edView (0xf2e) and edview (0xf34) are two separate
         * constants with different values. The same holds for ivEditor and iv_editor, and for
         * ivImage and iv_image.
         */
        public static final int edView = 0xf2e;
        public static final int edit_query = 0xf2f;
        public static final int edit_security_code = 0xf30;
        public static final int edt_custom_money = 0xf31;
        public static final int edt_logistics_no = 0xf32;
        public static final int edt_money = 0xf33;
        public static final int edview = 0xf34;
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
        public static final int exitUntilCollapsed = 0xf51;
        /**
         * exo_ ids take 0xf52–0xf66, 21 constants in alphabetical order.
         */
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
        /**
         * fl_ ids take 0xf7b–0xf8a. fl_camera1 and fl_camera2 differ only by the trailing digit
         * and sit one apart.
         */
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
        /**
         * handle is 0xfaf, and its ten handle_ variants follow at 0xfb0–0xfb9.
         */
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
        /**
         * id_ entries take 0xfc9–0xfd3. id_hour and id_minute are unrelated to hour at 0xfc2.
         */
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
        /**
         * item_1 through item_8 are consecutive, so item_k equals 0xff0 + k. For example item_8 is
         * 0xff8.
         */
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
         * The camel-case iv names come before every iv_ name and take 0xffd through 0x1016, 26
         * constants. The hex carry is no gap: ivEditor 0xfff is 4095 and ivFocusTag 0x1000 is
         * 4096.
         */
        public static final int ivArrow = 0xffd;
        public static final int ivDialogClose = 0xffe;
        public static final int ivEditor = 0xfff;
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
         * iv_ ids run from 0x1017 to 0x1133, which is 4119 to 4403, 285 constants in alphabetical
         * order.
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
        public static final int iv_goodscover = 0x1069;
        public static final int iv_group_back = 0x106a;
        public static final int iv_group_close = 0x106b;
        public static final int iv_group_cover = 0x106c;
        public static final int iv_group_label = 0x106d;
        public static final int iv_group_more = 0x106e;
        public static final int iv_guide = 0x106f;
        public static final int iv_hand = 0x1070;
        public static final int iv_head = 0x1071;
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
        /**
         * iv_item_1 through iv_item_7 are consecutive, so iv_item_k equals 0x108a + k; iv_item_7
         * is 0x1091. This run is separate from item_1 to item_8 above.
         */
        public static final int iv_item_1 = 0x108b;
        public static final int iv_item_2 = 0x108c;
        public static final int iv_item_3 = 0x108d;
        public static final int iv_item_4 = 0x108e;
        public static final int iv_item_5 = 0x108f;
        public static final int iv_item_6 = 0x1090;
        public static final int iv_item_7 = 0x1091;
        public static final int iv_left_online = 0x1092;
        /**
         * iv_level_1 through iv_level_5 take 0x1093–0x1097, so iv_level_k equals 0x1092 + k.
         */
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
        public static final int iv_tosmall = 0x1132;
        public static final int iv_two = 0x1133;
    }
    /**
     * The attr values start at 111, one after array's last value 110. The first run reaches
     * autoSizeMaxTextSize at 175.
     */
    public static final class attr {
        /**
         * The six Ptr* names take 111–116. Upper-case first letters place them ahead of every
         * lower-case name.
         */
        public static final int PtrCloseDuration = 111;
        public static final int PtrCloseHeaderDuration = 112;
        public static final int PtrKeepHeaderWhenRefresh = 113;
        public static final int PtrPullToRefresh = 114;
        public static final int PtrRatioHeightToRefresh = 115;
        public static final int PtrResistance = 116;
        /**
         * action* entries take 117–151: actionBar*, actionMode* and actionOverflow* all sort under
         * the same stem.
         */
        public static final int actionBarDivider = 117;
        public static final int actionBarItemBackground = 118;
        public static final int actionBarPopupTheme = 119;
        public static final int actionBarSize = 120;
        public static final int actionBarSplitStyle = 121;
        public static final int actionBarStyle = 122;
        public static final int actionBarTabBarStyle = 123;
        public static final int actionBarTabStyle = 124;
        public static final int actionBarTabTextStyle = 125;
        public static final int actionBarTheme = 126;
        public static final int actionBarWidgetTheme = 127;
        public static final int actionButtonStyle = 128;
        public static final int actionDropDownStyle = 129;
        public static final int actionLayout = 130;
        public static final int actionMenuTextAppearance = 131;
        public static final int actionMenuTextColor = 132;
        public static final int actionModeBackground = 133;
        public static final int actionModeCloseButtonStyle = 134;
        public static final int actionModeCloseContentDescription = 135;
        public static final int actionModeCloseDrawable = 136;
        public static final int actionModeCopyDrawable = 137;
        public static final int actionModeCutDrawable = 138;
        public static final int actionModeFindDrawable = 139;
        public static final int actionModePasteDrawable = 140;
        public static final int actionModePopupWindowStyle = 141;
        public static final int actionModeSelectAllDrawable = 142;
        public static final int actionModeShareDrawable = 143;
        public static final int actionModeSplitBackground = 144;
        public static final int actionModeStyle = 145;
        public static final int actionModeTheme = 146;
        public static final int actionModeWebSearchDrawable = 147;
        public static final int actionOverflowButtonStyle = 148;
        public static final int actionOverflowMenuStyle = 149;
        public static final int actionProviderClass = 150;
        public static final int actionViewClass = 151;
        public static final int activityChooserViewStyle = 152;
        public static final int ad_marker_color = 153;
        public static final int ad_marker_width = 154;
        public static final int alertDialogButtonGroupStyle = 155;
        public static final int alertDialogCenterButtons = 156;
        public static final int alertDialogStyle = 157;
        public static final int alertDialogTheme = 158;
        public static final int alignContent = 159;
        public static final int alignItems = 160;
        public static final int allowStacking = 161;
        public static final int alpha = 162;
        public static final int alphabeticModifiers = 163;
        public static final int animDuration = 164;
        /**
         * The apv_ entries take 165–170 in alphabetical suffix order.
         */
        public static final int apv_isCurrentComplete = 165;
        public static final int apv_isFirstStep = 166;
        public static final int apv_isLastStep = 167;
        public static final int apv_isNextComplete = 168;
        public static final int apv_stepCount = 169;
        public static final int apv_text = 170;
        public static final int arrowHeadLength = 171;
        public static final int arrowShaftLength = 172;
        public static final int assetName = 173;
        public static final int autoCompleteTextViewStyle = 174;
        public static final int autoSizeMaxTextSize = 175;
    // This file shows one section of the class R2. It holds the nested attr class, whose
    // constants are resource identifiers for attribute names, from font through sb_enable_effect.
      public static final int font = 664;

      /**
       * The font* entries run from font at 664 through fontWeight at 675, each one above the last.
       */
      public static final int fontFamily = 665;

      public static final int fontProviderAuthority = 666;

      public static final int fontProviderCerts = 667;

      public static final int fontProviderFetchStrategy = 668;

      public static final int fontProviderFetchTimeout = 669;

      public static final int fontProviderPackage = 670;

      public static final int fontProviderQuery = 671;

      public static final int fontProviderSystemFontFamily = 672;

      public static final int fontStyle = 673;

      public static final int fontVariationSettings = 674;

      public static final int fontWeight = 675;

      public static final int foregroundInsidePadding = 676;

      public static final int freezesAnimation = 677;

      public static final int gapBetweenBars = 678;

      public static final int gifSource = 679;

      public static final int gif_border_color = 680;

      public static final int gif_border_width = 681;

      public static final int gift_index = 682;

      /**
       * The glcv_ entries take 683–686.
       */
      public static final int glcv_GregorianThemeColor = 683;

      public static final int glcv_LunarThemeColor = 684;

      public static final int glcv_NormalTextColor = 685;

      public static final int glcv_ScrollAnimation = 686;

      public static final int goIcon = 687;

      public static final int headerLayout = 688;

      public static final int height = 689;

      public static final int helperText = 690;

      public static final int helperTextEnabled = 691;

      public static final int helperTextTextAppearance = 692;

      public static final int hideMotionSpec = 693;

      public static final int hideOnContentScroll = 694;

      public static final int hideOnScroll = 695;

      public static final int hide_during_ads = 696;

      public static final int hide_on_touch = 697;

      public static final int hintAnimationEnabled = 698;

      public static final int hintEnabled = 699;

      public static final int hintTextAppearance = 700;

      public static final int homeAsUpIndicator = 701;

      public static final int homeLayout = 702;

      public static final int hourTextBackground = 703;

      public static final int hourTextColor = 704;

      public static final int hourTextSize = 705;

      public static final int hoveredFocusedTranslationZ = 706;

      public static final int icon = 707;

      public static final int iconEndPadding = 708;

      public static final int iconGravity = 709;

      public static final int iconPadding = 710;

      public static final int iconSize = 711;

      public static final int iconStartPadding = 712;

      public static final int iconTint = 713;

      public static final int iconTintMode = 714;

      public static final int iconifiedByDefault = 715;

      public static final int ignore_recommend_height = 716;

      public static final int image = 717;

      public static final int imageButtonStyle = 718;

      public static final int implementationMode = 719;

      public static final int indeterminateProgressStyle = 720;

      public static final int initialActivityCount = 721;

      public static final int innerRadio = 722;

      public static final int inner_border_color = 723;

      public static final int inner_border_width = 724;

      /**
       * The input* entries take 725–740, sixteen constants in alphabetical order.
       */
      public static final int inputCursorDrawable = 725;

      public static final int inputEditTextBg = 726;

      public static final int inputHint = 727;

      public static final int inputHintColor = 728;

      public static final int inputMarginBottom = 729;

      public static final int inputMarginLeft = 730;

      public static final int inputMarginRight = 731;

      public static final int inputMarginTop = 732;

      public static final int inputMaxLines = 733;

      public static final int inputPaddingBottom = 734;

      public static final int inputPaddingLeft = 735;

      public static final int inputPaddingRight = 736;

      public static final int inputPaddingTop = 737;

      public static final int inputText = 738;

      public static final int inputTextColor = 739;

      public static final int inputTextSize = 740;

      public static final int insetForeground = 741;

      public static final int ios = 742;

      /**
       * isCircle at 743 and is_circle at 762 are separate constants. Neither is the styleable
       * NiceImageView_is_circle, which is 9182.
       */
      public static final int isCircle = 743;

      public static final int isConvertDaysToHours = 744;

      public static final int isFaceFront = 745;

      public static final int isFlash = 746;

      public static final int isHideTimeBackground = 747;

      public static final int isLightTheme = 748;

      public static final int isLongScale = 749;

      public static final int isOpaque = 750;

      public static final int isOutgoing = 751;

      /**
       * The isShow* entries take 752–758 and the is_ entries follow at 762–763, after the
       * remaining is* camel-case names.
       */
      public static final int isShowDay = 752;

      public static final int isShowHour = 753;

      public static final int isShowMillisecond = 754;

      public static final int isShowMinute = 755;

      public static final int isShowSecond = 756;

      public static final int isShowTimeBgBorder = 757;

      public static final int isShowTimeBgDivisionLine = 758;

      public static final int isSquare = 759;

      public static final int isSuffixTextBold = 760;

      public static final int isTimeTextBold = 761;

      public static final int is_circle = 762;

      public static final int is_cover_src = 763;

      public static final int itemBackground = 764;

      public static final int itemHorizontalPadding = 765;

      public static final int itemHorizontalTranslationEnabled = 766;

      public static final int itemIconPadding = 767;

      public static final int itemIconSize = 768;

      public static final int itemIconTint = 769;

      public static final int itemPadding = 770;

      public static final int itemSpacing = 771;

      public static final int itemTextAppearance = 772;

      public static final int itemTextAppearanceActive = 773;

      public static final int itemTextAppearanceInactive = 774;

      public static final int itemTextColor = 775;

      public static final int justifyContent = 776;

      public static final int keep_content_on_player_reset = 777;

      public static final int keylines = 778;

      public static final int labelVisibilityMode = 779;

      public static final int lastBaselineToBottomHeight = 780;

      public static final int layerCount = 781;

      /**
       * layout at 782 starts the layout* run, which reaches layout_wrapBefore at 856.
       */
      public static final int layout = 782;

      public static final int layoutManager = 783;

      public static final int layout_alignSelf = 784;

      public static final int layout_anchor = 785;

      public static final int layout_anchorGravity = 786;

      public static final int layout_behavior = 787;

      public static final int layout_collapseMode = 788;

      public static final int layout_collapseParallaxMultiplier = 789;

      public static final int layout_constrainedHeight = 790;

      public static final int layout_constrainedWidth = 791;

      /**
       * The layout_constraint* entries take 792–830, 39 constants; each *_creator name sits at its
       * own alphabetical place.
       */
      public static final int layout_constraintBaseline_creator = 792;

      public static final int layout_constraintBaseline_toBaselineOf = 793;

      public static final int layout_constraintBottom_creator = 794;

      public static final int layout_constraintBottom_toBottomOf = 795;

      public static final int layout_constraintBottom_toTopOf = 796;

      public static final int layout_constraintCircle = 797;

      public static final int layout_constraintCircleAngle = 798;

      public static final int layout_constraintCircleRadius = 799;

      public static final int layout_constraintDimensionRatio = 800;

      public static final int layout_constraintEnd_toEndOf = 801;

      public static final int layout_constraintEnd_toStartOf = 802;

      public static final int layout_constraintGuide_begin = 803;

      public static final int layout_constraintGuide_end = 804;

      public static final int layout_constraintGuide_percent = 805;

      public static final int layout_constraintHeight_default = 806;

      public static final int layout_constraintHeight_max = 807;

      public static final int layout_constraintHeight_min = 808;

      public static final int layout_constraintHeight_percent = 809;

      public static final int layout_constraintHorizontal_bias = 810;

      public static final int layout_constraintHorizontal_chainStyle = 811;

      public static final int layout_constraintHorizontal_weight = 812;

      public static final int layout_constraintLeft_creator = 813;

      public static final int layout_constraintLeft_toLeftOf = 814;

      public static final int layout_constraintLeft_toRightOf = 815;

      public static final int layout_constraintRight_creator = 816;

      public static final int layout_constraintRight_toLeftOf = 817;

      public static final int layout_constraintRight_toRightOf = 818;

      public static final int layout_constraintStart_toEndOf = 819;

      public static final int layout_constraintStart_toStartOf = 820;

      public static final int layout_constraintTop_creator = 821;

      public static final int layout_constraintTop_toBottomOf = 822;

      public static final int layout_constraintTop_toTopOf = 823;

      public static final int layout_constraintVertical_bias = 824;

      public static final int layout_constraintVertical_chainStyle = 825;

      public static final int layout_constraintVertical_weight = 826;

      public static final int layout_constraintWidth_default = 827;

      public static final int layout_constraintWidth_max = 828;

      public static final int layout_constraintWidth_min = 829;

      public static final int layout_constraintWidth_percent = 830;

      public static final int layout_dodgeInsetEdges = 831;

      public static final int layout_editor_absoluteX = 832;

      public static final int layout_editor_absoluteY = 833;

      public static final int layout_flexBasisPercent = 834;

      public static final int layout_flexGrow = 835;

      public static final int layout_flexShrink = 836;

      /**
       * The six layout_goneMargin* entries take 837–842.
       */
      public static final int layout_goneMarginBottom = 837;

      public static final int layout_goneMarginEnd = 838;

      public static final int layout_goneMarginLeft = 839;

      public static final int layout_goneMarginRight = 840;

      public static final int layout_goneMarginStart = 841;

      public static final int layout_goneMarginTop = 842;

      public static final int layout_insetEdge = 843;

      public static final int layout_keyline = 844;

      public static final int layout_maxHeight = 845;

      public static final int layout_maxWidth = 846;

      public static final int layout_minHeight = 847;

      public static final int layout_minWidth = 848;

      public static final int layout_optimizationLevel = 849;

      public static final int layout_order = 850;

      public static final int layout_scrollFlags = 851;

      public static final int layout_scrollInterpolator = 852;

      public static final int layout_srlBackgroundColor = 853;

      public static final int layout_srlSpinnerStyle = 854;

      public static final int layout_svpTitle = 855;

      public static final int layout_wrapBefore = 856;

      /**
       * The led_ entries take 857–861.
       */
      public static final int led_color = 857;

      public static final int led_drawable = 858;

      public static final int led_radius = 859;

      public static final int led_space = 860;

      public static final int led_type = 861;

      public static final int leftSwipe = 862;

      public static final int level = 863;

      public static final int level_bg = 864;

      public static final int level_icon = 865;

      public static final int level_text_color = 866;

      public static final int level_text_size = 867;

      public static final int liftOnScroll = 868;

      public static final int lineColor = 869;

      public static final int lineHeight = 870;

      public static final int lineSpacing = 871;

      public static final int lineSpacingExtra = 872;

      public static final int lineSpacingMultiplier = 873;

      public static final int lineWidth = 874;

      public static final int line_count = 875;

      public static final int line_width = 876;

      public static final int listChoiceBackgroundIndicator = 877;

      public static final int listChoiceIndicatorMultipleAnimated = 878;

      public static final int listChoiceIndicatorSingleAnimated = 879;

      public static final int listDividerAlertDialog = 880;

      public static final int listItemLayout = 881;

      public static final int listLayout = 882;

      public static final int listMenuViewStyle = 883;

      public static final int listPopupWindowStyle = 884;

      public static final int listPreferredItemHeight = 885;

      public static final int listPreferredItemHeightLarge = 886;

      public static final int listPreferredItemHeightSmall = 887;

      public static final int listPreferredItemPaddingEnd = 888;

      public static final int listPreferredItemPaddingLeft = 889;

      public static final int listPreferredItemPaddingRight = 890;

      public static final int listPreferredItemPaddingStart = 891;

      public static final int logo = 892;

      public static final int logoDescription = 893;

      public static final int loopCount = 894;

      public static final int looping = 895;

      /**
       * The lottie_ entries take 896–907, twelve constants.
       */
      public static final int lottie_autoPlay = 896;

      public static final int lottie_colorFilter = 897;

      public static final int lottie_enableMergePathsForKitKatAndAbove = 898;

      public static final int lottie_fileName = 899;

      public static final int lottie_imageAssetsFolder = 900;

      public static final int lottie_loop = 901;

      public static final int lottie_progress = 902;

      public static final int lottie_rawRes = 903;

      public static final int lottie_repeatCount = 904;

      public static final int lottie_repeatMode = 905;

      public static final int lottie_scale = 906;

      public static final int lottie_url = 907;

      public static final int mDrawablePadding = 908;

      public static final int mDrawableSize = 909;

      public static final int mask_color = 910;

      public static final int materialButtonStyle = 911;

      public static final int materialCardViewStyle = 912;

      public static final int max = 913;

      public static final int maxActionInlineWidth = 914;

      public static final int maxAutoLines = 915;

      public static final int maxButtonHeight = 916;

      public static final int maxImageSize = 917;

      public static final int maxLine = 918;

      public static final int maxProgress = 919;

      public static final int maxRows = 920;

      public static final int maxSize = 921;

      public static final int max_select = 922;

      public static final int measureWithLargestChild = 923;

      public static final int menu = 924;

      public static final int message_list = 925;

      /**
       * The mh* entries take 926–930 and sit 8124 below their styleable MaterialHeader_ namesakes:
       * mhPrimaryColor is 926 here and 9050 there.
       */
      public static final int mhPrimaryColor = 926;

      public static final int mhScrollableWhenRefreshing = 927;

      public static final int mhShadowColor = 928;

      public static final int mhShadowRadius = 929;

      public static final int mhShowBezierWave = 930;

      public static final int mic_1 = 931;

      public static final int mic_2 = 932;

      public static final int mic_3 = 933;

      public static final int mic_4 = 934;

      public static final int mic_5 = 935;

      public static final int minSize = 936;

      public static final int minTextBackground = 937;

      public static final int minTextColor = 938;

      public static final int minTextSize = 939;

      /**
       * The fourteen mnPsw_ entries take 940–953.
       */
      public static final int mnPsw_background_color = 940;

      public static final int mnPsw_border_color = 941;

      public static final int mnPsw_border_radius = 942;

      public static final int mnPsw_border_selected_color = 943;

      public static final int mnPsw_border_width = 944;

      public static final int mnPsw_cover_bitmap_id = 945;

      public static final int mnPsw_cover_bitmap_width = 946;

      public static final int mnPsw_cover_circle_color = 947;

      public static final int mnPsw_cover_circle_radius = 948;

      public static final int mnPsw_cover_text = 949;

      public static final int mnPsw_item_margin = 950;

      public static final int mnPsw_mode = 951;

      public static final int mnPsw_style = 952;

      public static final int mnPsw_text_color = 953;

      public static final int msvPrimaryColor = 954;

      public static final int msvViewportHeight = 955;

      public static final int multiChoiceItemLayout = 956;

      /**
       * The eight mv* entries take 957–964.
       */
      public static final int mvAnimDuration = 957;

      public static final int mvDirection = 958;

      public static final int mvFont = 959;

      public static final int mvGravity = 960;

      public static final int mvInterval = 961;

      public static final int mvSingleLine = 962;

      public static final int mvTextColor = 963;

      public static final int mvTextSize = 964;

      public static final int navigationContentDescription = 965;

      public static final int navigationIcon = 966;

      public static final int navigationMode = 967;

      public static final int navigationViewStyle = 968;

      public static final int normal_drawable = 969;

      /**
       * The npv_ entries take 970–996, each exactly 8216 below its styleable NumberPickerView_
       * namesake.
       */
      public static final int npv_AlternativeHint = 970;

      public static final int npv_AlternativeTextArrayWithMeasureHint = 971;

      public static final int npv_AlternativeTextArrayWithoutMeasureHint = 972;

      public static final int npv_DividerColor = 973;

      public static final int npv_DividerHeight = 974;

      public static final int npv_DividerMarginLeft = 975;

      public static final int npv_DividerMarginRight = 976;

      public static final int npv_EmptyItemHint = 977;

      public static final int npv_HintText = 978;

      public static final int npv_ItemPaddingHorizontal = 979;

      public static final int npv_ItemPaddingVertical = 980;

      public static final int npv_MarginEndOfHint = 981;

      public static final int npv_MarginStartOfHint = 982;

      public static final int npv_MaxValue = 983;

      public static final int npv_MinValue = 984;

      public static final int npv_RespondChangeInMainThread = 985;

      public static final int npv_RespondChangeOnDetached = 986;

      public static final int npv_ShowCount = 987;

      public static final int npv_ShowDivider = 988;

      public static final int npv_TextArray = 989;

      public static final int npv_TextColorHint = 990;

      public static final int npv_TextColorNormal = 991;

      public static final int npv_TextColorSelected = 992;

      public static final int npv_TextSizeHint = 993;

      public static final int npv_TextSizeNormal = 994;

      public static final int npv_TextSizeSelected = 995;

      public static final int npv_WrapSelectorWheel = 996;

      public static final int numericModifiers = 997;

      public static final int outerColor = 998;

      public static final int overlapAnchor = 999;

      public static final int paddingBottomNoButtons = 1000;

      public static final int paddingEnd = 1001;

      public static final int paddingStart = 1002;

      public static final int paddingTopAndBottom = 1003;

      public static final int paddingTopNoTitle = 1004;

      public static final int panEnabled = 1005;

      public static final int panelBackground = 1006;

      public static final int panelMenuListTheme = 1007;

      public static final int panelMenuListWidth = 1008;

      public static final int passwordToggleContentDescription = 1009;

      public static final int passwordToggleDrawable = 1010;

      public static final int passwordToggleEnabled = 1011;

      public static final int passwordToggleTint = 1012;

      public static final int passwordToggleTintMode = 1013;

      /**
       * pb_ entries take 1014–1020 and pc_ entries 1021–1023.
       */
      public static final int pb_background = 1014;

      public static final int pb_background_checked = 1015;

      public static final int pb_checkable = 1016;

      public static final int pb_color = 1017;

      public static final int pb_color_checked = 1018;

      public static final int pb_text_off = 1019;

      public static final int pb_text_on = 1020;

      public static final int pc_anim_duration = 1021;

      public static final int pc_open_direction = 1022;

      public static final int pc_radius = 1023;

      public static final int phAccentColor = 1024;

      public static final int phPrimaryColor = 1025;

      public static final int photoBtnBg = 1026;

      public static final int photoBtnIcon = 1027;

      public static final int photoMessageRadius = 1028;

      /**
       * picture_* entries take 1029–1058, but the listing and the numbers disagree in two places
       * noted below.
       */
      public static final int picture_ac_preview_bottom_bg = 1029;

      public static final int picture_ac_preview_complete_textColor = 1030;

      public static final int picture_ac_preview_title_bg = 1031;

      public static final int picture_ac_preview_title_textColor = 1032;

      public static final int picture_arrow_down_icon = 1033;

      public static final int picture_arrow_up_icon = 1034;

      public static final int picture_bottom_bg = 1035;

      public static final int picture_checked_style = 1036;

      public static final int picture_complete_textColor = 1037;

      public static final int picture_container_backgroundColor = 1038;

      public static final int picture_crop_status_color = 1039;

      public static final int picture_crop_title_color = 1040;

      public static final int picture_crop_toolbar_bg = 1041;

      /**
       * picture_folder_checked_dot is listed before picture_folder_textColor and
       * picture_folder_textSize, but those two are 1042 and 1043 and checked_dot is 1044.
       */
      public static final int picture_folder_checked_dot = 1044;

      public static final int picture_folder_textColor = 1042;

      public static final int picture_folder_textSize = 1043;

      public static final int picture_leftBack_icon = 1045;

      public static final int picture_num_style = 1046;

      public static final int picture_original_check_style = 1047;

      public static final int picture_original_text_color = 1048;

      public static final int picture_preview_leftBack_icon = 1049;

      public static final int picture_preview_textColor = 1050;

      public static final int picture_right_textColor = 1051;

      /**
       * picture_statusFontColor is listed first but is 1053, while picture_status_color listed
       * next is 1052. Both sit between picture_right_textColor 1051 and picture_style_checkNumMode
       * 1054.
       */
      public static final int picture_statusFontColor = 1053;

      public static final int picture_status_color = 1052;

      public static final int picture_style_checkNumMode = 1054;

      public static final int picture_style_numComplete = 1055;

      public static final int picture_title_textColor = 1056;

      public static final int picture_titleBar_height = 1057;

      public static final int picture_titleRightArrow_LeftPadding = 1058;

      public static final int playReceiveVoiceAnim = 1059;

      public static final int playSendVoiceAnim = 1060;

      public static final int played_ad_marker_color = 1061;

      public static final int played_color = 1062;

      public static final int playerBackgroundColor = 1063;

      public static final int player_layout_id = 1064;

      public static final int pointColor = 1065;

      public static final int pointRadius = 1066;

      public static final int popupMenuStyle = 1067;

      public static final int popupTheme = 1068;

      public static final int popupWindowStyle = 1069;

      public static final int position = 1070;

      /**
       * The ppv* entries take 1071–1084, each 8189 below its styleable ProgressPieView_ namesake:
       * ppvTypeface is 1084 here and 9273 there.
       */
      public static final int ppvBackgroundColor = 1071;

      public static final int ppvCounterclockwise = 1072;

      public static final int ppvImage = 1073;

      public static final int ppvInverted = 1074;

      public static final int ppvMax = 1075;

      public static final int ppvProgress = 1076;

      public static final int ppvProgressColor = 1077;

      public static final int ppvProgressFillType = 1078;

      public static final int ppvShowStroke = 1079;

      public static final int ppvShowText = 1080;

      public static final int ppvStartAngle = 1081;

      public static final int ppvStrokeColor = 1082;

      public static final int ppvStrokeWidth = 1083;

      public static final int ppvTypeface = 1084;

      public static final int preserveIconSpacing = 1085;

      public static final int pressedTranslationZ = 1086;

      public static final int progress = 1087;

      public static final int progressBarPadding = 1088;

      public static final int progressBarStyle = 1089;

      public static final int progressColor = 1090;

      public static final int progressWidth = 1091;

      /**
       * The progress_ entries take 1092–1103, after the camel-case progress* names at 1087–1091.
       */
      public static final int progress_background_color = 1092;

      public static final int progress_blur_radius = 1093;

      public static final int progress_blur_style = 1094;

      public static final int progress_end_color = 1095;

      public static final int progress_shader = 1096;

      public static final int progress_start_color = 1097;

      public static final int progress_start_degree = 1098;

      public static final int progress_stroke_cap = 1099;

      public static final int progress_stroke_width = 1100;

      public static final int progress_style = 1101;

      public static final int progress_text_color = 1102;

      public static final int progress_text_size = 1103;

      public static final int queryBackground = 1104;

      public static final int queryHint = 1105;

      public static final int quickScaleEnabled = 1106;

      public static final int radarPercent = 1107;

      public static final int radioButtonStyle = 1108;

      public static final int radiusColor = 1109;

      public static final int raidus = 1110;

      public static final int ratingBarStyle = 1111;

      public static final int ratingBarStyleIndicator = 1112;

      public static final int ratingBarStyleSmall = 1113;

      public static final int ratio_h = 1114;

      public static final int ratio_w = 1115;

      /**
       * The receive* entries take 1116–1127, each 8010 below its styleable MessageList_ namesake:
       * receiveBubbleColor is 1116 here and 9126 there.
       */
      public static final int receiveBubbleColor = 1116;

      public static final int receiveBubbleDrawable = 1117;

      public static final int receiveBubblePaddingBottom = 1118;

      public static final int receiveBubblePaddingLeft = 1119;

      public static final int receiveBubblePaddingRight = 1120;

      public static final int receiveBubblePaddingTop = 1121;

      public static final int receiveBubblePressedColor = 1122;

      public static final int receiveBubbleSelectedColor = 1123;

      public static final int receivePhotoMsgBg = 1124;

      public static final int receiveTextColor = 1125;

      public static final int receiveTextSize = 1126;

      public static final int receiveVoiceDrawable = 1127;

      public static final int recordVoiceBtnBg = 1128;

      public static final int recyclerBackgroundColor = 1129;

      public static final int recyclerClipToPadding = 1130;

      public static final int recyclerPadding = 1131;

      public static final int recyclerPaddingBottom = 1132;

      public static final int recyclerPaddingLeft = 1133;

      public static final int recyclerPaddingRight = 1134;

      public static final int recyclerPaddingTop = 1135;

      public static final int recyclerScrollbarNone = 1136;

      public static final int recyclerScrollbarStyle = 1137;

      public static final int recyclerViewStyle = 1138;

      public static final int repeat_toggle_modes = 1139;

      public static final int resize_mode = 1140;

      public static final int reverseLayout = 1141;

      public static final int rewind_increment = 1142;

      public static final int rippleColor = 1143;

      public static final int roundColor = 1144;

      public static final int roundProgressColor = 1145;

      public static final int roundWidth = 1146;

      public static final int rowSpacing = 1147;

      public static final int rtl = 1148;

      /**
       * The sb_ entries take 1149–1166 and carry on below the formatting change without a break.
       */
      public static final int sb_background = 1149;

      public static final int sb_border_width = 1150;

      public static final int sb_button_color = 1151;

      public static final int sb_checked = 1152;

      public static final int sb_checked_color = 1153;

      public static final int sb_checkline_color = 1154;

      public static final int sb_checkline_width = 1155;

      public static final int sb_effect_duration = 1156;

      public static final int sb_enable_effect = 1157;
      /**
       * From here to the end of attr, declarations drop the spaces around the equals sign. The
       * values still rise one step per entry through zoomEnabled at 1510.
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

      public static final int scaleType=1168;

      public static final int screenScaleType=1169;

      public static final int scrimAnimationDuration=1170;

      public static final int scrimBackground=1171;

      public static final int scrimVisibleHeightTrigger=1172;

      /**
       * The five scrubber_ entries take 1173–1177.
       */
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

      /**
       * No single offset maps these send* attributes to their styleable twins, because sendCountBg
       * at 1199 sits inside the run. sendBubbleSelectedColor is 1198 here and 9145 there (+7947),
       * but sendPhotoMsgBg is 1200 here and 9146 there (+7946).
       */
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

      /**
       * The four shh* entries take 1206–1209.
       */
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

      /**
       * The srl* attributes take 1238–1302, 65 constants, more than the 34 srl* entries in the
       * styleable SmartRefreshLayout group.
       */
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

      /**
       * The suffix* entries take 1324–1342; suffix itself is 1324.
       */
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

      /**
       * The tab* entries take 1350–1375, 26 constants.
       */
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

      public static final int text=1378;

      public static final int textAllCaps=1379;

      /**
       * The textAppearance* entries take 1380–1400.
       */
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

      /**
       * The timeBg* entries take 1420–1427, and timeTextColor and timeTextSize follow at
       * 1428–1429.
       */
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

      /**
       * The ucrop_ attributes take 1457–1472, each 8325 below its styleable namesake.
       */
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

      /**
       * The wheelview_ entries take 1485–1491, each 8272 below its styleable pickerview_wheelview_
       * namesake.
       */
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

      /**
       * The x_ entries take 1506–1509, and zoomEnabled closes attr at 1510.
       */
      public static final int x_contentLayoutId=1506;

      public static final int x_emptyLayoutId=1507;

      public static final int x_errorLayoutId=1508;

      public static final int x_loadingLayoutId=1509;

      public static final int zoomEnabled=1510;
    }
    /**
     * bool holds three constants, 1511–1513, between the last attr value 1510 and the first color
     * value 1514.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1511;
        public static final int abc_config_actionMenuItemAllCaps = 1512;
        public static final int mtrl_btn_textappearance_all_caps = 1513;
    }
    /**
     * Holds 1514 through 1896, 383 constants each one above the last in listing order.
     */
    public static final class color {
        /**
         * This name starts with an upper-case letter, so it sorts ahead of every lower-case name
         * and takes the first color value, 1514.
         */
        public static final int FF3B30 = 1514;
        /**
         * The abc_ colours take 1515–1539, 25 constants.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1515;
        public static final int abc_background_cache_hint_selector_material_light = 1516;
        public static final int abc_btn_colored_borderless_text_material = 1517;
        public static final int abc_btn_colored_text_material = 1518;
        public static final int abc_color_highlight_material = 1519;
        public static final int abc_decor_view_status_guard = 1520;
        public static final int abc_decor_view_status_guard_light = 1521;
        public static final int abc_hint_foreground_material_dark = 1522;
        public static final int abc_hint_foreground_material_light = 1523;
        public static final int abc_primary_text_disable_only_material_dark = 1524;
        public static final int abc_primary_text_disable_only_material_light = 1525;
        public static final int abc_primary_text_material_dark = 1526;
        public static final int abc_primary_text_material_light = 1527;
        public static final int abc_search_url_text = 1528;
        public static final int abc_search_url_text_normal = 1529;
        public static final int abc_search_url_text_pressed = 1530;
        public static final int abc_search_url_text_selected = 1531;
        public static final int abc_secondary_text_material_dark = 1532;
        public static final int abc_secondary_text_material_light = 1533;
        public static final int abc_tint_btn_checkable = 1534;
        public static final int abc_tint_default = 1535;
        public static final int abc_tint_edittext = 1536;
        public static final int abc_tint_seek_thumb = 1537;
        public static final int abc_tint_spinner = 1538;
        public static final int abc_tint_switch_track = 1539;
        public static final int accent_material_dark = 1540;
        public static final int accent_material_light = 1541;
        public static final int actionsheet_blue = 1542;
        public static final int actionsheet_gray = 1543;
        public static final int actionsheet_red = 1544;
        public static final int activity_bg = 1545;
        public static final int alertdialog_line = 1546;
        public static final int androidx_core_ripple_material_light = 1547;
        public static final int androidx_core_secondary_text_default_material_light = 1548;
        public static final int app_color_53575e = 1549;
        public static final int app_color_9b = 1550;
        public static final int app_color_black = 1551;
        public static final int app_color_blue = 1552;
        public static final int app_color_c51 = 1553;
        public static final int app_color_divider = 1554;
        public static final int app_color_e0ff6100 = 1555;
        public static final int app_color_f6 = 1556;
        public static final int app_color_fa = 1557;
        public static final int app_color_green = 1558;
        public static final int app_color_grey = 1559;
        public static final int app_color_red = 1560;
        public static final int app_color_transparent = 1561;
        public static final int app_color_white = 1562;
        public static final int app_color_white_transparent = 1563;
        /**
         * The aurora_ colours take 1564–1590, 27 constants.
         */
        public static final int aurora_bg_edittext_default = 1564;
        public static final int aurora_bg_edittext_focus = 1565;
        public static final int aurora_bg_input_container = 1566;
        public static final int aurora_bg_input_default = 1567;
        public static final int aurora_bg_voice_btn_default = 1568;
        public static final int aurora_bg_voice_btn_pressed = 1569;
        public static final int aurora_chronometer_text_color = 1570;
        public static final int aurora_conv_divider = 1571;
        public static final int aurora_cursor_color_default = 1572;
        public static final int aurora_display_name_text_color = 1573;
        public static final int aurora_event_msg_bg_color = 1574;
        public static final int aurora_hint_color_input = 1575;
        public static final int aurora_jpush_blue = 1576;
        public static final int aurora_msg_date_bg_color = 1577;
        public static final int aurora_msg_date_text_color = 1578;
        public static final int aurora_msg_event_text_color = 1579;
        public static final int aurora_msg_receive_bubble_default_color = 1580;
        public static final int aurora_msg_receive_bubble_pressed_color = 1581;
        public static final int aurora_msg_receive_bubble_selected_color = 1582;
        public static final int aurora_msg_receive_text_color = 1583;
        public static final int aurora_msg_send_bubble_default_color = 1584;
        public static final int aurora_msg_send_bubble_pressed_color = 1585;
        public static final int aurora_msg_send_bubble_selected_color = 1586;
        public static final int aurora_msg_send_text_color = 1587;
        public static final int aurora_spilt_line = 1588;
        public static final int aurora_text_color_input = 1589;
        public static final int aurora_video_message_duration_text_color = 1590;
        public static final int background_floating_material_dark = 1591;
        public static final int background_floating_material_light = 1592;
        public static final int background_material_dark = 1593;
        public static final int background_material_light = 1594;
        public static final int bank_FF6C6C6C = 1595;
        public static final int bank_bg01 = 1596;
        public static final int bank_bg02 = 1597;
        public static final int bg_division_line = 1598;
        public static final int black = 1599;
        public static final int black10 = 1600;
        public static final int black25 = 1601;
        public static final int black40 = 1602;
        public static final int black50 = 1603;
        public static final int black60 = 1604;
        public static final int blue = 1605;
        public static final int bottom_bar_bg = 1606;
        public static final int bottom_bar_notselect = 1607;
        public static final int bottom_bar_select = 1608;
        public static final int bright_foreground_disabled_material_dark = 1609;
        public static final int bright_foreground_disabled_material_light = 1610;
        public static final int bright_foreground_inverse_material_dark = 1611;
        public static final int bright_foreground_inverse_material_light = 1612;
        public static final int bright_foreground_material_dark = 1613;
        public static final int bright_foreground_material_light = 1614;
        public static final int button_material_dark = 1615;
        public static final int button_material_light = 1616;
        public static final int cardview_dark_background = 1617;
        public static final int cardview_light_background = 1618;
        public static final int cardview_shadow_end_color = 1619;
        public static final int cardview_shadow_start_color = 1620;
        public static final int citypop_space_tab_color = 1621;
        public static final int colorAccent = 1622;
        public static final int colorPrimary = 1623;
        public static final int colorPrimaryDark = 1624;
        /**
         * The color_-prefixed entries take 1625–1646. Upper-case and lower-case letters inside a
         * name only change its sort place, not its meaning as an identifier.
         */
        public static final int color_202124 = 1625;
        public static final int color_262 = 1626;
        public static final int color_262626 = 1627;
        public static final int color_27282B = 1628;
        public static final int color_313236 = 1629;
        public static final int color_3882FF = 1630;
        public static final int color_3A3B40 = 1631;
        public static final int color_4d = 1632;
        public static final int color_547CFF = 1633;
        public static final int color_69 = 1634;
        public static final int color_6BC539 = 1635;
        public static final int color_8c8 = 1636;
        public static final int color_96 = 1637;
        public static final int color_BFBFBF = 1638;
        public static final int color_f5f = 1639;
        public static final int color_fa5 = 1640;
        public static final int color_item_title = 1641;
        public static final int color_maintext = 1642;
        public static final int color_record_transparent = 1643;
        public static final int color_text_01 = 1644;
        public static final int color_text_02 = 1645;
        public static final int color_text_03 = 1646;
        /**
         * comm_ takes 1647–1656, and common_bg_color follows at 1657.
         */
        public static final int comm_bg = 1647;
        public static final int comm_black = 1648;
        public static final int comm_line = 1649;
        public static final int comm_price = 1650;
        public static final int comm_text_gray = 1651;
        public static final int comm_text_gray_dark = 1652;
        public static final int comm_text_gray_light = 1653;
        public static final int comm_transparent = 1654;
        public static final int comm_white = 1655;
        public static final int comm_yellow = 1656;
        public static final int common_bg_color = 1657;
        public static final int default_background_color = 1658;
        public static final int default_progress_color = 1659;
        public static final int default_stroke_color = 1660;
        public static final int default_text_color = 1661;
        public static final int design_bottom_navigation_shadow_color = 1662;
        public static final int design_default_color_primary = 1663;
        public static final int design_default_color_primary_dark = 1664;
        public static final int design_error = 1665;
        public static final int design_fab_shadow_end_color = 1666;
        public static final int design_fab_shadow_mid_color = 1667;
        public static final int design_fab_shadow_start_color = 1668;
        public static final int design_fab_stroke_end_inner_color = 1669;
        public static final int design_fab_stroke_end_outer_color = 1670;
        public static final int design_fab_stroke_top_inner_color = 1671;
        public static final int design_fab_stroke_top_outer_color = 1672;
        public static final int design_snackbar_background_color = 1673;
        public static final int design_tint_password_toggle = 1674;
        public static final int dialogplus_black_overlay = 1675;
        public static final int dialogplus_card_shadow = 1676;
        public static final int dim_foreground_disabled_material_dark = 1677;
        public static final int dim_foreground_disabled_material_light = 1678;
        public static final int dim_foreground_material_dark = 1679;
        public static final int dim_foreground_material_light = 1680;
        public static final int dkplayer_background_color = 1681;
        public static final int dkplayer_theme_color = 1682;
        public static final int dkplayer_theme_color_translucent = 1683;
        public static final int emui_color_gray_1 = 1684;
        public static final int emui_color_gray_10 = 1685;
        public static final int emui_color_gray_7 = 1686;
        public static final int error_color_material_dark = 1687;
        public static final int error_color_material_light = 1688;
        public static final int exo_edit_mode_background_color = 1689;
        public static final int exo_error_message_background_color = 1690;
        public static final int ff1e1e1e = 1691;
        public static final int foreground_material_dark = 1692;
        public static final int foreground_material_light = 1693;
        public static final int goods_buy_color = 1694;
        public static final int goods_category_color = 1695;
        public static final int group_tab_color = 1696;
        public static final int guide_bg = 1697;
        public static final int highlighted_text_material_dark = 1698;
        public static final int highlighted_text_material_light = 1699;
        public static final int indicator_color = 1700;
        public static final int input_stock = 1701;
        public static final int item_line_bg = 1702;
        public static final int liji_c_blue = 1703;
        public static final int liji_material_blue_500 = 1704;
        public static final int liji_material_blue_700 = 1705;
        public static final int liji_material_red_500 = 1706;
        public static final int liji_material_red_700 = 1707;
        public static final int location_circle_bg = 1708;
        public static final int material_blue_grey_800 = 1709;
        public static final int material_blue_grey_900 = 1710;
        public static final int material_blue_grey_950 = 1711;
        public static final int material_deep_teal_200 = 1712;
        public static final int material_deep_teal_500 = 1713;
        public static final int material_grey_100 = 1714;
        public static final int material_grey_300 = 1715;
        public static final int material_grey_50 = 1716;
        public static final int material_grey_600 = 1717;
        public static final int material_grey_800 = 1718;
        public static final int material_grey_850 = 1719;
        public static final int material_grey_900 = 1720;
        /**
         * The mtrl_ colours take 1721–1746.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1721;
        public static final int mtrl_bottom_nav_item_tint = 1722;
        public static final int mtrl_btn_bg_color_disabled = 1723;
        public static final int mtrl_btn_bg_color_selector = 1724;
        public static final int mtrl_btn_ripple_color = 1725;
        public static final int mtrl_btn_stroke_color_selector = 1726;
        public static final int mtrl_btn_text_btn_ripple_color = 1727;
        public static final int mtrl_btn_text_color_disabled = 1728;
        public static final int mtrl_btn_text_color_selector = 1729;
        public static final int mtrl_btn_transparent_bg_color = 1730;
        public static final int mtrl_chip_background_color = 1731;
        public static final int mtrl_chip_close_icon_tint = 1732;
        public static final int mtrl_chip_ripple_color = 1733;
        public static final int mtrl_chip_text_color = 1734;
        public static final int mtrl_fab_ripple_color = 1735;
        public static final int mtrl_scrim_color = 1736;
        public static final int mtrl_tabs_colored_ripple_color = 1737;
        public static final int mtrl_tabs_icon_color_selector = 1738;
        public static final int mtrl_tabs_icon_color_selector_colored = 1739;
        public static final int mtrl_tabs_legacy_text_color_selector = 1740;
        public static final int mtrl_tabs_ripple_color = 1741;
        public static final int mtrl_text_btn_text_color_selector = 1742;
        public static final int mtrl_textinput_default_box_stroke_color = 1743;
        public static final int mtrl_textinput_disabled_color = 1744;
        public static final int mtrl_textinput_filled_box_default_background_color = 1745;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1746;
        public static final int navigate_text_selector = 1747;
        public static final int notification_action_color_filter = 1748;
        public static final int notification_icon_bg_color = 1749;
        public static final int notification_material_background_media_default_color = 1750;
        public static final int pickerview_bgColor_default = 1751;
        public static final int pickerview_bgColor_overlay = 1752;
        public static final int pickerview_bg_topbar = 1753;
        public static final int pickerview_timebtn_nor = 1754;
        public static final int pickerview_timebtn_pre = 1755;
        public static final int pickerview_topbar_title = 1756;
        public static final int pickerview_wheelview_textcolor_center = 1757;
        public static final int pickerview_wheelview_textcolor_divider = 1758;
        public static final int pickerview_wheelview_textcolor_out = 1759;
        /**
         * The picture_ colours take 1760–1801, 42 constants.
         */
        public static final int picture_color_20 = 1760;
        public static final int picture_color_20c064 = 1761;
        public static final int picture_color_394a3e = 1762;
        public static final int picture_color_4d = 1763;
        public static final int picture_color_4e4d4e = 1764;
        public static final int picture_color_529BeA = 1765;
        public static final int picture_color_53575e = 1766;
        public static final int picture_color_66 = 1767;
        public static final int picture_color_70 = 1768;
        public static final int picture_color_80 = 1769;
        public static final int picture_color_9b = 1770;
        public static final int picture_color_a83 = 1771;
        public static final int picture_color_aab2bd = 1772;
        public static final int picture_color_ba3 = 1773;
        public static final int picture_color_bfe85d = 1774;
        public static final int picture_color_black = 1775;
        public static final int picture_color_blue = 1776;
        public static final int picture_color_e = 1777;
        public static final int picture_color_e0ff6100 = 1778;
        public static final int picture_color_eb = 1779;
        public static final int picture_color_ec = 1780;
        public static final int picture_color_f0 = 1781;
        public static final int picture_color_f2 = 1782;
        public static final int picture_color_fa = 1783;
        public static final int picture_color_fa632d = 1784;
        public static final int picture_color_ff572e = 1785;
        public static final int picture_color_ffd042 = 1786;
        public static final int picture_color_ffe85d = 1787;
        public static final int picture_color_grey = 1788;
        public static final int picture_color_grey_3e = 1789;
        public static final int picture_color_half_grey = 1790;
        public static final int picture_color_half_white = 1791;
        public static final int picture_color_light_grey = 1792;
        public static final int picture_color_transparent = 1793;
        public static final int picture_color_transparent_e0db = 1794;
        public static final int picture_color_transparent_white = 1795;
        public static final int picture_color_white = 1796;
        public static final int picture_list_blue_text_color = 1797;
        public static final int picture_list_sina_text_color = 1798;
        public static final int picture_list_text_color = 1799;
        public static final int picture_preview_sina_text_color = 1800;
        public static final int picture_preview_text_color = 1801;
        public static final int pns_action_bar_background = 1802;
        public static final int primary_dark_material_dark = 1803;
        public static final int primary_dark_material_light = 1804;
        public static final int primary_material_dark = 1805;
        public static final int primary_material_light = 1806;
        public static final int primary_text_default_material_dark = 1807;
        public static final int primary_text_default_material_light = 1808;
        public static final int primary_text_disabled_material_dark = 1809;
        public static final int primary_text_disabled_material_light = 1810;
        public static final int province_line_border = 1811;
        public static final int rect_color = 1812;
        public static final int red = 1813;
        public static final int ripple_material_dark = 1814;
        public static final int ripple_material_light = 1815;
        public static final int seat_manager_tab_color = 1816;
        public static final int seat_manager_wentab_color = 1817;
        public static final int secondary_text_default_material_dark = 1818;
        public static final int secondary_text_default_material_light = 1819;
        public static final int secondary_text_disabled_material_dark = 1820;
        public static final int secondary_text_disabled_material_light = 1821;
        public static final int seek_shadow_color = 1822;
        public static final int select_color = 1823;
        public static final int selector_login_code_color = 1824;
        public static final int selector_report_color = 1825;
        public static final int selector_text_color_salonbooking = 1826;
        public static final int selector_text_color_tab = 1827;
        public static final int shadow_color = 1828;
        public static final int shen_green = 1829;
        public static final int sku_item_text_selector = 1830;
        public static final int sort_catagory = 1831;
        public static final int space_tab_color = 1832;
        public static final int split_line_bootom_color = 1833;
        public static final int split_line_color = 1834;
        public static final int statusbar_bg = 1835;
        public static final int switch_thumb_disabled_material_dark = 1836;
        public static final int switch_thumb_disabled_material_light = 1837;
        public static final int switch_thumb_material_dark = 1838;
        public static final int switch_thumb_material_light = 1839;
        public static final int switch_thumb_normal_material_dark = 1840;
        public static final int switch_thumb_normal_material_light = 1841;
        public static final int tabs_click = 1842;
        public static final int text_color_02 = 1843;
        public static final int text_color_1 = 1844;
        public static final int text_color_2 = 1845;
        public static final int text_color_3 = 1846;
        public static final int text_color_4 = 1847;
        public static final int text_color_5 = 1848;
        public static final int text_color_6 = 1849;
        public static final int text_color_7 = 1850;
        public static final int text_color_92B5FC = 1851;
        public static final int text_color_FDE228 = 1852;
        public static final int toolbar_btn_nomal = 1853;
        public static final int toolbar_btn_select = 1854;
        public static final int tooltip_background_dark = 1855;
        public static final int tooltip_background_light = 1856;
        public static final int trans = 1857;
        public static final int transparent = 1858;
        /**
         * The ucrop_ colours take 1859–1885. None of them equals a ucrop_ value in another class,
         * because the class ranges do not overlap.
         */
        public static final int ucrop_color_active_aspect_ratio = 1859;
        public static final int ucrop_color_active_controls_color = 1860;
        public static final int ucrop_color_ba3 = 1861;
        public static final int ucrop_color_black = 1862;
        public static final int ucrop_color_blaze_orange = 1863;
        public static final int ucrop_color_crop_background = 1864;
        public static final int ucrop_color_default_crop_frame = 1865;
        public static final int ucrop_color_default_crop_grid = 1866;
        public static final int ucrop_color_default_dimmed = 1867;
        public static final int ucrop_color_default_logo = 1868;
        public static final int ucrop_color_ebony_clay = 1869;
        public static final int ucrop_color_ec = 1870;
        public static final int ucrop_color_heather = 1871;
        public static final int ucrop_color_inactive_aspect_ratio = 1872;
        public static final int ucrop_color_inactive_controls_color = 1873;
        public static final int ucrop_color_progress_wheel_line = 1874;
        public static final int ucrop_color_statusbar = 1875;
        public static final int ucrop_color_toolbar = 1876;
        public static final int ucrop_color_toolbar_widget = 1877;
        public static final int ucrop_color_white = 1878;
        public static final int ucrop_color_widget = 1879;
        public static final int ucrop_color_widget_active = 1880;
        public static final int ucrop_color_widget_background = 1881;
        public static final int ucrop_color_widget_rotate_angle = 1882;
        public static final int ucrop_color_widget_rotate_mid_line = 1883;
        public static final int ucrop_color_widget_text = 1884;
        public static final int ucrop_scale_text_view_selector = 1885;
        public static final int upsdk_blue_text_007dff = 1886;
        public static final int upsdk_category_button_select_pressed = 1887;
        public static final int upsdk_white = 1888;
        /**
         * white, white40, white50 and white80 take 1889–1892, and the four x_ colours close the
         * class at 1893–1896.
         */
        public static final int white = 1889;
        public static final int white40 = 1890;
        public static final int white50 = 1891;
        public static final int white80 = 1892;
        public static final int x_blue = 1893;
        public static final int x_green = 1894;
        public static final int x_red = 1895;
        public static final int x_yellow = 1896;
    }
    /**
     * Holds the lowest values, 1 through 91, one step per entry in listing order. The array class
     * continues at 92.
     */
    public static final class anim {
      /**
       * The abc_ animations take 1–12.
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

      /**
       * The btn_ animations take 30–41: six checkbox entries, then six radio entries.
       */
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

      /**
       * The picture_anim_ entries take 61–72.
       */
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

      /**
       * The ucrop_ animations close the class at 86–91.
       */
      public static final int ucrop_anim_fade_in=86;

      public static final int ucrop_close=87;

      public static final int ucrop_item_animation_fall_down=88;

      public static final int ucrop_layout_animation_fall_down=89;

      public static final int ucrop_loader_circle_path=90;

      public static final int ucrop_loader_circle_scale=91;
    }
    /**
     * Holds 92 through 110, right after the last anim value 91, with the attr class starting at
     * 111.
     */
    public static final class array {
      public static final int chatuserreport_type=92;
      public static final int city_pop_danmu_hint=93;
      public static final int city_space_title=94;
      public static final int danmu_hint=95;
      public static final int google_colors=96;
      public static final int group_title=97;
      public static final int mine_title=98;
      /**
       * The three npv_lunar_ arrays take 99–101. They are unrelated to the npv_ attr values
       * 970–996.
       */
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
      public static final int space_title=110;
    }
}
