/*
 * Uploads a local file or a byte array to object storage in two steps. First an HTTP GET to the
 * token endpoint returns temporary credentials; it carries the signed-in user's access token when
 * one exists. Then those credentials build a storage client that performs the actual put. Both
 * entry points share the same token handling and differ only in the object key and the put call
 * they make. The caller's OssCallback gets either a token failure from here or the upload result
 * from OssService, and no client or token is kept between calls.
 */
package com.bririlio.live.upload;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.blankj.utilcode.util.FileUtils;
import com.bririlio.live.upload.oss.OssCallback;
import com.bririlio.live.upload.oss.OssConfig;
import com.bririlio.live.upload.oss.OssService;
import com.bririlio.live.upload.oss.UploadTokenEntity;
import com.google.gson.Gson;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.Date;

import org.json.JSONObject;

public class UploadManager {
    private static UploadManager instance;
    private static final String TAG = "UploadManager";

    private UploadManager(){}

    /**
     * Creates the shared instance on first use. The second null check inside the lock stops a
     * thread that waited on the lock from creating another one.
     */
    public static UploadManager getInstance(){
        if (instance == null){
            synchronized (UploadManager.class){
                if (instance == null){
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches a fresh upload token, then puts the file at filePath under a key built from its MD5
     * and extension. Results arrive asynchronously; token failures are reported only when
     * ossCallback is non-null.
     */
    public void upload(final String filePath,final OssCallback ossCallback){
        OkGo.<String>get(HttpApi.UPLOAD_OSS_TOKEN)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Runs before the request is sent, so the header reflects whoever is
                        // signed in at that moment. With no user or an empty token, the request
                        // goes out without X-Access-Token.
                        UserInfo userInfo= UserManager.getInstance().getUserInfo();
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAccessToken())){
                            request.headers("X-Access-Token",userInfo.getAccessToken());
                        }
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The body's own StatusCode field decides success, apart from the HTTP
                            // status. A missing field reads as 0 through optInt and counts as a
                            // failure.
                            if (jsonObject.optInt("StatusCode") == 200) {
                                Gson gson = new Gson();
                                // Gson maps the whole response object onto UploadTokenEntity,
                                // whose key id, secret and security token feed initOSS.
                                UploadTokenEntity uploadTokenEntity = gson.fromJson(jsonObject.toString(), UploadTokenEntity.class);
                                // The key is computed only after a token arrives, so the file is
                                // hashed just before its put starts.
                                initOSS(uploadTokenEntity,ossCallback).asyncPutImage(getObjectImageKey(filePath),filePath);
                            } else{
                                onError(response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A malformed body or any setup exception takes the same onError path,
                            // so the caller sees one failure message for every token-stage
                            // problem.
                            onError(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (ossCallback != null){
                            ossCallback.uploadFail("获取上传Token失败");
                        }
                    }
                });
    }

    /**
     * Same token flow as upload, but puts the in-memory bytes under a time-based .png key.
     */
    public void uploadByte(final byte[] uploadDat, final OssCallback ossCallback){
        OkGo.<String>get(HttpApi.UPLOAD_OSS_TOKEN)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        UserInfo userInfo= UserManager.getInstance().getUserInfo();
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAccessToken())){
                            request.headers("X-Access-Token",userInfo.getAccessToken());
                        }
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.optInt("StatusCode") == 200) {
                                Gson gson = new Gson();
                                UploadTokenEntity uploadTokenEntity = gson.fromJson(jsonObject.toString(), UploadTokenEntity.class);
                                // getByteImageKey never looks at the bytes, so the key ends in
                                // .png whatever the data holds.
                                initOSS(uploadTokenEntity,ossCallback).asyncPutByte(getByteImageKey(),uploadDat);
                            } else{
                                onError(response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (ossCallback != null){
                            ossCallback.uploadFail("获取上传Token失败");
                        }
                    }
                });
    }

    /**
     * Builds a new storage client for each upload from the credential triple just fetched, so no
     * client outlives one upload. The endpoint and bucket come from OssConfig, and the returned
     * OssService reports results to ossCallback.
     */
    private OssService initOSS(UploadTokenEntity uploadTokenEntity, OssCallback ossCallback){
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(uploadTokenEntity.getAccessKeyId(), uploadTokenEntity.getAccessKeySecret(), uploadTokenEntity.getSecurityToken());
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15000); //连接超时
        clientConfiguration.setSocketTimeout(15000); //socket超时
        clientConfiguration.setMaxConcurrentRequest(5); //最大并发请求数
        clientConfiguration.setMaxErrorRetry(2); //失败后最大重试次数
        OSSLog.enableLog();
        OSSClient mOssClient = new OSSClient(FApplication.getInstance(), OssConfig.OSS_ENDPOINT, credentialProvider, clientConfiguration);
        return new OssService(mOssClient,OssConfig.OSS_BUCKET_NAME,ossCallback);
    }

    /**
     * Produces resource/<yyyyMM>/<md5>.<ext>; for photo.JPG hashing to AB12… this gives
     * resource/<yyyyMM>/ab12….jpg. The same content uploaded in the same month yields the same
     * key.
     */
    private static String getObjectImageKey(String filePath){
        String md5Str = FileUtils.getFileMD5ToString(new File(filePath));
        String uploadTime = getDateString();
        // The extension is appended to the pattern itself, so the two %s slots take the month and
        // then the hash.
        String objectKey = String.format("resource/%s/%s." + FileUtils.getFileExtension(filePath),
                uploadTime, md5Str);
        // Lowercasing covers the whole key, so the hash digits and the extension come out the same
        // whatever their case in the hash or file name.
        objectKey = objectKey.toLowerCase();
        return objectKey;
    }

    private static String getByteImageKey(){
        String uploadTime = getDateString();
        long timeStamp = System.currentTimeMillis();
        // With no file to hash, the current time in milliseconds names the object, e.g.
        // resource/<yyyyMM>/<millis>.png.
        String objectKey = String.format("resource/%s/%s.png", uploadTime, timeStamp);
        objectKey = objectKey.toLowerCase();
        return objectKey;
    }

    private static String getDateString() {
        // The current month in local time as six digits, year then month, forms the folder segment
        // of both key kinds.
        String date = DateFormat.format("yyyyMM", new Date()).toString();
        return date;
    }
}
