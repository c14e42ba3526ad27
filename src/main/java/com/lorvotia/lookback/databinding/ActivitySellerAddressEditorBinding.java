/*
 * Binds the activity_seller_address_editor layout: a custom AddressEditorView, a save text view, a
 * back icon and a title bar. inflate creates the tree and bind checks those four IDs in order.
 * bind builds the binding only if all of them resolve, and otherwise throws for the first one that
 * does not.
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
import com.lorvotia.lookback.ui.view.AddressEditorView;

public final class ActivitySellerAddressEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's own editor view, so the view declared under this ID must be that class
   * or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AddressEditorView addressEditorview;

  @NonNull
  public final TextView addressSave;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout titleBar;

  private ActivitySellerAddressEditorBinding(@NonNull LinearLayout rootView,
      @NonNull AddressEditorView addressEditorview, @NonNull TextView addressSave,
      @NonNull ImageView back, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.addressEditorview = addressEditorview;
    this.addressSave = addressSave;
    this.back = back;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerAddressEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no container-derived layout parameters
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seller_address_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerAddressEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_editorview;
      AddressEditorView addressEditorview = rootView.findViewById(id);
      if (addressEditorview == null) {
        break missingId;
      }

      id = R.id.address_save;
      TextView addressSave = rootView.findViewById(id);
      if (addressSave == null) {
        break missingId;
      }

      // This lookup uses the plain ID back rather than iv_back, so the layout must define exactly
      // that name.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed, and the cast requires the root to be a
      // LinearLayout.
      return new ActivitySellerAddressEditorBinding((LinearLayout) rootView, addressEditorview,
          addressSave, back, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
