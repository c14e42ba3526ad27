package cn.jiguang.imui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import cn.jiguang.imui.R;
import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsgListAdapterTest {

    private final List<String> avatarsLoaded = new ArrayList<>();
    private final ImageLoader loader = new ImageLoader() {
        @Override
        public void loadAvatarImage(ImageView avatarImageView, String string) {
            avatarsLoaded.add(string);
        }

        @Override
        public void loadImage(ImageView imageView, String string, IMessage message) {
        }

        @Override
        public void loadVideo(ImageView imageCover, String uri) {
        }
    };

    @Test
    public void listShowsOlderPagesAboveAndNewMessagesAtTheBottom() {
        MsgListAdapter<Msg> adapter = new MsgListAdapter<>("0", new MsgListAdapter.HoldersConfig(), loader);
        MessageList list = attach(adapter);
        Msg matching = new Msg("m", IMessage.MessageType.RECEIVE_MATCHINGTXT, "咖啡馆");
        matching.extras.put(MatchingViewHolder.myheader, "me.png");
        matching.extras.put(MatchingViewHolder.fromheaderCertStatus, "1");
        adapter.addToEndChronologically(Arrays.asList(new Msg("1", IMessage.MessageType.RECEIVE_TEXT, "你好"),
                new Msg("2", IMessage.MessageType.SEND_TEXT, "在吗")));
        adapter.addToEndChronologically(Arrays.asList(matching));
        adapter.addToStart(new Msg("3", IMessage.MessageType.SEND_TEXT, "晚上见"), true);
        layout(list);

        assertEquals(Arrays.asList("3", "2", "1", "m"), ids(adapter.getMessageList()));
        List<View> rows = rowsTopToBottom(list);
        assertEquals("咖啡馆", ((TextView) rows.get(0).findViewById(R.id.tv_location)).getText().toString());
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.iv_authentication1).getVisibility());
        assertEquals(View.INVISIBLE, rows.get(0).findViewById(R.id.iv_authentication2).getVisibility());
        assertEquals(Arrays.asList("你好", "在吗", "晚上见"), Arrays.asList(text(rows.get(1)), text(rows.get(2)), text(rows.get(3))));
        assertTrue(avatarsLoaded.contains("me.png"));
    }

    @Test
    public void updatedStatusShowsResendWhichReportsTheMessage() {
        MsgListAdapter<Msg> adapter = new MsgListAdapter<>("0", new MsgListAdapter.HoldersConfig(), loader);
        List<Msg> statusClicks = new ArrayList<>();
        List<View> clickedViews = new ArrayList<>();
        adapter.setMsgStatusViewClickListener(statusClicks::add);
        adapter.setOnMsgClickListener((message, view) -> clickedViews.add(view));
        MessageList list = attach(adapter);
        Msg image = new Msg("9", IMessage.MessageType.SEND_IMAGE, null);
        image.status = IMessage.MessageStatus.SEND_GOING;
        adapter.addToStart(image, false);
        layout(list);
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.aurora_pb_msgitem_sending).getVisibility());

        Msg failed = new Msg("9", IMessage.MessageType.SEND_IMAGE, null);
        failed.status = IMessage.MessageStatus.SEND_FAILED;
        adapter.updateMessage(failed);
        layout(list);
        row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.aurora_pb_msgitem_sending).getVisibility());
        row.findViewById(R.id.aurora_ib_msgitem_resend).performClick();
        row.findViewById(R.id.aurora_iv_msgitem_photo).performClick();

        assertEquals(Arrays.asList(failed), statusClicks);
        assertSame(row.findViewById(R.id.aurora_iv_msgitem_photo), clickedViews.get(0));
    }

    private static MessageList attach(MsgListAdapter<Msg> adapter) {
        MessageList list = new MessageList(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        return list;
    }

    private static void layout(MessageList list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static List<View> rowsTopToBottom(ViewGroup list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        rows.sort(Comparator.comparingInt(View::getTop));
        return rows;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.aurora_tv_msgitem_message)).getText().toString();
    }

    private static List<String> ids(List<Msg> messages) {
        List<String> ids = new ArrayList<>();
        for (Msg m : messages) {
            ids.add(m.getMsgId());
        }
        return ids;
    }

    static class Msg implements IMessage {
        final String id;
        final MessageType type;
        final String text;
        final HashMap<String, String> extras = new HashMap<>();
        MessageStatus status = MessageStatus.SEND_SUCCEED;

        Msg(String id, MessageType type, String text) {
            this.id = id;
            this.type = type;
            this.text = text;
        }

        @Override
        public String getMsgId() {
            return id;
        }

        @Override
        public IUser getFromUser() {
            return () -> "sender.png";
        }

        @Override
        public String getTimeString() {
            return null;
        }

        @Override
        public int getType() {
            return type.ordinal();
        }

        @Override
        public MessageStatus getMessageStatus() {
            return status;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public String getMediaFilePath() {
            return "pic.jpg";
        }

        @Override
        public HashMap<String, String> getExtras() {
            return extras;
        }
    }
}
