// Stand-in for MagicIndicator (not served): the mark under the selected title of CommonNavigator
// (a View laid over the titles), given the titles' bounds and the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
