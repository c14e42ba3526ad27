/*
 * Binds the dialog_boss_space_cert_ability layout to typed fields: a BLRelativeLayout root, the
 * dialogTop LinearLayout, eight BLLinearLayout rows item1 to item8, and the tvOk TextView. Both
 * inflate overloads inflate the layout and pass the resulting root to bind. bind can also be
 * called directly on a tree already inflated from this layout. It resolves each child by id in a
 * fixed order and throws on the first one it cannot find, so any instance it returns has no null
 * field.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;

public final class DialogBossSpaceCertAbilityBinding implements ViewBinding {
  /**
   * Private and typed as BLRelativeLayout, so callers reach it only through getRoot, and bind must
   * cast the incoming view to this class.
   */
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final BLLinearLayout item1;

  @NonNull
  public final BLLinearLayout item2;

  @NonNull
  public final BLLinearLayout item3;

  @NonNull
  public final BLLinearLayout item4;

  @NonNull
  public final BLLinearLayout item5;

  @NonNull
  public final BLLinearLayout item6;

  @NonNull
  public final BLLinearLayout item7;

  @NonNull
  public final BLLinearLayout item8;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all ten
   * lookups succeed.
   */
  private DialogBossSpaceCertAbilityBinding(@NonNull BLRelativeLayout rootView,
      @NonNull LinearLayout dialogTop, @NonNull BLLinearLayout item1, @NonNull BLLinearLayout item2,
      @NonNull BLLinearLayout item3, @NonNull BLLinearLayout item4, @NonNull BLLinearLayout item5,
      @NonNull BLLinearLayout item6, @NonNull BLLinearLayout item7, @NonNull BLLinearLayout item8,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dialogTop = dialogTop;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBossSpaceCertAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent supplies layout params, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBossSpaceCertAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still supplies the layout params, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_boss_space_cert_ability, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBossSpaceCertAbilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if dialog_top, item_1 and item_2 resolve but item_3 does not, id still holds
    // R.id.item_3 at the break, so the message below names item_3 and item_4 onward are never
    // searched.
    missingId: {
      id = R.id.dialog_top;
      LinearLayout dialogTop = (LinearLayout) rootView.findViewById(id);
      if (dialogTop == null) {
        break missingId;
      }

      id = R.id.item_1;
      BLLinearLayout item1 = (BLLinearLayout) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      BLLinearLayout item2 = (BLLinearLayout) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      BLLinearLayout item3 = (BLLinearLayout) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      BLLinearLayout item4 = (BLLinearLayout) rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_5;
      BLLinearLayout item5 = (BLLinearLayout) rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item_6;
      BLLinearLayout item6 = (BLLinearLayout) rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item_7;
      BLLinearLayout item7 = (BLLinearLayout) rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item_8;
      BLLinearLayout item8 = (BLLinearLayout) rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the view passed in is not a BLRelativeLayout,
      // even if every child was found.
      return new DialogBossSpaceCertAbilityBinding((BLRelativeLayout) rootView, dialogTop, item1,
          item2, item3, item4, item5, item6, item7, item8, tvOk);
    }
    // getResourceName turns the integer id into package:type/entry form, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
