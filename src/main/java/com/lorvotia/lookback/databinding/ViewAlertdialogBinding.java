/*
 * Binds the view_alertdialog layout, a LinearLayout root with three Buttons, two container layouts
 * and a message TextView. Both inflate overloads end in bind, which finds each child by ID in a
 * fixed order and then hands everything to the private constructor, so every field of a returned
 * binding is set. A missing child makes bind throw a NullPointerException naming the first absent
 * ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ViewAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlertDialogNegative;

  @NonNull
  public final Button btnAlertDialogPositive;

  /**
   * Despite the btn prefix, this field and the next are containers, a LinearLayout and a
   * RelativeLayout, not Buttons; bind casts to those layout classes.
   */
  @NonNull
  public final LinearLayout btnAlertDialogPositiveDouble;

  @NonNull
  public final RelativeLayout btnAlertDialogPositiveSingle;

  @NonNull
  public final Button btnSure;

  /**
   * Refers to the same object as rootView, so changes made through it, such as adding or removing
   * children, change the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAlertDialogMessage;

  private ViewAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAlertDialogNegative, @NonNull Button btnAlertDialogPositive,
      @NonNull LinearLayout btnAlertDialogPositiveDouble,
      @NonNull RelativeLayout btnAlertDialogPositiveSingle, @NonNull Button btnSure,
      @NonNull LinearLayout llContent, @NonNull TextView tvAlertDialogMessage) {
    this.rootView = rootView;
    this.btnAlertDialogNegative = btnAlertDialogNegative;
    this.btnAlertDialogPositive = btnAlertDialogPositive;
    this.btnAlertDialogPositiveDouble = btnAlertDialogPositiveDouble;
    this.btnAlertDialogPositiveSingle = btnAlertDialogPositiveSingle;
    this.btnSure = btnSure;
    this.llContent = llContent;
    this.tvAlertDialogMessage = tvAlertDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id holding that view's ID; for example, with both
    // buttons present but btnAlertDialogPositive_double absent, the exception names that third ID.
    missingId: {
      id = R.id.btnAlertDialogNegative;
      Button btnAlertDialogNegative = (Button) rootView.findViewById(id);
      if (btnAlertDialogNegative == null) {
        break missingId;
      }

      id = R.id.btnAlertDialogPositive;
      Button btnAlertDialogPositive = (Button) rootView.findViewById(id);
      if (btnAlertDialogPositive == null) {
        break missingId;
      }

      id = R.id.btnAlertDialogPositive_double;
      LinearLayout btnAlertDialogPositiveDouble = (LinearLayout) rootView.findViewById(id);
      if (btnAlertDialogPositiveDouble == null) {
        break missingId;
      }

      id = R.id.btnAlertDialogPositive_single;
      RelativeLayout btnAlertDialogPositiveSingle = (RelativeLayout) rootView.findViewById(id);
      if (btnAlertDialogPositiveSingle == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = (Button) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // The root layout itself serves as the content container.
      LinearLayout llContent = (LinearLayout) rootView;

      // llContent needs no lookup and can never cause the break, so after btn_sure this is the
      // only ID check left.
      id = R.id.tvAlertDialogMessage;
      TextView tvAlertDialogMessage = (TextView) rootView.findViewById(id);
      if (tvAlertDialogMessage == null) {
        break missingId;
      }

      // By now the llContent cast has already thrown ClassCastException for any non-LinearLayout
      // root, so this second cast of the same object succeeds whenever it runs.
      return new ViewAlertdialogBinding((LinearLayout) rootView, btnAlertDialogNegative,
          btnAlertDialogPositive, btnAlertDialogPositiveDouble, btnAlertDialogPositiveSingle,
          btnSure, llContent, tvAlertDialogMessage);
    }
    // Yields a name such as "com.lorvotia.lookback:id/btn_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
