/*
 * Tests the four India PIN code screens against a local HTTP server built for each test from a
 * data file. The server's URL reaches the app through the pincode.baseUrl system property.
 * Background loads run inline through an overridden AsyncTask executor, and their results are
 * delivered when the main looper idles, so each open or tap is followed by an idle before
 * asserting. Navigation is checked by reading the key, name and type extras of the next started
 * activity. One test instead queues the background work and runs it on another thread.
 */
package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torsavio.world.phonenumbertracker.activity.codes.DistrictListActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.PinListActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.PlaceListActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.PostOfficeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import pincode.PincodeServer;

/** India States → districts → offices (paged) → office / PIN code, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PinCodesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port. That port is then read back from the server
        // address to build the base URL.
        server = PincodeServer.start(0, "stubs/pincode-server/pincode-data.txt");
        System.setProperty("pincode.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Each load's background part runs when the task starts; its result arrives on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        // Clearing the property keeps one test's port, or the unreachable URL set by the failure
        // test, from leaking into the next test.
        server.stop(0);
        System.clearProperty("pincode.baseUrl");
    }

    /**
     * open differs from start only by idling the main looper, which delivers the loaded rows.
     * After start alone, results stay queued.
     */
    private <T extends Activity> T open(Class<T> screen, String... extras) {
        T activity = start(screen, extras);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(app, screen);
        // Extras come as key, value pairs, so their count must be even.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built through the adapter rather than read from on-screen children, so
            // rows past the visible area are included.
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textViewName)).getText().toString());
        }
        return out;
    }

    /** Taps a row (the screens start the next one after the 1.5 s ad pause) and returns what started. */
    private Intent tapRow(ListView list, int position) {
        // performItemClick needs the child view, whose index is the position minus the first
        // visible position. The row must therefore be on screen.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        // Two seconds of looper time is enough to get past that pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent tapText(View card, int id) {
        // Text taps are not idled. A text that opens nothing gives a null intent.
        card.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String key, String name) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(key, intent.getStringExtra("key"));
        assertEquals(name, intent.getStringExtra("name"));
    }

    private void scrollToEnd(ListView list) {
        // Selecting the last row scrolls to it. The idle lets any page load triggered by reaching
        // the end finish.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statesShowNameAndShortCodeAndOpenTheirDistricts() {
        PinListActivity states = open(PinListActivity.class);
        assertTrue(ScreenDump.of(states).contains("India States"));
        // Each row shows the state name with its short code in parentheses. Tapping index 1 passes
        // the lowercase key and the shown name.
        assertEquals(List.of("Delhi (DL)", "Goa (GA)", "Sikkim (SK)"), rows(states.listView));
        assertOpens(tapRow(states.listView, 1), DistrictListActivity.class, "goa", "Goa (GA)");
    }

    @Test
    public void districtsOpenTheirOffices() {
        DistrictListActivity districts = open(DistrictListActivity.class, "key", "delhi", "name", "Delhi (DL)");
        assertEquals(List.of("New Delhi", "Central Delhi"), rows(districts.listView));
        // The district key is the state key, a slash, then the district name with spaces turned
        // into underscores. For example, Central Delhi under delhi gives delhi/Central_Delhi.
        assertOpens(tapRow(districts.listView, 1), PlaceListActivity.class, "delhi/Central_Delhi", "Central Delhi");
    }

    @Test
    public void officesPageInOnScrollingToTheEndAndStopAtTheLastPage() {
        PlaceListActivity offices = open(PlaceListActivity.class, "key", "delhi/New_Delhi", "name", "New Delhi");
        // Pages of 3: the empty list asks twice (listener set, first layout), then the 6 rows fill the screen.
        assertEquals(6, offices.listView.getCount());
        assertEquals("New Delhi G.P.O. - 110001", rows(offices.listView).get(0));
        scrollToEnd(offices.listView);
        // Reaching the end loads one more page, which adds a single office and makes 7 rows.
        assertEquals(7, offices.listView.getCount());
        assertEquals("Nirman Bhawan S.O - 110011", rows(offices.listView).get(6));
        scrollToEnd(offices.listView);
        // A second scroll to the end moves page to 4 but leaves the count at 7, so no further rows
        // arrive.
        assertEquals(4, offices.page);
        assertEquals(7, offices.listView.getCount());
        Intent office = tapRow(offices.listView, 6);
        // The office key appends the office name, with spaces as underscores, to the district key.
        // Type post marks a lookup of one office.
        assertOpens(office, PostOfficeActivity.class, "delhi/New_Delhi/Nirman_Bhawan_S.O", "Nirman Bhawan S.O - 110011");
        assertEquals("post", office.getStringExtra("type"));
    }

    @Test
    public void officeCardShowsEveryFieldAndItsTextsOpenTheOtherScreens() {
        PostOfficeActivity office = open(PostOfficeActivity.class, "key", "delhi/New_Delhi/Parliament_House_S.O",
                "name", "Parliament House S.O - 110001", "type", "post");
        // A post lookup shows exactly one card.
        assertEquals(1, office.listView.getCount());
        View card = office.listView.getChildAt(0);
        StringBuilder shown = new StringBuilder();
        for (int id : new int[] {R.id.textViewName, R.id.textViewPincode, R.id.textViewDistrict, R.id.textViewState,
                R.id.postOfficeType, R.id.deliveryType, R.id.division, R.id.region, R.id.circle, R.id.taluk,
                R.id.telephone, R.id.head_office, R.id.sub_office}) {
            shown.append(((TextView) card.findViewById(id)).getText()).append('|');
        }
        // The expected string lists the text of each of the 13 ids in array order, each followed
        // by a bar.
        assertEquals("Parliament House S.O|110001|New Delhi|Delhi|S.O|Non-Delivery|New Delhi Central|Delhi|Delhi|"
                + "New Delhi|NA|New Delhi G.P.O.|NA|", shown.toString());
        // On an office card the name opens nothing. The PIN opens a pin lookup, the district opens
        // its office list and the state opens its district list.
        assertNull(tapText(card, R.id.textViewName));
        Intent pin = tapText(card, R.id.textViewPincode);
        assertOpens(pin, PostOfficeActivity.class, "110001", "110001");
        assertEquals("pin", pin.getStringExtra("type"));
        assertOpens(tapText(card, R.id.textViewDistrict), PlaceListActivity.class, "delhi/New_Delhi", "New Delhi");
        assertOpens(tapText(card, R.id.textViewState), DistrictListActivity.class, "delhi", "Delhi");
    }

    @Test
    public void pinCodeShowsEachOfItsOfficesAndItsOwnPinOpensNothing() {
        PostOfficeActivity pin = open(PostOfficeActivity.class, "key", "110001", "name", "110001", "type", "pin");
        // A pin lookup lists each office sharing that PIN, five here. On these cards the PIN is
        // the screen's own and opens nothing, while the name opens a post lookup.
        assertEquals(5, pin.listView.getCount());
        View card = pin.listView.getChildAt(0);
        assertEquals("New Delhi G.P.O.", ((TextView) card.findViewById(R.id.textViewName)).getText().toString());
        assertNull(tapText(card, R.id.textViewPincode));
        assertEquals("post", tapText(card, R.id.textViewName).getStringExtra("type"));
    }

    @Test
    public void rowsFetchedOffTheMainThreadReachEachListWithItsNotification() throws Exception {
        List<Runnable> background = new ArrayList<>();
        // Collecting the runnables instead of running them leaves all four activities started with
        // their lists empty.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        List<ListView> lists = List.of(start(PinListActivity.class).listView,
                start(DistrictListActivity.class, "key", "delhi", "name", "Delhi (DL)").listView,
                start(PlaceListActivity.class, "key", "delhi/New_Delhi", "name", "New Delhi").listView,
                start(PostOfficeActivity.class, "key", "110001", "name", "110001", "type", "pin").listView);
        // The queued fetches run on a separate thread, and join waits for them before anything is
        // checked.
        Thread fetches = new Thread(() -> background.forEach(Runnable::run));
        fetches.start();
        fetches.join();
        // Until the main thread takes the rows, list and adapter agree, so a layout or touch can't throw.
        for (ListView list : lists) {
            assertEquals(list.getCount(), list.getAdapter().getCount());
        }
        // Only after the main looper idles does each list receive its rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lists.stream().allMatch(list -> list.getCount() > 0));
    }

    @Test
    public void emptyFailedOrUnreachableAnswersShowNoDataFound() {
        // Three failure paths end in the same toast: an unknown PIN, an unknown district, and a
        // base URL on port 1, where this server is not listening.
        open(PostOfficeActivity.class, "key", "999999", "name", "999999", "type", "pin");
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        // Resetting toasts makes each check see only the toast from its own open.
        ShadowToast.reset();
        open(PlaceListActivity.class, "key", "delhi/Nowhere", "name", "Nowhere");
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        System.setProperty("pincode.baseUrl", "http://127.0.0.1:1/");
        open(PinListActivity.class);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
    }
}
