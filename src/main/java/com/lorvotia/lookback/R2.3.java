package com.lorvotia.lookback;

/**
 * Holds only compile-time int constants grouped by nested class, with no state or behaviour. It is
 * final, so it cannot be subclassed to add or shadow entries.
 */
public final class R2 {

    /**
     * Every field is a static final int with a literal initializer, which makes it a constant
     * expression. That means it can appear in annotation arguments and in switch case labels,
     * where a non-constant field would not compile. The compiler also copies each value into every
     * class that uses it. So changing a number here reaches other classes only after they are
     * recompiled too; stale class files keep the old value.
     */
    public static final class style {
        /**
         * The values in this class run from 7716 through 8009: 8009 - 7716 + 1 = 294 fields, each
         * with its own value and no gaps. A new entry needs a number outside this range or must
         * renumber others. Two fields sharing a value could not both be used as labels in one
         * switch, since duplicate case labels do not compile.
         */
        public static final int Platform_V25_AppCompat_Light = 7716;
        public static final int Platform_Widget_AppCompat_Spinner = 7717;
        public static final int RadioButton = 7718;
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
         * From here on the numbering continues without a break from the previous group: 7785
         * above, 7786 here.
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
        public static final int Theme_AppCompat = 7822;
        public static final int Theme_AppCompat_CompactMenu = 7823;
        public static final int Theme_AppCompat_DayNight = 7824;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 7825;
        public static final int Theme_AppCompat_DayNight_Dialog = 7826;
        /**
         * The values here do not follow declaration order: DialogWhenLarge is 7829, while
         * Dialog_Alert and Dialog_MinWidth below it are 7827 and 7828. So a value can't be
         * inferred from its neighbours' positions. When adding or moving an entry, check the
         * numbers themselves, not the line order.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 7829;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 7827;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 7828;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 7830;

        /**
         * Continues directly from 7830 in the group above.
         */
        public static final int Theme_AppCompat_Dialog = 7831;
        /**
         * The same out-of-order pattern holds here: DialogWhenLarge is 7834, after Dialog_Alert at
         * 7832 and Dialog_MinWidth at 7833. Sorting these lines alphabetically would not make the
         * numbers ascend.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 7834;
        public static final int Theme_AppCompat_Dialog_Alert = 7832;
        public static final int Theme_AppCompat_Dialog_MinWidth = 7833;
        public static final int Theme_AppCompat_Empty = 7835;
        public static final int Theme_AppCompat_Light = 7836;
        public static final int Theme_AppCompat_Light_DarkActionBar = 7837;
        public static final int Theme_AppCompat_Light_Dialog = 7838;
        /**
         * DialogWhenLarge takes 7841, the value after Dialog_Alert (7839) and Dialog_MinWidth
         * (7840) further down. The block from 7838 to 7841 is still complete, just listed in a
         * different order.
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
         * DialogWhenLarge is 7857, above Dialog_Alert (7855) and Dialog_MinWidth (7856). Treat
         * each number as fixed to its name, not to its place in the list.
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
         * Here too DialogWhenLarge (7866) sits before Dialog_Alert (7864) and Dialog_MinWidth
         * (7865). No value in the range is skipped or reused because of the reordering.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 7866;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 7864;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 7865;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 7867;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 7868;
        public static final int Theme_MaterialComponents_NoActionBar = 7869;

        /**
         * Continues directly from 7869 in the group above.
         */
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 7870;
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
         * Field names use underscores as separators because a Java identifier cannot contain a
         * dot. Code refers to these constants by field name, so renaming one breaks every use at
         * compile time, while changing only its number does not.
         */
        public static final int Toolbar_TitleText = 7892;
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
         * ButterBar and ButterBar_AlertDialog take 7910 and 7911, after all the Button_ entries
         * (7904 to 7909) listed below them. The five Button_ variants fill 7905 to 7909 in
         * between.
         */
        public static final int Widget_AppCompat_ButtonBar = 7910;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 7911;
        public static final int Widget_AppCompat_Button_Borderless = 7905;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 7906;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 7907;
        public static final int Widget_AppCompat_Button_Colored = 7908;
        public static final int Widget_AppCompat_Button_Small = 7909;

        /**
         * Continues directly from 7911, the last ButtonBar value above.
         */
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
         * ChipGroup is 7998, after the four Chip_ entries that follow it (7994 to 7997). Inserting
         * a new Chip_ style must not reuse 7998.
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
        /**
         * This is the highest value in the class, 8009. The lowest is 7716, on
         * Platform_V25_AppCompat_Light at the top.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8009;
    }
}
