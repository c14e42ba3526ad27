/*
 * Binds the two views the note fragment needs from its inflated layout, and unbind clears both
 * references again.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SpaceNoteContentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineSpaceNoteFragment_ViewBinding<T extends MineSpaceNoteFragment> implements Unbinder {
    protected T target;

    public MineSpaceNoteFragment_ViewBinding(T target, View source) {
        this.target = target;

        // If either id is missing or has another type, binding throws immediately instead of
        // leaving a null field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.spaceContentView = Utils.findRequiredViewAsType(source, R.id.space_content_view, "field 'spaceContentView'", SpaceNoteContentView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.spaceContentView = null;

        this.target = null;
    }
}
