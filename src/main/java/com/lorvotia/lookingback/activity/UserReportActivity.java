/*
 * Shows one form that serves four modes (user report, cover report, live report and feedback),
 * chosen by the int "type" extra that the static start methods put on the Intent. initData1 reads
 * the extras, fills the type list and the image grid, and sets the page texts; initEvent1 wires
 * the back and submit buttons and a character counter. Type rows share their selection state in
 * dataList, which onItemClick changes and getSelectBean reads, while picked images come back
 * through onActivityResult into the image adapter. On submit, onClick checks the input for the
 * mode, builds a FeedbackParam and hands it to the presenter, whose success comes back through
 * reportSuccess.
 */
package com.lorvotia.lookingback.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.PhotoEntity;
import com.lorvotia.lookback.utils.AppNetworkMgr;
import com.lorvotia.lookback.utils.ClickUtils;
import com.lorvotia.lookingback.adapter.NewFeedbackImageAdapter;
import com.lorvotia.lookingback.adapter.ReportTypeAdapter;
import com.lorvotia.lookingback.contract.UserReportContract;
import com.lorvotia.lookingback.presenter.UserReportPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrotec.common.util.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 用户举报界面
 */
public class UserReportActivity extends BaseActivity<UserReportPresenter> implements View.OnClickListener,
        ReportTypeAdapter.ReportItemClickListener, UserReportContract.View {
    @BindView(R.id.rl_report)
    RecyclerView rlReport;
    @BindView(R.id.tv_report_num)
    TextView tvReportNum;
    @BindView(R.id.et_report_content)
    EditText etReportContent;
    @BindView(R.id.feedback_images)
    RecyclerView feedbackImages;
    @BindView(R.id.et_contact_way)
    EditText etContactWay;
    @BindView(R.id.tv_report_commit)
    TextView tvReportCommit;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_typetitle)
    TextView tvTypetitle;
    @BindView(com.lorvotia.sku.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_descriptionmsg)
    TextView tv_descriptionmsg;

    /**
     * Target user id from the "toUid" extra; it is null for feedback and live reports, since their
     * start methods never set it.
     */
    private String toUid;
    /**
     * Id of the reported item from the "extId" extra; only the cover and live start methods set
     * it, so it is null in the other modes.
     */
    private String extId;

    private ReportTypeAdapter reportTypeAdapter;
    /**
     * Rows of the report type list; ids run from 1 in array order, so an id of 0 can stand for
     * "nothing selected" in onClick.
     */
    private List<ReportTypeAdapter.ReportBean> dataList = new ArrayList<>();

    private NewFeedbackImageAdapter feedbackImageAdapter;
    /**
     * Grid contents; the add placeholder sits last while it is present, and picked images are
     * inserted in front of it.
     */
    private List<PhotoEntity> imageList = new ArrayList<>();
    /**
     * The same instance is put into imageList and passed to the image adapter.
     */
    private PhotoEntity addPhotoEntity = new PhotoEntity(R.drawable.report_img_add, PictureMimeType.ofImage(), 2);
    /**
     * Image cap; onActivityResult drops the last grid entry once the adapter's select count
     * reaches it.
     */
    public static final int MAX_COUNT = 3;

    /**
     * Current mode, read from the "type" extra; the four constants below are the only values the
     * branches in this class handle.
     */
    private int pageType = REPORT_USER_0;
    /**
     * The feedback mode is never sent as reportType: onClick maps it to REPORT_USER_0 and passes
     * the mode separately as pageType.
     */
    public final static int REPORT_FEEDBACK_F1 = -1;
    public final static int REPORT_USER_0 = 0;
    public final static int REPORT_SPACECOVER_1 = 1;
    public final static int REPORT_SPACELIVE_2 = 2;

    /**
     * Opens a user report; toUid is the only id passed.
     */
    public static void actionStart(Context context, String toUid) {
        Intent intent = new Intent(context, UserReportActivity.class);
        intent.putExtra("toUid", toUid);
        intent.putExtra("type", REPORT_USER_0);
        context.startActivity(intent);
    }

    /**
     * Opens feedback mode with no ids, so toUid and extId stay null.
     */
    public static void actionStartFeedBack(Context context) {
        Intent intent = new Intent(context, UserReportActivity.class);
        intent.putExtra("type", REPORT_FEEDBACK_F1);
        context.startActivity(intent);
    }

    /**
     * Opens a cover report with both the owner id and the item id.
     */
    public static void actionStartCover(Context context, String toUid, String extId) {
        Intent intent = new Intent(context, UserReportActivity.class);
        intent.putExtra("type", REPORT_SPACECOVER_1);
        intent.putExtra("toUid", toUid);
        intent.putExtra("extId", extId);
        context.startActivity(intent);
    }

    /**
     * Opens a live report with the item id only.
     */
    public static void actionStartLive(Context context, String extId) {
        Intent intent = new Intent(context, UserReportActivity.class);
        intent.putExtra("type", REPORT_SPACELIVE_2);
        intent.putExtra("extId", extId);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initData1();
        initEvent1();
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    private void initData1() {
        toUid = getIntent().getStringExtra("toUid");
        extId = getIntent().getStringExtra("extId");
        // A missing "type" extra falls back to the user report mode.
        pageType = getIntent().getIntExtra("type", REPORT_USER_0);
        Resources res = getResources();
        // Stays empty for any type not matched below, which leaves the type list empty and the
        // texts as the layout set them.
        String[] typeArray = new String[0];
        // Feedback uses its own type array and texts; the three report modes share one array and
        // the same texts.
        if (pageType == REPORT_FEEDBACK_F1) {
            typeArray = res.getStringArray(R.array.question_type);
            tvTypetitle.setText("问题意见(必填)");
            tv_title.setText("用户反馈");
            etReportContent.setHint(getString(R.string.user_report_reason));
            tv_descriptionmsg.setText("收到反馈后,我们会在72小时内进行回复");
        } else if (pageType == REPORT_USER_0) {
            typeArray = res.getStringArray(R.array.chatuserreport_type);
            tvTypetitle.setText("举报描述");
            tv_title.setText("举报");
            etReportContent.setHint(getString(R.string.report_reason));
            tv_descriptionmsg.setText("收到举报后，我们会在72小时内进行处理，谢谢和我们一起维护网络安全");
        } else if (pageType == REPORT_SPACECOVER_1) {
            typeArray = res.getStringArray(R.array.chatuserreport_type);
            tvTypetitle.setText("举报描述");
            tv_title.setText("举报");
            etReportContent.setHint(getString(R.string.report_reason));
            tv_descriptionmsg.setText("收到举报后，我们会在72小时内进行处理，谢谢和我们一起维护网络安全");
        } else if (pageType == REPORT_SPACELIVE_2) {
            typeArray = res.getStringArray(R.array.chatuserreport_type);
            tvTypetitle.setText("举报描述");
            tv_title.setText("举报");
            etReportContent.setHint(getString(R.string.report_reason));
            tv_descriptionmsg.setText("收到举报后，我们会在72小时内进行处理，谢谢和我们一起维护网络安全");
        }
        LinearLayoutManager reportManager = new LinearLayoutManager(this);
        rlReport.setLayoutManager(reportManager);
        rlReport.setHasFixedSize(true);
        // Ids are 1-based: an array of three entries gives rows with ids 1, 2 and 3, none selected
        // at first.
        for (int index = 0; index < typeArray.length; index++) {
            dataList.add(new ReportTypeAdapter.ReportBean(index + 1, typeArray[index], false));
        }
        reportTypeAdapter = new ReportTypeAdapter(this, dataList, this);
        rlReport.setAdapter(reportTypeAdapter);

        imageList.add(addPhotoEntity); //列表默认添加+号照片
        // Three-column grid, with an 8dp gap converted to pixels for the spacing decoration.
        feedbackImages.setLayoutManager(new GridLayoutManager(this, 3));
        feedbackImages.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(8), false));
        feedbackImageAdapter = new NewFeedbackImageAdapter(this, imageList, addPhotoEntity);
        feedbackImages.setAdapter(feedbackImageAdapter);
    }

    private void initEvent1() {
        rl_back.setOnClickListener(this);
        tvReportCommit.setOnClickListener(this);
        etReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200, so 57 typed characters give "57/200"; this
                // only updates the label.
                tvReportNum.setText(s.length() + "/200");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_report;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result feeds the grid; a cancel instead posts an empty LocalMedia on the
        // default EventBus.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:// 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        // Uses the compressed file when the picker produced one, otherwise the
                        // original path.
                        String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();

                        PhotoEntity photoEntity = new PhotoEntity(path, PictureMimeType.ofImage(), 1);
                        // Inserts before the last entry so the add tile stays at the end: [add]
                        // becomes [p1, add], then [p1, p2, add].
                        feedbackImageAdapter.getDataList().add(feedbackImageAdapter.getDataList().size() - 1, photoEntity);
                        // Once the adapter's select count reaches MAX_COUNT, the last entry is
                        // removed; with three picks [p1, p2, p3, add] becomes [p1, p2, p3], hiding
                        // the add tile.
                        if (feedbackImageAdapter.getSelectCount() >= MAX_COUNT) {
                            feedbackImageAdapter.getDataList().remove(feedbackImageAdapter.getDataList().size() - 1);
                        }
                    }
                    // One full refresh after the loop covers all inserts and the removal.
                    feedbackImageAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            EventBus.getDefault().post(new LocalMedia());
        }
    }

    @Override
    public void onClick(View view) {
        // Drops any tap that ClickUtils flags as a repeat before any handling runs.
        if (ClickUtils.isRepeatClick(view)) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.rl_back) {
            finish();
        } else if (viewId == R.id.tv_report_commit) {
            ReportTypeAdapter.ReportBean selectBean = getSelectBean();
            // Stays 0 when no row is selected, which the checks below treat as a missing type.
            int selectedId = 0;
            if (selectBean != null) {
                selectedId = selectBean.id;
            }
            String chatReason = etReportContent.getText().toString().trim();
            // User, cover and live reports need both a type and a text, while feedback needs only
            // text; each failed check shows a toast and returns before anything is sent.
            if (pageType == REPORT_USER_0) {
                if (selectedId == 0) {
                    showToast(getString(R.string.toast_report_type));
                    return;
                }
                if (StringUtils.isEmpty(chatReason)) {
                    showToast(getString(R.string.report_reason));
                    return;
                }
            } else if (pageType == REPORT_FEEDBACK_F1) {
                if (StringUtils.isEmpty(chatReason)) {
                    showToast(getString(R.string.user_report_contact_remind));
                    return;
                }
            } else if (pageType == REPORT_SPACECOVER_1) {
                if (selectedId == 0) {
                    showToast(getString(R.string.toast_report_type));
                    return;
                }
                if (StringUtils.isEmpty(chatReason)) {
                    showToast(getString(R.string.report_reason));
                    return;
                }
            } else if (pageType == REPORT_SPACELIVE_2) {
                if (selectedId == 0) {
                    showToast(getString(R.string.toast_report_type));
                    return;
                }
                if (StringUtils.isEmpty(chatReason)) {
                    showToast(getString(R.string.report_reason));
                    return;
                }
            }

            String contactWay = etContactWay.getText().toString().trim();
            // A blank contact is sent as null rather than as an empty string.
            if (TextUtils.isEmpty(contactWay)) {
                contactWay = null;
            }

            // Without a connection only a toast is shown and nothing reaches the presenter.
            if (AppNetworkMgr.isNetworkConnected(this)) {
                // Feedback has no report type of its own and goes out as REPORT_USER_0; cover and
                // live keep their own values.
                int reportType = REPORT_USER_0;
                if (pageType == REPORT_SPACECOVER_1) {
                    reportType = REPORT_SPACECOVER_1;
                } else if (pageType == REPORT_SPACELIVE_2) {
                    reportType = REPORT_SPACELIVE_2;
                }
                // Bundles the text, type id, contact, picked images, both ids and both type
                // values; reportSuccess is the View callback for a successful report.
                UserReportPresenter.FeedbackParam param = new UserReportPresenter.FeedbackParam(chatReason, selectedId, contactWay,
                        feedbackImageAdapter.getSelectList(), toUid, reportType, extId, pageType);
                getPresenter().report(param);
            } else {
                showToast(getString(R.string.net_error));
            }
        }
    }

    @Override
    public UserReportPresenter createPresenter() {
        return new UserReportPresenter();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The row's bean is read from the view tag, and a tap on an untagged view does nothing.
        ReportTypeAdapter.ReportBean reportBean = (ReportTypeAdapter.ReportBean) view.getTag();
        if (reportBean != null) {
            // Clears every other id and flips the tapped bean, so a new pick replaces the old one
            // and tapping the picked row again unselects it.
            for (ReportTypeAdapter.ReportBean bean : dataList) {
                if (reportBean.id == bean.id) {
                    reportBean.isSelected = !reportBean.isSelected;
                } else {
                    bean.isSelected = false;
                }
            }
            reportTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reportSuccess() {
        if (pageType == REPORT_USER_0) {
            // The toast is posted 10 ms later on a Handler while finish runs right away; feedback
            // mode shows no toast here.
            new Handler().postDelayed(() -> showToast(getString(R.string.user_report_success)), 10);
        } else if (pageType == REPORT_SPACECOVER_1) {
            new Handler().postDelayed(() -> showToast("感谢你的反馈"), 10);
        } else if (pageType == REPORT_SPACELIVE_2) {
            new Handler().postDelayed(() -> showToast(getString(R.string.user_report_success)), 10);
        }
        finish();
    }

    /**
     * Returns the first selected row, or null when none is selected; onClick turns null into id 0.
     */
    private ReportTypeAdapter.ReportBean getSelectBean() {
        if (dataList != null) {
            for (ReportTypeAdapter.ReportBean reportBean : dataList) {
                if (reportBean != null && reportBean.isSelected) {
                    return reportBean;
                }
            }
        }
        return null;
    }
}
