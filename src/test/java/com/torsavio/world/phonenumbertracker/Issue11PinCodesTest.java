package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torsavio.world.phonenumbertracker.activity.codes.PlaceListActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pincode.PincodeServer;

@RunWith(RobolectricTestRunner.class)
public class Issue11PinCodesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = PincodeServer.start(0, "stubs/pincode-server/pincode-data.txt");
        System.setProperty("pincode.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("pincode.baseUrl");
    }

    @Test
    public void explore() {
        Intent i = new Intent(app, PlaceListActivity.class).putExtra("key", "delhi/New_Delhi").putExtra("name", "New Delhi");
        PlaceListActivity a = Robolectric.buildActivity(PlaceListActivity.class, i).setup().get();
        System.out.println("after setup page=" + a.page + " places=" + a.places.size() + " children=" + a.listView.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after idle page=" + a.page + " places=" + a.places.size() + " children=" + a.listView.getChildCount() + " h=" + a.listView.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("after idleFor page=" + a.page + " places=" + a.places.size() + " children=" + a.listView.getChildCount() + " last=" + a.listView.getLastVisiblePosition());
        System.out.println(ScreenDump.of(a));
    }
}
