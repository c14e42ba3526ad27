/*
 * Binds the views of layout activity_settingnotification, including two SwitchButton widgets from
 * the com.suke.widget library. The inflate methods build the layout, optionally add it to a
 * parent, and pass the root to bind. bind then checks each required ID in turn and either builds
 * the holder or throws naming the first one missing.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.suke.widget.SwitchButton;

/**
 * The constructor is private, so only bind can create an instance, and every field is non-null by
 * then.
 */
public final class ActivitySettingnotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final LinearLayout linClan;

  @NonNull
  public final LinearLayout linPhonechange;

  /**
   * Both switches must be found with the SwitchButton type. A plain platform switch under
   * switch_button1 or switch_button2 would fail the implicit cast in bind.
   */
  @NonNull
  public final SwitchButton switchButton1;

  @NonNull
  public final SwitchButton switchButton2;

  @NonNull
  public final TextView tvName;

  private ActivitySettingnotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSettingBack, @NonNull LinearLayout linClan,
      @NonNull LinearLayout linPhonechange, @NonNull SwitchButton switchButton1,
      @NonNull SwitchButton switchButton2, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSettingBack = ivSettingBack;
    this.linClan = linClan;
    this.linPhonechange = linPhonechange;
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that addView below can do the attaching once the inflater has used parent
    // for layout params.
    View root = inflater.inflate(R.layout.activity_settingnotification, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingnotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Checks stop at the first null. Only the earliest missing ID in this order, from
      // iv_setting_back through tv_name, is named in the exception.
      id = R.id.iv_setting_back;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.lin_clan;
      LinearLayout linClan = rootView.findViewById(id);
      if (linClan == null) {
        break missingId;
      }

      id = R.id.lin_phonechange;
      LinearLayout linPhonechange = rootView.findViewById(id);
      if (linPhonechange == null) {
        break missingId;
      }

      id = R.id.switch_button1;
      SwitchButton switchButton1 = rootView.findViewById(id);
      if (switchButton1 == null) {
        break missingId;
      }

      id = R.id.switch_button2;
      SwitchButton switchButton2 = rootView.findViewById(id);
      if (switchButton2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all the
      // lookups passed.
      return new ActivitySettingnotificationBinding((RelativeLayout) rootView, ivSettingBack,
          linClan, linPhonechange, switchButton1, switchButton2, tvName);
    }
    // id is the failed lookup, reported by its full resource name, e.g.
    // "com.lorvotia.lookback:id/switch_button2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
