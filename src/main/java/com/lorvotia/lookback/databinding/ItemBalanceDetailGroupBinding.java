/*
 * Binds the item_balance_detail_group layout, whose LinearLayout root holds a single required
 * header TextView. inflate builds the layout and delegates to bind. bind returns the binding or
 * throws with the missing view's resource name.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemBalanceDetailGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvHeader;

  private ItemBalanceDetailGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only. The explicit addView follows just when
    // attachToParent is true, so the parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.item_balance_detail_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDetailGroupBinding bind(@NonNull View rootView) {
    // Root and itemLayout are one object, and the cast fails with ClassCastException if the root
    // is not a LinearLayout.
    LinearLayout itemLayout = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one lookup, breaking out leaves id at R.id.tv_header, which the throw resolves to a
    // resource name.
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemBalanceDetailGroupBinding((LinearLayout) rootView, itemLayout, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
