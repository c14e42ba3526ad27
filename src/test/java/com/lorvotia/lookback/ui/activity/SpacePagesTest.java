/*
 * Drives the space screens end to end under Robolectric through AppRun. Each test starts from a
 * signed-in main screen or from a space entered through the feed, taps views by text or id,
 * follows the activity each tap starts, and checks the texts shown and the last request the
 * backend recorded for a path. setUp copies four answers from src/test/resources/space-pages into
 * the data folder. Tests then rewrite single answers with put, or change them through data, before
 * the screen that asks for them opens. boss() must run before the settings open for the owner's
 * entries to appear, and the live room joined on entering is left after every test.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.ui.activity.ConversationActivity;
import com.lorvotia.lookback.entity.VoiceEventBean;
import com.lorvotia.lookback.ui.MainActivity;
import com.lorvotia.lookback.ui.view.countdown.CountDownFontView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The space pages as a user meets them: from the space feed into a space, then its detail page,
 * settings, groups and members, against the backend stand-in serving stubs/backend-data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SpacePagesTest {

    /**
     * Each test gets a fresh folder; its "data" subfolder is the directory the backend serves.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // withBackend serves folder/data, the same directory that the copies below and put write
        // into.
        run = AppRun.withBackend(folder.newFolder("data"));
        // the space as these pages' tests know it (the shared data's space also serves the room and note tests)
        for (String path : new String[]{"room/detail.json", "room/screen/list.json", "room_user/signin.json", "room_user/like.json"}) {
            // REPLACE_EXISTING lets these files overwrite answers of the same name already in the
            // data folder; without it, Files.copy throws when the target exists.
            Files.copy(Paths.get("src/test/resources/space-pages", path), Paths.get(folder.getRoot() + "/data/" + path),
                    StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The live room of the last space entered stays in its singleton; the next test starts outside. */
    @After
    public void leaveTheLiveRoom() {
        // exitRoom runs only when a room was entered, since some tests never enter a space.
        if (LiveHelper.getInstance().isEnterRoom()) {
            LiveHelper.getInstance().exitRoom();
        }
    }

    /** Lays a backend answer over the data the stand-in serves. */
    private void put(String path, String body) throws Exception {
        // Overwrites the whole answer. Requests made after this call get the new body, which is
        // why tests can change an answer between two taps.
        Files.write(Paths.get(folder.getRoot() + "/data/" + path), body.getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject data(String path) throws Exception {
        // Parsed into a JSONObject so a test can change one field and write the rest back
        // unchanged with put.
        return new JSONObject(new String(Files.readAllBytes(Paths.get(folder.getRoot() + "/data/" + path)), StandardCharsets.UTF_8));
    }

    /** The backend stand-in where user 10001 is the boss of 读书角. */
    private void boss() throws Exception {
        // Sets bossUid to 10001 and userRole to 1 in room/detail's result. Screens that load the
        // details afterwards show the owner's entries.
        JSONObject detail = data("room/detail.json");
        detail.getJSONObject("result").put("bossUid", 10001).put("userRole", 1);
        put("room/detail.json", detail.toString());
    }

    /** As the boss, taps a word in the space's settings menu and opens the screen it starts. */
    private <T extends Activity> T fromBossMenu(String word, Class<T> type) throws Exception {
        // boss() comes first because the settings read room/detail when they open, through
        // enterSpace.
        boss();
        SpaceSettingActivity settings = openSettings();
        run.clickText(root(settings), word);
        return run.follow(settings, type);
    }

    /** Signs in, taps the space 读书角 in the feed and enters it. */
    private LocationSpaceActivity enterSpace() throws Exception {
        // startSignedIn gives the main screen whose feed lists the space.
        MainActivity main = run.startSignedIn();
        run.clickText(main.getWindow().getDecorView(), "读书角");
        LocationSpaceActivity space = run.follow(main, LocationSpaceActivity.class);
        // Entering sends room_user/signin with the space's id 501, the id every later request of
        // these tests expects.
        assertEquals("501", run.backend.last("room_user/signin").param("id"));
        // the people in the space show on its online page
        RecyclerView online = space.findViewById(R.id.rv_space_online);
        // The online list is read straight after follow; it needs at least one child before
        // assertReachable can check the first row.
        assertTrue("no one shows in the space", online.getChildCount() > 0);
        AppRun.assertReachable(online.getChildAt(0), "the first one in the space");
        return space;
    }

    /**
     * Reaches the detail page by tapping its text on the space screen, so it goes through the same
     * path a user takes.
     */
    private SpaceStationActivity openStation() throws Exception {
        LocationSpaceActivity space = enterSpace();
        run.clickText(root(space), "空间详情");
        return run.follow(space, SpaceStationActivity.class);
    }

    /** Enters the space and taps a word in its settings menu; returns the settings screen. */
    private SpaceSettingActivity openSettings() throws Exception {
        // Opens the settings through the more icon on the space screen.
        LocationSpaceActivity space = enterSpace();
        run.click(space, R.id.iv_space_more);
        return run.follow(space, SpaceSettingActivity.class);
    }

    /**
     * A start may be recorded on the activity's shadow or, when made through the application
     * context, on the application's shadow. The activity is tried first, and null means neither
     * started anything.
     */
    private static android.content.Intent started(Activity from) {
        android.content.Intent next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        return next != null ? next : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Tapping by text searches the whole window, so the decor view is used as the root.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void theDetailPageShowsTheSpaceAndItsVisitors() throws Exception {
        // The detail page asks room/detail for id 501, the space entered.
        SpaceStationActivity station = openStation();
        assertEquals("501", run.backend.last("room/detail").param("id"));
        List<String> texts = AppRun.texts(station);
        // the notes tab first: its note and the counts of the space
        assertTrue(texts.toString(), texts.containsAll(List.of("空间站", "留言", "8", "历史", "12", "今天读完了《围城》，推荐", "8条留言", "12人来过", "读书角")));
        // The visitors show only once the 历史 tab is tapped, so the texts are read again after it.
        run.clickText(root(station), "历史");
        texts = AppRun.texts(station);
        assertTrue(texts.toString(), texts.containsAll(List.of("书店老板", "阿梅", "老周", "小林")));
        // tv_group_num shows the space's group count from its details.
        assertEquals("2", ((android.widget.TextView) station.findViewById(R.id.tv_group_num)).getText().toString());
        // a double tap on a visitor likes him
        View head = ((RecyclerView) station.findViewById(R.id.rv_history_normal_user)).getChildAt(0).findViewById(R.id.rl_user_head);
        // Two clicks with no time between them count as a double tap and send a like for the first
        // visitor, 10005. openProfile waits out the double-tap timeout after a single click so
        // that the tap opens the profile instead.
        head.performClick();
        head.performClick();
        // The like goes out on a network thread, so the request is awaited before it is checked.
        run.awaitBackend();
        assertEquals("10005", run.backend.last("room_user/like").param("toUid"));
    }

    @Test
    public void theClaimIconDoesNothingWhileTheSpaceDetailsAreMissing() throws Exception {
        LocationSpaceActivity space = enterSpace();
        // The error answer is put after entering, so only the detail page's own load fails.
        put("room/detail.json", "{\"code\":500,\"message\":\"服务器繁忙\",\"result\":null}");
        run.clickText(root(space), "空间详情");
        SpaceStationActivity station = run.follow(space, SpaceStationActivity.class);
        // With no details, the claim icon must neither start a screen nor close the page.
        run.click(station, R.id.iv_bossclaim);
        assertNull(started(station));
        assertFalse(station.isFinishing());
        // the older space page likewise
        LocationSpaceOutActivity.startAction(station, "501");
        // LocationSpaceOutActivity also loads room/detail and gets the same error answer, so its
        // claim icon is checked the same way.
        LocationSpaceOutActivity out = run.follow(station, LocationSpaceOutActivity.class);
        run.click(out, R.id.iv_bossclaim);
        assertNull(started(out));
    }

    @Test
    public void aMemberFavouritesTheSpaceFromItsSettings() throws Exception {
        // No boss() here, so the signed-in user is a plain member.
        SpaceSettingActivity settings = openSettings();
        List<String> texts = AppRun.texts(settings);
        assertTrue(texts.toString(), texts.containsAll(List.of("收藏空间", "举报", "认领店铺", "微信", "QQ空间")));
        // 管理员 is an owner's entry, so a member's menu must not list it.
        assertTrue(texts.toString(), !texts.contains("管理员"));
        // the owner's salon controls are not a member's
        assertTrue(texts.toString(), !texts.contains("预约沙龙"));
        // isShown is false both for views that are gone and for views inside a hidden parent, so
        // either layout passes.
        assertTrue(!settings.findViewById(R.id.iv_voicelist).isShown() && !settings.findViewById(R.id.iv_invitation).isShown());
        // Favouriting sends roomId 501 and changes the entry's text to 已收藏 on the same screen.
        run.clickText(root(settings), "收藏空间");
        assertEquals("501", run.backend.last("room/favorite/add").param("roomId"));
        assertTrue(AppRun.texts(settings).contains("已收藏"));
        // a plain space with no boss yet may be claimed; the poster goes to a chat
        run.clickText(root(settings), "认领店铺");
        assertEquals(BossSpaceCertActivity.class.getName(), started(settings).getComponent().getClassName());
        run.clickText(root(settings), "发送给好友");
        assertEquals(ConversationActivity.class.getName(), started(settings).getComponent().getClassName());
    }

    @Test
    public void aReloadWithoutDetailsLeavesTheSettingsMenuWorking() throws Exception {
        SpaceSettingActivity settings = openSettings();
        // Code 200 with a null result: the reload the event triggers gets an answer without
        // details.
        put("room/detail.json", "{\"code\":200,\"message\":\"\",\"result\":null}");
        // the salon list asks the settings to reload as it closes
        EventBus.getDefault().post(new VoiceEventBean(2, null));
        // Waits for that reload to be answered before tapping, so the menu is checked after the
        // null result has been handled.
        run.awaitBackend();
        run.clickText(root(settings), "收藏空间");
        assertEquals("501", run.backend.last("room/favorite/add").param("roomId"));
    }

    @Test
    public void theBossManagesAdmins() throws Exception {
        // With boss() the owner's entries appear, which the first check lists.
        boss();
        SpaceSettingActivity settings = openSettings();
        assertTrue(AppRun.texts(settings).containsAll(List.of("管理员", "移除成员", "空间屏幕", "循环弹幕", "我要开店")));
        // the admin list is the members of role 5: one admin and a free place
        JSONObject detail = data("room/detail.json");
        // Keeps only element 1 of the members list. room/detail answers the same body whatever
        // role is asked for, so trimming it leaves one admin and the count reads (1/5).
        JSONObject users = detail.getJSONObject("result").getJSONObject("users");
        users.put("list", new JSONArray().put(users.getJSONArray("list").get(1)));
        put("room/detail.json", detail.toString());
        run.clickText(root(settings), "管理员");
        SettingAdminActivity admin = run.follow(settings, SettingAdminActivity.class);
        // The admin screen asks room/detail with role 5, the admins' role.
        assertEquals("5", run.backend.last("room/detail").param("role"));
        assertTrue(AppRun.texts(admin).contains("管理员(1/5)"));
        RecyclerView list = admin.findViewById(R.id.recyclerView);
        // Row 1 is the free place after the one admin, and tapping its head opens the member
        // picker.
        list.getChildAt(1).findViewById(R.id.iv_user_head).performClick();
        SelectorUserActivity selector = run.follow(admin, SelectorUserActivity.class);
        assertTrue(AppRun.texts(selector).contains("设置管理员"));
        // Finishing the picker returns to the admin screen for the removal below.
        selector.finish();

        // Row 0 is the admin, uid 10004; removing him needs the dialog's confirmation, after which
        // the count falls to (0/5).
        list.getChildAt(0).findViewById(R.id.iv_user_del).performClick();
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("10004", run.backend.last("room_user/remove_role").param("uid"));
        assertEquals("已移出管理员", AppRun.toast());
        assertTrue(AppRun.texts(admin).contains("管理员(0/5)"));
    }

    @Test
    public void theBossRemovesAMember() throws Exception {
        // fromBossMenu makes the user the owner and starts the screen from the settings menu.
        RemoveUserActivity remove = fromBossMenu("移除成员", RemoveUserActivity.class);
        // everyone but the boss himself may be removed
        assertTrue(AppRun.texts(remove).contains("移除成员(4)"));
        // Row 2 holds uid 10005. After the request the header count falls from 4 to 3, so the row
        // is dropped on the screen without another load.
        RecyclerView list = remove.findViewById(R.id.recyclerView);
        list.getChildAt(2).findViewById(R.id.iv_user_del).performClick();
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("10005", run.backend.last("room_user/remove_user").param("uid"));
        assertEquals("501", run.backend.last("room_user/remove_user").param("roomId"));
        assertTrue(AppRun.texts(remove).contains("移除成员(3)"));
    }

    /** The window shown last (a dialog or a pop-up). */
    @SuppressWarnings("unchecked")
    private static View topWindow() throws Exception {
        // WindowManagerGlobal and its mViews field are hidden platform members, read by
        // reflection. mViews lists the root view of every window added, so the last entry is the
        // newest window, including pop-ups that ShadowDialog does not track.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> all = (List<View>) views.get(global);
        return all.get(all.size() - 1);
    }

    /** Types into the message dialog and confirms. */
    private void send(String text) throws Exception {
        // The input and confirm views belong to the latest dialog, so the dialog must already be
        // showing when send is called.
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message);
        input.setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        // The request the confirm starts is awaited so the next check sees it.
        run.awaitBackend();
    }

    @Test
    public void theBossEditsTheLoopDanmu() throws Exception {
        // The list asks danmuku/ad/list for room 501 and shows two items with the count 弹幕(2).
        DanmuListActivity danmu = fromBossMenu("循环弹幕", DanmuListActivity.class);
        assertEquals("501", run.backend.last("danmuku/ad/list").param("roomId"));
        assertTrue(AppRun.texts(danmu).containsAll(List.of("弹幕(2)", "每周六下午读书会，欢迎来坐坐", "新到一批旧书，进店看看")));

        run.clickText(root(danmu), "添加");
        // Adding sends danmuku/send with danmuType 1 and the room's id.
        send("周日闭店一天");
        assertEquals("周日闭店一天", run.backend.last("danmuku/send").param("content"));
        assertEquals("501", run.backend.last("danmuku/send").param("roomId"));
        assertEquals("1", run.backend.last("danmuku/send").param("danmuType"));

        // Tapping an item opens the same dialog filled with its text. Confirming sends
        // danmuku/ad/update with that item's id, 72.
        run.clickText(root(danmu), "新到一批旧书，进店看看");
        assertEquals("新到一批旧书，进店看看", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message)).getText().toString());
        send("新到一批旧书，周末八折");
        assertEquals("72", run.backend.last("danmuku/ad/update").param("id"));
        assertEquals("新到一批旧书，周末八折", run.backend.last("danmuku/ad/update").param("content"));

        RecyclerView list = danmu.findViewById(R.id.rv_danmu_list);
        // Row 0 is item 71, and its delete icon sends danmuku/ad/del without a dialog.
        list.getChildAt(0).findViewById(R.id.iv_danmu_delete).performClick();
        run.awaitBackend();
        assertEquals("71", run.backend.last("danmuku/ad/del").param("id"));
        // Four list requests match the opening load plus one after each of the three changes.
        assertEquals(4, run.backend.calls().stream().filter(c -> c.path.equals("danmuku/ad/list")).count());
    }

    @Test
    public void theBossSetsTheShowcase() throws Exception {
        // The showcase screen loads room/screen/list for room 501.
        SpaceWindowSettingActivity window = fromBossMenu("空间屏幕", SpaceWindowSettingActivity.class);
        assertEquals("501", run.backend.last("room/screen/list").param("roomId"));
        assertTrue(AppRun.texts(window).toString(), AppRun.texts(window).contains("本周共读《边城》，周六下午三点"));
        // edit mode and back: the order is saved
        run.clickText(root(window), "编辑");
        run.clickText(root(window), "完成");
        assertEquals("501", run.backend.last("room/screen/edit").param("roomId"));
        assertEquals(List.of("801", "802"), run.backend.last("room/screen/edit").params.get("ids"));
        // a text note straight to the screen
        run.click(window, R.id.iv_menu);
        run.clickText(topWindow(), "写文字");
        // Lets the pop-up close and the message dialog show before send reads its views.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Counted before sending, so the later check proves the list was loaded again after
        // note/add.
        long lists = run.backend.calls().stream().filter(c -> c.path.equals("room/screen/list")).count();
        send("今晚七点读诗会");
        assertEquals("今晚七点读诗会", run.backend.last("note/add").param("note"));
        // A note written here goes out with showScreen true, which puts it on the screen.
        assertEquals("true", run.backend.last("note/add").param("showScreen"));
        assertTrue(run.backend.calls().stream().filter(c -> c.path.equals("room/screen/list")).count() > lists);
        // pick from the note wall
        run.click(window, R.id.iv_menu);
        // Picking from the note wall starts SpaceNoteActivity with the space's notes.
        run.clickText(topWindow(), "从留言墙选择");
        SpaceNoteActivity notes = run.follow(window, SpaceNoteActivity.class);
        assertTrue(AppRun.texts(notes).containsAll(List.of("读书角空间的留言", "今天读完了《围城》，推荐", "有人一起读《百年孤独》吗")));
    }

    /** Taps 老周 among the visitors of the space's detail page. */
    private UserDetailsActivity openProfile() throws Exception {
        // Goes through the detail page's 历史 tab, where row 0 of the visitors is uid 10005.
        SpaceStationActivity station = openStation();
        run.clickText(root(station), "历史");
        RecyclerView normal = station.findViewById(R.id.rv_history_normal_user);
        normal.getChildAt(0).findViewById(R.id.rl_user_head).performClick();
        // Idling past the double-tap timeout makes the single click count as a tap and open the
        // profile; two quick clicks would send a like instead.
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout(), TimeUnit.MILLISECONDS);
        return run.follow(station, UserDetailsActivity.class);
    }

    @Test
    public void aVisitorOpensAMembersProfile() throws Exception {
        UserDetailsActivity user = openProfile();
        // The profile asks room_user/detail with the member and the room, and
        // room_user/index_room_list for the member's spaces.
        assertEquals("10005", run.backend.last("room_user/detail").param("uid"));
        assertEquals("501", run.backend.last("room_user/detail").param("roomId"));
        assertEquals("10005", run.backend.last("room_user/index_room_list").param("uid"));
        assertTrue(AppRun.texts(user).toString(), AppRun.texts(user).containsAll(List.of("老周", "有人一起读《百年孤独》吗", "周末书市淘到一本旧版《呐喊》", "读书角")));
        // The like icon sends room_user/like with the member's uid and room 501.
        run.click(user, R.id.iv_user_details_like);
        assertEquals("10005", run.backend.last("room_user/like").param("toUid"));
        assertEquals("501", run.backend.last("room_user/like").param("roomId"));
        // visiting one of the member's spaces signs in to it
        JSONObject signin = data("room_user/signin.json");
        // The signin answer now names room 503, so entering another space is seen to sign in to
        // it.
        signin.getJSONObject("result").put("roomId", "503").put("name", "老周的茶馆");
        put("room_user/signin.json", signin.toString());
        // Tapping the space already entered only shows the toast and signs in to nothing.
        run.clickText(root(user), "读书角");
        assertEquals("你已在当前空间", AppRun.toast());
        RecyclerView spaces = user.findViewById(R.id.rv_user_details_space);
        // Scrolling to position 1 binds the second space's row, and the wait lets any loading it
        // starts finish before its text is tapped.
        spaces.scrollToPosition(1);
        run.awaitBackend();
        run.clickText(root(user), "老周的茶馆");
        // the space's live room is entered, so leaving it is asked first
        assertTrue(AppRun.texts(dialogRoot()).contains("确定离开“读书角”吗？"));
        // Leaving is confirmed in the dialog, then signin is sent for 503, the space screen starts
        // and the profile finishes.
        run.clickText(dialogRoot(), "离开");
        assertEquals("503", run.backend.last("room_user/signin").param("id"));
        run.follow(user, LocationSpaceActivity.class);
        assertTrue(user.isFinishing());
    }

    @Test
    public void aMembersProfileShowsANoteColouredWithAHashAndASpaceWithoutAPicture() throws Exception {
        // The first note's colour becomes a hex string starting with #, and the second space loses
        // its images. The page must still show both.
        JSONObject detail = data("room_user/detail.json");
        detail.getJSONObject("result").getJSONObject("notes").getJSONArray("list").getJSONObject(0).put("color", "#E0FFFF");
        put("room_user/detail.json", detail.toString());
        JSONObject spaces = data("room_user/index_room_list.json");
        spaces.getJSONObject("result").getJSONArray("list").getJSONObject(1).put("images", new JSONArray());
        put("room_user/index_room_list.json", spaces.toString());
        UserDetailsActivity user = openProfile();
        assertTrue(AppRun.texts(user).toString(), AppRun.texts(user).containsAll(List.of("有人一起读《百年孤独》吗", "读书角")));
        ((RecyclerView) user.findViewById(R.id.rv_user_details_space)).scrollToPosition(1);
        run.awaitBackend();
        assertTrue(AppRun.texts(user).toString(), AppRun.texts(user).contains("老周的茶馆"));
    }

    @Test
    public void theBossMakesAMemberHisClerk() throws Exception {
        boss();
        // imBoss true in room_user/detail, together with boss(), makes the profile offer 设为店员.
        JSONObject detail = data("room_user/detail.json");
        detail.getJSONObject("result").put("imBoss", true);
        put("room_user/detail.json", detail.toString());
        UserDetailsActivity user = openProfile();
        run.clickText(root(user), "设为店员");
        // Making a clerk sends role 2 for uid 10005, and the entry then reads 取消店员.
        assertEquals("2", run.backend.last("room_user/set_role").param("role"));
        assertEquals("10005", run.backend.last("room_user/set_role").param("uid"));
        assertTrue(AppRun.texts(user).contains("取消店员"));
    }

    @Test
    public void theGroupsOfASpaceAreListedAroundTheDevicesFix() throws Exception {
        SpaceStationActivity station = openStation();
        run.clickText(root(station), "小组");
        // The groups screen opens before the device has any location.
        SpaceGroupActivity groups = run.follow(station, SpaceGroupActivity.class);
        // no location fix yet: the list is not asked for, and a new group is refused
        assertEquals("定位中", AppRun.toast());
        // Without a location no group/list request goes out, and creating a group is refused with
        // a toast.
        assertNull(run.backend.last("group/list"));
        run.click(groups, R.id.iv_add);
        assertEquals("你已离开该空间使用范围不能创建小组", AppRun.toast());

        // the fix comes, and the user pulls the list down (the list is asked for a moment after)
        AppRun.giveTheDeviceALocationFix(39.9, 116.4);
        ((SmartRefreshLayout) groups.findViewById(R.id.refreshLayout_mine)).autoRefresh();
        // settle lets the delayed list request go out and its answer arrive. The request then
        // carries the room and the location given just before, latitude 39.9.
        run.settle();
        assertEquals("501", run.backend.last("group/list").param("roomId"));
        assertEquals("39.9", run.backend.last("group/list").param("latitude"));
        assertTrue(AppRun.texts(groups).toString(), AppRun.texts(groups).contains("诗歌小组"));
        // inside the space now, but user/get says the real avatar is still under review
        run.click(groups, R.id.iv_add);
        // With a location inside the space, creating is refused only by the user/get answer.
        assertEquals("请耐心等待，真人头像正在审核", AppRun.toast());
    }

    @Test
    public void theLeaderDissolvesHisGroup() throws Exception {
        // A signed-in main screen is enough to start the group page directly with uid 10001, group
        // 601 and its name.
        MainActivity main = run.startSignedIn();
        // as SpaceGroupActivity opens a group the user leads, after signing in to it
        GroupDetailsActivity.startAction(main, 10001, "601", 0, "诗歌小组");
        GroupDetailsActivity group = run.follow(main, GroupDetailsActivity.class);
        assertEquals("601", run.backend.last("room/detail").param("id"));
        assertTrue(AppRun.texts(group).toString(), AppRun.texts(group).containsAll(List.of("诗歌小组", "留言", "历史", "今天读完了《围城》，推荐")));
        run.click(group, R.id.iv_group_more);
        // The more dialog offers 移除, and its confirmation sends group/dissolve for 601 and
        // finishes the page.
        run.clickText(dialogRoot(), "移除");
        run.clickText(dialogRoot(), "确定");
        assertEquals("601", run.backend.last("group/dissolve").param("id"));
        assertTrue(group.isFinishing());
    }

    @Test
    public void aVisitorReadsAGroupAndAMemberCreatesOne() throws Exception {
        MainActivity main = run.startSignedIn();
        // The visitor's page loads my/room/detail for 601 and shows the 全部 and 我的 tabs.
        GroupDetailsOutActivity.startAction(main, "诗歌小组", "601");
        assertTrue(AppRun.texts(run.follow(main, GroupDetailsOutActivity.class)).containsAll(List.of("诗歌小组", "全部", "我的")));
        assertEquals("601", run.backend.last("my/room/detail").param("id"));

        CreateGroupActivity.actionStart(main, "501");
        CreateGroupActivity create = run.follow(main, CreateGroupActivity.class);
        run.click(create, R.id.tv_group_name);
        // The group name is typed in a dialog, and IME_ACTION_NEXT hands it back to the screen as
        // the next button would.
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.tv_group_name);
        name.setText("散文小组");
        name.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        run.click(create, R.id.iv_group_cover);
        // A small file on disk acts as the picked cover, handed to the picture selector's static
        // result listener as a LocalMedia.
        File cover = folder.newFile("cover.png");
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(cover.getPath());
        PictureSelectionConfig.listener.onResult(List.of(media));
        run.awaitBackend();
        // the cover goes up with a Qiniu token, then the group is added with its key
        put("upload/token.json", "{\"code\":200,\"message\":\"成功\",\"result\":{\"token\":\"qiniu-token\"}}");
        run.clickText(root(create), "完成");
        assertEquals("散文小组", run.backend.last("group/add").param("name"));
        assertEquals("501", run.backend.last("group/add").param("parentId"));
        // coverUrl must not be empty, which proves the upload finished before group/add went out.
        assertTrue(!run.backend.last("group/add").param("coverUrl").isEmpty());
        assertEquals("小组创建成功", AppRun.toast());
        assertTrue(create.isFinishing());
    }

    private static View dialogRoot() {
        // The latest dialog's window, searched by text for its buttons.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void theBossCancelsASalonAndStartsOnlyInTime() throws Exception {
        boss();
        // Two salons: 711 with talkType 0 and 712 with talkType 1. The first one's start time lies
        // ahead of the clock and the second's behind it, as the two toasts below show.
        put("talk/list.json", "{\"code\":200,\"message\":\"成功\",\"result\":{\"currentPage\":1,\"end\":true,\"list\":["
                + "{\"id\":\"711\",\"uid\":10001,\"content\":\"诗歌朗读夜\",\"roomId\":\"501\",\"status\":0,\"talkType\":0,\"mayStartTime\":1893456000000,\"subscribeCount\":4},"
                + "{\"id\":\"712\",\"uid\":10001,\"content\":\"旧书交换会\",\"roomId\":\"501\",\"status\":0,\"talkType\":1,\"mayStartTime\":1700000000000,\"subscribeCount\":2}]}}");
        // talk/list is put before the settings open, so the salon list reads these two items.
        SpaceSettingActivity settings = openSettings();
        // no salon in the space yet: the boss may book one
        assertTrue(AppRun.texts(settings).toString(), AppRun.texts(settings).contains("预约沙龙"));
        run.click(settings, R.id.iv_voicelist);
        // The salon list asks talk/list with the room's id and counts two salons.
        VoiceListActivity salons = run.follow(settings, VoiceListActivity.class);
        assertEquals("501", run.backend.last("talk/list").param("roomId"));
        assertTrue(AppRun.texts(salons).containsAll(List.of("沙龙管理(2)", "诗歌朗读夜", "旧书交换会")));
        // a salon opens from 20 minutes before its time until 5 minutes after
        RecyclerView list = salons.findViewById(R.id.recyclerViewMine);
        // Out of time in either direction, the start icon only shows a toast and the list stays
        // open.
        list.getChildAt(0).findViewById(R.id.iv_startvoice).performClick();
        assertEquals("还未到主题沙龙开启时间哦～", AppRun.toast());
        list.getChildAt(1).findViewById(R.id.iv_startvoice).performClick();
        assertEquals("主题沙龙开始时间已过，快去准备下一场吧～", AppRun.toast());
        assertTrue(!salons.isFinishing());

        // Cancelling 711 needs the 确认 button. talk/cancel is sent with its id and the header count
        // falls from 2 to 1.
        list.getChildAt(0).findViewById(R.id.iv_del).performClick();
        run.clickText(dialogRoot(), "确认");
        assertEquals("711", run.backend.last("talk/cancel").param("id"));
        assertEquals("取消成功", AppRun.toast());
        assertTrue(AppRun.texts(salons).toString(), AppRun.texts(salons).contains("沙龙管理(1)"));
    }

    @Test
    public void theBossOpensTheLevelPage() throws Exception {
        boss();
        SpaceStationActivity station = openStation();
        // The level view on the detail page starts SpaceLevelActivity, whose texts come from the
        // space's level data.
        run.click(station, R.id.space_level_view);
        SpaceLevelActivity level = run.follow(station, SpaceLevelActivity.class);
        assertTrue(AppRun.texts(level).containsAll(List.of("读书角", "有效期2027-01-31", "周回头率5%")));
    }

    @Test
    public void theOlderSpacePagesOpenWhenStartedDirectly() throws Exception {
        MainActivity main = run.startSignedIn();
        // Each older page is started directly with startAction from the main screen and checked
        // for a text that its own load brings.
        LocationSpaceOutActivity.startAction(main, "501");
        LocationSpaceOutActivity out = run.follow(main, LocationSpaceOutActivity.class);
        assertTrue(AppRun.texts(out).containsAll(List.of("全部", "我的")));
        // the space's group count shows once its details load
        assertEquals("2", ((android.widget.TextView) out.findViewById(R.id.tv_group_num)).getText().toString());
        // The group count needs room/detail for 501, which this page requests itself.
        assertEquals("501", run.backend.last("room/detail").param("id"));
        MineSpaceNoteActivity.startAction(main, "读书角", "501", 2, 39.9, 116.4, true);
        assertTrue(AppRun.texts(run.follow(main, MineSpaceNoteActivity.class)).contains("读书角"));
        MineGroupNoteActivity.startAction(main, "诗歌小组", "601");
        assertTrue(AppRun.texts(run.follow(main, MineGroupNoteActivity.class)).contains("诗歌小组"));
        MineLocationSpaceActivity.startAction(main, "读书角", "501");
        assertTrue(AppRun.texts(run.follow(main, MineLocationSpaceActivity.class)).contains("读书角"));
        GroupNoteActivity.startAction(main, "诗歌小组", "601");
        assertTrue(AppRun.texts(run.follow(main, GroupNoteActivity.class)).contains("诗歌小组"));
        // The same arguments start the party page in the countdown test below.
        CityPopLocationSpaceActivity.startAction(main, "501", false, 0, "", 3600000);
        assertTrue(AppRun.texts(run.follow(main, CityPopLocationSpaceActivity.class)).containsAll(List.of("读书角", "今天读完了《围城》，推荐")));
    }

    @Test
    public void thePartyCountdownGoesOnFromWhereItWasPaused() throws Exception {
        MainActivity main = run.startSignedIn();
        CityPopLocationSpaceActivity.startAction(main, "501", false, 0, "", 3600000);
        // The countdown view is taken from the party page once it has started.
        CountDownFontView countdown = run.follow(main, CityPopLocationSpaceActivity.class).findViewById(R.id.countdownview_1);
        // Ten seconds of main-looper time let the countdown tick before its text is read.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        List<String> shown = AppRun.texts(countdown);
        // Pausing and starting again with no time between them must show the same text, so the
        // countdown goes on from where it stopped instead of starting over.
        countdown.pauseCountDownTimer();
        countdown.startCountDownTimer();
        // Runs what the restart posted, so the text is compared after the view has redrawn it.
        ShadowLooper.idleMainLooper();
        assertEquals(shown, AppRun.texts(countdown));
    }
}
