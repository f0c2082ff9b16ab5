/*
 * Builds a real Retrofit client with the Gson converter against the test server and calls myapi
 * synchronously, checking each field of the decoded model. A second call checks that an unknown
 * case gives an unsuccessful response. Board_Display_Adapter is attached to a ListView, and each
 * inflated row is checked against the list item it was built from. CaseServerSupport.startServer
 * starts the server once per JVM and then returns its saved address.
 */
package com.privafen.emat;

import static com.privafen.emat.CaseStatusTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;

import com.privafen.emat.App.model;
import com.privafen.emat.App.myapi;
import com.privafen.emat.adapter.Board_Display_Adapter;
import com.privafen.emat.adapter.Board_Search_list;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** myapi through Retrofit, and Board_Display_Adapter, the parts that no screen calls yet. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void addDataPostsTheFormAndReadsTheModel() throws Exception {
        // The trailing slash is added because Retrofit rejects a base URL that does not end in
        // "/".
        myapi api = new Retrofit.Builder().baseUrl(CaseServerSupport.startServer() + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(myapi.class);
        // execute blocks on the test thread, so no looper idling is needed here. The reply carries
        // the full party name although only the first part was sent.
        model found = api.adddata("Nagpur", "MA", "2022", "55", "Meena").execute().body();
        assertEquals("Nagpur", found.getCourtcomplex());
        assertEquals("MA", found.getCasetype());
        assertEquals("2022", found.getYear());
        assertEquals("55", found.getCasenumber());
        assertEquals("Meena Deshmukh", found.getPartyname());

        // The same case with another year and an empty party name is not served. That yields a
        // non-2xx response, not an exception, so the check is on isSuccessful.
        Response<model> missing = api.adddata("Nagpur", "MA", "2021", "55", "").execute();
        assertFalse(missing.isSuccessful());
    }

    @Test
    public void boardDisplayAdapterBindsEachRow() {
        Board_Search_list first = new Board_Search_list("OA/101/2023", "Mumbai", "Suresh Patil", "Seniority", "2024-01-08");
        first.setAdvocate("A. R. Kulkarni");
        Board_Search_list second = new Board_Search_list("MA/55/2022", "Nagpur", "Meena Deshmukh", "Delay", "2024-01-09");
        second.setAdvocate("S. V. Joshi");
        List<Board_Search_list> rows = Arrays.asList(first, second);
        // The ListView supplies the parent for getView. Passing null as the recycled view makes
        // each row inflate fresh, so no binding from another row can leak into it.
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new Board_Display_Adapter(RuntimeEnvironment.getApplication(), rows));

        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < rows.size(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(rows.get(i).getCasenum(), text(row, R.id.casenum));
            assertEquals(rows.get(i).getBench(), text(row, R.id.bench));
            assertEquals(rows.get(i).getApplicant(), text(row, R.id.applicant));
            assertEquals(rows.get(i).getAdvocate(), text(row, R.id.adv));
            assertEquals(rows.get(i).getSubject(), text(row, R.id.subject));
            assertEquals(rows.get(i).getHearingdate(), text(row, R.id.heardate));
        }
    }
}
