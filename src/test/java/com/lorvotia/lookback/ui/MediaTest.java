/*
 * Robolectric tests of media flows: photos and videos are picked for a note or a talk, edited,
 * trimmed or given a cover, and then uploaded, and each test checks the parameters of the
 * resulting note/add or talk/add request. pickForNote drives the camera screen's album button,
 * then calls PictureSelectionConfig.listener directly with a LocalMedia and hands the camera's
 * result back to the station by hand. video() and describe() register metadata and tracks with
 * Robolectric's media shadows so that code reading a path sees an 8 s, 640x480 clip with a first
 * frame. DeviceBitmap is installed on tests whose editor copies bitmaps.
 */
package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.ui.activity.ImagePreviewActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.NoteGoodsListActivity;
import com.lorvotia.lookback.ui.activity.SimpleEditImageActivity;
import com.lorvotia.lookback.ui.activity.SpaceStationActivity;
import com.lorvotia.lookback.ui.activity.VideoCoverActivity;
import com.lorvotia.lookback.ui.wactivity.WenCreateActivity;
import com.lorvotia.lookback.ui.wactivity.WenVideoPublishActivity;
import com.luck.picture.lib.PictureSelector;
import com.yyx.beautifylib.view.TextStickerView;
import com.lorvotia.lookback.ui.activity.Camera2Activity;
import com.lorvotia.lookback.ui.activity.MediaPreviewActivity;
import com.lorvotia.lookback.ui.activity.VideoClipActivity;
import com.lorvotia.lookback.ui.activity.VideoPublishActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Media: photos and videos picked for a note, edited or trimmed, uploaded to the backend
 * stand-in and posted on the note wall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MediaTest {

    /**
     * Fresh per-test directory for picked files and overridden backend data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reassigned by tests that need different backend data.
     */
    private AppRun run;
    /**
     * Kept equal to run.backend so request assertions read the current run.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // Each test starts from its own run and call record.
        run = AppRun.withBackend();
        backend = run.backend;
    }

    /** Opens the note wall, taps "add photo" and picks the file in the album as the picker hands it back. */
    private Activity pickForNote(Activity station, File file, String mimeType) throws Exception {
        // The add button reveals the add-photo button, which opens Camera2Activity.
        run.click(station, R.id.iv_add);
        run.click(station, R.id.iv_add_photo);
        Activity camera = run.follow(station, Camera2Activity.class);
        run.clickText(camera.getWindow().getDecorView(), "相册");
        // The album tap sets the picker listener; calling it directly delivers the pick as the
        // picker would hand it back.
        PictureSelectionConfig.listener.onResult(List.of(media(file, mimeType)));
        assertTrue(camera.isFinishing());
        // Robolectric does not route results between activities, so the camera's result code and
        // intent are passed to the station by hand.
        shadowOf(station).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // Waits for the requests the station sends after taking the pick.
        run.awaitBackend();
        return station;
    }

    @Test
    public void aVideoFromTheAlbumIsTrimmedUploadedAndPostedAsAVideoNote() throws Exception {
        // the codec's view of the picked file: an 8 s, 640x480 H.264 track
        File video = folder.newFile("clip.mp4");
        // The bytes only give the file a length; readers of the path get their answers from the
        // shadows registered below.
        Files.write(video.toPath(), new byte[2048]);
        describe(video.getPath());
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 480);
        // KEY_DURATION is in microseconds: 8_000_000 µs is 8 s, matching describe's 8000 ms.
        format.setLong(MediaFormat.KEY_DURATION, 8_000_000L);
        // The track is registered by path, so only an extractor opened on this exact path sees it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, new byte[4096]);
        Activity station = pickForNote(NotesTest.openNoteWall(run), video, "video/mp4");

        Activity clip = run.follow(station, VideoClipActivity.class);
        run.clickText(clip.getWindow().getDecorView(), "下一步");
        // The clip screen finishes once the trim is written.
        run.await(clip::isFinishing);
        Intent trimmed = shadowOf(clip).getResultIntent();
        String clipPath = trimmed.getStringExtra(VideoClipActivity.VIDEO_CLIP_PATH);
        // The trimmed file must exist and not be empty.
        assertTrue(new File(clipPath).length() > 0);
        describe(clipPath);
        // The trimmed path gets its own metadata and a frame at 0, which the cover on the publish
        // screen uses.
        ShadowMediaMetadataRetriever.addFrame(clipPath, 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // Hands the trim result back by hand, as with the camera.
        shadowOf(station).receiveResult(clip.getIntent(), Activity.RESULT_OK, trimmed);

        Activity publish = run.follow(station, VideoPublishActivity.class);
        // the cover: the first frame, as the cover editor shows it
        run.clickText(publish.getWindow().getDecorView(), "编辑封面");
        run.clickText(publish.getWindow().getDecorView(), "完成");
        // the codec's view of the trimmed file and of the copy the compressor writes (named by the clock)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clipPath), format, new byte[4096]);
        // The compressor's output path is registered before the publish tap, so its metadata is
        // there when the file is read.
        describe(com.ixrotec.common.util.CommonFileUtils.createVideoCacheFilePath(publish));
        run.clickText(publish.getWindow().getDecorView(), "发布");
        // Upload and posting run off the test thread, so this waits until note/add is recorded.
        run.await(() -> backend.last("note/add") != null);
        BackendStandIn.Call add = backend.last("note/add");
        // A video note is type "2"; the photo test below expects "1".
        assertEquals("2", add.param("noteType"));
        // The note goes to space 501, the space of the note wall opened by NotesTest.
        assertEquals("501", add.param("roomId"));
        // Both URLs must be set: the uploaded .mp4 and the cover image.
        assertTrue(add.toString(), add.param("videoUrl").endsWith(".mp4") && !add.param("imageUrl").isEmpty());
    }

    /** Picks a 320x240 photo for a note on the wall and opens the editor it goes to. */
    private SimpleEditImageActivity editPhoto(Activity station) throws Exception {
        File photo = folder.newFile("photo.jpg");
        // A real 320x240 JPEG, so decoding the picked file succeeds.
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        pickForNote(station, photo, "image/jpeg");
        // Picking a photo leads to the image editor.
        return run.follow(station, SimpleEditImageActivity.class);
    }

    @Test
    @Config(shadows = DeviceBitmap.class)
    public void aPhotoFromTheAlbumIsEditedUploadedAndPostedAsAPhotoNote() throws Exception {
        SimpleEditImageActivity edit = editPhoto(NotesTest.openNoteWall(run));
        run.clickText(edit.getWindow().getDecorView(), "发送");
        run.await(() -> backend.last("note/add") != null);
        BackendStandIn.Call add = backend.last("note/add");
        assertEquals("1", add.param("noteType"));
        assertEquals("501", add.param("roomId"));
        // No goods were tagged, so no goodsIds[0] is sent.
        assertTrue(add.toString(), !add.param("imageUrl").isEmpty() && add.param("goodsIds[0]") == null);
        // Sending closes the editor.
        assertTrue(edit.isFinishing());
    }

    @Test
    @Config(shadows = DeviceBitmap.class)
    public void theBossTagsGoodsAndAddsAFilterAndAWatermarkToThePostedPhoto() throws Exception {
        // The room detail data is copied with bossUid set to 10001, the signed-in user, so the
        // user is the space's boss.
        JSONObject detail = new JSONObject(Files.readString(new File("stubs/backend-data/room/detail.json").toPath()));
        detail.getJSONObject("result").put("bossUid", 10001);
        // Only room/detail.json is overridden; the rest of the data is left as it is.
        run = AppRun.withBackend(folder.newFolder(), "room/detail.json", detail.toString());
        backend = run.backend;
        MainActivity main = run.startSignedIn();
        run.clickText(main.getWindow().getDecorView(), "读书角");
        LocationSpaceActivity space = run.follow(main, LocationSpaceActivity.class);
        run.click(space, R.id.rl_space_info);
        // The space's info row leads to the station, where the photo is picked and edited.
        SimpleEditImageActivity edit = editPhoto(run.follow(space, SpaceStationActivity.class));
        View root = edit.getWindow().getDecorView();

        // Applies the black-and-white filter, then opens the text dialog.
        run.clickText(root, "黑白");
        run.clickText(root, "文字");
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.et_add_text)).setText("周末换书");
        // Confirming the dialog adds the typed text to the picture as a sticker.
        text.findViewById(R.id.iv_text_complete).performClick();
        run.clickText(root, "添加商品");
        NoteGoodsListActivity goods = run.follow(edit, NoteGoodsListActivity.class);
        assertTrue(AppRun.texts(goods).toString(), AppRun.texts(goods).containsAll(List.of("手工书签", "帆布书袋")));
        run.clickText(goods.getWindow().getDecorView(), "手工书签");
        // The goods screen's result is passed back to the editor by hand.
        shadowOf(edit).receiveResult(goods.getIntent(), shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        // The editor marks that goods were added.
        assertTrue(AppRun.texts(edit).contains("已添加商品"));

        run.clickText(root, "发送");
        run.await(() -> backend.last("note/add") != null);
        // The tagged goods' id is sent as the first entry of goodsIds.
        assertEquals("201", backend.last("note/add").param("goodsIds[0]"));
        // the saved layer: the filtered picture under the text sticker
        ImageView out = edit.findViewById(R.id.iv_image_out);
        // The legacy bitmap shadow records the drawing done on a bitmap; a ColorMatrixColorFilter
        // in that record shows the filter was drawn into the saved picture.
        assertTrue(shadowOf(((BitmapDrawable) out.getDrawable()).getBitmap()).getDescription().contains("ColorMatrixColorFilter"));
        ViewGroup layer = edit.findViewById(R.id.rl_image_out);
        // The text sticker is the last child of the output layer and holds the typed text.
        assertEquals("周末换书", ((TextStickerView) layer.getChildAt(layer.getChildCount() - 1)).getTextBean().content);
    }

    @Test
    @Config(shadows = DeviceBitmap.class)
    public void aVideoTakenForANewWenIsUploadedWithItsCoverAndSentWithTheTalk() throws Exception {
        // Permissions are granted before launch so the create screen can open the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(XConf.PREMISSIONS_LIVE);
        MainActivity main = run.startSignedIn();
        run.clickText(main.findViewById(R.id.lin_tab2), "对话");
        run.click(main, R.id.iv_create);
        WenCreateActivity create = run.follow(main, WenCreateActivity.class);
        // The create screen starts the camera for a result at once; its intent is taken in order
        // to answer it.
        Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
        File video = video("talk.mp4");
        // putIntentResult builds the result intent from a list holding the one video.
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media(video, "video/mp4")))));
        WenVideoPublishActivity publish = run.follow(create, WenVideoPublishActivity.class);
        View root = publish.getWindow().getDecorView();
        run.clickText(root, "编辑封面");
        run.clickText(root, "完成");
        // Registers the compressor's output path before the publish tap, as in the note test.
        describe(com.ixrotec.common.util.CommonFileUtils.createVideoCacheFilePath(publish));
        run.clickText(root, "发布");
        // Publishing finishes the video screen and returns to the create screen.
        run.await(publish::isFinishing);

        ((EditText) create.findViewById(R.id.et_report_content)).setText("老电影里的配乐");
        run.clickText(create.getWindow().getDecorView(), "发起");
        run.await(() -> backend.last("talk/add") != null);
        BackendStandIn.Call add = backend.last("talk/add");
        // A video talk is sent with contentType "1", its content being the uploaded .mp4 plus a
        // cover URL.
        assertEquals("1", add.param("contentType"));
        assertTrue(add.toString(), add.param("content").endsWith(".mp4") && !add.param("coverUrl").isEmpty());
    }

    @Test
    @Config(shadows = DeviceBitmap.class)
    public void theCoverScreenReturnsTheChosenFrameWithItsText() throws Exception {
        File video = video("cover.mp4");
        // A second frame at 800_000 µs (0.8 s), besides the one that video() adds at 0.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 800_000, Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888));
        // The cover screen is started directly with the path in "video_path".
        VideoCoverActivity cover = Robolectric.buildActivity(VideoCoverActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoCoverActivity.class).putExtra("video_path", video.getPath())).setup().get();
        RecyclerView frames = cover.findViewById(R.id.rv_video_cover);
        // Frames load off the test thread; the list must reach two items before one is tapped.
        run.await(() -> frames.getAdapter().getItemCount() == 2);
        run.awaitBackend();
        ImageView second = frames.getChildAt(1).findViewById(R.id.iv_video_cover);
        second.performClick();
        // Tapping a thumbnail shows the same bitmap in the large preview.
        assertEquals(((BitmapDrawable) second.getDrawable()).getBitmap(), ((BitmapDrawable) ((ImageView) cover.findViewById(R.id.iv_video_cover)).getDrawable()).getBitmap());
        run.clickText(cover.getWindow().getDecorView(), "选择封面");
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.et_add_text)).setText("片尾彩蛋");
        text.findViewById(R.id.iv_text_complete).performClick();
        run.clickText(cover.getWindow().getDecorView(), "完成");
        assertTrue(cover.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cover).getResultCode());
        // The returned cover file must exist and not be empty.
        assertTrue(new File(shadowOf(cover).getResultIntent().getStringExtra(VideoCoverActivity.VIDEO_COVER)).length() > 0);
    }

    @Test
    public void aTrimmedVideoWhoseFileGivesNoDurationStillOpensForPublishing() throws Exception {
        File video = folder.newFile("trimmed.mp4");
        Files.write(video.toPath(), new byte[2048]);
        // Width, height, rotation and a frame are registered but no duration, which is the case
        // this test covers.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        VideoPublishActivity publish = Robolectric.buildActivity(VideoPublishActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoPublishActivity.class).putExtra("space_id", "501").putExtra("video_path", video.getPath())).setup().get();
        run.awaitBackend();
        run.clickText(publish.getWindow().getDecorView(), "编辑封面");
        // The screen stays open and opens the cover editor despite the missing duration.
        assertFalse(publish.isFinishing());
        assertTrue(AppRun.texts(publish).contains("完成"));
    }

    @Test
    public void theCameraScreenSendsAnAlbumPhotoToTheEditor() throws Exception {
        // The camera permission is granted before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(XConf.PREMISSIONS_CAMERA);
        ImagePreviewActivity camera = Robolectric.buildActivity(ImagePreviewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ImagePreviewActivity.class).putExtra("space_id", "501")).setup().get();
        run.clickText(camera.getWindow().getDecorView(), "相册");
        // The album tap starts the picker for a result; its intent is answered below.
        Intent album = shadowOf(camera).getNextStartedActivityForResult().intent;
        File photo = folder.newFile("album.jpg");
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media(photo, "image/jpeg")))));
        SimpleEditImageActivity edit = run.follow(camera, SimpleEditImageActivity.class);
        // The editor receives the picked file's own path and the space id from the camera screen.
        assertEquals(photo.getPath(), edit.mInputPath);
        assertEquals("501", edit.getIntent().getStringExtra("space_id"));
        assertTrue(!edit.isFinishing() && AppRun.texts(edit).contains("发送"));
    }

    @Test
    public void tappingATextNoteOnTheWallPreviewsIt() throws Exception {
        Activity station = NotesTest.openNoteWall(run);
        run.clickText(station.getWindow().getDecorView(), "今晚八点一起读《围城》");
        // A text note opens the media preview.
        Activity preview = run.follow(station, MediaPreviewActivity.class);
        assertTrue(AppRun.texts(preview).toString(), AppRun.texts(preview).contains("今晚八点一起读《围城》"));
        assertFalse(preview.findViewById(R.id.videoView).isShown()); // a text note shows no player
        run.clickText(preview.getWindow().getDecorView(), "今晚八点一起读《围城》"); // a tap on the note closes the preview
        assertTrue(preview.isFinishing());
    }

    /**
     * Robolectric's default graphics hands back a mutable bitmap itself from Bitmap.createBitmap(src), where a
     * device copies it; the editor's view2Bitmap then recycles the view's drawing cache it took the "copy" of.
     */
    @Implements(Bitmap.class)
    public static class DeviceBitmap extends ShadowLegacyBitmap {
        @Implementation
        protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix matrix, boolean filter) {
            Bitmap out = ShadowLegacyBitmap.createBitmap(src, x, y, width, height, matrix, filter);
            // Copies only when the shadow returned the source itself and it is mutable; every
            // other result is returned as it is.
            return out == src && src.isMutable() ? src.copy(src.getConfig(), true) : out;
        }
    }

    /** The picker's entry for a file. */
    private static LocalMedia media(File file, String mimeType) {
        LocalMedia media = new LocalMedia();
        // Both the real path and the path point at the file; the MIME type decides whether the
        // pick goes the photo or the video way.
        media.setRealPath(file.getPath());
        media.setPath(file.getPath());
        media.setMimeType(mimeType);
        return media;
    }

    /** A video file as the device's codec and media retriever see it: 8 s, 640x480, its first frame. */
    private File video(String name) throws Exception {
        File video = folder.newFile(name);
        // Same setup as the first video test: a file with a length, retriever metadata, an 8 s
        // 640x480 track and a frame at 0.
        Files.write(video.toPath(), new byte[2048]);
        describe(video.getPath());
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 480);
        format.setLong(MediaFormat.KEY_DURATION, 8_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, new byte[4096]);
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        return video;
    }

    /** What the device's media retriever says of the video at the path: 8 s, 640x480, not rotated. */
    public static void describe(String path) {
        // Duration here is in milliseconds: "8000" is 8 s, the same as the extractor's 8_000_000
        // µs.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
    }
}
