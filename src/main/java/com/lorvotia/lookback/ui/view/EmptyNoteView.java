/*
 * An empty-state view for notes that inflates view_space_note_empty into itself. It sets the
 * default message and tilts both the image and the title.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotia.lookback.R;

/**
 * Empty-state view for notes: the default message, or the title given to its constructor.
 */
public class EmptyNoteView extends RelativeLayout {
    public EmptyNoteView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public EmptyNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The boolean argument is not read.
     */
    public EmptyNoteView(Context context, String c, boolean b) {
        super(context);

        initView(context);
        // The caller's title (the board's empty hint, or "all removed") in place of the default.
        if (c != null) {
            ((TextView) findViewById(R.id.tv_note_title)).setText(c);
        }
    }


    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View nodate = inflater.inflate(R.layout.view_space_note_empty, this, true);
        ImageView iv_nodata = nodate.findViewById(R.id.iv_note_empty);
        TextView tv_nodata_msg = nodate.findViewById(R.id.tv_note_title);
        // The default text is set here, and the title-taking constructor overwrites it after
        // initView returns.
        tv_nodata_msg.setText(R.string.space_note_empty_space);
        // A negative angle rotates 15 degrees counterclockwise about the view's pivot, which is
        // its center unless a pivot is set.
        tv_nodata_msg.setRotation(-15f);
        iv_nodata.setRotation(-15f);
    }
}
