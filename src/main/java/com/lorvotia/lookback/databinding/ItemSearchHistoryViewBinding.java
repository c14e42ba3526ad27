/*
 * Binds the item_search_history_view layout, exposing a keyword TextView and an ImageView named
 * searchHistoryRemove under a LinearLayout root. inflate creates the row and always ends in bind.
 * bind checks both children in turn and either builds the holder or throws with the first missing
 * id. The holder only stores references and adds no behaviour.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemSearchHistoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchHistoryKeyword;

  @NonNull
  public final ImageView searchHistoryRemove;

  private ItemSearchHistoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchHistoryKeyword, @NonNull ImageView searchHistoryRemove) {
    this.rootView = rootView;
    this.searchHistoryKeyword = searchHistoryKeyword;
    this.searchHistoryRemove = searchHistoryRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached keeps the parent's layout params on the root, while
    // leaving the addView call to the flag below.
    View root = inflater.inflate(R.layout.item_search_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in this order, so if both are absent the message names
      // search_history_keyword and the second lookup never runs.
      TextView searchHistoryKeyword = rootView.findViewById(R.id.search_history_keyword);
      if (searchHistoryKeyword == null) {
        id = R.id.search_history_keyword;
        break missingId;
      }

      ImageView searchHistoryRemove = rootView.findViewById(R.id.search_history_remove);
      if (searchHistoryRemove == null) {
        id = R.id.search_history_remove;
        break missingId;
      }

      return new ItemSearchHistoryViewBinding((LinearLayout) rootView, searchHistoryKeyword,
          searchHistoryRemove);
    }
    // The numeric id becomes its full resource name here, so the thrown message can be read
    // without matching integers by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
