/*
 * Binds the single-field dialog_create_group layout: a RelativeLayout root and the tvGroupName
 * EditText.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogCreateGroupBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it holds the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText tvGroupName;

  private DialogCreateGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText tvGroupName) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root is returned whether or not parent is null;
    // attachToParent is honoured on the next line.
    View root = inflater.inflate(R.layout.dialog_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is one lookup, so a failure always reports tv_group_name.
    missingId: {
      id = R.id.tv_group_name;
      EditText tvGroupName = (EditText) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // If the view under tv_group_name is not an EditText, the cast above throws
      // ClassCastException; a root that is not a RelativeLayout fails here the same way.
      return new DialogCreateGroupBinding((RelativeLayout) rootView, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
