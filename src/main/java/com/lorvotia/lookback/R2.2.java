package com.lorvotia.lookback;

/**
 * Holds only int constants, grouped by resource kind in nested classes. Each constant is a
 * compile-time constant, so it can be used in annotation values and switch case labels. Java also
 * copies the number into every class that reads it, so a class compiled against an older value
 * keeps that older value until it is recompiled.
 */
public final class R2 {
    /**
     * Style constants run without gaps from 7455 to 7715, one per line in name order. That makes
     * 7715 - 7455 + 1 = 261 entries, all distinct.
     */
    public static final class style {
        /**
         * The first name in the order takes the lowest value. Adding a name earlier in the order
         * raises the value of every style constant after it by one. Any place that relies on a
         * specific number must then be recompiled.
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
         * The name order ignores letter case. That is why AppTheme_Base and AppTheme_Base1 come
         * before AppThemeTask, even though '_' sorts after 'T' in a strict character comparison. A
         * new name must follow the same rule to get its matching value.
         */
        public static final int AppTheme = 7469;
        public static final int AppTheme_AppBarOverlay = 7470;
        public static final int AppTheme_Base = 7471;
        public static final int AppTheme_Base1 = 7472;
        public static final int AppThemeTask = 7473;
        public static final int BannerDefaultStyle = 7474;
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
        /**
         * Base_Theme_NoActionBar (7562) comes before BaseNoActionBarTheme (7665) for the same
         * case-insensitive reason. The gap of 103 holds the Base_ThemeOverlay, Base_V and
         * Base_Widget entries that sort between them.
         */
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
         * The V14, V21, V22, V23, V26, V28 and V7 groups are placed by comparing text, not by
         * number. So Base_V7 (7595) comes after Base_V28 (7594), because the character '7' sorts
         * after '2'.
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
         * Platform_ names end the shown style range. Platform_V25_AppCompat at 7715 is the highest
         * style value, and the styleable range starts well above it, so no value here collides
         * with a styleable constant.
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
        /**
         * This is the last style value. If a name is appended after it in the order, it takes
         * 7716. If a name is inserted earlier, this entry moves up to 7716 instead.
         */
        public static final int Platform_V25_AppCompat = 7715;
    }

    /**
     * Styleable constants are plain ints, like the style ones, not arrays. They run without gaps
     * from 9751 to 9797, which is 9797 - 9751 + 1 = 47 entries, in the same case-insensitive name
     * order.
     */
    public static final class styleable {
        /**
         * The item8 and item9 entries are ordered by text, so a name ending in item10 would sort
         * before item8, not after item9. Its value would then fall below 9751 and shift every
         * entry from here on.
         */
        public static final int bl_anim_bl_frame_drawable_item8 = 9751;
        public static final int bl_anim_bl_frame_drawable_item9 = 9752;
        public static final int bl_anim_bl_oneshot = 9753;
        public static final int bl_other_bl_function = 9754;
        public static final int bl_other_bl_position = 9755;
        public static final int guide_position = 9756;
        public static final int pickerview_wheelview_dividerColor = 9757;
        public static final int pickerview_wheelview_dividerWidth = 9758;
        public static final int pickerview_wheelview_gravity = 9759;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 9760;
        public static final int pickerview_wheelview_textColorCenter = 9761;
        public static final int pickerview_wheelview_textColorOut = 9762;
        public static final int pickerview_wheelview_textSize = 9763;
        /**
         * The text_selector entries pair a state with its un-prefixed opposite, for example
         * checked at 9767 and unChecked at 9776. They are kept apart by name order, not placed
         * next to each other, so their values cannot be derived from one another by a fixed
         * offset.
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
         * ucrop_AspectRatioTextView entries come before ucrop_UCropView entries because 'A' sorts
         * before 'U'. The three ratio values for the text view sit at 9782 to 9784, and the view's
         * settings follow from 9785.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 9782;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 9783;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 9784;
        /**
         * The aspect ratio x and y values for the crop view are adjacent (9785 and 9786). Renaming
         * either one can move them apart, so nothing should depend on them being consecutive.
         */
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
        /**
         * This is the last styleable value and the highest constant in this class. Entries added
         * after it in name order continue from 9798.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 9797;
    }
}
