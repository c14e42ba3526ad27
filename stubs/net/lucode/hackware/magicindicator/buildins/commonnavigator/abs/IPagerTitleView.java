// Stand-in for MagicIndicator (not served): a tab title of CommonNavigator (a View), told when
// its page is selected and, while a page is dragged, how far it is left or entered.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent 0..1: how far the pager has moved away from this title's page. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent 0..1: how far the pager has moved onto this title's page. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
