/*
 * Binds the service notice item layout to typed fields; its LinearLayout root also serves as
 * itemLayout. inflate builds the layout and calls bind. bind looks up content, handle, image, time
 * and title by id and throws a NullPointerException naming the first one not found.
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

public final class ItemServiceNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView handle;

  @NonNull
  public final ImageView image;

  /**
   * itemLayout and rootView refer to the same view object, because bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemServiceNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView handle, @NonNull ImageView image, @NonNull LinearLayout itemLayout,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.handle = handle;
    this.image = image;
    this.itemLayout = itemLayout;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the item root rather than parent;
    // attaching, if asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.handle;
      TextView handle = (TextView) rootView.findViewById(id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Taken from rootView itself, with no id lookup and no null check, so id is not updated
      // here. A root that is not a LinearLayout fails this cast with ClassCastException before
      // time and title are checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemServiceNoticeBinding((LinearLayout) rootView, content, handle, image,
          itemLayout, time, title);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
