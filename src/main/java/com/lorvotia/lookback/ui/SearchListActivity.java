/*
 * Runs a search screen for spaces. It reads the search type, page type and an optional prefilled
 * keyword from the launching intent, shows saved history while the keyword box is active, and
 * pages presenter results into a pull-to-refresh list. A query can start from the keyboard action,
 * the cancel button or a history item, and each goes through doSearch, which records history,
 * resets the page counter and posts a delayed presenter call. Results return through
 * search_user_and_spaceSuccess, which replaces or appends adapter data and advances the counter
 * used by load-more. Tapping a result opens the chain list, or confirms and then signs in through
 * the presenter, whose callbacks open the space or show an error.
 */
package com.lorvotia.lookback.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.contract.SearchResultListContract;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.event.SearchEvent;
import com.lorvotia.lookback.entity.event.SpaceEvent;
import com.lorvotia.lookback.manager.SearchManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.presenter.SearchResultListPresenter;
import com.lorvotia.lookback.ui.activity.CreateSpaceSelectActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.SpaceChainListActivity;
import com.lorvotia.lookback.ui.adapter.SearchHistoryAdapter;
import com.lorvotia.lookback.ui.adapter.SearchResultAdapter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.InputFilterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchListActivity extends BaseActivity<SearchResultListPresenter> implements View.OnClickListener, SearchManager.OnHistoryDataChangeListener, SearchResultListContract.View {

    /**
     * Search type values passed through actionStart to the result adapter and every presenter
     * search; SEARCHTYPE_ALL is also the fallback when the extra is read without a value.
     */
    public static int SEARCHTYPE_ALL = 0;

    public static int SEARCHTYPE_FRIENDS = 1;

    /**
     * Page type values forwarded unchanged to each search request; PAGETYPE_ADDRESS is the
     * fallback when the extra is read without a value.
     */
    public static int PAGETYPE_ADDRESS = 0;
    public static int PAGETYPE_PRIVATE = 1;

    private View backView;
    private EditText keywordView;
    private ImageView keywordClearView;
    private TextView doCancelView;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView resultListView;
    private ViewGroup noResultLayout;
    private ViewGroup historyLayout;
    private View historyClearView;
    private RecyclerView historyListView;
    /**
     * Holds whatever list SearchManager last supplied; initSearchData and onHistoryDataChange
     * replace it wholesale rather than editing it.
     */
    private List<String> historyData = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    private SearchResultAdapter resultAdapter;
    /**
     * Next page number to request. A new search or pull-to-refresh resets it to 1, and every
     * non-null response adds one, so after the first page arrives load-more asks for page 2.
     */
    private long last = 1;
    /**
     * Keyword of the result set on screen; refresh and load-more reuse it, so edits in the box
     * change nothing until a new search runs.
     */
    private String query = "";
    /**
     * Keyword handed in by the caller; it is shown only as a hint and becomes the query when the
     * box is left empty.
     */
    private String initQueryStr = "";
    private boolean end;
    private Handler mHandler;
    private ImageView placeholder;
    private TextView tv_create_space;

    private static final int PAGE_SIZE = 20;
    private int searchType;
    private int pageType = 0;

    /**
     * Only the type extras are set here; a prefilled keyword comes from a searchKeywordStr extra,
     * which this launcher does not add.
     */
    public static void actionStart(Context context, int searchType, int pageType) {
        Intent starter = new Intent(context, SearchListActivity.class);
        starter.putExtra("searchType", searchType);
        starter.putExtra("pageType", pageType);
        context.startActivity(starter);
    }

    @Override
    public SearchResultListPresenter createPresenter() {
        return new SearchResultListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchresultlist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: extras must be read before initSearchView builds the result adapter with
        // searchType, the handler must exist before doSearch posts to it, and views must be found
        // before initEvent and initToSearch use them.
        getIntentData();
        initParam();
        initSearchView();
        initEvent();
        initToSearch();
    }

    private void initParam() {
        mHandler = new Handler();
    }


    private void getIntentData() {
        Intent intent = getIntent();
        // Without extras every field keeps its initial value: search type 0, page type 0 and an
        // empty keyword.
        if (intent.getExtras() != null) {
            if (intent.getExtras().containsKey("searchType")) {
                searchType = intent.getIntExtra("searchType", SEARCHTYPE_ALL);
            }

            if (intent.getExtras().containsKey("searchType")) {
                initQueryStr = intent.getStringExtra("searchKeywordStr");
            }
            if (intent.getExtras().containsKey("pageType")) {
                pageType = intent.getIntExtra("pageType", PAGETYPE_ADDRESS);
            }
        }
    }

    /**
     * A passed-in keyword only appears as a hint; the cancel button is shown so it can be searched
     * at once, and the editor action and cancel handlers copy it into the box when the box is
     * empty.
     */
    private void initToSearch() {
        if (!StringUtils.isEmpty(initQueryStr)) {
            keywordClearView.setVisibility(View.GONE);
            doCancelView.setVisibility(View.VISIBLE);
            keywordView.setHint(initQueryStr);
        }
    }

    private void initSearchView() {
        // Paired with the unregister in onDestroy; this registration is what lets headEvent
        // receive SpaceEvent posts.
        EventBus.getDefault().register(this);

        backView = findViewById(R.id.search_back_more);
        keywordView = (EditText) findViewById(R.id.search_keyword_more);
        keywordClearView = (ImageView) findViewById(R.id.search_keyword_clear_more);
        doCancelView = (TextView) findViewById(R.id.cancel_do_more);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayoutSearchmore);
        resultListView = (RecyclerView) findViewById(R.id.search_result_list_more);
        noResultLayout = (ViewGroup) findViewById(R.id.search_not_result_layout_more);
        historyLayout = (ViewGroup) findViewById(R.id.search_history_layout_more);
        historyClearView = findViewById(R.id.search_history_clear_more);
        historyListView = (RecyclerView) findViewById(R.id.search_history_list_more);
        placeholder = findViewById(R.id.placeholderMore);
        tv_create_space = findViewById(R.id.tv_create_space);

        // The cursor stays hidden until the first touch-down turns it on.
        this.keywordView.setCursorVisible(false);

        // Both adapters are created here, so resultAdapter exists before the item click listener
        // is attached below.
        initHistoryView();
        initResultView();


        // A touch-down switches to history mode: it reloads history, shows the cursor and
        // keyboard, and syncs the clear icon. Returning false lets the EditText still handle the
        // touch itself.
        this.keywordView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //这个事件会被点击屏幕时调用两次：DOWN和UP事件各调用一次
                //下面的代码只处理DOWN事件就行了
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    initSearchData();
                    keywordView.setCursorVisible(true);
                    KeyboardUtils.showSoftInput(keywordView);
                    if (StringUtils.isEmpty(keywordView.getText().toString())) {
                        keywordClearView.setVisibility(View.GONE);
                    } else {
                        keywordClearView.setVisibility(View.VISIBLE);
                    }
                    doCancelView.setVisibility(View.VISIBLE);
                    historyListView.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });


        // Half a second after setup a tap is faked at the view's position so history and keyboard
        // appear without user input. The direct onTouchEvent calls bypass the OnTouchListener;
        // only the final dispatchTouchEvent with the down event reaches it.
        keywordView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //模拟一次点击事件
                long downTime = SystemClock.uptimeMillis();
                final MotionEvent downEvent = MotionEvent.obtain(
                        downTime, downTime, MotionEvent.ACTION_DOWN, keywordView.getX(), keywordView.getY(),0);
                // Gives the faked up event a timestamp 500 ms after the down event.
                downTime += 500;
                final MotionEvent upEvent = MotionEvent.obtain(
                        downTime, downTime, MotionEvent.ACTION_UP, keywordView.getX(), keywordView.getY(), 0);
                keywordView.onTouchEvent(downEvent);
                keywordView.onTouchEvent(upEvent);
                keywordView.dispatchTouchEvent(downEvent);
            }
        }, 500);



        resultAdapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                BuriedPointUtils.sendAliCustomHitBuilder("clickSearchResultItem");
                // The chain list opens only when a user is signed in, their uid as a decimal
                // string equals the item's bossUid, and the item is a chain store. Every other
                // case, including no signed-in user, asks for confirmation first.
                UserInfo user = UserManager.getInstance().getUserInfo();
                //点击连锁店老板自己的连锁空间，进入连锁店列表页
                if (user != null && StringUtils.equals(resultAdapter.getDataList().get(position).bossUid, String.valueOf(user.getUid().longValue())) && resultAdapter.getDataList().get(position).chainStore) {
                    SpaceChainListActivity.actionStart(SearchListActivity.this, resultAdapter.getDataList().get(position).id,resultAdapter.getDataList().get(position).name);
                } else {
                    DialogUtils.spaceOutDialog(SearchListActivity.this, resultAdapter.getDataList().get(position).id, new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick() {
                            // The position travels with the request so roomUserSigninSuccess can
                            // find the item again; false is passed as the isCreate flag.
                            getPresenter().room_user_signin(resultAdapter.getDataList().get(position).id, position,false);
                        }
                    });
                }
            }
        });
    }

    private void initHistoryView() {
        this.historyAdapter = new SearchHistoryAdapter(this);

        this.historyListView.setAdapter(this.historyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.historyListView.setLayoutManager(layoutManager);
        this.historyListView.setNestedScrollingEnabled(false);
        this.historyListView.setHasFixedSize(true);
        this.historyListView.setFocusable(false);

        this.historyAdapter.setOnHistoryItemClickListener(new SearchHistoryAdapter.OnHistoryItemClickListener() {
            @Override
            public void OnItemSearchEvent(SearchEvent event) {
                // Type 1 puts the keyword in the box, moves the cursor to its end and searches;
                // type 2 deletes that entry from SearchManager without touching the adapter here;
                // any other type is ignored.
                int type = event.getType();
                if (type == 1) {
                    keywordView.setText(event.getKeyword());
                    keywordView.setSelection(event.getKeyword().length());
                    doSearch();
                } else if (type == 2) {
                    SearchManager.getInstance().removeHistory(event.getKeyword());
                }
            }
        });
    }

    private void initResultView() {
        // The adapter takes searchType, so getIntentData must have run before this.
        this.resultAdapter = new SearchResultAdapter(this, searchType);

        this.resultListView.setAdapter(this.resultAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.resultListView.setLayoutManager(layoutManager);
        this.resultListView.setNestedScrollingEnabled(false);
        this.resultListView.setHasFixedSize(true);
        this.resultListView.setFocusable(false);

        // Pull-to-refresh restarts at page 1 with the current query and clears the no-more flag;
        // isAppend false makes the response replace the list.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            last = 1;
            refreshLayout.setNoMoreData(false);
            getPresenter().search_more_space(last, PAGE_SIZE, query, searchType, pageType,false);
        });

        // Load-more runs only on an explicit pull. It requests page last, which the success
        // handler has already advanced, and isAppend true makes the response append.
        this.refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.finishLoadMore();
        refreshLayout.setNoMoreData(false);
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.setNoMoreData(false);
                getPresenter().search_more_space(last, PAGE_SIZE, query, searchType, pageType,true);
            }
        });
    }

    /**
     * Reloads history from SearchManager on each touch-down; a null or empty list hides the whole
     * history block, anything else shows it.
     */
    private void initSearchData() {
        List<String> cacheDatas = SearchManager.getInstance().getHistoryDataList();

        this.historyData = cacheDatas;
        this.historyAdapter.refreshData(cacheDatas);

        if (this.historyData == null || this.historyData.isEmpty()) {
            this.historyLayout.setVisibility(View.GONE);
            return;
        } else {
            this.historyLayout.setVisibility(View.VISIBLE);
        }
    }


    private void initEvent() {
        this.backView.setOnClickListener(this);
        this.keywordClearView.setOnClickListener(this);
        this.doCancelView.setOnClickListener(this);
        this.historyClearView.setOnClickListener(this);
        this.tv_create_space.setOnClickListener(this);
        SearchManager.getInstance().registerDataListener(this);

        // The custom filter runs first, then input is capped at 30 characters.
        this.keywordView.setFilters(new InputFilter[]{InputFilterUtils.getInputFilter1(), new InputFilter.LengthFilter(30)});

        this.keywordView.setOnEditorActionListener((v, actionId, event) -> {
            // Only EditorInfo actions 1 to 7 (none, go, search, send, next, done, previous)
            // trigger a search; 0, sent for an unspecified action or a hardware Enter, returns
            // false so default handling continues.
            if (actionId < 1 || actionId > 7) {
                return false;
            }

            // doSearch reads only the box text, so an empty box with a prefilled keyword gets that
            // keyword copied in first.
            if (StringUtils.isEmpty(keywordView.getText().toString()) && !StringUtils.isEmpty(initQueryStr)) {
                keywordView.setText(initQueryStr);
            }
            doSearch();
            return true;
        });

        this.keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keeps the clear icon visible only while text exists; this also runs for the
                // setText calls made by history clicks and the clear button.
                if (StringUtils.isEmpty(keywordView.getText().toString())) {
                    keywordClearView.setVisibility(View.GONE);
                } else {
                    keywordClearView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_more:
                int searchVisible = refreshLayout.getVisibility();
                finish();
                break;
            case R.id.search_keyword_clear_more:
                // Returns to history mode: results are hidden while the adapter data and the
                // stored query stay as they were. The setText call also hides the clear icon
                // through the text watcher.
                keywordView.setText("");
                KeyboardUtils.showSoftInput(keywordView);

                refreshLayout.setVisibility(View.GONE);
                historyLayout.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
                break;
            case R.id.cancel_do_more:
                // Uses the same empty-box fallback to the prefilled keyword as the editor action,
                // then sends the clickSearchBtn event after the search starts.
                if (StringUtils.isEmpty(keywordView.getText().toString()) && !StringUtils.isEmpty(initQueryStr)) {
                    keywordView.setText(initQueryStr);
                }
                doSearch();
                BuriedPointUtils.sendAliCustomHitBuilder("clickSearchBtn");
                break;
            case R.id.search_history_clear_more:
                // Only SearchManager is cleared here; the list on screen changes when
                // SearchManager reports through onHistoryDataChange.
                SearchManager.getInstance().clearHistory();
                break;
            case R.id.tv_create_space:
                CreateSpaceSelectActivity.actionStart(this);
            default:
                break;
        }
    }

    @Subscribe
    public void headEvent(SpaceEvent event) {
        if (event == SpaceEvent.SPACE_CREATE) {
            finish();
        }

    }

    private void doSearch() {
        // The text is trimmed, so whitespace-only input counts as empty and shows the toast
        // without changing query, page or history.
        String kw = keywordView.getText().toString().trim();
        if (TextUtils.isEmpty(kw)) {
            showToast("请输入需要搜索的关键词");
            return;
        }

        query = kw;
        last = 1;
        // The keyword is saved to history before the request is made.
        SearchManager.getInstance().saveHistory(kw);

        KeyboardUtils.hideSoftInput(this);

        // Every content panel, including the placeholder, is hidden until the response decides
        // which one to show.
        historyLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
        placeholder.setVisibility(View.GONE);
        refreshLayout.setNoMoreData(false);
        // The request is posted 300 ms later, after the keyboard is hidden; the runnable reads
        // query and last when it runs, not when it is posted.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().search_more_space(last, PAGE_SIZE, query, searchType, pageType,false);
            }
        }, 300);
    }

    @Override
    public void onHistoryDataChange(List<String> dataList) {
        // Only the list contents are refreshed; the history block's visibility stays as it was
        // until the next touch-down re-checks it.
        Log.i(TAG, "onHistoryDataChange....");
        this.historyData = dataList;

        this.historyAdapter.refreshData(dataList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(0);
        // Mirrors the two registrations made during setup, so neither EventBus nor SearchManager
        // keeps calling this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        SearchManager.getInstance().unRegisterDataListener(this);
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

    @Override
    public void search_user_and_spaceSuccess(RoomIndexData user_and_space, boolean isAppend) {
        // Drops responses that arrive after the screen has started closing, before any view is
        // touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        dismissLoading();
        if (isFinishing()) {
            return;
        }
        // Ends whichever of refresh or load-more is running, after a 500 ms delay.
        this.refreshLayout.finishLoadMore(500);
        this.refreshLayout.finishRefresh(500);

        if (user_and_space == null) {
            return;
        }
        List<RoomIndexData.ListBean> dataList = user_and_space.list;

        this.end = user_and_space.end;
        // Advances on every non-null response, even an empty one. For example, a new search sets
        // last to 1, the first page makes it 2, load-more requests page 2, and that response makes
        // it 3.
        this.last += 1;

        // Only a fresh result set chooses the visible panel; appended pages leave the layout as it
        // is. An empty fresh result shows the no-result panel.
        if (!isAppend) {
            if (dataList == null || dataList.isEmpty()) {
                this.refreshLayout.setVisibility(View.GONE);
                this.historyLayout.setVisibility(View.GONE);
                this.noResultLayout.setVisibility(View.VISIBLE);
            } else {
                this.refreshLayout.setVisibility(View.VISIBLE);
                this.historyLayout.setVisibility(View.GONE);
                this.noResultLayout.setVisibility(View.GONE);
            }
        }

        // An empty page returns before the adapter is touched, so any earlier rows stay in it.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        if (isAppend) {
            this.resultAdapter.appendList(dataList);
        } else {
            this.resultAdapter.refreshData(dataList);
        }
    }

    @Override
    public void onError(String msg) {
        // On error only the spinners stop; the layout, the data and the page counter stay
        // unchanged.
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void roomUserSigninSuccess(SigninData signinData, int errcode, int position,boolean isCreate) {
        // Opens the space only if the item at the stored position is non-null and the sign-in data
        // carries a counter; errcode and isCreate are not used here.
        RoomIndexData.ListBean spaceItem = this.resultAdapter.getDataList().get(position);
        if (spaceItem != null && signinData.counter != null) {
            LocationSpaceActivity.startAction(this, signinData);
        }
    }

    @Override
    public void roomUserSigninFaild(int errcode, String errmsg) {
        // Codes 50002 and 50006 each get their own dialog; any other code shows the server message
        // as a toast.
        if (errcode == 50002) {
            DialogUtils.addressTipsDialog(this, "这个空间和你不再一个商圈哟！", "知道了",null);
        } else if (errcode == 50006) {
            DialogUtils.coverAuditDialog(this, R.drawable.restart_alert_img, "暂无空间", "兴趣空间已被平台关闭，不能进入", "我知道了", null);
        } else {
            showToast("" + errmsg);
        }
    }
}
