/*
 * Binds the views of the dialog_add_text layout to typed fields: a text field, a close and a
 * complete icon, a top container, and a colour picker made of seven numbered LinearLayouts and
 * seven numbered plain Views. The inflate overloads create the layout and pass its root to bind,
 * and bind can also wrap a root inflated elsewhere. bind checks each required id in a fixed order
 * and creates the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogAddTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddText;

  @NonNull
  public final ImageView ivTextClose;

  @NonNull
  public final ImageView ivTextComplete;

  @NonNull
  public final LinearLayout llAddColor;

  @NonNull
  public final LinearLayout llColor1;

  @NonNull
  public final LinearLayout llColor2;

  @NonNull
  public final LinearLayout llColor3;

  @NonNull
  public final LinearLayout llColor4;

  @NonNull
  public final LinearLayout llColor5;

  @NonNull
  public final LinearLayout llColor6;

  @NonNull
  public final LinearLayout llColor7;

  @NonNull
  public final RelativeLayout rlDialogTop;

  /**
   * The viewColor fields are typed as plain View and bind stores them without a cast, so any
   * widget class under these ids is accepted, but only View methods are available without casting.
   */
  @NonNull
  public final View viewColor1;

  @NonNull
  public final View viewColor2;

  @NonNull
  public final View viewColor3;

  @NonNull
  public final View viewColor4;

  @NonNull
  public final View viewColor5;

  @NonNull
  public final View viewColor6;

  @NonNull
  public final View viewColor7;

  /**
   * Private, so only bind calls it. Fourteen of its arguments are numbered LinearLayouts or Views
   * passed by position, so reordering the call in bind still compiles but puts, for example,
   * view_color_2 into viewColor1.
   */
  private DialogAddTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddText,
      @NonNull ImageView ivTextClose, @NonNull ImageView ivTextComplete,
      @NonNull LinearLayout llAddColor, @NonNull LinearLayout llColor1,
      @NonNull LinearLayout llColor2, @NonNull LinearLayout llColor3,
      @NonNull LinearLayout llColor4, @NonNull LinearLayout llColor5,
      @NonNull LinearLayout llColor6, @NonNull LinearLayout llColor7,
      @NonNull RelativeLayout rlDialogTop, @NonNull View viewColor1, @NonNull View viewColor2,
      @NonNull View viewColor3, @NonNull View viewColor4, @NonNull View viewColor5,
      @NonNull View viewColor6, @NonNull View viewColor7) {
    this.rootView = rootView;
    this.etAddText = etAddText;
    this.ivTextClose = ivTextClose;
    this.ivTextComplete = ivTextComplete;
    this.llAddColor = llAddColor;
    this.llColor1 = llColor1;
    this.llColor2 = llColor2;
    this.llColor3 = llColor3;
    this.llColor4 = llColor4;
    this.llColor5 = llColor5;
    this.llColor6 = llColor6;
    this.llColor7 = llColor7;
    this.rlDialogTop = rlDialogTop;
    this.viewColor1 = viewColor1;
    this.viewColor2 = viewColor2;
    this.viewColor3 = viewColor3;
    this.viewColor4 = viewColor4;
    this.viewColor5 = viewColor5;
    this.viewColor6 = viewColor6;
    this.viewColor7 = viewColor7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters have no container to be built
   * against.
   */
  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here, so the returned view is the layout's own root
    // even when parent is given; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException; the view is added
    // before bind runs, so a missing id still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up under rootView in declaration order: the text field and icons, ll_add_color, the
   * seven ll_color rows, rl_dialog_top, then the seven view_color views. id is set before each
   * search, so if ll_color_4 is absent the exception names ll_color_4 and the views after it are
   * never checked. A found view of the wrong class throws ClassCastException from its cast
   * instead.
   */
  @NonNull
  public static DialogAddTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_add_text;
      EditText etAddText = (EditText) rootView.findViewById(id);
      if (etAddText == null) {
        break missingId;
      }

      id = R.id.iv_text_close;
      ImageView ivTextClose = (ImageView) rootView.findViewById(id);
      if (ivTextClose == null) {
        break missingId;
      }

      id = R.id.iv_text_complete;
      ImageView ivTextComplete = (ImageView) rootView.findViewById(id);
      if (ivTextComplete == null) {
        break missingId;
      }

      id = R.id.ll_add_color;
      LinearLayout llAddColor = (LinearLayout) rootView.findViewById(id);
      if (llAddColor == null) {
        break missingId;
      }

      id = R.id.ll_color_1;
      LinearLayout llColor1 = (LinearLayout) rootView.findViewById(id);
      if (llColor1 == null) {
        break missingId;
      }

      id = R.id.ll_color_2;
      LinearLayout llColor2 = (LinearLayout) rootView.findViewById(id);
      if (llColor2 == null) {
        break missingId;
      }

      id = R.id.ll_color_3;
      LinearLayout llColor3 = (LinearLayout) rootView.findViewById(id);
      if (llColor3 == null) {
        break missingId;
      }

      id = R.id.ll_color_4;
      LinearLayout llColor4 = (LinearLayout) rootView.findViewById(id);
      if (llColor4 == null) {
        break missingId;
      }

      id = R.id.ll_color_5;
      LinearLayout llColor5 = (LinearLayout) rootView.findViewById(id);
      if (llColor5 == null) {
        break missingId;
      }

      id = R.id.ll_color_6;
      LinearLayout llColor6 = (LinearLayout) rootView.findViewById(id);
      if (llColor6 == null) {
        break missingId;
      }

      id = R.id.ll_color_7;
      LinearLayout llColor7 = (LinearLayout) rootView.findViewById(id);
      if (llColor7 == null) {
        break missingId;
      }

      id = R.id.rl_dialog_top;
      RelativeLayout rlDialogTop = (RelativeLayout) rootView.findViewById(id);
      if (rlDialogTop == null) {
        break missingId;
      }

      id = R.id.view_color_1;
      // No cast on the view_color lookups, so each of them can only fail by returning null.
      View viewColor1 = rootView.findViewById(id);
      if (viewColor1 == null) {
        break missingId;
      }

      id = R.id.view_color_2;
      View viewColor2 = rootView.findViewById(id);
      if (viewColor2 == null) {
        break missingId;
      }

      id = R.id.view_color_3;
      View viewColor3 = rootView.findViewById(id);
      if (viewColor3 == null) {
        break missingId;
      }

      id = R.id.view_color_4;
      View viewColor4 = rootView.findViewById(id);
      if (viewColor4 == null) {
        break missingId;
      }

      id = R.id.view_color_5;
      View viewColor5 = rootView.findViewById(id);
      if (viewColor5 == null) {
        break missingId;
      }

      id = R.id.view_color_6;
      View viewColor6 = rootView.findViewById(id);
      if (viewColor6 == null) {
        break missingId;
      }

      id = R.id.view_color_7;
      View viewColor7 = rootView.findViewById(id);
      if (viewColor7 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout passes every lookup and
      // then fails with ClassCastException.
      return new DialogAddTextBinding((RelativeLayout) rootView, etAddText, ivTextClose,
          ivTextComplete, llAddColor, llColor1, llColor2, llColor3, llColor4, llColor5, llColor6,
          llColor7, rlDialogTop, viewColor1, viewColor2, viewColor3, viewColor4, viewColor5,
          viewColor6, viewColor7);
    }
    // id still holds the id whose lookup returned null; getResourceName gives its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
