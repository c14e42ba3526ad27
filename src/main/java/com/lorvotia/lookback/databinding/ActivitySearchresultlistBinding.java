/*
 * Binds the search-result list layout to typed fields. The layout holds a search bar with a
 * keyword box and clear buttons, a history section with its own list, a refreshable result list, a
 * no-result layout and a create-space text. inflate builds the tree from
 * R.layout.activity_searchresultlist and calls bind. bind looks up thirteen children by id and
 * stops at the first one missing. It also reuses the root as the main content field. Callers get a
 * binding where every field is non-null, or a NullPointerException that names the missing
 * resource.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchresultlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDoMore;

  /**
   * This holds the same view as rootView. bind stores the root here instead of looking up a child,
   * so getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout contentviewMainMore;

  @NonNull
  public final ImageView placeholderMore;

  @NonNull
  public final SmartRefreshLayout refreshLayoutSearchmore;

  @NonNull
  public final ImageView searchBackMore;

  @NonNull
  public final TextView searchHistoryClearMore;

  @NonNull
  public final LinearLayout searchHistoryLayoutMore;

  /**
   * The history list and the result list are separate RecyclerViews under separate ids. Each field
   * therefore refers to its own list, provided the layout gives them distinct ids.
   */
  @NonNull
  public final RecyclerView searchHistoryListMore;

  @NonNull
  public final ImageView searchKeywordClearMore;

  /**
   * This is typed as EditText, so the view found under search_keyword_more has to be an EditText
   * or a subclass.
   */
  @NonNull
  public final EditText searchKeywordMore;

  @NonNull
  public final LinearLayout searchNotResultLayoutMore;

  @NonNull
  public final RecyclerView searchResultListMore;

  @NonNull
  public final LinearLayout titleBarMore;

  @NonNull
  public final TextView tvCreateSpace;

  private ActivitySearchresultlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDoMore, @NonNull LinearLayout contentviewMainMore,
      @NonNull ImageView placeholderMore, @NonNull SmartRefreshLayout refreshLayoutSearchmore,
      @NonNull ImageView searchBackMore, @NonNull TextView searchHistoryClearMore,
      @NonNull LinearLayout searchHistoryLayoutMore, @NonNull RecyclerView searchHistoryListMore,
      @NonNull ImageView searchKeywordClearMore, @NonNull EditText searchKeywordMore,
      @NonNull LinearLayout searchNotResultLayoutMore, @NonNull RecyclerView searchResultListMore,
      @NonNull LinearLayout titleBarMore, @NonNull TextView tvCreateSpace) {
    this.rootView = rootView;
    this.cancelDoMore = cancelDoMore;
    this.contentviewMainMore = contentviewMainMore;
    this.placeholderMore = placeholderMore;
    this.refreshLayoutSearchmore = refreshLayoutSearchmore;
    this.searchBackMore = searchBackMore;
    this.searchHistoryClearMore = searchHistoryClearMore;
    this.searchHistoryLayoutMore = searchHistoryLayoutMore;
    this.searchHistoryListMore = searchHistoryListMore;
    this.searchKeywordClearMore = searchKeywordClearMore;
    this.searchKeywordMore = searchKeywordMore;
    this.searchNotResultLayoutMore = searchNotResultLayoutMore;
    this.searchResultListMore = searchResultListMore;
    this.titleBarMore = titleBarMore;
    this.tvCreateSpace = tvCreateSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchresultlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchresultlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. A parent that is given only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_searchresultlist, parent, false);
    if (attachToParent) {
      // addView runs only on request, and parent has to be non-null for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchresultlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The thirteen lookups run in declaration order, and each one writes id first. When a lookup
    // returns null, control leaves the block and id names that view. For example, if
    // cancel_do_more through search_history_list_more are found but search_keyword_clear_more is
    // not, the message names search_keyword_clear_more.
    missingId: {
      id = R.id.cancel_do_more;
      TextView cancelDoMore = rootView.findViewById(id);
      if (cancelDoMore == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup and no change to id. A root that is not a
      // LinearLayout throws ClassCastException here, after only cancel_do_more has been checked.
      LinearLayout contentviewMainMore = (LinearLayout) rootView;

      id = R.id.placeholderMore;
      ImageView placeholderMore = rootView.findViewById(id);
      if (placeholderMore == null) {
        break missingId;
      }

      id = R.id.refreshLayoutSearchmore;
      SmartRefreshLayout refreshLayoutSearchmore = rootView.findViewById(id);
      if (refreshLayoutSearchmore == null) {
        break missingId;
      }

      id = R.id.search_back_more;
      ImageView searchBackMore = rootView.findViewById(id);
      if (searchBackMore == null) {
        break missingId;
      }

      id = R.id.search_history_clear_more;
      TextView searchHistoryClearMore = rootView.findViewById(id);
      if (searchHistoryClearMore == null) {
        break missingId;
      }

      id = R.id.search_history_layout_more;
      LinearLayout searchHistoryLayoutMore = rootView.findViewById(id);
      if (searchHistoryLayoutMore == null) {
        break missingId;
      }

      id = R.id.search_history_list_more;
      RecyclerView searchHistoryListMore = rootView.findViewById(id);
      if (searchHistoryListMore == null) {
        break missingId;
      }

      id = R.id.search_keyword_clear_more;
      ImageView searchKeywordClearMore = rootView.findViewById(id);
      if (searchKeywordClearMore == null) {
        break missingId;
      }

      // findViewById returns the view typed as the variable's type. The null check confirms only
      // that the view exists.
      id = R.id.search_keyword_more;
      EditText searchKeywordMore = rootView.findViewById(id);
      if (searchKeywordMore == null) {
        break missingId;
      }

      id = R.id.search_not_result_layout_more;
      LinearLayout searchNotResultLayoutMore = rootView.findViewById(id);
      if (searchNotResultLayoutMore == null) {
        break missingId;
      }

      id = R.id.search_result_list_more;
      RecyclerView searchResultListMore = rootView.findViewById(id);
      if (searchResultListMore == null) {
        break missingId;
      }

      id = R.id.title_bar_more;
      LinearLayout titleBarMore = rootView.findViewById(id);
      if (titleBarMore == null) {
        break missingId;
      }

      id = R.id.tv_create_space;
      TextView tvCreateSpace = rootView.findViewById(id);
      if (tvCreateSpace == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentviewMainMore. Both casts use
      // the same object, which was already cast at the contentviewMainMore step.
      return new ActivitySearchresultlistBinding((LinearLayout) rootView, cancelDoMore,
          contentviewMainMore, placeholderMore, refreshLayoutSearchmore, searchBackMore,
          searchHistoryClearMore, searchHistoryLayoutMore, searchHistoryListMore,
          searchKeywordClearMore, searchKeywordMore, searchNotResultLayoutMore,
          searchResultListMore, titleBarMore, tvCreateSpace);
    }
    // Only a break reaches this point, so id holds the id of the failed lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
