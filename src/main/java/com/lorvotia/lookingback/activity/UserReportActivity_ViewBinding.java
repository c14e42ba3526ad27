/*
 * Binds the report screen's views into the activity's fields by id with ButterKnife, and clears
 * them again on unbind.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class UserReportActivity_ViewBinding implements Unbinder {
  private UserReportActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public UserReportActivity_ViewBinding(UserReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if a view is missing or has another class, so every listed id must exist in
   * the layout with that type.
   */
  public UserReportActivity_ViewBinding(UserReportActivity target, View source) {
    this.target = target;

    target.rlReport = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rlReport'", RecyclerView.class);
    target.tvReportNum = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'tvReportNum'", TextView.class);
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
    target.feedbackImages = Utils.findRequiredViewAsType(source, R.id.feedback_images, "field 'feedbackImages'", RecyclerView.class);
    target.etContactWay = Utils.findRequiredViewAsType(source, R.id.et_contact_way, "field 'etContactWay'", EditText.class);
    target.tvReportCommit = Utils.findRequiredViewAsType(source, R.id.tv_report_commit, "field 'tvReportCommit'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tvTypetitle = Utils.findRequiredViewAsType(source, R.id.tv_typetitle, "field 'tvTypetitle'", TextView.class);
    // This id comes from com.lorvotia.sku.R, not from the app's own R.
    target.tv_title = Utils.findRequiredViewAsType(source, com.lorvotia.sku.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_descriptionmsg = Utils.findRequiredViewAsType(source, R.id.tv_descriptionmsg, "field 'tv_descriptionmsg'", TextView.class);
  }

  @Override
  public void unbind() {
    UserReportActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbind.
    target.rlReport = null;
    target.tvReportNum = null;
    target.etReportContent = null;
    target.feedbackImages = null;
    target.etContactWay = null;
    target.tvReportCommit = null;
    target.rl_back = null;
    target.tvTypetitle = null;
    target.tv_title = null;
    target.tv_descriptionmsg = null;
  }
}
