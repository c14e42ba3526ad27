/*
 * Subclasses turn a data item of type M into a View and report a single-line height.
 */
package com.lorvotia.danmu;

import android.view.View;

public abstract class DanmuConverter<M> {

    public abstract View convert(M data);

    public abstract int getSingleLineHeight();

}
