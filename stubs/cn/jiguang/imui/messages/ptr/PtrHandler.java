// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): told when a pull starts a
// refresh (the chat loads older messages).
package cn.jiguang.imui.messages.ptr;

public interface PtrHandler {

    void onRefreshBegin(PullToRefreshLayout refreshLayout);
}
