/*
 * Binds the pop_main layout, whose CardView root must contain text views with ids tv_shalong and
 * tv_wenwen. inflate builds the tree and delegates to bind. bind casts the root, finds both
 * children in order and returns the binding. It throws a NullPointerException naming the first id
 * that yields no view.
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

public final class PopMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root itself rather than a child, because bind passes the cast root for both this
   * field and rootView.
   */
  @NonNull
  public final CardView clGoodsInformation;

  @NonNull
  public final TextView tvShalong;

  @NonNull
  public final TextView tvWenwen;

  private PopMainBinding(@NonNull CardView rootView, @NonNull CardView clGoodsInformation,
      @NonNull TextView tvShalong, @NonNull TextView tvWenwen) {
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
  public static PopMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented inflate; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never lets the inflater attach; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // A root of any class other than CardView fails here with ClassCastException, before any id
      // is checked.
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

      return new PopMainBinding((CardView) rootView, clGoodsInformation, tvShalong, tvWenwen);
    }
    // Only the break path gets here; getResourceName turns the failing id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
