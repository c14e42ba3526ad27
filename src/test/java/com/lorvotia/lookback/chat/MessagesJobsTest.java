/*
 * Tests walk the messages tab and the screens it opens as user 10001. Other users put messages on
 * the IM server with deliver, which runs in the same process, so each message exists before the
 * screen loads it. Each test builds an AppRun from the backend's default data, and some first swap
 * in a backend with one answer file changed in a temporary folder. The flow is: sign in with
 * startSignedIn, tap through screens with the AppRun helpers, then check the visible texts,
 * toasts, dialogs, started intents, the last backend request of a path, and messages read back
 * with lastWith. IM state is shared by the whole process, so earlier tests' messages stay on the
 * server.
 */
package com.lorvotia.lookback.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.messages.ptr.PullToRefreshLayout;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.GoodsElem;
import com.lorvotia.lookback.chat.tim.message.elem.ImageElem;
import com.lorvotia.lookback.chat.tim.message.elem.SpaceShareElem;
import com.lorvotia.lookback.chat.ui.activity.ChatDetailActivity;
import com.lorvotia.lookback.chat.ui.activity.ChatImagePreviewActivity;
import com.lorvotia.lookback.chat.ui.activity.ConversationActivity;
import com.lorvotia.lookback.chat.ui.activity.EarningsDetailActivity;
import com.lorvotia.lookback.chat.ui.activity.EarningsListActivity;
import com.lorvotia.lookback.chat.ui.activity.HelperListActivity;
import com.lorvotia.lookback.chat.ui.activity.InteractListActivity;
import com.lorvotia.lookback.chat.ui.activity.NotifyListActivity;
import com.lorvotia.lookback.chat.ui.activity.ServiceNoticeListActivity;
import com.lorvotia.lookback.chat.ui.activity.TalkInviteCardListActivity;
import com.lorvotia.lookback.chat.views.ChatView;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.FansBean;
import com.lorvotia.lookback.ui.LoginActivity;
import com.lorvotia.lookback.ui.MainActivity;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.activity.BuyerOrderDetailActivity;
import com.lorvotia.lookback.ui.activity.FriendListActivity;
import com.lorvotia.lookback.ui.activity.NoteDetailsActivity;
import com.lorvotia.lookback.ui.activity.UserHomeActivity;
import com.lorvotia.lookback.ui.dialog.LikeEachOtherDialog;
import com.lorvotia.lookback.ui.fragment.ContactsUserListFragment;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messages tab and what opens from it, as user 10001 meets them; other users write through the IM
 * stand-in's server in the same process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MessagesJobsTest {

    /**
     * Gives each test its own directory for changed backend answers and generated pictures; JUnit
     * removes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Some tests replace this AppRun before signing in so the app talks to a backend with one
     * answer changed.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Each test starts with the default backend data; tests that need other answers build
        // their own AppRun afterwards.
        run = AppRun.withBackend();
    }

    /** peer sends the message to 10001 on the IM server; 10001 stays logged in if it was. */
    static void deliver(String peer, MessageInfo message) {
        // The current IM user is kept so it can be restored once the peer has sent.
        String user = V2TIMManager.getInstance().getLoginUser();
        // Peers log in with a token of the form "im-" plus the id, the same pattern startSignedIn
        // stores for 10001.
        V2TIMManager.getInstance().login(peer, "im-" + peer, null);
        // Always addressed to 10001, whatever the peer.
        V2TIMManager.getMessageManager().sendMessage(message.getTIMMessage(), "10001", null, 0, false, null, null);
        // If nobody was logged in before, the peer is logged out again, so a deliver before
        // startSignedIn leaves no IM login behind.
        if (user == null) {
            V2TIMManager.getInstance().logout(null);
        } else {
            V2TIMManager.getInstance().login(user, "im-" + user, null);
        }
        // Runs the IM callbacks posted to the main looper, so the message is stored before deliver
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest message of 10001's one-to-one conversation with peer, as the IM server keeps it. */
    static V2TIMMessage lastWith(String peer) {
        List<V2TIMMessage> found = new ArrayList<>();
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setUserID(peer);
        // Only one message is asked for, the newest, which is the one the sending tests check.
        option.setCount(1);
        // onError adds nothing, so a failed lookup leaves found empty and found.get(0) fails the
        // test with an index error.
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                found.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // The history answer is handed to the main looper, so found is filled only after idling
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return found.get(0);
    }

    /** A custom message of the app's kind: {type, version, msg}; the list previews it by its type. */
    static MessageInfo custom(int type, String msg) {
        // The msg text is spliced in as raw JSON, so it must itself be valid JSON. For example,
        // custom(2, "{\"avatar\":\"a.png\"}") gives
        // {"type":2,"version":"1.0","msg":{"avatar":"a.png"}}.
        return MessageInfoUtil.buildCustomMessage(type, "{\"type\":" + type + ",\"version\":\"1.0\",\"msg\":" + msg + "}", "");
    }

    /** Signs in and opens the chat whose row on the messages tab shows the word. */
    ChatDetailActivity openChat(String word) throws Exception {
        MainActivity main = run.startSignedIn();
        // The text is searched only inside the third tab so that the tab label is what gets
        // tapped.
        run.clickText(main.findViewById(R.id.lin_tab3), "消息");
        run.clickText(main.getWindow().getDecorView(), word);
        // follow checks that the tapped row started ChatDetailActivity, then builds that activity.
        return run.follow(main, ChatDetailActivity.class);
    }

    /** The row of the list that shows the word. */
    static View row(RecyclerView list, String word) {
        // Only rows that are laid out are children of the RecyclerView, so a row scrolled out of
        // view is not found and this throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            // texts skips hidden views, so a word in a hidden view does not match the row.
            if (AppRun.texts(list.getChildAt(i)).contains(word)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + word);
    }

    static EditText input(View view) {
        // Takes the first EditText in depth-first order, which for the chat screen is its input
        // box.
        return (EditText) AppRun.first(view, v -> v instanceof EditText);
    }

    @Test
    public void aConversationOpensTheChatWhereTheUserAnswers() throws Exception {
        // The message is delivered before sign-in so that the conversation list shows it when it
        // first loads.
        deliver("10002", MessageInfoUtil.buildTextMessage("周末一起去看展吗"));
        ChatDetailActivity chat = openChat("周末一起去看展吗");
        List<String> texts = AppRun.texts(chat);
        assertTrue(texts.toString(), texts.contains("周末一起去看展吗"));

        // Whitespace alone must be refused with a toast; the real text sent next is then checked
        // both on screen and on the IM server.
        input(chat.getWindow().getDecorView()).setText("  ");
        run.clickText(chat.getWindow().getDecorView(), "发送");
        assertEquals("消息不能为空", AppRun.toast());
        input(chat.getWindow().getDecorView()).setText("好啊，几点？");
        run.clickText(chat.getWindow().getDecorView(), "发送");
        texts = AppRun.texts(chat);
        assertTrue(texts.toString(), texts.contains("好啊，几点？"));
        // For a text message, getExtra carries the text, so this proves the server stored what was
        // typed.
        assertEquals("好啊，几点？", MessageInfoUtil.TIMMessage2MessageInfo(lastWith("10002")).getExtra());

        // not IM friends: the more sheet offers only the report
        run.click(chat, R.id.iv_more);
        // The more sheet is a dialog and the latest one shown, so its decor view is searched for
        // the report entry.
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        Intent report = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserReportActivity.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void aFriendGetsARemarkFromTheChat() throws Exception {
        // the backend made 10001 and 10006 friends on the IM server when they met in 读书角
        V2TIMManager.getFriendshipManager().importFriends("10001", "10006", Map.of("Tag_SNS_Custom_RoomName", "读书角".getBytes()));
        // The room name given to importFriends becomes the row's "认识于读书角" line, checked next.
        deliver("10006", MessageInfoUtil.buildTextMessage("上次推荐的书看完了"));
        MainActivity main = run.startSignedIn();
        run.clickText(main.findViewById(R.id.lin_tab3), "消息");
        // row searches only laid-out rows of the conversation list for the message text.
        assertTrue(AppRun.texts(row(main.findViewById(R.id.chat_conversation), "上次推荐的书看完了")).contains("认识于读书角"));
        run.clickText(main.getWindow().getDecorView(), "上次推荐的书看完了");
        ChatDetailActivity chat = run.follow(main, ChatDetailActivity.class);

        run.click(chat, R.id.iv_more);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(sheet).containsAll(List.of("设置备注", "解除关系", "举报")));
        run.clickText(sheet, "设置备注");
        Dialog remark = ShadowDialog.getLatestDialog();
        // only spaces: the dialog closes and nothing is sent
        ((EditText) remark.findViewById(R.id.nickName)).setText("   ");
        // performClick is called directly on the dialog button, so there is no reachability check,
        // and the backend is awaited by hand.
        remark.findViewById(R.id.iv_save).performClick();
        run.awaitBackend();
        // last returns null when no request has reached that path, so a whitespace-only remark
        // sends nothing.
        assertNull(run.backend.last("friend/remark"));
        assertFalse(remark.isShowing());

        run.click(chat, R.id.iv_more);
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置备注");
        remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.nickName)).setText("小满");
        // Once the remark is set, the friend/remark request carries the peer's uid and the new
        // name, and the chat shows the remark.
        remark.findViewById(R.id.iv_save).performClick();
        run.awaitBackend();
        assertEquals("10006", run.backend.last("friend/remark").param("uid"));
        assertEquals("小满", run.backend.last("friend/remark").param("name"));
        assertFalse(remark.isShowing());
        assertTrue(AppRun.texts(chat).toString(), AppRun.texts(chat).contains("小满"));
    }

    @Test
    public void unfriendingInTheChatDropsTheConversation() throws Exception {
        // An empty map makes the two users friends without a room name.
        V2TIMManager.getFriendshipManager().importFriends("10001", "10007", Map.of());
        deliver("10007", MessageInfoUtil.buildTextMessage("周六的读书会还去吗"));
        MainActivity main = run.startSignedIn();
        run.clickText(main.findViewById(R.id.lin_tab3), "消息");
        run.clickText(main.getWindow().getDecorView(), "周六的读书会还去吗");
        ChatDetailActivity chat = run.follow(main, ChatDetailActivity.class);

        run.click(chat, R.id.iv_more);
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解除关系");
        // The confirmation is a second dialog, now the latest one, opened from the sheet.
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // clickText has already awaited the backend, so the unfriend request is recorded by now.
        assertEquals("10007", run.backend.last("room_user/unfriend").param("toUid"));
        assertTrue(chat.isFinishing());
        // Besides finishing the chat, the conversation is gone from the main screen's visible
        // texts.
        assertFalse(AppRun.texts(main).contains("周六的读书会还去吗"));
    }

    @Test
    public void aTappedPhotoOpensInTheViewer() throws Exception {
        // The photo is sent first and the text second, so the text becomes the row's preview used
        // to open the chat.
        File photo = png("view.png");
        deliver("10002", MessageInfoUtil.buildImageMessage(photo.getPath(), 40, 30));
        deliver("10002", MessageInfoUtil.buildTextMessage("新买的台灯"));
        ChatDetailActivity chat = openChat("新买的台灯");
        // This view id comes from the imui library's resources; the click is direct, with no
        // reachability check.
        chat.findViewById(cn.jiguang.imui.R.id.aurora_iv_msgitem_photo).performClick();
        run.awaitBackend();

        ImageView shown = (ImageView) AppRun.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable);
        // the 40x30 photo, fitted to the screen's width
        assertEquals(360, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        // The 40x30 picture is scaled to the 360-pixel width, so its height is 30 × 360 / 40 =
        // 270.
        assertEquals(270, ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void aSpaceCardInTheChatSignsIntoTheSpace() throws Exception {
        // The list row previews this card as "邀请消息", and in the chat the card reads
        // "快来“周末电影”和我一起玩~" from the room name.
        deliver("10002", MessageInfoUtil.buildSpaceShareMessage(new ShareBundle(10002L, "r7", "周末电影", "room/r7.png", false, false)));
        ChatDetailActivity chat = openChat("邀请消息");
        run.clickText(chat.getWindow().getDecorView(), "快来“周末电影”和我一起玩~");
        // Tapping the card signs into room r7 through room_user/signin.
        assertEquals("r7", run.backend.last("room_user/signin").param("id"));
    }

    @Test
    public void olderMessagesComeWithAPullOnTheChat() throws Exception {
        // 31 messages go to one conversation; the chat first loads 30, which leaves one to be
        // fetched by the pull.
        for (int i = 1; i <= 31; i++) {
            deliver("10005", MessageInfoUtil.buildTextMessage("第" + i + "条"));
        }
        ChatDetailActivity chat = openChat("第31条");
        ChatView view = chat.findViewById(R.id.chat_view);
        assertEquals(30, view.getMessageListView().getAdapter().getItemCount());

        PullToRefreshLayout pull = view.getPtrLayout();
        // Both events carry time 0, and the finger goes from y 0 to y 2000, a 2000-pixel pull on
        // the refresh layout.
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 2000, 0));
        run.awaitBackend();
        // After the pull the one remaining message has been loaded, making 31 in all.
        assertEquals(31, view.getMessageListView().getAdapter().getItemCount());
    }

    @Test
    public void aPickedPhotoIsUploadedThenSent() throws Exception {
        deliver("10002", MessageInfoUtil.buildTextMessage("发张照片看看"));
        ChatDetailActivity chat = openChat("发张照片看看");
        ((ChatView) chat.findViewById(R.id.chat_view)).getChatInputView().getMePhotoBtn().performClick();
        // the picker hands back the photo the user chose
        File photo = png("photo.png");
        // The picker's result listener was set by the photo-button tap above, so calling onResult
        // here stands for the user choosing this 40x30 picture.
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(List.of(media));
        run.awaitBackend();

        // The picture needs an upload token before the image message can be sent.
        assertNotNull(run.backend.last("upload/token"));
        MessageInfo sent = MessageInfoUtil.TIMMessage2MessageInfo(lastWith("10002"));
        // 9 is the image message type; the sent URL no longer starts with "/", so the local path
        // has been replaced by the uploaded one.
        assertEquals(9, sent.getMsgType());
        ImageElem image = (ImageElem) sent.getElemInfo().getMsg();
        assertTrue(image.getUrl(), !image.getUrl().startsWith("/"));
        // The width stored with the image is the picture's 40 pixels.
        assertEquals(40, image.getW());
    }

    @Test
    public void withoutALoginTheListIsEmptyAndInteractionsAskForOne() throws Exception {
        // All three logins are cleared (IM, stored login, cached user), so the list opens as a
        // user who never signed in.
        V2TIMManager.getInstance().logout(null);
        UserInfoDbManager.clear();
        UserManager.getInstance().setUserInfo(null);
        // The list is built directly, not from MainActivity, because there is no signed-in main
        // screen to open it from.
        Activity list = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        run.awaitBackend();
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.chat_conversation).getVisibility());
        run.clickText(list.getWindow().getDecorView(), "互动消息");
        // Tapping an entry without a login starts LoginActivity instead of the interaction list.
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interactionsShowCommentsWithTheirStatus() throws Exception {
        // Two type-4 comment interactions from user 9998. The second color has no leading "#", and
        // both rows are still expected.
        deliver("9998", custom(4, "{\"interactType\":0,\"commentId\":\"c301\",\"comment\":\"这张照片拍得真好\",\"uid\":10002,"
                + "\"roomId\":\"r1\",\"roomName\":\"读书角\",\"noteId\":7001,\"noteType\":0,\"note\":\"今天读完了《活着》\",\"color\":\"#FFD966\"}"));
        deliver("9998", custom(4, "{\"interactType\":0,\"commentId\":\"c302\",\"comment\":\"同感\",\"uid\":10003,"
                + "\"roomId\":\"r1\",\"roomName\":\"读书角\",\"noteId\":7002,\"noteType\":0,\"note\":\"雨天适合看电影\",\"color\":\"FFD966\"}"));
        MainActivity main = run.startSignedIn();
        run.clickText(main.findViewById(R.id.lin_tab3), "消息");
        // The badge counts the two unread interactions.
        assertEquals("2", ((TextView) main.findViewById(R.id.contacts_unread_num)).getText().toString());
        // notifications are on and there are conversations: neither the prompt to turn them on nor the empty state shows
        assertFalse(AppRun.texts(main).toString(), AppRun.texts(main).contains("开启通知"));
        assertFalse(main.findViewById(R.id.iv_empty).isShown());
        run.clickText(main.getWindow().getDecorView(), "互动消息");
        InteractListActivity list = run.follow(main, InteractListActivity.class);

        // The status request carries both comment ids, in the order the messages came.
        assertEquals(List.of("c301", "c302"), run.backend.last("note/remind/status").params.get("commentIds"));
        List<String> texts = AppRun.texts(list);
        // The row of the comment whose status marks it deleted shows "留言已删除". The user names come
        // from the backend's user data, not from the messages.
        assertTrue(texts.toString(), texts.containsAll(List.of("这张照片拍得真好", "今天读完了《活着》", "林小满", "一一", "留言已删除")));
        // a text note's row shows neither a photo nor a video note
        View textNote = row(list.findViewById(R.id.chat_conversation), "这张照片拍得真好");
        assertFalse(textNote.findViewById(R.id.note_img).isShown() || textNote.findViewById(R.id.note_video_img).isShown());
        run.clickText(list.getWindow().getDecorView(), "同感");
        // A deleted comment gives a toast; a live one opens NoteDetailsActivity.
        assertEquals("此留言已被删除", AppRun.toast());
        run.clickText(list.getWindow().getDecorView(), "这张照片拍得真好");
        assertEquals(NoteDetailsActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interactionsStayListedWhenTheirStatusCannotBeRead() throws Exception {
        // The status answer is replaced with code 500; the interaction must still be listed,
        // without its status.
        run = AppRun.withBackend(folder.newFolder("backend-data"), "note/remind/status.json", "{\"code\":500,\"message\":\"忙\",\"result\":null}");
        deliver("9998", custom(4, "{\"interactType\":0,\"commentId\":\"c301\",\"comment\":\"这张照片拍得真好\",\"uid\":10002,"
                + "\"roomId\":\"r1\",\"roomName\":\"读书角\",\"noteId\":7001,\"noteType\":0,\"note\":\"今天读完了《活着》\",\"color\":\"#FFD966\"}"));
        MainActivity main = run.startSignedIn();
        run.clickText(main.findViewById(R.id.lin_tab3), "消息");
        run.clickText(main.getWindow().getDecorView(), "互动消息");
        InteractListActivity list = run.follow(main, InteractListActivity.class);
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("这张照片拍得真好"));
    }

    @Test
    public void anAssistantMessageWithoutABodyShowsTheFixedPrompt() throws Exception {
        // A type-500 message from 10000 with no msg body: its row shows the fixed prompt, and the
        // helper list has no items.
        deliver("10000", MessageInfoUtil.buildCustomMessage(500, "{\"type\":500,\"version\":\"1.0\"}", ""));
        MainActivity main = run.startSignedIn();
        run.clickText(main.findViewById(R.id.lin_tab3), "消息");
        run.clickText(main.getWindow().getDecorView(), "您有新的消息待查收！");
        HelperListActivity helper = run.follow(main, HelperListActivity.class);
        assertEquals(0, ((RecyclerView) helper.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void earningsAndAssistantMessagesOpenTheirLists() throws Exception {
        // The second earning has an empty title, so the list shows "交往小助手" in its place; amounts
        // are shown with ¥.
        deliver("9996", custom(700, "{\"title\":\"周末读什么书\",\"comment\":\"红包奖励\",\"talkType\":0,\"tranNum\":\"T202612150001\",\"money\":\"8.80\",\"fromUid\":\"10002\"}"));
        deliver("9996", custom(700, "{\"title\":\"\",\"comment\":\"签到奖励\",\"tranNum\":\"T202612150002\",\"money\":\"1.00\",\"fromUid\":\"10000\"}"));
        // An assistant message with a URL; its "查看详情" opens WebViewActivity.
        deliver("10000", custom(500, "{\"title\":\"欢迎来到回望\",\"comment\":\"看看附近的空间吧\",\"msgType\":101,\"url\":\"http://127.0.0.1/guide.html\"}"));
        MainActivity main = run.startSignedIn();
        run.clickText(main.findViewById(R.id.lin_tab3), "消息");
        run.clickText(main.getWindow().getDecorView(), "您有一条新的收益记录");
        EarningsListActivity earnings = run.follow(main, EarningsListActivity.class);
        List<String> texts = AppRun.texts(earnings);
        assertTrue(texts.toString(), texts.containsAll(List.of("周末读什么书", "¥8.80", "奖励类型：红包奖励", "交往小助手", "¥1.00")));

        // The search is limited to one row because each earning row shows the same "查看详情".
        run.clickText(row(earnings.findViewById(R.id.recyclerView), "周末读什么书"), "查看详情");
        EarningsDetailActivity detail = run.follow(earnings, EarningsDetailActivity.class);
        // The detail screen asks transaction/detail for the tapped earning's tranNum and shows its
        // amount with "+".
        assertEquals("T202612150001", run.backend.last("transaction/detail").param("tranNum"));
        texts = AppRun.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("+8.80", "红包奖励", "林小满", "T202612150001")));

        // MainActivity is still alive under the opened screens, so its conversation rows can be
        // tapped again.
        run.clickText(main.getWindow().getDecorView(), "欢迎来到回望");
        HelperListActivity helper = run.follow(main, HelperListActivity.class);
        assertTrue(AppRun.texts(helper).containsAll(List.of("欢迎来到回望", "看看附近的空间吧")));
        run.clickText(helper.getWindow().getDecorView(), "查看详情");
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(helper).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPairingNoticePopsUpAndLeadsToTheConversations() throws Exception {
        MainActivity main = run.startSignedIn();
        // Delivered after sign-in so that the notice arrives while the main screen is showing. The
        // 2 seconds of looper time let its dialog appear.
        deliver("10004", custom(2, "{\"avatar\":\"avatar_10004.png\"}"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // (the main screens of this class's earlier tests count the notice too)
        List<String> texts = AppRun.texts(dialog.getWindow().getDecorView());
        // The count is matched as any single digit, since the number depends on how many main
        // screens heard the notice.
        assertTrue(texts.toString(), texts.get(0).matches("有\\d个人喜欢了你"));
        run.clickText(dialog.getWindow().getDecorView(), texts.get(0));
        ConversationActivity list = run.follow(main, ConversationActivity.class);
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("好友配对通知"));
    }

    @Test
    public void aSharedSpaceIsSentToTheTappedConversation() throws Exception {
        // This conversation gives the share list a row to tap.
        deliver("10002", MessageInfoUtil.buildTextMessage("有空来我的空间坐坐"));
        run.startSignedIn();
        // SpaceSettingActivity's "send to friend" opens the list in share mode with the space
        ShareBundle bundle = new ShareBundle(10003L, "r1", "读书角", "room/r1.png", false, false);
        // Type 14 is what the sent card is checked for below.
        bundle.setMsgType(14);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("mode", ConversationActivity.MODE_SHARE).putExtra("shareBundle", bundle);
        // Opened in share mode, so tapping a row sends the space card to that conversation instead
        // of opening the chat.
        ConversationActivity share = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        run.awaitBackend();
        run.clickText(share.getWindow().getDecorView(), "有空来我的空间坐坐");

        V2TIMMessage sent = lastWith("10002");
        MessageInfo card = MessageInfoUtil.TIMMessage2MessageInfo(sent);
        assertEquals(14, card.getMsgType());
        // The card is sent as 10001, the signed-in user, to 10002.
        assertEquals("10001", sent.getSender());
        assertEquals("r1", ((SpaceShareElem) card.getElemInfo().getMsg()).getRoomId());
    }

    @Test
    public void aGoodsCardGoesToTheSellerFromTheGoodsPage() throws Exception {
        run.startSignedIn();
        // GoodsDetailsActivity's "ask the seller"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class)
                .putExtra("toUid", "10002").putExtra("goodsId", "3101").putExtra("pageType", ChatDetailActivity.FROM_GOODS);
        // With these extras the chat first asks mall/goods/brief for goods 3101 and shows a popup.
        // Tapping its "发送给卖家" sends a type-11 goods card.
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        run.awaitBackend();
        assertEquals("3101", run.backend.last("mall/goods/brief").param("goodsId"));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppRun.texts(pop).contains("手工陶瓷马克杯"));
        run.clickText(pop, "发送给卖家");

        MessageInfo card = MessageInfoUtil.TIMMessage2MessageInfo(lastWith("10002"));
        assertEquals(11, card.getMsgType());
        assertEquals("手工陶瓷马克杯", ((GoodsElem) card.getElemInfo().getMsg()).getGoodsName());
    }

    @Test
    public void followsAndFansOfTheUserFromTheProfile() throws Exception {
        // home/index is replaced so the profile shows 2 follows and 2 fans for 10001.
        run = AppRun.withBackend(folder.newFolder("backend-data"), "home/index.json",
                "{\"code\":200,\"message\":\"\",\"result\":{\"user\":{\"uid\":10001,\"name\":\"小回\",\"avatar\":\"avatar_10001.png\"},"
                        + "\"fansSummary\":{\"fansCount\":2,\"followCount\":2}}}");
        MainActivity main = run.startSignedIn();
        run.clickText(main.findViewById(R.id.lin_tab4), "我的");
        run.clickText(main.findViewById(R.id.ll_userinfo), "个人主页");
        UserHomeActivity home = run.follow(main, UserHomeActivity.class);
        // The follow count's "关注" opens FriendListActivity for 10001's follows, starting at page
        // 1.
        run.clickText(home.findViewById(R.id.ll_follow), "关注");
        FriendListActivity friends = run.follow(home, FriendListActivity.class);

        assertEquals("10001", run.backend.last("fans/user_list").param("uid"));
        assertEquals("1", run.backend.last("fans/user_list").param("page"));
        List<String> texts = AppRun.texts(friends);
        assertTrue(texts.toString(), texts.containsAll(List.of("林小满", "周一一", "关注", "已关注")));
        // the blacklist's button is not offered on these rows
        assertFalse(texts.toString(), texts.contains("移除黑名单"));
        View following = friends.findViewById(R.id.recyclerView);
        // find matches the whole text, so this taps the first row's "关注" button and not "已关注".
        // Afterwards no row shows "关注".
        run.clickText(following, "关注");
        assertEquals("10002", run.backend.last("fans/follow").param("uid"));
        assertFalse(AppRun.texts(following).toString(), AppRun.texts(following).contains("关注"));
    }

    @Test
    public void contactsSyncFillsTheFriendsList() throws Exception {
        run.startSignedIn();
        // no screen of the first commit hosts the contacts list: a plain activity does
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its refreshLayout can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ContactsUserListFragment.newInstance(FansBean.RELATION_TYPE_FRIEND)).commitNow();
        ((SmartRefreshLayout) host.findViewById(R.id.refreshLayout)).autoRefresh();
        // autoRefresh starts the first load, and awaitBackend lets fans/list and user/batch_info
        // both answer.
        run.awaitBackend();

        // The first page asks with last=0; the uids it returns are then looked up together with
        // user/batch_info.
        assertEquals("0", run.backend.last("fans/list").param("last"));
        assertEquals(List.of("10002", "10003"), run.backend.last("user/batch_info").params.get("uidArray"));
        assertTrue(AppRun.texts(host).toString(), AppRun.texts(host).containsAll(List.of("阿书", "影迷")));
    }

    @Test
    public void aMutualLikeGreetsTheOtherUser() throws Exception {
        MainActivity main = run.startSignedIn();
        // shown by the note, user and room screens when room_user/like answers a match
        UserBean other = new UserBean();
        // Only uid is set; it is the user the greeting goes to.
        other.uid = 10003;
        new LikeEachOtherDialog(main, other).show();
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打个招呼");
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("你好呀，我也喜欢这本书");
        // The send goes to the IM server only, so idling the looper is enough; no backend wait is
        // needed.
        input.findViewById(R.id.iv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你好呀，我也喜欢这本书", MessageInfoUtil.TIMMessage2MessageInfo(lastWith("10003")).getExtra());
    }

    @Test
    public void talkInviteCardsAreLookedUpAndListed() throws Exception {
        // Two type-351 invites. Their ids, known once built, are written into the changed query
        // answer, so this AppRun is built after them.
        MessageInfo ask = custom(351, "{\"talkId\":5001,\"fromUid\":10002}");
        MessageInfo salon = custom(351, "{\"talkId\":5002,\"fromUid\":10003}");
        deliver("9997", ask);
        deliver("9997", salon);
        run = AppRun.withBackend(folder.newFolder("backend-data"), "talk/invite/query.json", "{\"code\":200,\"message\":\"\",\"result\":["
                + "{\"msgId\":\"" + ask.getId() + "\",\"talk\":{\"id\":\"5001\",\"talkType\":0,\"title\":\"今晚聊聊老电影\",\"status\":1,\"onlineCount\":3},"
                + "\"user\":{\"uid\":10002,\"name\":\"林小满\"}},"
                + "{\"msgId\":\"" + salon.getId() + "\",\"talk\":{\"id\":\"5002\",\"talkType\":1,\"title\":\"周末读书会\",\"bookingTime\":1765785600000},"
                + "\"user\":{\"uid\":10003,\"name\":\"周一一\"}}]}");
        run.startSignedIn();
        // TalkInviteCardLayout, the view that opens the list, is placed on no screen
        Activity invites = Robolectric.buildActivity(TalkInviteCardListActivity.class).setup().get();
        // The list looks up the delivered invite messages with talk/invite/query, and the request
        // body carries their msgIds.
        run.awaitBackend();

        assertTrue(run.backend.last("talk/invite/query").body.contains("\"msgId\":\"" + ask.getId() + "\""));
        List<String> texts = AppRun.texts(invites);
        // The first invite shows its online count as "3人正在帮TA", and the second is shown as
        // "你的粉丝特邀你上麦".
        assertTrue(texts.toString(), texts.containsAll(List.of("今晚聊聊老电影", "3人正在帮TA", "周末读书会", "你的粉丝特邀你上麦", "林小满")));
        // "全部清除" removes every card from the list.
        run.clickText(invites.getWindow().getDecorView(), "全部清除");
        assertFalse(AppRun.texts(invites).contains("今晚聊聊老电影"));
    }

    @Test
    public void screensThatNothingOpensShowTheirMessages() throws Exception {
        // A type-12 service notice whose ext names an order; its "查看详情>>" opens
        // BuyerOrderDetailActivity.
        deliver("9996", custom(12, "{\"title\":\"订单已发货\",\"content\":\"您购买的《活着》已发货\",\"noticeType\":2,\"role\":1,\"ext\":{\"storeId\":31,\"orderId\":880}}"));
        // A type-401 follow notice, shown as "林小满 关注了你"; tapping the avatar starts a screen with
        // uid 10002 as a long extra.
        deliver("9998", custom(401, "{\"name\":\"林小满\",\"avatar\":\"avatar_10002.png\",\"fromUid\":10002}"));
        run.startSignedIn();
        Activity notices = Robolectric.buildActivity(ServiceNoticeListActivity.class).setup().get();
        run.awaitBackend();
        assertTrue(AppRun.texts(notices).containsAll(List.of("订单已发货", "您购买的《活着》已发货")));
        run.clickText(notices.getWindow().getDecorView(), "查看详情>>");
        Intent order = shadowOf(notices).getNextStartedActivity();
        assertEquals(BuyerOrderDetailActivity.class.getName(), order.getComponent().getClassName());

        Activity notify = Robolectric.buildActivity(NotifyListActivity.class).setup().get();
        run.awaitBackend();
        assertTrue(AppRun.texts(notify).toString(), AppRun.texts(notify).contains("林小满 关注了你"));
        notify.findViewById(R.id.iv_avatar).performClick();
        assertEquals(10002L, shadowOf(notify).getNextStartedActivity().getLongExtra("uid", 0));

        // the chat image preview shows the picture it loads
        Activity preview = Robolectric.buildActivity(ChatImagePreviewActivity.class, new Intent()
                .putExtra("imgUrl", png("preview.png").getPath()).putExtra("uid", "10002")).setup().get();
        // The preview loads the 40x30 file given as imgUrl, and its back button finishes the
        // screen.
        run.awaitBackend();
        assertNotNull(((ImageView) preview.findViewById(R.id.iv_preview)).getDrawable());
        run.click(preview, R.id.iv_mine_back);
        assertTrue(preview.isFinishing());
    }

    /** A 40x30 picture, as the camera or the album would give it. */
    private File png(String name) throws IOException {
        // Creates a fresh file in this test's folder, so names are used only once per test.
        File picture = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a blank 40x30 ARGB bitmap as PNG, a lossless format that ignores the quality
            // value of 100.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }
}
