/*
 * Hosts SpaceNoteFragment as one space's message wall, with a back button and a title built from
 * the room name. initData reads the room id, name and role from the extras written by actionStart.
 * initView then passes the id and role to the fragment and sets the title.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.fragment.SpaceNoteFragment;
import com.lorvotia.lookback.ui.mvp.presenter.RemoveUserPresenter;

/**
 * 功    能：空间留言墙
 */

public class SpaceNoteActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView mBackView;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    private String roomId;
    private String roomName;
    private SpaceNoteFragment spaceNoteFragment;
    private int mUserRole;

    /**
     * The extra keys must match initData; the role is stored under "note_user_role".
     */
    public static void actionStart(Context context, String roomId, int user_role, String roomName) {
        Intent intent = new Intent(context, SpaceNoteActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomName", roomName);
        intent.putExtra("note_user_role", user_role);
        context.startActivity(intent);
    }

    @Override
    public RemoveUserPresenter createPresenter() {
        return new RemoveUserPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra("roomId");
        roomName = getIntent().getStringExtra("roomName");
        // The role defaults to -1 when the extra is missing and is passed unchanged to the
        // fragment.
        mUserRole = getIntent().getIntExtra("note_user_role", -1);
    }

    @Override
    public void initView() {
        super.initView();
        // The fragment is added to ll_space_note unless a restored one is already there.
        spaceNoteFragment = (SpaceNoteFragment) getSupportFragmentManager().findFragmentById(R.id.ll_space_note);
        if (spaceNoteFragment == null) {
            // A fragment already in the container is reused, so a recreated activity does not
            // stack a second copy.
            spaceNoteFragment = SpaceNoteFragment.Companion.getInstance(roomId, 2, mUserRole, false);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.ll_space_note, spaceNoteFragment);
            transaction.commit();
        }
        mBackView.setOnClickListener(this);
        // The title is the room name followed by a fixed suffix; a null name would appear as the
        // text "null".
        mTitleView.setText(roomName + "空间的留言");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spacenote;
    }

}
