/*
 * Base class for tests that need the app server: before each test it starts an AppServer and
 * publishes its url in the app.server system property. After each test it stops the server, clears
 * that property and drops sticky EventBus events.
 */
package com.norbedex.answer;

import android.app.Application;

import com.norbedex.answer.activity.MainActivity;
import com.norbedex.server.AppServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A server stand-in per test.
 */
public abstract class ServerCase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        System.setProperty("app.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.server");
        // Sticky events outlive the test that posted them and would be delivered to subscribers in
        // the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    protected MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
