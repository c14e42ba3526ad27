// Stand-in for Transferee (com.hitomi.tilibrary, not served): what one opening of the viewer shows.
package com.hitomi.tilibrary.transfer;

import android.view.View;
import android.widget.ImageView;

import com.hitomi.tilibrary.loader.GlideImageLoader;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;

import java.util.ArrayList;
import java.util.List;

public final class TransferConfig {

    final List<String> sourceUrlList;
    final int nowThumbnailIndex;
    final NumberIndexIndicator indexIndicator;
    final ProgressPieIndicator progressIndicator;
    final View customView;
    final GlideImageLoader imageLoader;
    final Transferee.OnTransfereeLongClickListener longClickListener;
    /** The thumbnail that was tapped; its picture stands in while the first page loads. */
    final ImageView imageView;

    private TransferConfig(Builder b, ImageView imageView) {
        sourceUrlList = b.sourceUrlList;
        nowThumbnailIndex = b.nowThumbnailIndex;
        indexIndicator = b.indexIndicator;
        progressIndicator = b.progressIndicator;
        customView = b.customView;
        imageLoader = b.imageLoader;
        longClickListener = b.longClickListener;
        this.imageView = imageView;
    }

    public static Builder build() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> sourceUrlList = new ArrayList<>();
        private int nowThumbnailIndex;
        private NumberIndexIndicator indexIndicator;
        private ProgressPieIndicator progressIndicator;
        private View customView;
        private GlideImageLoader imageLoader;
        private Transferee.OnTransfereeLongClickListener longClickListener;

        private Builder() {
        }

        public Builder setSourceUrlList(List<String> sourceUrlList) {
            this.sourceUrlList = new ArrayList<>(sourceUrlList);
            return this;
        }

        public Builder setNowThumbnailIndex(int nowThumbnailIndex) {
            this.nowThumbnailIndex = nowThumbnailIndex;
            return this;
        }

        public Builder setIndexIndicator(NumberIndexIndicator indexIndicator) {
            this.indexIndicator = indexIndicator;
            return this;
        }

        public Builder setProgressIndicator(ProgressPieIndicator progressIndicator) {
            this.progressIndicator = progressIndicator;
            return this;
        }

        /** A view laid over the pages (e.g. a close button). */
        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setImageLoader(GlideImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder setOnLongClickListener(Transferee.OnTransfereeLongClickListener listener) {
            this.longClickListener = listener;
            return this;
        }

        public TransferConfig bindImageView(ImageView imageView) {
            return new TransferConfig(this, imageView);
        }
    }
}
