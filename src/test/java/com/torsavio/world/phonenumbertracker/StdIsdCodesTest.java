/*
 * Drives the STD screen through its country and city list dialogs and the search button, and the
 * ISD screen's list filled from the bundled database. DatabaseHelper keeps its instance, database
 * and cursor in statics. The @After method closes and clears them so each test opens the database
 * again.
 */
package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavio.world.phonenumbertracker.activity.codes.ISDListActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.STDListActivity;

import db.DatabaseHelper;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** STD codes by country and city, ISD codes from the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class StdIsdCodesTest {
    @After
    public void forgetIsdDatabase() {
        // Closes only when a test opened the database; the STD tests never do.
        if (DatabaseHelper.database != null) {
            DatabaseHelper.database.close();
        }
        DatabaseHelper.instance = null;
        DatabaseHelper.database = null;
        DatabaseHelper.cursor = null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The rows of the list dialog on screen, joined by " | ". */
    private static String rows() {
        // Each row is the adapter item's toString(), so the labels are what the dialog's adapter
        // holds.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            out.append(i > 0 ? " | " : "").append(list.getItemAtPosition(i));
        }
        return out.toString();
    }

    /** Taps the row with this label in the list dialog on screen. */
    private static void pick(String label) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Splitting undoes the join in rows(), so the index is the list position: in "India |
        // Pakistan | USA | UK", "UK" is at 3. This relies on no label containing " | ".
        int i = Arrays.asList(rows().split(" \\| ")).indexOf(label);
        // The row view is null; the position and the id are both i.
        list.performItemClick(null, i, i);
    }

    @Test
    public void pickCountryAndCityShowsItsStdCode() {
        STDListActivity a = Robolectric.buildActivity(STDListActivity.class).setup().get();
        // India is preselected before the user picks any country.
        assertEquals("India", text(a, R.id.tv_country));
        a.findViewById(R.id.cv_country).performClick();
        assertEquals("India | Pakistan | USA | UK", rows());
        pick("UK");
        assertEquals("UK", text(a, R.id.tv_country));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.cv_city).performClick();
        pick("Manchester");
        assertEquals("Manchester", text(a, R.id.tv_city));
        a.findViewById(R.id.btn_search).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.display_result).getVisibility());
        // Name and code are joined with a space, so "Manchester" and "0161" give "Manchester
        // 0161".
        assertEquals("Manchester 0161", text(a, R.id.tv_Name) + " " + text(a, R.id.tv_Code));
    }

    @Test
    public void searchAsksForACityUntilOneIsPickedForTheCountry() {
        STDListActivity a = Robolectric.buildActivity(STDListActivity.class).setup().get();
        assertEquals("Select City", text(a, R.id.tv_city));
        a.findViewById(R.id.btn_search).performClick();
        assertEquals("Please Select City!", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.cv_city).performClick();
        pick("Mumbai");
        a.findViewById(R.id.btn_search).performClick();
        assertEquals("Mumbai 022", text(a, R.id.tv_Name) + " " + text(a, R.id.tv_Code));
        // Choosing a country again hides the result and forgets the city.
        a.findViewById(R.id.cv_country).performClick();
        pick("Pakistan");
        assertEquals("Select City", text(a, R.id.tv_city));
        assertEquals(View.GONE, a.findViewById(R.id.display_result).getVisibility());
        a.findViewById(R.id.btn_search).performClick();
        // Two toasts prove the second search, made after the country change, was refused as well,
        // just like the first.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void isdListShowsTheBundledDatabaseRows() {
        // The second launch runs while the statics set by the first are still in place, and it
        // must still show all 245 rows.
        for (int launch = 0; launch < 2; launch++) {
            ISDListActivity a = Robolectric.buildActivity(ISDListActivity.class).setup().get();
            ListView list = a.findViewById(R.id.list);
            assertEquals(245, list.getCount());
            // Inflates row 0 through the adapter and reads its name view.
            assertEquals("+93 - Afghanistan", text(list.getAdapter().getView(0, null, list), R.id.textViewName));
        }
    }

    /**
     * Overload for a list row: it searches the row's views instead of the activity's.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
