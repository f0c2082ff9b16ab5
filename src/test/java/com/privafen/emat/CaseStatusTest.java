/*
 * Fills Home's default case status form through CaseServerSupport.search and checks the list,
 * toasts and view buttons. It then follows those buttons into ViewCaseDetails and ViewCaseHistory,
 * which load their own data. Each reply arrives from a background request, so the tests poll with
 * waitFor until an adapter, toast or visibility change shows it has been handled. Before each
 * test, the setup starts the shared server, builds a new Home and idles the looper so the initial
 * fragment is attached. One test points the emat.api system property at a server with a fixed
 * reply and restores it afterwards, so later tests reach the shared server again.
 */
package com.privafen.emat;

import static com.privafen.emat.CaseServerSupport.search;
import static com.privafen.emat.CaseServerSupport.select;
import static com.privafen.emat.CaseServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The case status search that Home shows, and the details and history screens that it opens. */
@RunWith(RobolectricTestRunner.class)
public class CaseStatusTest {
    /**
     * Rebuilt before every test, so each test starts with a new case status fragment in the
     * container.
     */
    private Home home;

    @Before
    public void launchHome() throws Exception {
        CaseServerSupport.startServer();
        home = Robolectric.buildActivity(Home.class).setup().get();
        // Home's first fragment commit runs on the main looper, so the form's views are not
        // attached until this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submitChecksTheInputsBeforeSending() {
        // The checks run in a fixed order. The test expects a blank case number to be reported on
        // the field's error. A missing court and then a missing case type are reported by toast.
        // Since no request goes out, both view buttons stay hidden.
        EditText caseNumber = home.findViewById(R.id.casenumber);
        home.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter case number", caseNumber.getError().toString());

        caseNumber.setText("101");
        home.findViewById(R.id.btnSave).performClick();
        assertEquals("Please select court complex", ShadowToast.getTextOfLatestToast());

        select(home.findViewById(R.id.court), "Mumbai");
        home.findViewById(R.id.btnSave).performClick();
        assertEquals("Please select case type", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.viewcasedetails).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.viewcasehistory).getVisibility());
    }

    @Test
    public void submitListsAFoundCaseAndShowsTheViewButtons() throws Exception {
        ListView caseList = home.findViewById(R.id.caseList);
        // The container is the form root, so search finds the spinners, the field and btnSave
        // inside the fragment's view.
        search(home.findViewById(R.id.fragmentContainer), "Mumbai", "OA", "2023", "101");
        waitFor(() -> caseList.getAdapter() != null);
        // The server holds two rows for Mumbai OA 101 of 2023. The first row's srnum is "1", so
        // numbering starts at one.
        assertEquals(2, caseList.getAdapter().getCount());
        View row = caseList.getAdapter().getView(0, null, caseList);
        assertEquals("1", text(row, R.id.srnum));
        assertEquals("OA/101/2023", text(row, R.id.casenum));
        assertEquals("Suresh Patil", text(row, R.id.app));
        assertEquals("A. R. Kulkarni", text(row, R.id.adv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewcasedetails).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewcasehistory).getVisibility());
    }

    @Test
    public void submitOnAMissingCaseToastsAndHidesTheViewButtons() throws Exception {
        // Case 999 is unknown to the server, so the reply must toast and keep both view buttons
        // hidden.
        search(home.findViewById(R.id.fragmentContainer), "Mumbai", "OA", "2023", "999");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid Case Id or Data Is Not Available", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.viewcasedetails).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.viewcasehistory).getVisibility());
    }

    @Test
    public void viewCaseDetailsOpensTheCaseAndReportsAMissingOne() throws Exception {
        search(home.findViewById(R.id.fragmentContainer), "Nagpur", "MA", "2022", "55");
        // The button is clicked right after submitting, with no wait for the reply. The started
        // intent still carries the four values chosen in the form.
        home.findViewById(R.id.viewcasedetails).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewCaseDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("55", intent.getStringExtra("casenumber"));
        assertEquals("Nagpur", intent.getStringExtra("courtcomplex"));
        assertEquals("MA", intent.getStringExtra("casetype"));
        assertEquals("2022", intent.getStringExtra("year"));
        ViewCaseDetails details = Robolectric.buildActivity(ViewCaseDetails.class, intent).setup().get();
        ListView caseList = details.findViewById(R.id.caseList);
        waitFor(() -> caseList.getAdapter() != null);
        assertEquals(1, caseList.getAdapter().getCount());
        View row = caseList.getAdapter().getView(0, null, caseList);
        assertEquals("MA/55/2022", text(row, R.id.casenum));
        assertEquals("Meena Deshmukh", text(row, R.id.app));

        // The intent is reused with only the case number changed, giving a case the server lacks.
        // The screen must show errorTextView and leave the list without an adapter.
        intent.putExtra("casenumber", "56");
        ViewCaseDetails missing = Robolectric.buildActivity(ViewCaseDetails.class, intent).setup().get();
        TextView error = missing.findViewById(R.id.errorTextView);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Invalid Case Id or Data Is Not Available", error.getText().toString());
        assertNull(((ListView) missing.findViewById(R.id.caseList)).getAdapter());
    }

    @Test
    public void aReplyThatComesAfterTheUserLeftIsDropped() throws Exception {
        // Runs once with a found case and once with a missing one, so both reply paths arrive
        // after the fragment has left the container.
        for (String caseNumber : new String[] {"101", "999"}) {
            // The fragment is captured now, because the container will hold CauseList by the time
            // its reply comes back.
            Case_Status_New screen = (Case_Status_New) home.getFragmentManager().findFragmentById(R.id.fragmentContainer);
            search(home.findViewById(R.id.fragmentContainer), "Mumbai", "OA", "2023", caseNumber);
            shadowOf(home).clickMenuItem(R.id.board);
            home.getFragmentManager().executePendingTransactions();
            boolean[] finished = new boolean[1];
            // The listener is added after the request was queued. It fires once the queue marks
            // the request finished, which happens after the response has been delivered on the
            // main looper.
            screen.requestQueue.addRequestFinishedListener(request -> finished[0] = true);
            waitFor(() -> finished[0]);
            // The late reply must neither throw nor change what the container shows.
            assertTrue(home.getFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CauseList);
            // Going back puts a new Case_Status_New in the container for the next pass of the
            // loop.
            shadowOf(home).clickMenuItem(R.id.casestatus);
            home.getFragmentManager().executePendingTransactions();
        }
    }

    @Test
    public void viewCaseDetailsListsTheCaseOnceWhenItsHearingsComeAsAList() throws Exception {
        // The shared server's address is saved so that finally can restore it for the tests that
        // follow in this JVM.
        String api = System.getProperty("emat.api");
        // The fixed reply gives the hearings as a JSON array inside one case object. The server
        // returns it for every request, whatever the path or parameters.
        System.setProperty("emat.api", CaseServerSupport.serve("""
                {"id": "4", "case_num": "OA/9/2024", "fill_date": "2024-01-05", "district": "Thane", "court": "Mumbai",
                 "applicant_name": "Asha Pawar", "applicant_dept": "Health", "respondent": "State",
                 "respondent_dept": "Health", "advocate_name": "R. K. Naik", "cs_hearing_dat": [
                 {"hearing_date": "2024-02-01", "parties": "Asha Pawar v. State"},
                 {"hearing_date": "2024-03-01", "parties": "Asha Pawar v. State"}]}"""));
        try {
            // An empty intent is enough because the fixed server ignores the request. The case
            // must still appear once, not once per hearing.
            ViewCaseDetails details = Robolectric.buildActivity(ViewCaseDetails.class, new Intent()).setup().get();
            ListView caseList = details.findViewById(R.id.caseList);
            waitFor(() -> caseList.getAdapter() != null);
            assertEquals(1, caseList.getAdapter().getCount());
            assertEquals("OA/9/2024", text(caseList.getAdapter().getView(0, null, caseList), R.id.casenum));
        } finally {
            System.setProperty("emat.api", api);
        }
    }

    @Test
    public void viewCaseHistoryListsEachHearing() throws Exception {
        // The server holds three hearings for this case, which the history list shows in the date
        // order below.
        search(home.findViewById(R.id.fragmentContainer), "Aurangabad", "RA", "2019", "7");
        home.findViewById(R.id.viewcasehistory).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewCaseHistory.class.getName(), intent.getComponent().getClassName());
        ViewCaseHistory history = Robolectric.buildActivity(ViewCaseHistory.class, intent).setup().get();
        ListView historyList = history.findViewById(R.id.historyList);
        waitFor(() -> historyList.getAdapter() != null);
        assertEquals(3, historyList.getAdapter().getCount());
        String[] dates = {"2019-03-04", "2019-07-15", "2019-10-02"};
        for (int i = 0; i < dates.length; i++) {
            View row = historyList.getAdapter().getView(i, null, historyList);
            // Each row's button label wraps its hearing date in "Case History (...)".
            assertEquals("Case History (" + dates[i] + ")", text(row, R.id.casehistorybtn));
            assertEquals("RA/7/2019", text(row, R.id.casenumb));
        }
    }

    /**
     * Also used by the other test classes through static import. It casts the found view, so the
     * id must belong to a TextView inside the row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
