/*
 * Binds the views of the activity_voicelist layout to typed fields. The inflate overloads build
 * the tree and defer to bind. bind finds ten child views by id in a fixed order and passes them,
 * with the root cast to RelativeLayout, to the private constructor. A missing id stops bind at the
 * first gap and throws, so a constructed binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVoicelistBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot with its type narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recyclerViewMine;

  /**
   * The type comes from an external refresh library; bind's assignment casts the found view to it,
   * so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutMine;

  @NonNull
  public final RelativeLayout relStart;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvNodatamsg;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every argument has passed its null check; it just stores the
   * references.
   */
  private ActivityVoicelistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView ivMineBack, @NonNull ImageView ivSetting,
      @NonNull RecyclerView recyclerViewMine, @NonNull SmartRefreshLayout refreshLayoutMine,
      @NonNull RelativeLayout relStart, @NonNull RelativeLayout relTop,
      @NonNull TextView tvNodatamsg, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivMineBack = ivMineBack;
    this.ivSetting = ivSetting;
    this.recyclerViewMine = recyclerViewMine;
    this.refreshLayoutMine = refreshLayoutMine;
    this.relStart = relStart;
    this.relTop = relTop;
    this.tvNodatamsg = tvNodatamsg;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params must come from
    // whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root rather than parent; the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_voicelist, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoicelistBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // The lookups run in the constructor's parameter order. Example: if empty_layout and
    // iv_mine_back are found but iv_setting is not, id holds R.id.iv_setting at the break.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_mine_back;
      ImageView ivMineBack = rootView.findViewById(id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.recyclerViewMine;
      RecyclerView recyclerViewMine = rootView.findViewById(id);
      if (recyclerViewMine == null) {
        break missingId;
      }

      id = R.id.refreshLayout_mine;
      SmartRefreshLayout refreshLayoutMine = rootView.findViewById(id);
      if (refreshLayoutMine == null) {
        break missingId;
      }

      id = R.id.rel_start;
      RelativeLayout relStart = rootView.findViewById(id);
      if (relStart == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_nodatamsg;
      TextView tvNodatamsg = rootView.findViewById(id);
      if (tvNodatamsg == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityVoicelistBinding((RelativeLayout) rootView, emptyLayout, ivMineBack,
          ivSetting, recyclerViewMine, refreshLayoutMine, relStart, relTop, tvNodatamsg, tvStart,
          tvTitle);
    }
    // Converts the saved id to its resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
