/*
 * Binds the activity_web_view layout to typed fields. bind treats the root itself as one of the
 * bound views, then finds three children by id and throws on the first that is absent. inflate
 * builds the tree and defers to bind.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so it is reachable both through this field and through
   * getRoot.
   */
  @NonNull
  public final LinearLayout contentviewMain;

  @NonNull
  public final TextView tvWebBack;

  @NonNull
  public final TextView tvWebShare;

  @NonNull
  public final RelativeLayout webviewContainer;

  /**
   * Only bind calls this, after its lookups succeed; it stores the references as given.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentviewMain, @NonNull TextView tvWebBack,
      @NonNull TextView tvWebShare, @NonNull RelativeLayout webviewContainer) {
    this.rootView = rootView;
    this.contentviewMain = contentviewMain;
    this.tvWebBack = tvWebBack;
    this.tvWebShare = tvWebShare;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The root layout itself is the contentview_main view.
    LinearLayout contentviewMain = (LinearLayout) rootView;

    // The cast above runs first, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.tv_web_back;
      TextView tvWebBack = rootView.findViewById(id);
      if (tvWebBack == null) {
        break missingId;
      }

      id = R.id.tv_web_share;
      TextView tvWebShare = rootView.findViewById(id);
      if (tvWebShare == null) {
        break missingId;
      }

      id = R.id.webview_container;
      RelativeLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as contentviewMain.
      return new ActivityWebViewBinding((LinearLayout) rootView, contentviewMain, tvWebBack,
          tvWebShare, webviewContainer);
    }
    // Reports only the first missing id among the three that are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
