/*
 * Binds the activity_buyer_address_editor layout: it inflates or accepts a view tree, confirms
 * that four required views are present under its LinearLayout root, and keeps typed references to
 * them. inflate creates the tree and then calls bind, which is the only path to the private
 * constructor.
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

public final class ActivityBuyerAddressEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressEditorView addressEditorview;

  @NonNull
  public final TextView addressSave;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityBuyerAddressEditorBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBuyerAddressEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated layout root. If attachToParent is true,
    // the root is added by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_buyer_address_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerAddressEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_editorview;
      // AddressEditorView is an app view type, so the cast succeeds only if the layout declares
      // that class or a subclass under this id.
      AddressEditorView addressEditorview = (AddressEditorView) rootView.findViewById(id);
      if (addressEditorview == null) {
        break missingId;
      }

      id = R.id.address_save;
      TextView addressSave = (TextView) rootView.findViewById(id);
      if (addressSave == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = (LinearLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The four lookups run in the order written, so a layout missing both back and title_bar
      // reports back first.
      return new ActivityBuyerAddressEditorBinding((LinearLayout) rootView, addressEditorview,
          addressSave, back, titleBar);
    }
    // id still holds the failing lookup. For example, a layout without the title bar ends the
    // message with "com.lorvotia.lookback:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
