/*
 * Gives typed access to the view_number_text layout, whose root is a LinearLayout holding two
 * TextViews. Both inflate overloads end in bind, which looks up each child by id once. bind then
 * returns a binding with both fields set, or throws with the id that was not found.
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

public final class ViewNumberTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvTextNumber;

  private ViewNumberTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextContent, @NonNull TextView tvTextNumber) {
    this.rootView = rootView;
    this.tvTextContent = tvTextContent;
    this.tvTextNumber = tvTextNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and uses parent only to generate layout params; attaching happens
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_number_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found,
    // and the constructor is skipped.
    missingId: {
      id = R.id.tv_text_content;
      TextView tvTextContent = rootView.findViewById(id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_text_number;
      TextView tvTextNumber = rootView.findViewById(id);
      if (tvTextNumber == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new ViewNumberTextBinding((LinearLayout) rootView, tvTextContent, tvTextNumber);
    }
    // id still holds the lookup that failed, so the message names it, e.g.
    // "com.lorvotia.lookback:id/tv_text_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
