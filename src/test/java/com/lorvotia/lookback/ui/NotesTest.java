package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.activity.GroupDetailsOutActivity;
import com.lorvotia.lookback.ui.activity.NoteDetailsActivity;
import com.lorvotia.lookback.ui.activity.SpaceStationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Notes and comments (A05) as a user meets them, signed in, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NotesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppRun run;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        run = AppRun.withBackend();
        backend = run.backend;
    }

    /** The space page (opened from the space room's detail button) with its note wall. */
    private Activity openNoteWall() throws Exception {
        Activity main = run.startSignedIn();
        SpaceStationActivity.startAction(main, "501");
        return run.follow(main, SpaceStationActivity.class);
    }

    @Test
    public void theNoteWallShowsTheNotesAndPostsATextNote() throws Exception {
        Activity station = openNoteWall();
        assertEquals("2", backend.last("room/detail").param("type"));
        List<String> texts = AppRun.texts(station);
        assertTrue(texts.toString(), texts.containsAll(List.of("林夕", "今晚八点一起读《围城》", "阿木：我也来", "小满：带上书签")));

        run.click(station, R.id.iv_add);
        run.click(station, R.id.iv_add_text);
        send("周六下午换书");
        BackendStandIn.Call add = backend.last("note/add");
        assertEquals("501", add.param("roomId"));
        assertEquals("周六下午换书", add.param("note"));
        assertEquals("0", add.param("noteType"));
        // the wall reloads its first page to show the new note
        assertEquals(2, backend.calls().stream().filter(c -> c.path.equals("room/detail") && "2".equals(c.param("type"))).count());
    }

    @Test
    public void theCommentSheetListsTheThreadAndSendsAComment() throws Exception {
        Activity station = openNoteWall();
        run.click(station, R.id.tvNoteCommentNum);
        assertEquals("9001", backend.last("note/detail").param("noteId"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        String texts = AppRun.texts(sheet.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("我也来") && texts.contains("回复 阿木：那就八点见") && texts.contains("2条评论"));

        run.clickText(sheet.getWindow().getDecorView(), "说点什么…");
        send("算我一个");
        BackendStandIn.Call comment = backend.last("note/comment");
        assertEquals("9001", comment.param("noteId"));
        assertEquals("算我一个", comment.param("comment"));
        assertEquals("0", comment.param("pid"));
        texts = AppRun.texts(sheet.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("算我一个") && texts.contains("3条评论"));
    }

    @Test
    public void aGroupVisitorOpensANoteFromTheBoardLikesItAndComments() throws Exception {
        Activity main = run.startSignedIn();
        GroupDetailsOutActivity.startAction(main, "读书角小组", "501");
        Activity group = run.follow(main, GroupDetailsOutActivity.class);
        assertEquals("501", backend.last("my/room/detail").param("id"));
        run.clickText(group.getWindow().getDecorView(), "今晚八点一起读《围城》");

        Activity detail = run.follow(group, NoteDetailsActivity.class);
        assertEquals("9001", backend.last("note/detail").param("noteId"));
        assertEquals("501", backend.last("room_user/get").param("roomId"));
        String texts = AppRun.texts(detail).toString();
        assertTrue(texts, texts.contains("今晚八点一起读《围城》") && texts.contains("林夕") && texts.contains("带上书签"));

        run.click(detail, R.id.tv_note_thumb_num);
        assertEquals("9001", backend.last("note/thumb").param("noteId"));
        assertEquals("true", backend.last("note/thumb").param("value"));
        assertEquals("6", ((TextView) detail.findViewById(R.id.tv_note_thumb_num)).getText().toString());

        run.clickText(detail.getWindow().getDecorView(), "留言");
        send("算我一个");
        assertEquals("9001", backend.last("note/comment").param("noteId"));
        assertTrue(AppRun.texts(detail).toString().contains("算我一个"));
    }

    /** Types the text into the open input sheet and taps its send button. */
    private void send(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText(text);
        dialog.findViewById(R.id.iv_confirm).performClick();
        run.awaitBackend();
    }
}
