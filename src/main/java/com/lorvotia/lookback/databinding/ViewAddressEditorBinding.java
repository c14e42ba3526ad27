/*
 * Binds the view_address_editor layout, whose LinearLayout root holds three EditTexts, a TextView,
 * a BLImageView and a LinearLayout. Both inflate overloads end in bind, which resolves six IDs in
 * order and constructs the binding only when every one is present, otherwise throwing with the
 * first missing ID's resource name.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLImageView;

public final class ViewAddressEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText detail;

  /**
   * Typed as the com.noober.background BLImageView, so bind casts to that class; a plain ImageView
   * at R.id.is_default would make the cast throw ClassCastException.
   */
  @NonNull
  public final BLImageView isDefault;

  @NonNull
  public final LinearLayout isDefaultLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText tel;

  private ViewAddressEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull EditText detail, @NonNull BLImageView isDefault,
      @NonNull LinearLayout isDefaultLayout, @NonNull EditText name, @NonNull EditText tel) {
    this.rootView = rootView;
    this.city = city;
    this.detail = detail;
    this.isDefault = isDefault;
    this.isDefaultLayout = isDefaultLayout;
    this.name = name;
    this.tel = tel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_address_editor, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressEditorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run city, detail, is_default, is_default_layout, name, tel; when several are
    // missing, only the first in this order is reported because the break leaves id at that value.
    missingId: {
      id = R.id.city;
      TextView city = (TextView) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.detail;
      EditText detail = (EditText) rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.is_default;
      BLImageView isDefault = (BLImageView) rootView.findViewById(id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.is_default_layout;
      LinearLayout isDefaultLayout = (LinearLayout) rootView.findViewById(id);
      if (isDefaultLayout == null) {
        break missingId;
      }

      // R.id.name and R.id.tel are found anywhere below the root, not only among its direct
      // children, since findViewById searches the whole subtree.
      id = R.id.name;
      EditText name = (EditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = (EditText) rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the unchecked cast of rootView to LinearLayout
      // is what getRoot later returns.
      return new ViewAddressEditorBinding((LinearLayout) rootView, city, detail, isDefault,
          isDefaultLayout, name, tel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
