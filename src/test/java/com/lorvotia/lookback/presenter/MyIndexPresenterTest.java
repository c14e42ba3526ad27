/*
 * Starts BackendStandIn on a temporary folder and serves the "my/index" answer from a JSON file
 * written there. MyIndexPresenter is attached to a proxy view that records each call, and the test
 * collects LoginEvents from the default EventBus. Each test calls myIndex, runs the main looper
 * until the view has been called, then checks what the view got, what request reached the backend
 * and which events were posted.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.contract.MyIndexContract;
import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.entity.event.LoginEvent;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.MyIndexResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "me" tab's request through HttpCallback to the backend stand-in, and what reaches the view. */
@RunWith(RobolectricTestRunner.class)
public class MyIndexPresenterTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendStandIn backend;
    private final MyIndexPresenter presenter = new MyIndexPresenter();
    /** The view's calls: method name, then its argument. */
    private final List<Object> view = new ArrayList<>();
    private final List<LoginEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The folder root is the backend's data: a path such as "my/index" is answered from
        // "my/index.json" under it.
        backend = BackendStandIn.start(data.getRoot());
        // The dynamic proxy implements every view method; each call appends its name and first
        // argument, so the list always holds pairs. Returning null fits the void methods this
        // presenter is expected to call.
        presenter.attachV((MyIndexContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MyIndexContract.View.class}, (proxy, method, args) -> {
                    view.add(method.getName());
                    view.add(args == null ? null : args[0]);
                    return null;
                }));
        // Registering needs this class's @Subscribe method; tearDown unregisters it so the default
        // bus does not hold this instance into later tests.
        EventBus.getDefault().register(this);
        UserManager.getInstance().setUserInfo(null);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        events.add(event);
    }

    /**
     * Writes the JSON the backend will return for "my/index", creating the "my" folder first.
     */
    private void answer(String json) throws Exception {
        File file = new File(data.getRoot(), "my/index.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the view has heard back. */
    private void awaitView() throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds, stopping once the view has a call; it does
        // not fail on its own, so a silent view shows up as an index error in the assertions.
        for (int i = 0; i < 500 && view.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void theResultReachesTheViewAndTheRequestCarriesTheToken() throws Exception {
        LoginResult login = new LoginResult();
        login.setUid(7);
        login.setAccessToken("token-7");
        login.setUser(new LoginResult.User());
        login.getUser().setAvatar("a.png");
        // The saved login gives the presenter's request its access token, which is checked on the
        // backend side.
        UserInfoDbManager.save(login);
        answer("{\"code\":200,\"message\":\"成功\",\"result\":{\"user\":{\"uid\":7,\"name\":\"小回\"},"
                + "\"wallet\":{\"balance\":12.5}}}");

        presenter.myIndex();
        awaitView();

        assertEquals("myIndexResult", view.get(0));
        MyIndexResult result = (MyIndexResult) view.get(1);
        assertEquals("小回", result.getUser().getName());
        BackendStandIn.Call call = backend.last("my/index");
        assertEquals("GET", call.method);
        assertEquals("token-7", call.header("X-Access-Token"));
        // A successful answer must not post any LoginEvent.
        assertTrue(events.isEmpty());
    }

    @Test
    public void errorsReachTheViewAndOnly501AsksForANewLogin() throws Exception {
        // No answer file has been written yet, so this request ends in an error.
        presenter.myIndex();
        awaitView();
        assertEquals("onError", view.get(0));
        assertTrue(events.isEmpty());

        view.clear();
        answer("{\"code\":501,\"message\":\"登录已失效\"}");
        presenter.myIndex();
        awaitView();
        assertEquals("onError", view.get(0));
        // Each view call adds two entries, so a size of 2 means onError was the only call.
        assertEquals(1, view.size() / 2);
        // Only the 501 answer posts TOKENISM; the first error above posted nothing.
        assertEquals(LoginEvent.TOKENISM, events.get(0));
    }
}
