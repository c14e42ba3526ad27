// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): the sender of a message.
package cn.jiguang.imui.commons.models;

public interface IUser {

    String getAvatarFilePath();
}
