package com.lorvotia.lookback.http;

/**
 * 服务器地址。One setting says where the app's servers are: the system property
 * {@value #SERVER_PROPERTY}, by default this machine. The start command and the tests set it to the
 * backend stand-in before HttpApi is first used, since HttpApi builds its constants once.
 */
public class HttpManager {

    public static final String SERVER_PROPERTY = "lookback.server";

    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    /**
     * The server's base URL, ending with "/". Uploads and files go to the same machine.
     */
    public static String getServerUrl() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The base that every HttpApi path is appended to.
     */
    public static String getApiUrl() {
        return getServerUrl();
    }
}
