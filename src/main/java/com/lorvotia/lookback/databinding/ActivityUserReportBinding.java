/*
 * Binds the activity_user_report layout, a RelativeLayout root with twelve named children: two
 * EditTexts, two RecyclerViews, five TextViews and assorted containers. inflate builds the view
 * tree and forwards its root to bind, which resolves each child by id in declaration order. bind
 * returns a binding only when every child is present, and otherwise throws with the name of the
 * first missing id. Instances come only from bind, so each field is set once and is never null.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityUserReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatBottom;

  @NonNull
  public final EditText etContactWay;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final RecyclerView feedbackImages;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rlReport;

  @NonNull
  public final TextView tvDescriptionmsg;

  @NonNull
  public final TextView tvReportCommit;

  @NonNull
  public final TextView tvReportNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypetitle;

  /**
   * Private and reached only from bind, after every view has been found, so no field can start out
   * null.
   */
  private ActivityUserReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatBottom, @NonNull EditText etContactWay,
      @NonNull EditText etReportContent, @NonNull RecyclerView feedbackImages,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlBack, @NonNull RecyclerView rlReport,
      @NonNull TextView tvDescriptionmsg, @NonNull TextView tvReportCommit,
      @NonNull TextView tvReportNum, @NonNull TextView tvTitle, @NonNull TextView tvTypetitle) {
    this.rootView = rootView;
    this.chatBottom = chatBottom;
    this.etContactWay = etContactWay;
    this.etReportContent = etReportContent;
    this.feedbackImages = feedbackImages;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlReport = rlReport;
    this.tvDescriptionmsg = tvDescriptionmsg;
    this.tvReportCommit = tvReportCommit;
    this.tvReportNum = tvReportNum;
    this.tvTitle = tvTitle;
    this.tvTypetitle = tvTypetitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters from the layout
    // are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own RelativeLayout root; attaching
    // through inflate would return the parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_user_report, parent, false);
    // A true attachToParent requires a non-null parent, or this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReportBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookups stop at the first null, so if chat_bottom is absent none of the other eleven
      // ids are checked and the error names chat_bottom.
      id = R.id.chat_bottom;
      LinearLayout chatBottom = rootView.findViewById(id);
      if (chatBottom == null) {
        break missingId;
      }

      id = R.id.et_contact_way;
      EditText etContactWay = rootView.findViewById(id);
      if (etContactWay == null) {
        break missingId;
      }

      id = R.id.et_report_content;
      EditText etReportContent = rootView.findViewById(id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.feedback_images;
      RecyclerView feedbackImages = rootView.findViewById(id);
      if (feedbackImages == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_report;
      // The field is typed as RecyclerView, so a view under rl_report of any other class fails
      // here with ClassCastException.
      RecyclerView rlReport = rootView.findViewById(id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.tv_descriptionmsg;
      TextView tvDescriptionmsg = rootView.findViewById(id);
      if (tvDescriptionmsg == null) {
        break missingId;
      }

      id = R.id.tv_report_commit;
      TextView tvReportCommit = rootView.findViewById(id);
      if (tvReportCommit == null) {
        break missingId;
      }

      id = R.id.tv_report_num;
      TextView tvReportNum = rootView.findViewById(id);
      if (tvReportNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_typetitle;
      TextView tvTypetitle = rootView.findViewById(id);
      if (tvTypetitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root passed to bind
      // to be a RelativeLayout.
      return new ActivityUserReportBinding((RelativeLayout) rootView, chatBottom, etContactWay,
          etReportContent, feedbackImages, ivBack, rlBack, rlReport, tvDescriptionmsg,
          tvReportCommit, tvReportNum, tvTitle, tvTypetitle);
    }
    // Example: with every view up to tv_report_num present and tv_title absent, id equals
    // R.id.tv_title here and the message ends in com.lorvotia.lookback:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
