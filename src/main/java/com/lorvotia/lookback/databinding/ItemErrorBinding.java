/*
 * Holds typed references to the item_error layout, whose root is a CardView that is also exposed
 * as cardViewError. bind casts the root first, then looks up the RecyclerView rvInfoError and the
 * TextView tvErrorHead by ID, throwing a NullPointerException with the resource name of the first
 * one missing.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView.
   */
  @NonNull
  public final CardView cardViewError;

  @NonNull
  public final RecyclerView rvInfoError;

  @NonNull
  public final TextView tvErrorHead;

  private ItemErrorBinding(@NonNull CardView rootView, @NonNull CardView cardViewError,
      @NonNull RecyclerView rvInfoError, @NonNull TextView tvErrorHead) {
    this.rootView = rootView;
    this.cardViewError = cardViewError;
    this.rvInfoError = rvInfoError;
    this.tvErrorHead = tvErrorHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so root is the layout's CardView; attaching follows only when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    CardView cardViewError = (CardView) rootView;

    // The cast above already ran, so a root that is not a CardView fails with ClassCastException
    // before these lookups.
    int id;
    missingId: {
      id = R.id.rv_info_error;
      RecyclerView rvInfoError = rootView.findViewById(id);
      if (rvInfoError == null) {
        break missingId;
      }

      id = R.id.tv_error_head;
      TextView tvErrorHead = rootView.findViewById(id);
      if (tvErrorHead == null) {
        break missingId;
      }

      // Reached only when both children exist; rootView is cast a second time for the constructor.
      return new ItemErrorBinding((CardView) rootView, cardViewError, rvInfoError, tvErrorHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
