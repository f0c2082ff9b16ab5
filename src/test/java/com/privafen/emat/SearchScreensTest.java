/*
 * Runs SearchbyCaseno and SearchbyCasetype against the shared test server. It fills their forms
 * with the same helper as the case status tests, using the window's decor view as the form root
 * because these forms sit in the activity layout. saveFillsBothLists searches case 7 of 2019,
 * waits until both the case list and the history list have adapters, and checks their rows.
 * SearchbyCasetype must also add one table row per hearing. A second search on the same screen
 * must install new adapters holding only the new case's rows.
 */
package com.privafen.emat;

import static com.privafen.emat.CaseServerSupport.search;
import static com.privafen.emat.CaseServerSupport.waitFor;
import static com.privafen.emat.CaseStatusTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search by case number and search by case type screens: Save fills both lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    @Before
    public void startServer() throws Exception {
        CaseServerSupport.startServer();
    }

    @Test
    public void searchByCaseNumberFillsTheCaseAndItsHearings() throws Exception {
        saveFillsBothLists(Robolectric.buildActivity(SearchbyCaseno.class).setup().get());
    }

    @Test
    public void searchByCaseTypeFillsTheListsAndOneTableRowPerHearing() throws Exception {
        SearchbyCasetype screen = Robolectric.buildActivity(SearchbyCasetype.class).setup().get();
        saveFillsBothLists(screen);
        TableLayout table = screen.findViewById(R.id.tableLayout);
        // Three hearings give three table rows, and each row repeats the same nine case values.
        assertEquals(3, table.getChildCount());
        // The expected text of each row's TextViews, in column order.
        String[] values = {"3", "2019-01-30", "Jalna", "Aurangabad", "Ramesh Jadhav", "Public Works Department",
                "Executive Engineer", "Public Works Department", "P. N. Shinde"};
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            assertEquals(values.length, row.getChildCount());
            for (int c = 0; c < values.length; c++) {
                assertEquals(values[c], ((TextView) row.getChildAt(c)).getText().toString());
            }
        }
    }

    @Test
    public void aSecondSearchReplacesTheRowsOfTheFirst() throws Exception {
        // The same check runs for both activity types, since each keeps a caseList and a
        // historyList.
        for (Class<? extends Activity> type : List.of(SearchbyCaseno.class, SearchbyCasetype.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            saveFillsBothLists(screen);
            ListView caseList = screen.findViewById(R.id.caseList);
            ListView historyList = screen.findViewById(R.id.historyList);
            // The first adapters are kept so the wait can detect, by identity, when each list gets
            // a new one.
            ListAdapter cases = caseList.getAdapter();
            ListAdapter hearings = historyList.getAdapter();
            search(screen.getWindow().getDecorView(), "Mumbai", "OA", "2023", "101");
            // Both lists must change before the checks run, because each gets its own adapter from
            // the reply.
            waitFor(() -> caseList.getAdapter() != cases && historyList.getAdapter() != hearings);

            // Two rows where the first search gave three show the earlier rows were replaced, not
            // appended to.
            assertEquals(2, caseList.getAdapter().getCount());
            assertEquals("OA/101/2023", text(caseList.getAdapter().getView(1, null, caseList), R.id.casenum));
            assertEquals(2, historyList.getAdapter().getCount());
            assertEquals("Reply filed", text(historyList.getAdapter().getView(1, null, historyList), R.id.casenoting));
        }
    }

    private static void saveFillsBothLists(Activity screen) throws Exception {
        ListView caseList = screen.findViewById(R.id.caseList);
        ListView historyList = screen.findViewById(R.id.historyList);
        search(screen.getWindow().getDecorView(), "Aurangabad", "RA", "2019", "7");
        // Polls until both lists are filled. Each list gets an adapter only when its data has been
        // handled.
        waitFor(() -> caseList.getAdapter() != null && historyList.getAdapter() != null);

        // The server holds three case rows for Aurangabad RA 7 of 2019, and the first one is
        // checked field by field.
        assertEquals(3, caseList.getAdapter().getCount());
        View caseRow = caseList.getAdapter().getView(0, null, caseList);
        assertEquals("RA/7/2019", text(caseRow, R.id.casenum));
        assertEquals("Ramesh Jadhav", text(caseRow, R.id.app));
        assertEquals("Executive Engineer", text(caseRow, R.id.resp));

        // The hearings' notings, in the order the history list must show them. Every row has the
        // same R.id.po value.
        String[] notings = {"Notice issued", "Arguments heard", "Dismissed"};
        assertEquals(notings.length, historyList.getAdapter().getCount());
        for (int i = 0; i < notings.length; i++) {
            View hearing = historyList.getAdapter().getView(i, null, historyList);
            assertEquals(notings[i], text(hearing, R.id.casenoting));
            assertEquals("Member (A)", text(hearing, R.id.po));
        }
    }
}
