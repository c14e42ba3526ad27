// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): the app's picture loading,
// which the message list calls for avatars, pictures and video covers.
package cn.jiguang.imui.commons;

import android.widget.ImageView;

import cn.jiguang.imui.commons.models.IMessage;

public interface ImageLoader {

    void loadAvatarImage(ImageView avatarImageView, String string);

    void loadImage(ImageView imageView, String string, IMessage message);

    void loadVideo(ImageView imageCover, String uri);
}
