package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.activity.Camera2Activity;
import com.lorvotia.lookback.ui.activity.MediaPreviewActivity;
import com.lorvotia.lookback.ui.activity.VideoClipActivity;
import com.lorvotia.lookback.ui.activity.VideoPublishActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Media (A12): photos and videos picked for a note, edited or trimmed, uploaded to the backend
 * stand-in and posted on the note wall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MediaTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppRun run;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        run = AppRun.withBackend();
        backend = run.backend;
    }

    /** Opens the note wall, taps "add photo" and picks the file in the album as the picker hands it back. */
    private Activity pickForNote(File file, String mimeType) throws Exception {
        Activity station = NotesTest.openNoteWall(run);
        run.click(station, R.id.iv_add);
        run.click(station, R.id.iv_add_photo);
        Activity camera = run.follow(station, Camera2Activity.class);
        run.clickText(camera.getWindow().getDecorView(), "相册");
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        media.setPath(file.getPath());
        media.setMimeType(mimeType);
        PictureSelectionConfig.listener.onResult(List.of(media));
        assertTrue(camera.isFinishing());
        shadowOf(station).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        run.awaitBackend();
        return station;
    }

    @Test
    public void aVideoFromTheAlbumIsTrimmedUploadedAndPostedAsAVideoNote() throws Exception {
        // the codec's view of the picked file: an 8 s, 640x480 H.264 track
        File video = folder.newFile("clip.mp4");
        Files.write(video.toPath(), new byte[2048]);
        describe(video.getPath());
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 480);
        format.setLong(MediaFormat.KEY_DURATION, 8_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, new byte[4096]);
        Activity station = pickForNote(video, "video/mp4");

        Activity clip = run.follow(station, VideoClipActivity.class);
        run.clickText(clip.getWindow().getDecorView(), "下一步");
        await(clip::isFinishing);
        Intent trimmed = shadowOf(clip).getResultIntent();
        String clipPath = trimmed.getStringExtra(VideoClipActivity.VIDEO_CLIP_PATH);
        assertTrue(new File(clipPath).length() > 0);
        describe(clipPath);
        ShadowMediaMetadataRetriever.addFrame(clipPath, 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        shadowOf(station).receiveResult(clip.getIntent(), Activity.RESULT_OK, trimmed);

        Activity publish = run.follow(station, VideoPublishActivity.class);
        // the cover: the first frame, as the cover editor shows it
        run.clickText(publish.getWindow().getDecorView(), "编辑封面");
        run.clickText(publish.getWindow().getDecorView(), "完成");
        // the codec's view of the trimmed file and of the copy the compressor writes (named by the clock)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clipPath), format, new byte[4096]);
        describe(com.ixrotec.common.util.CommonFileUtils.createVideoCacheFilePath(publish));
        run.clickText(publish.getWindow().getDecorView(), "发布");
        await(() -> backend.last("note/add") != null);
        BackendStandIn.Call add = backend.last("note/add");
        assertEquals("2", add.param("noteType"));
        assertEquals("501", add.param("roomId"));
        assertTrue(add.toString(), add.param("videoUrl").endsWith(".mp4") && !add.param("imageUrl").isEmpty());
    }

    @Test
    public void tappingATextNoteOnTheWallPreviewsIt() throws Exception {
        Activity station = NotesTest.openNoteWall(run);
        run.click(station, R.id.rlNoteContent);
        Activity preview = run.follow(station, MediaPreviewActivity.class);
        assertTrue(AppRun.texts(preview).toString(), AppRun.texts(preview).contains("今晚八点一起读《围城》"));
    }

    /** What the device's media retriever says of the video at the path: 8 s, 640x480, not rotated. */
    public static void describe(String path) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
    }

    /** Runs the main looper until the condition holds (work on background threads), at most 10 s. */
    private void await(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            run.awaitBackend();
        }
        assertTrue(backend.calls() + " " + (org.robolectric.shadows.ShadowToast.getLatestToast() == null ? "-" : AppRun.toast()), condition.getAsBoolean());
    }
}
