/*
 * Lays out notes as rotated cards that the user can drag around and fling away, showing them
 * twenty at a time from the end of the list. addListNoteView resets the list and the page, and
 * showCurrentPageNoteViews adds one page through addTextNoteView and getNewChildLocation. A
 * ViewDragHelper moves and settles cards, and after a fast release it removes the card. Each
 * removal runs childViewRemoved, which loads the next page or an empty-state view once no children
 * remain. Card events reach the owner through the inner NoteViewListener, which forwards them to
 * the NoteContentViewListener.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.NoteBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpaceNoteContentView extends RelativeLayout {
    /**
     * Card edge length in dp. It sizes children for placement and is subtracted from the measured
     * size to give the drag ranges.
     */
    private static final int VIEW_EDGE = 212;
    /**
     * Rotation choices in degrees. Their largest magnitude, 15, is the angle getNewChildLocation
     * uses to size a rotated card.
     */
    private int[] rotateArray = new int[]{15, -15, 10, -10, 5, -5};
    private Random random;
    private Context mContext;
    /**
     * Placement area in pixels, taken from the screen rather than from this view's measured size.
     * The height leaves out 136dp.
     */
    private int groupWidth;
    private int groupHeight;
    private int childWidth;
    private int childHeight;

    /**
     * Last clamped position of the dragged card, kept so that a fling settles at the same top
     * where the card was released.
     */
    private int mCurrentLeft = 0;
    private int mCurrentTop = 0;

    /**
     * Passed into each new SpaceNoteView, so it only affects cards added after it is set.
     */
    public boolean isUserDetailPage;

    private ViewDragHelper viewDragHelper;
    private Handler mHandler;
    private ViewConfiguration viewConfiguration;
    private String emptyHintTitle;

    private List<NoteBean> noteBeanList = new ArrayList<>();

    /**
     * Card whose thumb click was last forwarded; updateThumbState acts on it.
     */
    private BaseSpaceNoteView mCurrentThumbView;

    // 页码大小
    private static final int PAGE_LIMIT = 20;

    // 当前页
    private int currentPage;

    // 是否加载完毕
    private boolean isEnd;

    private NoteContentViewListener mNoteContentViewListener;

    public SpaceNoteContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SpaceNoteContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        // Main-looper handler, so the delayed removal after a fling runs on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        viewConfiguration = ViewConfiguration.get(context);
        viewDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Any child can be grabbed, including the empty-state view.
                return true;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
                //将当前操作的view提升至最上层
                capturedChild.bringToFront();
                // Only note cards get the selected look; the empty-state view is just raised.
                if (capturedChild instanceof BaseSpaceNoteView) {
                    ((BaseSpaceNoteView) capturedChild).selectedView();
                }
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the card fully inside the padded bounds. For example, a 1080px-wide view
                // with a 636px child and no padding allows left values from 0 to 444.
                final int leftBound = getPaddingLeft();
                final int rightBound = getWidth() - child.getWidth() - getPaddingRight();
                mCurrentLeft = Math.min(Math.max(leftBound, left), rightBound);
                return mCurrentLeft;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                final int topBound = getPaddingTop();
                final int bottomBound = getHeight() - child.getHeight() - getPaddingBottom();
                mCurrentTop = Math.min(Math.max(topBound, top), bottomBound);
                return mCurrentTop;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                //View的移动速度判断
                final int minvel = viewConfiguration.getScaledMinimumFlingVelocity() * 10;
                if (Math.abs(xvel) > minvel || Math.abs(yvel) > minvel) {
                    //大于最小移动速度,移除view
                    if (xvel > 0) {
                        viewDragHelper.settleCapturedViewAt(getWidth() - getPaddingRight(), mCurrentTop);
                    } else {
                        viewDragHelper.settleCapturedViewAt(getPaddingLeft() - releasedChild.getWidth(), mCurrentTop);
                    }
                    // The card is removed 200 ms later, while settling may still run, and only
                    // then does childViewRemoved count the remaining children.
                    mHandler.postDelayed(() -> {
                        removeView(releasedChild);
                        childViewRemoved();
                    }, 200);
                    // Starts the frame loop in computeScroll that animates the settle.
                    invalidate();

                } else {
                    if (releasedChild instanceof BaseSpaceNoteView) {
                        BaseSpaceNoteView childView = (BaseSpaceNoteView) releasedChild;
                        childView.restoreView();
                        //恢复view
                        LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
                        // ViewDragHelper moves the card by offsetting it, and the next layout pass
                        // would undo that. Copying its current left and top into the margins keeps
                        // it where it was dropped.
                        layoutParams.leftMargin = childView.getLeft();
                        layoutParams.topMargin = childView.getTop();
                        childView.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A positive range lets ViewDragHelper treat a move past the touch slop as a drag
                // in that direction, even when the touch landed on a clickable card.
                return getMeasuredWidth() - SizeUtils.dp2px(VIEW_EDGE);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - SizeUtils.dp2px(VIEW_EDGE);
            }

        });

        // The string resource is only a starting value, because the first NoteView attribute read
        // next overwrites it; setEmptyHintTitle can replace it later.
        emptyHintTitle = context.getString(R.string.space_note_empty_space);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoteView);
        emptyHintTitle = a.getString(0);

        groupWidth = ScreenUtils.getScreenWidth();
        groupHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(136);
        childHeight = SizeUtils.dp2px(VIEW_EDGE);
        childWidth = SizeUtils.dp2px(VIEW_EDGE);

        a.recycle();
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling advances the settle animation one step, and invalidating again while it
        // reports more work keeps frames coming until the card reaches its target.
        if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }


    public void setEmptyHintTitle(String emptyHintTitle) {
        this.emptyHintTitle = emptyHintTitle;
    }

    /**
     * Nothing happens without a listener, not even loading the next page. With children left, the
     * listener hears false. With none left, it hears true and the removed-state view is added if
     * the last page was shown; otherwise the next page is added and the listener is not called.
     */
    public void childViewRemoved() {
        if (mNoteContentViewListener != null) {
            if (getChildCount() == 0) {
                if (isEnd) {
                    mNoteContentViewListener.onAllRemoved(true);
                    addAllRemovedView(mContext.getString(R.string.space_note_empty_removed), false);
                } else {
                    showCurrentPageNoteViews();
                }
            } else {
                mNoteContentViewListener.onAllRemoved(false);
            }

        }

    }


    /**
     * 添加数据
     */
    public void addListNoteView(List<NoteBean> noteBeans) {
        // For null or empty input, only the no-data hint is added, and the previous notes are
        // dropped.
        removeAllViews();
        if (noteBeans == null || noteBeans.size() <= 0) {
            noteBeanList.clear();
            isEnd = true;
            currentPage = 0;
            addAllRemovedView(emptyHintTitle, true);
        } else {
            //清除之前数据，添加 新数据
            noteBeanList.clear();
            noteBeanList.addAll(noteBeans);
            isEnd = false;
            // Page counting restarts at 0, so the first page again comes from the end of the new
            // list.
            currentPage = 0;
            showCurrentPageNoteViews();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Interception is left to ViewDragHelper, so a child keeps its taps until a drag is
        // detected.
        return viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewDragHelper != null) {
            // Once the helper exists, every event is consumed here.
            viewDragHelper.processTouchEvent(event);
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    private void showCurrentPageNoteViews() {
        int groupSize = noteBeanList.size();
        // Pages run backwards from the end. With 45 notes, page 0 adds indices 25 to 44 and page 1
        // adds 5 to 24. Page 2 gets start -15, which is clamped to 0, so it adds 0 to 4 and marks
        // the list finished. Exactly 20 notes fill one page and set isEnd at once. The second
        // argument is the position within the page, starting at 0.
        int end = groupSize - currentPage * PAGE_LIMIT;
        int start = groupSize - (currentPage + 1) * PAGE_LIMIT;
        if (start <= 0) {
            isEnd = true;
            start = 0;
        }
        for (int i = start; i < end; i++) {
            addTextNoteView(noteBeanList.get(i), i - start);
        }
        currentPage++;
    }

    private void addAllRemovedView(String title, boolean isNoData) {
        EmptyNoteView emptyNoteView = new EmptyNoteView(mContext, title, isNoData);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = SizeUtils.dp2px(64);
        // Centering assumes the empty view is 240dp wide; a 1080px screen at density 3 gives (1080
        // - 720) / 2 = 180px.
        layoutParams.leftMargin = (groupWidth - SizeUtils.dp2px(240)) / 2;
        addView(emptyNoteView, layoutParams);
    }

    public void addTextNoteView(NoteBean noteBean, int groupSize) {
        BaseSpaceNoteView spaceNoteView = new SpaceNoteView(mContext, noteBean, isUserDetailPage, mNoteViewListener);
        // Created on first use; getNewChildLocation also draws from it.
        if (random == null) {
            random = new Random();
        }
        // 将view添加到布局范围类
        NoteViewLocation location = getNewChildLocation(groupSize);
        if (location != null) {
            // All cards share one width, and notes of type 1 get the taller image height.
            int width = (int) getContext().getResources().getDimension(R.dimen.space_note_width);
            float noteHeight;
            if (noteBean.getNoteType() == 1) {
                noteHeight = getContext().getResources().getDimension(R.dimen.space_note_image_height);
            } else {
                noteHeight = getContext().getResources().getDimension(R.dimen.space_note_height);
            }
            LayoutParams params = new LayoutParams(width, (int) noteHeight);
            params.topMargin = location.getTop();
            params.leftMargin = location.getLeft();
            // The same random angle is applied to the view and handed to the card through
            // setLocationRotate.
            int rotation = rotateArray[random.nextInt(rotateArray.length)];
            spaceNoteView.setRotation(rotation);
            spaceNoteView.setLocationRotate(rotation);
            addView(spaceNoteView, params);
        }
    }

    //获取新的view位置
    private NoteViewLocation getNewChildLocation(int groupSize) {
        // Width of the box around a card turned 15 degrees, the largest angle used. A 636px card
        // gives 164 + 614 = 778px, which keeps rotated cards from reaching past the bottom.
        int childSize = (int) (Math.sin(15 * Math.PI / 180) * childWidth) + (int) (Math.cos(15 * Math.PI / 180) * childWidth);
        if (noteBeanList != null) {
            NoteViewLocation noteViewLocation = new NoteViewLocation();
            int size = noteBeanList.size();

            // A single note is centered. groupSize is a position within the page while size counts
            // the whole list, so with 5 notes the note at position 4 is the one centered.
            if (size <= 1) {
                noteViewLocation.setTop((groupHeight - childHeight) / 2);
                noteViewLocation.setLeft((groupWidth - childWidth) / 2);
            } else if (groupSize == size - 1) {
                // 最后一个添加的位置永远居中
                noteViewLocation.setTop((groupHeight - childHeight) / 2);
                noteViewLocation.setLeft((groupWidth - childWidth) / 2);
            } else if (groupSize < 8) {
                //两列网格摆放
                int itemHeight = (groupHeight - childSize) / 3;
                int itemWeight = groupWidth - childWidth;
                // Positions 0 to 7 fill four rows of two, placed at the left and right edges. For
                // example, position 5 gets top 2 * itemHeight and left groupWidth - childWidth.
                // Rows are spaced by a third of the height left after one rotated card.
                int column = groupSize / 2;
                int row = groupSize % 2;
                noteViewLocation.setTop(itemHeight * column);
                noteViewLocation.setLeft(itemWeight * row);
            } else {
                //随机
                noteViewLocation.setTop(random.nextInt(groupHeight - childSize));
                // Later positions are scattered at random within the same bounds.
                noteViewLocation.setLeft(random.nextInt(groupWidth - childWidth));
            }
            return noteViewLocation;
        }
        return null;
    }

    public void updateThumbState(boolean isHasThumb) {
        // Acts only on the card from the last forwarded thumb click, and passes the flag negated.
        if (mCurrentThumbView != null) {
            mCurrentThumbView.updateThumbState(!isHasThumb);
        }
    }

    public void setNoteContentViewListener(NoteContentViewListener listener) {
        this.mNoteContentViewListener = listener;
    }

    public boolean isUserDetailPage() {
        return isUserDetailPage;
    }

    public void setUserDetailPage(boolean userDetailPage) {
        isUserDetailPage = userDetailPage;
    }

    /**
     * Mutable pair of margins, top and left, in pixels.
     */
    private static class NoteViewLocation {
        private int top;
        private int left;

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }
    }

    /**
     * Handed to every SpaceNoteView. The current card is recorded only when an owner listener is
     * set, so otherwise updateThumbState has no target.
     */
    private NoteViewListener mNoteViewListener = new NoteViewListener() {
        @Override
        public void onThumbClick(BaseSpaceNoteView noteView, int noteId, boolean isHasThumb) {
            if (SpaceNoteContentView.this.mNoteContentViewListener != null) {
                mCurrentThumbView = noteView;
                mNoteContentViewListener.onThumbClick(noteId, isHasThumb);
            }
        }

        @Override
        public void onGoodsClick(BaseSpaceNoteView noteView, List<Integer> commonIds) {
            if (SpaceNoteContentView.this.mNoteContentViewListener != null) {
                mNoteContentViewListener.onGoodsClick(commonIds);
            }
        }

        @Override
        public void onItemClick(BaseSpaceNoteView noteView) {
            if (SpaceNoteContentView.this.mNoteContentViewListener != null) {
                mNoteContentViewListener.onChildClick(noteView);
            }
        }
    };

    /**
     * Callbacks for the owner. onAllRemoved gets true only when the container is empty and no page
     * remains.
     */
    public interface NoteContentViewListener {
        void onThumbClick(int noteId, boolean isHasThumb);

        void onGoodsClick(List<Integer> goodsId);

        void onChildClick(BaseSpaceNoteView noteView);

        void onAllRemoved(boolean isAllRemoved);
    }

    public interface NoteViewListener {
        void onThumbClick(BaseSpaceNoteView noteView, int noteId, boolean isHasThumb);

        void onGoodsClick(BaseSpaceNoteView noteView, List<Integer> commonId);

        void onItemClick(BaseSpaceNoteView noteView);
    }
}
