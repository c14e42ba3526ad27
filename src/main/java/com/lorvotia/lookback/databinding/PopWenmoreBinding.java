/*
 * Binds the pop_wenmore layout, whose CardView root must hold text views with ids tv_jb and tv_lh.
 * Either inflate overload builds the tree and calls bind. bind looks up tv_jb, then tv_lh, and
 * returns the binding, or throws a NullPointerException naming the first missing id.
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

public final class PopWenmoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up: bind assigns the cast root here, so this field and getRoot share one CardView.
   */
  @NonNull
  public final CardView clGoodsInformation;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvLh;

  private PopWenmoreBinding(@NonNull CardView rootView, @NonNull CardView clGoodsInformation,
      @NonNull TextView tvJb, @NonNull TextView tvLh) {
    this.rootView = rootView;
    this.clGoodsInformation = clGoodsInformation;
    this.tvJb = tvJb;
    this.tvLh = tvLh;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWenmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller adds the root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWenmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root when asked; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_wenmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWenmoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The cast precedes the lookups, so a non-CardView root fails with ClassCastException rather
      // than a missing-id message.
      CardView clGoodsInformation = (CardView) rootView;

      id = R.id.tv_jb;
      TextView tvJb = rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_lh;
      TextView tvLh = rootView.findViewById(id);
      if (tvLh == null) {
        break missingId;
      }

      return new PopWenmoreBinding((CardView) rootView, clGoodsInformation, tvJb, tvLh);
    }
    // Only a break reaches this line, and getResourceName names the id still held in id, for
    // example tv_jb when that first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
