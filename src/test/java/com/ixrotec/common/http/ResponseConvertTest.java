/*
 * Checks that ResponseConvert turns an HTTP body into the generic type it was built with. It must
 * throw on bodies that are not complete JSON and return null for an empty body.
 */
package com.ixrotec.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseConvertTest {
    /**
     * Fields are filled from the JSON keys of the same names.
     */
    static class Room {
        String name;
        int online;
    }

    /**
     * The TypeToken keeps the full nested type, so the list elements come back as Room objects.
     */
    private static final Type ROOMS = new TypeToken<HttpResponse<List<Room>>>() {
    }.getType();

    /**
     * Builds a 200 JSON response around the given body for a fixed URL; no request is sent.
     */
    private static Response response(String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://localhost/room/list").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
    }

    @Test
    public void goodBodyBecomesTheCallbacksType() throws Throwable {
        HttpResponse<List<Room>> resp = new ResponseConvert<HttpResponse<List<Room>>>(ROOMS).convertResponse(
                response("{\"code\":200,\"message\":\"ok\",\"result\":[{\"name\":\"a\",\"online\":3}],\"d\":[]}"));

        assertEquals(200, resp.code);
        assertEquals("ok", resp.message);
        assertEquals("a", resp.result.get(0).name);
        assertEquals(3, resp.result.get(0).online);
        // The empty JSON array under d becomes an empty list.
        assertEquals(0, resp.d.size());
    }

    @Test
    public void brokenBodyThrowsAndEmptyBodyGivesNull() throws Throwable {
        ResponseConvert<HttpResponse<List<Room>>> convert = new ResponseConvert<>(ROOMS);
        try {
            // A body cut off in the middle of an object must throw rather than yield a partial
            // result.
            convert.convertResponse(response("{\"code\":200,\"result\":[{\"name\":"));
            fail("a cut-off body must not convert");
        } catch (Exception expected) {
            // reported by the request as an error
        }
        try {
            convert.convertResponse(response("<html>502 Bad Gateway</html>"));
            fail("a body that is not JSON must not convert");
        } catch (Exception expected) {
            // reported by the request as an error
        }
        // An empty body yields null rather than an exception.
        assertNull(convert.convertResponse(response("")));
    }
}
