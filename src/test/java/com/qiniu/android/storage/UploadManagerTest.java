package com.qiniu.android.storage;

import android.os.Looper;

import com.lorvotia.backend.BackendStandIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The presenters' image uploads (put with a null key, reading "key" and "fsize" from the answer when isOK): the
 * file goes to the upload host on this machine with the token, and the answer comes back on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theFileReachesTheUploadHostAndTheHandlerSeesOk() throws Exception {
        BackendStandIn backend = BackendStandIn.start(folder.newFolder("data"));
        File image = folder.newFile("photo.jpg");
        Files.write(image.toPath(), "photo bytes".getBytes(StandardCharsets.UTF_8));
        List<JSONObject> answers = new ArrayList<>();

        new UploadManager(new Configuration.Builder().connectTimeout(60).build())
                .put(image.getPath(), null, "upload-token", (key, info, response) -> {
                    assertTrue(info.toString(), info.isOK());
                    assertTrue(Looper.myLooper() == Looper.getMainLooper());
                    answers.add(response);
                }, null);
        for (int round = 0; answers.isEmpty() && round < 100; round++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, answers.size());
        assertEquals("photo bytes".length(), answers.get(0).getInt("fsize"));
        assertFalse(answers.get(0).getString("key").isEmpty());
        BackendStandIn.Call post = backend.last("");
        assertNotNull(post);
        assertEquals("upload-token", post.param("token"));
        assertTrue(post.body.contains("photo bytes"));
    }
}
