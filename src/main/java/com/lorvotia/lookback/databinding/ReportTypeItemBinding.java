/*
 * Binds one report_type_item layout: a RelativeLayout root holding an ImageView with id
 * tv_report_image and a TextView with id tv_report_name. inflate delegates to bind. bind looks
 * both up in that order and returns the binding, or throws a NullPointerException naming the first
 * missing id.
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

public final class ReportTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView, so the view with id tv_report_image must be an ImageView or a
   * subclass, or bind fails the cast.
   */
  @NonNull
  public final ImageView tvReportImage;

  @NonNull
  public final TextView tvReportName;

  private ReportTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tvReportImage,
      @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.tvReportImage = tvReportImage;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; suited to callers that attach the row themselves.
   */
  @NonNull
  public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.report_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.tv_report_image;
      // The root's type is not checked yet, so both lookups run even when the root is not a
      // RelativeLayout.
      ImageView tvReportImage = rootView.findViewById(id);
      if (tvReportImage == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = rootView.findViewById(id);
      if (tvReportName == null) {
        break missingId;
      }

      // The root is cast only here, so a wrong root type throws ClassCastException after both
      // children are found.
      return new ReportTypeItemBinding((RelativeLayout) rootView, tvReportImage, tvReportName);
    }
    // id holds the lookup that failed; if tv_report_image is missing, tv_report_name is never
    // checked and the message names tv_report_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
