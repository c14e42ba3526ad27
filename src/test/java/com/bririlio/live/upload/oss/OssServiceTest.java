/*
 * Checks one image upload end to end. An OSSClient pointed at OssConfig.OSS_ENDPOINT with
 * temporary STS credentials is handed to OssService, and the file is uploaded asynchronously. The
 * test then checks both what the OssCallback heard and the request that BackendStandIn recorded.
 */
package com.bririlio.live.upload.oss;

import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.lorvotia.backend.BackendStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** An image upload (OssService, as UploadManager builds it) stores the file on the server OssConfig names. */
@RunWith(RobolectricTestRunner.class)
public class OssServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theFileReachesTheBucketAndTheCallerHearsItsKey() throws Exception {
        // The server is started on a temporary folder. Its last method later returns the call
        // recorded for a bucket and key path.
        BackendStandIn backend = BackendStandIn.start(folder.newFolder("data"));
        File image = folder.newFile("cover.png");
        Files.write(image.toPath(), "cover bytes".getBytes(StandardCharsets.UTF_8));
        List<String> heard = new ArrayList<>();

        OSSClient client = new OSSClient(RuntimeEnvironment.getApplication(), OssConfig.OSS_ENDPOINT,
                new OSSStsTokenCredentialProvider("key-id", "key-secret", "sts-token"), new ClientConfiguration());
        new OssService(client, OssConfig.OSS_BUCKET_NAME, new OssCallback() {
            @Override
            public void uploadSuccess(String objectName) {
                heard.add("success " + objectName);
            }

            @Override
            public void uploadFail(String error) {
                heard.add("fail " + error);
            }
        }).asyncPutImage("resource/202601/cover.png", image.getPath());
        // The callback may be delivered through the main looper, so the test polls up to 100
        // times, 50 ms apart (about 5 seconds). Each round idles the looper, and polling stops
        // once something is heard.
        for (int round = 0; heard.isEmpty() && round < 100; round++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("success resource/202601/cover.png"), heard);
        // The call is looked up by bucket name followed by the object key.
        BackendStandIn.Call put = backend.last("example-bucket/resource/202601/cover.png");
        assertNotNull(put);
        assertEquals("PUT", put.method);
        assertEquals("cover bytes", put.body);
        // The STS token given to the credential provider must travel with the request as the
        // security token header.
        assertEquals("sts-token", put.header("x-oss-security-token"));
    }
}
