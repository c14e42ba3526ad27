/*
 * Binds the chat list layout, whose RelativeLayout root must contain one child found by id.
 * inflate reads R.layout.activity_chatlist and hands its root to bind, which throws a
 * NullPointerException naming the id if that child is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityChatlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSpaceMessage;

  private ActivityChatlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSpaceMessage) {
    this.rootView = rootView;
    this.llSpaceMessage = llSpaceMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout_ attributes until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; when attachToParent is true, parent must
    // be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_chatlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ll_space_message;
      LinearLayout llSpaceMessage = rootView.findViewById(id);
      if (llSpaceMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityChatlistBinding((RelativeLayout) rootView, llSpaceMessage);
    }
    // Only reached when ll_space_message is missing, so the name reported is always that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
