// Stand-in for Transferee (com.hitomi.tilibrary, not served): loads the viewer's pictures (and video covers)
// through Glide.
package com.hitomi.tilibrary.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideImageLoader {

    private final Context mContext;

    private GlideImageLoader(Context context) {
        mContext = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    /** Loads url into target over the placeholder; onDone runs when it has loaded or failed. */
    public void loadSource(String url, ImageView target, Drawable placeholder, Runnable onDone) {
        Glide.with(mContext).load(url).placeholder(placeholder).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t, boolean first) {
                onDone.run();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource source,
                                           boolean first) {
                onDone.run();
                return false;
            }
        }).into(target);
    }
}
