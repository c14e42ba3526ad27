package com.lorvotia.lookback;

// This file shows one section of the class R2. It holds the nested attr class, whose
// constants are resource identifiers for attribute names, from font through sb_enable_effect.
public final class R2 {

  /**
   * Every field in attr is a static final int set from a literal, so each one is a compile-time
   * constant. The compiler copies the number into every class that reads it. If a value here
   * changes, a caller still uses the old number until that caller is recompiled too. Being
   * constant expressions also lets these fields serve as switch case labels and as annotation
   * element values. Turning one into a computed value would break such uses at compile time.
   */
  public static final class attr {
    /**
     * Within attr the values run from 664 (font) to 1157 (sb_enable_effect). That span holds 1157
     * - 664 + 1 = 494 numbers, there are 494 fields, and each number is used exactly once. So the
     * span has no free slot: a new field needs a value outside it, or it will equal an existing
     * one. From here on a value is 664 plus the field's position counting from zero, up to
     * picture_folder_checked_dot. For example, fontStyle is the tenth field, so its value is 664 +
     * 9 = 673.
     */
    public static final int font = 664;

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

    public static final int glcv_GregorianThemeColor = 683;

    public static final int glcv_LunarThemeColor = 684;

    public static final int glcv_NormalTextColor = 685;

    public static final int glcv_ScrollAnimation = 686;

    public static final int goIcon = 687;

    public static final int headerLayout = 688;

    /**
     * Short names such as height (689), icon (707), layout (782), max (913), position (1070) and
     * progress (1087) are plain fields of attr like the rest. Each has one value, distinct from
     * every longer name that contains the same word, such as layout_maxHeight (845) or
     * progressColor (1090).
     */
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
     * isCircle (743) and is_circle (762) are separate fields with different values. A lookup keyed
     * on one never matches the other, so a caller has to use the exact name it was meant for.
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

    /**
     * is_circle takes 762, nineteen past isCircle. The two names differ only in spelling style and
     * share no value.
     */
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

    /**
     * lineWidth (874) and line_width (876) are distinct fields, with line_count (875) between
     * them. Swapping one name for the other silently yields a different number, not a compile
     * error.
     */
    public static final int lineWidth = 874;

    public static final int line_count = 875;

    /**
     * line_width is 876, not lineWidth's 874. Code comparing against either must name the matching
     * field.
     */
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

    public static final int mhPrimaryColor = 926;

    public static final int mhScrollableWhenRefreshing = 927;

    public static final int mhShadowColor = 928;

    public static final int mhShadowRadius = 929;

    public static final int mhShowBezierWave = 930;

    /**
     * mic_1 through mic_5 hold the consecutive values 931 to 935, so mic_1 + 2 equals mic_3 (933).
     * Arithmetic like this holds only while all five stay adjacent and in this order. Inserting a
     * field between them, or renumbering one, breaks it without any compile error.
     */
    public static final int mic_1 = 931;

    public static final int mic_2 = 932;

    public static final int mic_3 = 933;

    public static final int mic_4 = 934;

    public static final int mic_5 = 935;

    public static final int minSize = 936;

    public static final int minTextBackground = 937;

    public static final int minTextColor = 938;

    public static final int minTextSize = 939;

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
     * picture_folder_checked_dot takes 1044, yet it is declared before picture_folder_textColor
     * (1042) and picture_folder_textSize (1043). The three values are rotated, not skipped, so the
     * span stays gap-free. Here the order of values differs from the order of declaration. Code
     * that takes "the next field's value is one more" or sorts by value to recover field order
     * gets these three wrong.
     */
    public static final int picture_folder_checked_dot = 1044;

    /**
     * picture_folder_textColor is 1042, two below the field declared just above it. Its neighbour
     * picture_folder_textSize follows at 1043.
     */
    public static final int picture_folder_textColor = 1042;

    public static final int picture_folder_textSize = 1043;

    /**
     * picture_leftBack_icon is 1045, one past the highest of the rotated trio (1044). From here
     * value order and declaration order line up again until picture_statusFontColor.
     */
    public static final int picture_leftBack_icon = 1045;

    public static final int picture_num_style = 1046;

    public static final int picture_original_check_style = 1047;

    public static final int picture_original_text_color = 1048;

    public static final int picture_preview_leftBack_icon = 1049;

    public static final int picture_preview_textColor = 1050;

    public static final int picture_right_textColor = 1051;

    /**
     * picture_statusFontColor (1053) and picture_status_color (1052) are swapped relative to their
     * declaration order. As with the picture_folder trio, no number is skipped. Only the pairing
     * of names to positions differs.
     */
    public static final int picture_statusFontColor = 1053;

    /**
     * picture_status_color is 1052, one below the field declared above it. Anything deriving a
     * value from its neighbour's value would be off by one here.
     */
    public static final int picture_status_color = 1052;

    /**
     * picture_style_checkNumMode is 1054, one past the swapped pair. Every later field again
     * equals the previous value plus one, through to the last.
     */
    public static final int picture_style_checkNumMode = 1054;

    public static final int picture_style_numComplete = 1055;

    public static final int picture_title_textColor = 1056;

    /**
     * picture_title_textColor (1056) is declared before picture_titleBar_height (1057), and here
     * the values follow that order. Only the two spots above break the one-per-step pattern.
     */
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

    /**
     * raidus is a field in its own right with value 1110. It is distinct from pointRadius (1066)
     * and pc_radius (1023), so each name resolves only to its own number.
     */
    public static final int raidus = 1110;

    public static final int ratingBarStyle = 1111;

    public static final int ratingBarStyleIndicator = 1112;

    public static final int ratingBarStyleSmall = 1113;

    public static final int ratio_h = 1114;

    public static final int ratio_w = 1115;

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

    public static final int sb_background = 1149;

    public static final int sb_border_width = 1150;

    public static final int sb_button_color = 1151;

    public static final int sb_checked = 1152;

    public static final int sb_checked_color = 1153;

    public static final int sb_checkline_color = 1154;

    public static final int sb_checkline_width = 1155;

    public static final int sb_effect_duration = 1156;

    /**
     * sb_enable_effect holds 1157, the highest value in attr, and closes the run that font opens
     * at 664. Any field added here must avoid every number from 664 to 1157, since all of them are
     * taken within this class.
     */
    public static final int sb_enable_effect = 1157;
  }
}
