/*
 * Binds the item_user_note_common layout, a RelativeLayout holding one image view and two text
 * views, to typed fields. inflate creates the tree and passes it to bind, which finds the three
 * children by id in order. If any is missing, bind throws a NullPointerException naming the first
 * missing one.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemUserNoteCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoteGoods;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvNoteThumbNum;

  private ItemUserNoteCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoteGoods, @NonNull TextView tvCommentNum,
      @NonNull TextView tvNoteThumbNum) {
    this.rootView = rootView;
    this.ivNoteGoods = ivNoteGoods;
    this.tvCommentNum = tvCommentNum;
    this.tvNoteThumbNum = tvNoteThumbNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNoteCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNoteCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_note_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNoteCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and a null result breaks out with id set to the failing
    // view; for example, a missing tv_comment_num is reported even if tv_note_thumb_num is also
    // missing.
    missingId: {
      id = R.id.iv_note_goods;
      ImageView ivNoteGoods = rootView.findViewById(id);
      if (ivNoteGoods == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_note_thumb_num;
      TextView tvNoteThumbNum = rootView.findViewById(id);
      if (tvNoteThumbNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // after the lookups succeed.
      return new ItemUserNoteCommonBinding((RelativeLayout) rootView, ivNoteGoods, tvCommentNum,
          tvNoteThumbNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
