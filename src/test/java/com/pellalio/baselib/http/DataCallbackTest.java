/*
 * Sends one request per test through Retrofit and RxJava to a local MockWebServer and checks which
 * DataCallback method the JSON "code" in the reply reaches. setUp starts the server, points the
 * base URL system property at it and stores a request token. share() queues the reply body,
 * subscribes, waits for a callback and checks the token went out as the Authorization header.
 * tearDown puts the property back as it was.
 */
package com.pellalio.baselib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pellalio.baselib.base.BaseBean;
import com.pellalio.baselib.common.UserConfig;
import com.pellalio.baselib.util.RxJavaHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * DataCallback and DataResponseBodyConverter through a real HTTP call to a server on localhost.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCallbackTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * success and error are set only by the callbacks and start null in every test, because JUnit
     * makes a new instance for each test method; baseUrl keeps the property's earlier value for
     * tearDown.
     */
    private String success, error, baseUrl;

    @Before
    public void setUp() throws Exception {
        server.start();
        baseUrl = System.getProperty(RetrofitHelper.BASE_URL_SETTING);
        // Set before any request is built, so calls go to the local server under the /v1/ path.
        System.setProperty(RetrofitHelper.BASE_URL_SETTING, server.url("/v1/").toString());
        UserConfig.setRequestToken("token-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // A missing earlier value has to be cleared rather than restored, since System.setProperty
        // throws on a null value.
        if (baseUrl == null) {
            System.clearProperty(RetrofitHelper.BASE_URL_SETTING);
        } else {
            System.setProperty(RetrofitHelper.BASE_URL_SETTING, baseUrl);
        }
    }

    private void share(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.createRetrofit().create(ApiHelper.class).share(), new DataCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                success = "code " + bean.getCode();
            }

            @Override
            public void onErrors(String message) {
                error = message;
            }
        });
        // Idling the main looper runs any callback posted to it, so the loop repeats every 10 ms
        // until a callback sets a field or 10 seconds pass; on timeout both fields stay null and
        // the test's assertions fail.
        long end = System.currentTimeMillis() + 10000;
        while (success == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // takeRequest gives the request the server received, so every test also checks that the
        // stored token was sent.
        assertEquals("token-1", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void code200ReachesOnSuccess() throws Exception {
        share("{\"code\":200,\"api_msg\":\"\"}");
        assertEquals("code 200", success);
        assertNull(error);
    }

    @Test
    public void otherCodeReachesOnErrorsWithApiMsg() throws Exception {
        share("{\"code\":500,\"api_msg\":\"余额不足\"}");
        assertEquals("余额不足", error);
        // A code other than 598 leaves the token from setUp in place.
        assertEquals("token-1", UserConfig.getRequestToken());
    }

    @Test
    public void code598ClearsTheToken() throws Exception {
        share("{\"code\":598,\"api_msg\":\"请重新登录\"}");
        assertEquals("请重新登录", error);
        // 598 also clears the stored token, to an empty string rather than null.
        assertEquals("", UserConfig.getRequestToken());
    }
}
