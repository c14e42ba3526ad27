/*
 * Binds the pop_looktype layout: a CardView root plus two required text views with ids tv_shalong
 * and tv_wenwen. The inflate overloads build the tree and call bind. bind looks the ids up in that
 * order and returns the binding, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class PopLooktypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so it and getRoot return the same
   * CardView.
   */
  @NonNull
  public final CardView clGoodsInformation;

  @NonNull
  public final TextView tvShalong;

  @NonNull
  public final TextView tvWenwen;

  private PopLooktypeBinding(@NonNull CardView rootView,
      @NonNull CardView clGoodsInformation, @NonNull TextView tvShalong, @NonNull TextView tvWenwen) {
    this.rootView = rootView;
    this.clGoodsInformation = clGoodsInformation;
    this.tvShalong = tvShalong;
    this.tvWenwen = tvWenwen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLooktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLooktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself afterwards; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pop_looktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLooktypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // A root that is not a CardView fails this cast before either lookup runs.
      CardView clGoodsInformation = (CardView) rootView;

      id = R.id.tv_shalong;
      TextView tvShalong = rootView.findViewById(id);
      if (tvShalong == null) {
        break missingId;
      }

      id = R.id.tv_wenwen;
      TextView tvWenwen = rootView.findViewById(id);
      if (tvWenwen == null) {
        break missingId;
      }

      return new PopLooktypeBinding((CardView) rootView, clGoodsInformation, tvShalong, tvWenwen);
    }
    // Reached only by a break. For example, if tv_shalong is found but tv_wenwen is not, id holds
    // tv_wenwen and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
