// Stand-in for ViewPagerBottomSheet (not served): lets the bottom sheet around a ViewPager scroll
// together with the list of the page on show. The sheet takes the first nested-scrolling view it
// finds, so when a page settles only that page's lists keep nested scrolling and the sheet looks
// again (on its next layout).
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class BottomSheetUtils {
    private BottomSheetUtils() {
    }

    public static void setupViewPager(ViewPager viewPager) {
        Set<View> scrolling = Collections.newSetFromMap(new WeakHashMap<>());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    onPageShown(viewPager, scrolling);
                }
            }

            @Override
            public void onPageSelected(int position) {
                viewPager.post(() -> onPageShown(viewPager, scrolling));
            }
        });
    }

    private static void onPageShown(ViewPager viewPager, Set<View> scrolling) {
        View sheet = findSheet(viewPager);
        if (sheet == null) {
            return;
        }
        View current = null;
        int target = viewPager.getScrollX();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            if (current == null || Math.abs(page.getLeft() - target) < Math.abs(current.getLeft() - target)) {
                current = page;
            }
        }
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            collectScrolling(viewPager.getChildAt(i), scrolling);
        }
        for (View view : scrolling) {
            // The library's own behaviour finds the shown page's scrolling child itself. This stub
            // instead turns nested scrolling off on every collected list outside the shown page
            // and on for that page's lists.
            view.setNestedScrollingEnabled(isInside(view, current));
        }
        sheet.requestLayout();
    }

    private static void collectScrolling(View view, Set<View> scrolling) {
        if (view.isNestedScrollingEnabled()) {
            scrolling.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectScrolling(group.getChildAt(i), scrolling);
            }
        }
    }

    private static boolean isInside(View view, View page) {
        while (view != null && view != page) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null;
    }

    private static View findSheet(View view) {
        while (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) lp).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                return view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return null;
    }
}
