package com.ixrotec.common.mvp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * ButterKnife binding: the target's generated _ViewBinding looks its views up under source.
 */
public class KnifeKit {

    public static Unbinder bind(Object target, View source) {
        return ButterKnife.bind(target, source);
    }
}
