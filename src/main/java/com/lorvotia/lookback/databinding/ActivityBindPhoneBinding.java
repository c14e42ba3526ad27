/*
 * Exposes the views of the activity_bind_phone layout as final fields: a RelativeLayout root,
 * which doubles as contentviewMain, plus fifteen children found by id. These include two
 * MNPasswordEditText inputs, an EditText, three TextViews whose ids begin with get_, and the
 * LinearLayouts llOldPhone and llNewPhone. inflate only creates the tree. bind does all the
 * checking, walking the ids in a fixed order and throwing on the first one it cannot find, so an
 * instance exists only when every field refers to a view.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout codeLayout1;

  @NonNull
  public final LinearLayout codeLayout2;

  /**
   * Not looked up by id: bind stores the root here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout contentviewMain;

  /**
   * Typed as the library's MNPasswordEditText; bind casts the found view to that class, so the
   * layout has to declare this id with that widget or a ClassCastException follows.
   */
  @NonNull
  public final MNPasswordEditText etOldCode;

  @NonNull
  public final MNPasswordEditText etOldCode2;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView getCode1;

  @NonNull
  public final TextView getCode2;

  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNewPhone;

  @NonNull
  public final LinearLayout llOldPhone;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TextView tvOldTel;

  @NonNull
  public final TextView tvTitle;

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout codeLayout1, @NonNull LinearLayout codeLayout2,
      @NonNull RelativeLayout contentviewMain, @NonNull MNPasswordEditText etOldCode,
      @NonNull MNPasswordEditText etOldCode2, @NonNull EditText etTel,
      @NonNull FrameLayout flContent, @NonNull TextView getCode1, @NonNull TextView getCode2,
      @NonNull TextView getSmsCode, @NonNull ImageView ivClose, @NonNull LinearLayout llNewPhone,
      @NonNull LinearLayout llOldPhone, @NonNull RelativeLayout relBottom,
      @NonNull TextView tvOldTel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.codeLayout1 = codeLayout1;
    this.codeLayout2 = codeLayout2;
    this.contentviewMain = contentviewMain;
    this.etOldCode = etOldCode;
    this.etOldCode2 = etOldCode2;
    this.etTel = etTel;
    this.flContent = flContent;
    this.getCode1 = getCode1;
    this.getCode2 = getCode2;
    this.getSmsCode = getSmsCode;
    this.ivClose = ivClose;
    this.llNewPhone = llNewPhone;
    this.llOldPhone = llOldPhone;
    this.relBottom = relBottom;
    this.tvOldTel = tvOldTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached in every case; attaching is a separate addView on parent,
    // which then must not be null.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent: with both
      // code_layout2 and tv_title missing, the message names code_layout2 because it is checked
      // first.
      id = R.id.code_layout1;
      LinearLayout codeLayout1 = rootView.findViewById(id);
      if (codeLayout1 == null) {
        break missingId;
      }

      id = R.id.code_layout2;
      LinearLayout codeLayout2 = rootView.findViewById(id);
      if (codeLayout2 == null) {
        break missingId;
      }

      // Taken from the root between lookups, so a root of the wrong class fails with
      // ClassCastException only if code_layout1 and code_layout2 were both found; otherwise the
      // NullPointerException for the missing one is thrown first.
      RelativeLayout contentviewMain = (RelativeLayout) rootView;

      id = R.id.et_old_code;
      MNPasswordEditText etOldCode = rootView.findViewById(id);
      if (etOldCode == null) {
        break missingId;
      }

      id = R.id.et_old_code2;
      MNPasswordEditText etOldCode2 = rootView.findViewById(id);
      if (etOldCode2 == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.get_code1;
      TextView getCode1 = rootView.findViewById(id);
      if (getCode1 == null) {
        break missingId;
      }

      id = R.id.get_code2;
      TextView getCode2 = rootView.findViewById(id);
      if (getCode2 == null) {
        break missingId;
      }

      // Three separate TextViews, getCode1, getCode2 and getSmsCode, are each checked on their
      // own, so all three ids must be present.
      id = R.id.get_sms_code;
      TextView getSmsCode = rootView.findViewById(id);
      if (getSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_new_phone;
      LinearLayout llNewPhone = rootView.findViewById(id);
      if (llNewPhone == null) {
        break missingId;
      }

      id = R.id.ll_old_phone;
      LinearLayout llOldPhone = rootView.findViewById(id);
      if (llOldPhone == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.tv_old_tel;
      TextView tvOldTel = rootView.findViewById(id);
      if (tvOldTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already passed as
      // contentviewMain.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, codeLayout1, codeLayout2,
          contentviewMain, etOldCode, etOldCode2, etTel, flContent, getCode1, getCode2, getSmsCode,
          ivClose, llNewPhone, llOldPhone, relBottom, tvOldTel, tvTitle);
    }
    // Reached only by a break, with id holding the first absent view's id; views after it were not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
