package com.lorvotia.lookback;

/**
 * Every field in the nested classes is a static final int with a literal initializer, so each is a
 * compile-time constant. Code that reads one gets the number copied into its own class file, which
 * means changing a value here has no effect on a caller until that caller is recompiled. The same
 * property lets these fields appear where Java demands constant expressions, such as annotation
 * element values and switch case labels.
 */
public final class R2 {
    /**
     * Constants are grouped by nested class, so the same field name could exist in two groups
     * without clashing; callers must always qualify the name with its group, e.g. attr.alpha.
     */
    public static final class attr {
        /**
         * Within this group, names are in ASCII order, so uppercase-initial names such as
         * PtrCloseDuration sort before every lowercase one. Values rise by exactly one per entry
         * from 111 to 175, giving 65 entries (175 - 111 + 1). A new attribute inserted in name
         * order takes the value of the entry it lands before, and every later entry moves up by
         * one.
         */
        public static final int PtrCloseDuration = 111;
        public static final int PtrCloseHeaderDuration = 112;
        public static final int PtrKeepHeaderWhenRefresh = 113;
        public static final int PtrPullToRefresh = 114;
        public static final int PtrRatioHeightToRefresh = 115;
        public static final int PtrResistance = 116;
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
        /**
         * Snake_case and camelCase names share one sequence and are ordered purely by character
         * code. That is why ad_marker_color follows activityChooserViewStyle ('d' sorts after 'c')
         * and precedes alertDialogButtonGroupStyle ('d' before 'l').
         */
        public static final int ad_marker_color = 153;
        public static final int ad_marker_width = 154;
        public static final int alertDialogButtonGroupStyle = 155;
        public static final int alertDialogCenterButtons = 156;
        public static final int alertDialogStyle = 157;
        public static final int alertDialogTheme = 158;
        public static final int alignContent = 159;
        public static final int alignItems = 160;
        public static final int allowStacking = 161;
        /**
         * A name that is a prefix of another sorts first, so alpha takes 162 and
         * alphabeticModifiers takes 163.
         */
        public static final int alpha = 162;
        public static final int alphabeticModifiers = 163;
        public static final int animDuration = 164;
        /**
         * The apv_ entries form one consecutive run, 165 to 170. Adding or removing one renumbers
         * the rest of the run and everything after it in this group.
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
    }



    /**
     * This group continues the numbering directly from 1511, and color begins at 1514 right after
     * its last entry. Adding a bool entry therefore collides with color.FF3B30 unless the whole
     * color group is shifted up as well.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1511;
        public static final int abc_config_actionMenuItemAllCaps = 1512;
        public static final int mtrl_btn_textappearance_all_caps = 1513;
    }



    /**
     * Values rise by exactly one from 1514 to 1896, which is 383 entries (1896 - 1514 + 1), and
     * they never overlap the attr range 111-175 or the bool range 1511-1513. If two constants
     * anywhere in this class shared a number, a switch over both would fail to compile with a
     * duplicate case label, and a lookup by number could not tell them apart.
     */
    public static final class color {
        /**
         * A Java identifier may not begin with a digit. This name compiles only because its first
         * character is a letter; names made of digits alone carry a prefix instead, as the color_
         * entries below do. Uppercase letters sort before lowercase, which is why this entry takes
         * the first value, 1514.
         */
        public static final int FF3B30 = 1514;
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
        /**
         * Digits sort before letters, so app_color_53575e (1549) and app_color_9b (1550) come
         * ahead of app_color_black (1551).
         */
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
        /**
         * Uppercase sorts before lowercase here too, so bank_FF6C6C6C takes 1595 ahead of
         * bank_bg01 at 1596.
         */
        public static final int bank_FF6C6C6C = 1595;
        public static final int bank_bg01 = 1596;
        public static final int bank_bg02 = 1597;
        public static final int bg_division_line = 1598;
        /**
         * Worked example of the numbering rule: a new name sorting between black and black10 would
         * take 1600, and black10 through x_yellow would each move up by one, ending at 1897.
         */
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
         * Within the color_ run, digits come before uppercase letters, which come before
         * lowercase. That gives color_3882FF (1630) before color_3A3B40 (1631), and color_96
         * (1637) before color_BFBFBF (1638) before color_f5f (1639).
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
        /**
         * Ordering is by characters, not by numeric value, so material_grey_50 (1716) sorts after
         * material_grey_300 (1715) and before material_grey_600 (1717).
         */
        public static final int material_grey_50 = 1716;
        public static final int material_grey_600 = 1717;
        public static final int material_grey_800 = 1718;
        public static final int material_grey_850 = 1719;
        public static final int material_grey_900 = 1720;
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
         * The picture_color_ entries run consecutively from 1760 to 1796. Names with longer digit
         * strings sort by their characters, so picture_color_20 comes before picture_color_20c064.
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
         * The white entries follow the same character ordering: white (1889) precedes white40,
         * white50 and white80, which take 1890 to 1892.
         */
        public static final int white = 1889;
        public static final int white40 = 1890;
        public static final int white50 = 1891;
        public static final int white80 = 1892;
        public static final int x_blue = 1893;
        public static final int x_green = 1894;
        public static final int x_red = 1895;
        /**
         * This is the highest value in the class. A name sorting after x_yellow would take 1897
         * without renumbering any existing entry.
         */
        public static final int x_yellow = 1896;
    }
}
