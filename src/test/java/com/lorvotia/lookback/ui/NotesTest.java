package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.ui.activity.GroupDetailsOutActivity;
import com.lorvotia.lookback.ui.activity.NoteCommentActivity;
import com.lorvotia.lookback.ui.activity.NoteDetailsActivity;
import com.lorvotia.lookback.ui.activity.SpaceStationActivity;
import com.lorvotia.lookback.ui.activity.UserDetailsActivity;
import com.lorvotia.lookback.ui.activity.VideoNoteDetailsActivity;
import com.lorvotia.lookback.ui.fragment.MineSpaceNoteFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notes and comments as a user meets them, signed in, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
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

    private Activity openNoteWall() throws Exception {
        return openNoteWall(run);
    }

    /** The space page (opened from the space room's detail button) with its note wall. */
    static Activity openNoteWall(AppRun run) throws Exception {
        // Signing in gives a main activity to start from; the space page is then opened directly
        // for room 501.
        Activity main = run.startSignedIn();
        SpaceStationActivity.startAction(main, "501");
        return run.follow(main, SpaceStationActivity.class);
    }

    @Test
    public void theNoteWallShowsTheNotesAndPostsATextNote() throws Exception {
        Activity station = openNoteWall();
        // The wall loads its notes through room/detail with type 2.
        assertEquals("2", backend.last("room/detail").param("type"));
        List<String> texts = AppRun.texts(station);
        assertTrue(texts.toString(), texts.containsAll(List.of("林夕", "今晚八点一起读《围城》", "阿木：我也来", "小满：带上书签")));

        run.click(station, R.id.iv_add);
        run.click(station, R.id.iv_add_text);
        // Text made only of blanks is refused on the phone: a toast appears and note/add is never
        // sent.
        send("   ");
        assertEquals("内容不能为空", AppRun.toast());
        assertEquals(null, backend.last("note/add"));
        send("周六下午换书");
        BackendStandIn.Call add = backend.last("note/add");
        assertEquals("501", add.param("roomId"));
        assertEquals("周六下午换书", add.param("note"));
        // noteType 0 is the text note type.
        assertEquals("0", add.param("noteType"));
        // the wall reloads its first page to show the new note
        assertEquals(2, backend.calls().stream().filter(c -> c.path.equals("room/detail") && "2".equals(c.param("type"))).count());
    }

    @Test
    public void theCommentSheetListsTheThreadAndSendsAComment() throws Exception {
        Activity station = openNoteWall();
        // Tapping the comment count loads the note's details, which include its comment thread.
        run.click(station, R.id.tvNoteCommentNum);
        assertEquals("9001", backend.last("note/detail").param("noteId"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        String texts = AppRun.texts(sheet.getWindow().getDecorView()).toString();
        // A reply is shown with the name of the person it answers, and the title holds the comment
        // count.
        assertTrue(texts, texts.contains("我也来") && texts.contains("回复 阿木：那就八点见") && texts.contains("2条评论"));

        // Tapping the placeholder opens the input sheet that send fills in.
        run.clickText(sheet.getWindow().getDecorView(), "说点什么…");
        send("算我一个");
        BackendStandIn.Call comment = backend.last("note/comment");
        assertEquals("9001", comment.param("noteId"));
        assertEquals("算我一个", comment.param("comment"));
        // pid 0 marks a comment on the note itself, not a reply.
        assertEquals("0", comment.param("pid"));
        texts = AppRun.texts(sheet.getWindow().getDecorView()).toString();
        // The new comment and the count going from 2 to 3 appear in the sheet without reopening
        // it.
        assertTrue(texts, texts.contains("算我一个") && texts.contains("3条评论"));
    }

    @Test
    public void aNoteWriterIsLikedFromTheWallBeforeTheDeviceHasALocationFix() throws Exception {
        Activity station = openNoteWall();
        run.click(station, R.id.ivNoteUserLike);
        BackendStandIn.Call like = backend.last("room_user/like");
        assertEquals("10002", like.param("toUid"));
        // No location fix yet, so the like still goes out, with an empty longitude.
        assertEquals("", like.param("longtitude"));
    }

    @Test
    public void aSpaceWithoutNotesShowsItsEmptyWall() throws Exception {
        // The greedy .* runs up to the last },"rrValue" in the file, so the whole notes object is
        // replaced by an empty final page; this needs the stub to have notes followed by rrValue
        // written with no spaces in between.
        restartBackend("room/detail.json", stubData("room/detail.json")
                .replaceFirst("\"notes\":\\{.*\\},\"rrValue\"", "\"notes\":{\"end\":true,\"list\":[]},\"rrValue\""));
        AppRun.assertSees(openNoteWall(), "空间里还没有内容，快来留下第一条吧");
    }

    @Test
    public void aGroupVisitorOpensANoteFromTheBoardLikesItAndComments() throws Exception {
        Activity main = run.startSignedIn();
        GroupDetailsOutActivity.startAction(main, "读书角小组", "501");
        Activity group = run.follow(main, GroupDetailsOutActivity.class);
        // The group board loads room 501 through my/room/detail.
        assertEquals("501", backend.last("my/room/detail").param("id"));
        run.clickText(group.getWindow().getDecorView(), "今晚八点一起读《围城》");

        Activity detail = run.follow(group, NoteDetailsActivity.class);
        assertEquals("9001", backend.last("note/detail").param("noteId"));
        // Note details also load the visitor's membership in the note's room.
        assertEquals("501", backend.last("room_user/get").param("roomId"));
        String texts = AppRun.texts(detail).toString();
        assertTrue(texts, texts.contains("今晚八点一起读《围城》") && texts.contains("林夕") && texts.contains("带上书签"));

        run.clickText(detail.getWindow().getDecorView(), "5"); // the like count
        assertEquals("9001", backend.last("note/thumb").param("noteId"));
        assertEquals("true", backend.last("note/thumb").param("value"));
        // The count goes from 5 to 6 on the screen.
        assertEquals("6", ((TextView) detail.findViewById(R.id.tv_note_thumb_num)).getText().toString());

        run.clickText(detail.getWindow().getDecorView(), "留言");
        // a comment is sent as it is: the note's boxes (连锁空间, 同屏) are not offered
        assertEquals(null, AppRun.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof CheckBox && v.isShown()));
        send("算我一个");
        assertEquals("9001", backend.last("note/comment").param("noteId"));
        // The comment is added to the details screen after it is sent.
        assertTrue(AppRun.texts(detail).toString().contains("算我一个"));
    }

    @Test
    public void aMemberMayOnlyReportANoteTheSpaceBossShowsAndDeletesIt() throws Exception {
        Activity station = openNoteWall();
        run.click(station, R.id.ivNoteMore);
        List<String> options = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // A plain member (userRole 0) is offered only the report.
        assertTrue(options.toString(), options.contains("举报") && !options.contains("删除") && !options.contains("同屏"));

        // the same wall for the space's boss (role 1)
        String boss = stubData("room/detail.json")
                .replaceFirst("\"userRole\":0", "\"userRole\":1");
        restartBackend("room/detail.json", boss);
        // openNoteWall signs in on the new run, so the wall is built from the boss data.
        station = openNoteWall();
        option(station, R.id.ivNoteMore, "同屏");
        // 同屏 sends the note's id to room/screen/add.
        assertEquals("9001", backend.last("room/screen/add").param("noteIds"));
        assertEquals("已同屏显示", AppRun.toast());

        option(station, R.id.ivNoteMore, "删除");
        assertEquals("9001", backend.last("note/del").param("id"));
        // The deleted note leaves the wall at once.
        assertFalse(AppRun.texts(station).contains("今晚八点一起读《围城》"));
    }

    @Test
    public void aVideoNoteOnTheBoardOpensTheVideoPager() throws Exception {
        // The exact text, spacing included, must appear in the stub; otherwise replace changes
        // nothing and the later asserts fail.
        String note = stubData("note/detail.json")
                .replace("\"id\": 9001, \"noteType\": 0, \"note\": \"今晚八点一起读《围城》\"",
                        "\"id\": 9004, \"noteType\": 2, \"note\": \"上周读书会的片段\", \"imageUrl\": \"note_9004_cover.png\", \"videoUrl\": \"note_9004.mp4\"");
        restartBackend("note/detail.json", note);
        Activity main = run.startSignedIn();
        GroupDetailsOutActivity.startAction(main, "读书角小组", "501");
        Activity group = run.follow(main, GroupDetailsOutActivity.class);
        // The first card on the board tagged as a video note (type 2); tapping it fetches the note
        // before the pager opens, hence the wait.
        noteCard(group.getWindow().getDecorView(), 2).performClick();
        run.awaitBackend();

        Activity pager = run.follow(group, VideoNoteDetailsActivity.class);
        // The pager shows the details fetched for 9004, the note changed into a video above.
        assertEquals("9004", backend.last("note/detail").param("noteId"));
        String texts = AppRun.texts(pager).toString();
        assertTrue(texts, texts.contains("上周读书会的片段") && texts.contains("林夕"));

        run.clickText(pager.getWindow().getDecorView(), "说点什么…");
        send("拍得真好");
        assertEquals("9004", backend.last("note/comment").param("noteId"));
        assertEquals("拍得真好", backend.last("note/comment").param("comment"));
    }

    @Test
    public void theOlderNoteBoardListsTheSpaceNotesLikesOneAndATapOpensItsCommentScreen() throws Exception {
        FragmentActivity host = hostOlderNoteBoard(0);
        BackendStandIn.Call list = backend.last("my/room/detail");
        assertEquals("501", list.param("id"));
        // The whole board is type 0, fetched with a limit of 500.
        assertEquals("0", list.param("type"));
        assertEquals("500", list.param("limit"));
        List<String> texts = AppRun.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("今晚八点一起读《围城》", "5", "3")));
        assertFalse(texts.contains("看商品")); // neither note carries goods

        // The first text note's card; the like and the tap below both act on it.
        View card = noteCard(host.getWindow().getDecorView(), 0);
        run.clickText(card, "5"); // the like count
        assertEquals("9001", backend.last("note/thumb").param("noteId"));
        assertEquals("true", backend.last("note/thumb").param("value"));
        // The count shown on the card itself goes from 5 to 6.
        assertTrue(AppRun.texts(card).contains("6"));

        card.performClick();
        Activity comments = run.follow(host, NoteCommentActivity.class);
        // The comment screen fetches the tapped note's details, thread included.
        assertEquals("9001", backend.last("note/detail").param("noteId"));
        String shown = AppRun.texts(comments).toString();
        assertTrue(shown, shown.contains("今晚八点一起读《围城》") && shown.contains("我也来") && shown.contains("回复 阿木：那就八点见"));
    }

    @Test
    public void theOlderBoardShowsTheNextNotesOnceAPageIsThrownAwayAndReloadsWhenAllAreGone() throws Exception {
        // Twenty-one notes, 第1条留言 to 第21条留言 with ids 9101 to 9121: one more than the board holds
        // at once.
        StringBuilder notes = new StringBuilder();
        for (int i = 1; i <= 21; i++) {
            notes.append(i > 1 ? "," : "").append("{\"id\":").append(9100 + i).append(",\"noteType\":0,\"note\":\"第")
                    .append(i).append("条留言\",\"roomId\":\"501\",\"uid\":10002,\"name\":\"林夕\"}");
        }
        restartBackend("my/room/detail.json",
                "{\"code\":200,\"message\":\"成功\",\"result\":{\"notes\":{\"end\":true,\"list\":[" + notes + "]}}}");
        FragmentActivity host = hostOlderNoteBoard(0);
        ViewGroup board = host.findViewById(R.id.space_content_view);
        // The board holds 20 cards and the first note is not among them.
        assertEquals(20, board.getChildCount());
        assertFalse(AppRun.texts(board).contains("第1条留言"));

        for (int i = 0; i < 20; i++) {
            // The last child is drawn last, so it is the card on top.
            View top = board.getChildAt(board.getChildCount() - 1);
            // Each card is swiped 400 px from its centre: to the left if its left edge is right of
            // the board's, otherwise to the right.
            AppRun.swipe(board, top.getLeft() + top.getWidth() / 2f, top.getTop() + top.getHeight() / 2f, top.getLeft() > 0 ? -400 : 400, 0);
        }
        // After twenty cards are thrown away, the one note left over (第1条留言) takes their place.
        assertEquals(1, board.getChildCount());
        assertTrue(AppRun.texts(board).contains("第1条留言"));
        View last = board.getChildAt(0);
        AppRun.swipe(board, last.getLeft() + last.getWidth() / 2f, last.getTop() + last.getHeight() / 2f, last.getLeft() > 0 ? -400 : 400, 0);
        // With that last card gone, the board shows its emptied state.
        assertTrue(AppRun.texts(board).toString(), AppRun.texts(board).contains("内容已全部移除"));

        // Pulling the refresh layout down 600 px fetches the list again and refills the board.
        AppRun.swipe(host.findViewById(R.id.refresh_layout), 100, 100, 0, 600);
        run.awaitBackend();
        // One load on opening plus one on refresh.
        assertEquals(2, backend.calls().stream().filter(c -> c.path.equals("my/room/detail")).count());
        assertEquals(20, board.getChildCount());
    }

    @Test
    public void theOlderBoardOfOnesOwnNotesSaysSoWhenThereAreNone() throws Exception {
        restartBackend("my/room/detail.json", "{\"code\":200,\"message\":\"成功\",\"result\":{\"notes\":{\"end\":true,\"list\":[]}}}");
        FragmentActivity host = hostOlderNoteBoard(1);
        // Type 1 is the board of one's own notes.
        assertEquals("1", backend.last("my/room/detail").param("type"));
        assertTrue(AppRun.texts(host).contains("你还没有发布过内容"));
    }

    @Test
    public void onTheCommentScreenAUserCommentsRepliesAndDeletesTheirComment() throws Exception {
        Activity screen = openCommentScreen();
        run.clickText(screen.getWindow().getDecorView(), "留言");
        send("算我一个");
        BackendStandIn.Call comment = backend.last("note/comment");
        assertEquals("9001", comment.param("noteId"));
        // A comment on the note itself has pid 0.
        assertEquals("0", comment.param("pid"));
        assertTrue(AppRun.texts(screen).toString().contains("算我一个"));
        // 2 comments in the stub, so 3 after this one.
        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_comment_num)).getText().toString());

        // Tapping a comment's row opens the input sheet as a reply to that comment.
        row(screen, "带上书签").performClick();
        send("我带两张");
        comment = backend.last("note/comment");
        assertEquals("我带两张", comment.param("comment"));
        // Replying to a top-level comment puts its id (7002) both as the parent and as the thread.
        assertEquals("7002", comment.param("pid"));
        assertEquals("7002", comment.param("tCommentId"));
        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_comment_num)).getText().toString());
        row(screen, "回复 阿木：那就八点见").performClick(); // a reply to a reply joins its thread
        send("好");
        assertEquals("7003", backend.last("note/comment").param("pid"));
        // The parent is the reply that was tapped (7003), but the thread is still the top comment
        // it belongs to (7001).
        assertEquals("7001", backend.last("note/comment").param("tCommentId"));

        // A long press on one's own comment offers the delete option.
        row(screen, "算我一个").performLongClick();
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // The delete goes out with the id the screen holds for that comment.
        assertEquals("7004", backend.last("note/comment/del").param("id"));
        // startsWith, because each row shows its time after the words.
        assertTrue(AppRun.texts(screen).stream().noneMatch(t -> t.startsWith("算我一个")));
        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_comment_num)).getText().toString());
    }

    @Test
    public void onTheCommentScreenTheCommentsLoadPageByPageAndARepliesThreadFoldsAndOpensAgain() throws Exception {
        // With end false the screen is allowed to ask for page 2; the overlaid file's path is kept
        // so later answers can be rewritten in place.
        Path detail = restartBackend("note/detail.json", stubData("note/detail.json").replace("\"end\": true", "\"end\": false"))
                .toPath().resolve("note/detail.json");
        Activity screen = openCommentScreen();
        View list = screen.findViewById(R.id.refresh_note_comment);
        // From here on note/detail answers with a single comment and end true, which is what page
        // 2 gets.
        Files.write(detail, commentPage("{\"id\": 7005, \"noteId\": 9001, \"comment\": \"几点散场\", \"uid\": 10005, \"name\": \"南风\"}"));
        // Dragging up 600 px from the middle of the list loads more.
        AppRun.swipe(list, 100, list.getHeight() / 2f, 0, -600);
        run.awaitBackend();
        assertEquals("2", backend.last("note/detail").param("page"));
        // row throws if the comment is missing, so this call asserts that page 2 was added.
        row(screen, "几点散场");
        AppRun.swipe(list, 100, list.getHeight() / 2f, 0, -600);
        run.awaitBackend();
        // Page 2 said end, so the second drag sends no further request.
        assertEquals(2, backend.calls().stream().filter(c -> c.path.equals("note/detail")).count());

        run.clickText(row(screen, "收起回复"), "收起回复");
        assertFalse(AppRun.texts(screen).toString().contains("那就八点见"));
        // The answer the expand request will get: the one reply to 7001.
        Files.write(detail, commentPage("{\"id\": 7003, \"noteId\": 9001, \"comment\": \"那就八点见\", \"uid\": 10002, \"name\": \"林夕\", "
                + "\"pid\": 7001, \"tcommentId\": 7001, \"toUid\": 10003, \"toName\": \"阿木\", \"reply\": true}"));
        run.clickText(row(screen, "展开1条回复"), "展开1条回复");
        // Expanding fetches the thread by its top comment's id.
        assertEquals("7001", backend.last("note/detail").param("commentId"));
        row(screen, "回复 阿木：那就八点见");
        AppRun.swipe(list, 100, list.getHeight() / 2f, 0, 600); // the list scrolled back to its top
        AppRun.swipe(list, 100, list.getHeight() / 2f, 0, 600); // pulled down: the first page again, in place of the list
        run.awaitBackend();
        // The refresh is a plain fetch, with commentId 0, of page 1.
        assertEquals("0", backend.last("note/detail").param("commentId"));
        assertEquals("1", backend.last("note/detail").param("page"));
        // The page-2 comment is gone because the refresh replaced the list.
        assertFalse(AppRun.texts(screen).toString().contains("几点散场"));
    }

    /** note/detail's answer with the note and a last page holding the one comment. */
    private static byte[] commentPage(String comment) throws Exception {
        // Keeps everything before "comments" and closes the JSON with three braces, so comments
        // must be the last key and sit two levels below the root; with no "comments" in the stub,
        // indexOf gives -1 and substring throws.
        String detail = stubData("note/detail.json");
        return (detail.substring(0, detail.indexOf("\"comments\"")) + "\"comments\": {\"end\": true, \"list\": [" + comment + "]}}}")
                .getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void onTheCommentScreenALikeIsSentAndTakenBackWhenItFails() throws Exception {
        // No overlays: a fresh copy of the data whose files this test can rewrite.
        File data = restartBackend();
        Activity screen = openCommentScreen();
        TextView thumbs = screen.findViewById(R.id.tv_note_thumb_num);
        run.click(screen, R.id.tv_note_thumb_num);
        assertEquals("true", backend.last("note/thumb").param("value"));
        // 5 in the stub, so 6 after the like.
        assertEquals("6", thumbs.getText().toString());

        // From now on note/thumb fails with code 500.
        Files.write(data.toPath().resolve("note/thumb.json"), "{\"code\":500,\"message\":\"操作失败\",\"result\":null}".getBytes(StandardCharsets.UTF_8));
        run.click(screen, R.id.tv_note_thumb_num);
        assertEquals("false", backend.last("note/thumb").param("value"));
        assertEquals("6", thumbs.getText().toString());
        // The unlike failed, so the count and the liked state are restored.
        assertTrue(thumbs.isSelected());
    }

    @Test
    public void onTheCommentScreenTheirPeopleOpenAnotherUsersNoteIsReportedAndOnesOwnDeleted() throws Exception {
        Activity screen = openCommentScreen();
        // The note's head opens the author's profile, 10002.
        run.click(screen, R.id.v_note_head_instead);
        Intent user = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(10002L, user.getLongExtra(UserDetailsActivity.U_ID, 0));
        // A comment's head opens that commenter's profile, 10004 for 带上书签.
        row(screen, "带上书签").findViewById(R.id.ll_comment_head).performClick();
        assertEquals(10004L, shadowOf(screen).getNextStartedActivity().getLongExtra(UserDetailsActivity.U_ID, 0));

        option(screen, R.id.iv_comment_more, "举报");
        // The report screen is started for the note's author.
        assertEquals("10002", shadowOf(screen).getNextStartedActivity().getStringExtra("toUid"));

        // the same note as its author (10001) sees it
        restartBackend("note/detail.json", stubData("note/detail.json").replace("\"uid\": 10002, \"name\": \"林夕\"", "\"uid\": 10001, \"name\": \"小回\""));
        screen = openCommentScreen();
        option(screen, R.id.iv_comment_more, "删除");
        assertEquals("9001", backend.last("note/del").param("id"));
        // Deleting the note closes its comment screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCommentScreenShowsTheNoteAsAPictureOnceItsAvatarHasLoaded() throws Exception {
        File data = restartBackend();
        Files.createDirectories(data.toPath().resolve("files"));
        Files.copy(Paths.get("src/main/res/mipmap/ic_head_20.png"), data.toPath().resolve("files/avatar_10002.png"));
        Activity screen = openCommentScreen();
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(backend.calls().toString(), backend.calls().stream().anyMatch(c -> c.path.equals("files/avatar_10002.png")));
        // Once the picture is in, the text block is hidden and the image view shows the note.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.rl_note_message).getVisibility());
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.iv_note_message)).getDrawable() != null);
    }

    /** The older board's first note tapped: its comment screen (NoteCommentActivity). */
    private Activity openCommentScreen() throws Exception {
        FragmentActivity host = hostOlderNoteBoard(0);
        // The first note's text is a tap target that opens its comment screen.
        run.clickText(host.getWindow().getDecorView(), "今晚八点一起读《围城》");
        return run.follow(host, NoteCommentActivity.class);
    }

    /** The comment list's row whose text begins with the words (a comment shows its time after them), the list scrolled to it. */
    private static View row(Activity screen, String words) {
        RecyclerView list = screen.findViewById(R.id.rv_comment);
        // Goes through every adapter position, because only the rows attached after each scroll
        // can be searched.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Gives the list 20 ms of main-looper time to lay out the rows it scrolled to.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Returns the first attached row that has a text starting with the words; with
                // several matches, the lowest position found wins.
                if (AppRun.texts(list.getChildAt(i)).stream().anyMatch(t -> t.startsWith(words))) {
                    return list.getChildAt(i);
                }
            }
        }
        // Fails when no row matches, so calling row on its own works as a presence assert.
        throw new AssertionError("no row shows " + words);
    }

    /** MineSpaceNoteFragment (nothing in the app shows it) for space 501's whole board (type 0) or one's own notes (1), as its hosts add it. */
    private FragmentActivity hostOlderNoteBoard(int type) throws Exception {
        // Signing in is enough; the fragment runs in a bare FragmentActivity, not in the main
        // activity.
        run.startSignedIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineSpaceNoteFragment.getInstance("501", type)).commitNow();
        run.awaitBackend();
        return host;
    }

    /** The backend stand-in again, on a copy of stubs/backend-data in a folder of its own with the given files laid over it. */
    private File restartBackend(String... pathsAndBodies) throws Exception {
        File data = folder.newFolder();
        run = AppRun.withBackend(data, pathsAndBodies);
        backend = run.backend;
        return data;
    }

    private static String stubData(String path) throws Exception {
        // A path relative to the working directory, read as UTF-8 so the Chinese text stays
        // intact.
        return new String(Files.readAllBytes(Paths.get("stubs/backend-data", path)), StandardCharsets.UTF_8);
    }

    /** The board's card of the first note of the given type. */
    private static View noteCard(View view, int noteType) {
        // Depends on each card having its NoteBean as the view tag; gives null when no card of
        // that type is found.
        return AppRun.first(view, v -> v.getTag() instanceof NoteBean && ((NoteBean) v.getTag()).getNoteType() == noteType);
    }

    /** Opens the screen's option sheet and taps the option. */
    private void option(Activity screen, int more, String word) throws Exception {
        run.click(screen, more);
        // The sheet is the dialog most recently shown, which the tap on more has just opened.
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word);
    }

    /** Types the text into the open input sheet and taps its send button. */
    private void send(String text) throws Exception {
        // The input sheet must have been opened just before; the dialog shown last is taken to be
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText(text);
        dialog.findViewById(R.id.iv_confirm).performClick();
        // Waits for the request the send made, so the asserts that follow see it in the record.
        run.awaitBackend();
    }
}
