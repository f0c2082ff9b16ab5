/*
 * Lets a user pick a court, case type and year, type a case number, and on Save send two POST
 * requests for that case to the same cases-details endpoint. onCreate fills the three spinners and
 * wires the button. process then builds summary rows and casehistorydetails builds hearing history
 * rows, each from the reply's cs_hearing_dat object. Both use the one Volley queue created in
 * onCreate, which must run before either method. Each replaces its list and sets a fresh adapter
 * on its ListView once a reply parses; the two replies are handled independently and may arrive in
 * either order.
 */
package com.privafen.emat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.privafen.emat.adapter.CaseHistoryAdapter;
import com.privafen.emat.adapter.CaseHistorylist;
import com.privafen.emat.adapter.SearchResult;
import com.privafen.emat.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchbyCaseno extends AppCompatActivity {

    Spinner courtcomplex,casetype,year;
    EditText casenumber,partyname;
    Button save,btncasedetails,btncasehistory;
    ListView caseList,historyList;
    /**
     * Each parsed reply swaps these for new lists instead of clearing them, so an adapter built
     * earlier keeps pointing at its old list.
     */
    private List<SearchResult> searchResults;
    private SearchResultAdapter adapter;
    private List<CaseHistorylist> caseHistorylist;
    private CaseHistoryAdapter historyAdapter;
    /**
     * The queue is created once in onCreate and is shared by process and casehistorydetails;
     * either method would hit a null queue if called before onCreate.
     */
    private RequestQueue queue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchby_caseno);

        courtcomplex=findViewById(R.id.court);
        casetype=findViewById(R.id.casetype);
        year=findViewById(R.id.year);
        casenumber=findViewById(R.id.casenumber);
        save=findViewById(R.id.btnSave);
        caseList=findViewById(R.id.caseList);
        historyList=findViewById(R.id.historyList);

        btncasedetails=findViewById(R.id.btncasedetails);
        btncasehistory=findViewById(R.id.btncasehistory);

        searchResults=new ArrayList<>();
        caseHistorylist=new ArrayList<>();
        searchResults.clear();
        caseHistorylist.clear();
        queue = Volley.newRequestQueue(this);

        // Spinner entries come from the court and casetype string-array resources, and the
        // selected text of each is sent as-is in the request body.
        ArrayAdapter<CharSequence> courtAdapter = ArrayAdapter.createFromResource(this,
                R.array.court, android.R.layout.simple_spinner_item);
        courtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        courtcomplex.setAdapter(courtAdapter);

        ArrayAdapter<CharSequence> casetypeAdapter = ArrayAdapter.createFromResource(this,
                R.array.casetype, android.R.layout.simple_spinner_item);
        casetypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        casetype.setAdapter(casetypeAdapter);

        // Years from the current one down to 1991
        List<String> years = new ArrayList<>();
        // The year comes from the device clock, and the list holds currentYear - 1990 entries. If
        // the clock reads a year before 1992, the loop never runs and only the current year is
        // offered.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        years.add(String.valueOf(currentYear));
        for (int i = currentYear - 1; i >= 1991; i--) {
            years.add(String.valueOf(i));
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, years);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        year.setAdapter(yearAdapter);

        // Each click enqueues both requests one after the other. With repeated clicks, each list
        // ends up showing whichever of its replies was parsed last.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                process();
                casehistorydetails();
            }
        });



    }

    /**
     * Reads the four inputs, POSTs them as a JSON object, and fills caseList with one row per
     * entry under cs_hearing_dat.
     */
    public void process()
    {
        // The case number is sent as typed, with no trimming or check, so an empty field sends an
        // empty string.
        String case_number=casenumber.getText().toString();
        String case_div=courtcomplex.getSelectedItem().toString();
        String case_type=casetype.getSelectedItem().toString();
        String case_year=year.getSelectedItem().toString();

        Map<String, String> params = new HashMap<>();
        params.put("case_number",case_number);
        params.put("case_div", case_div);
        params.put("case_type",case_type);
        params.put("case_year",case_year);
        JSONObject requestBody = new JSONObject(params);

        // The base URL is taken from the emat.api system property when it is set, otherwise from
        // the built-in default; the endpoint path is appended either way.
        String url = System.getProperty("emat.api", "https://court-portal.example") + "/api/cases-details";

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, requestBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println(response);

                try {
                    // getJSONObject throws JSONException if cs_hearing_dat is missing or is not an
                    // object; the catch then only prints the stack trace, and caseList keeps its
                    // previous adapter.
                    JSONObject csHearingData = response.getJSONObject("cs_hearing_dat");

                    // Iterate over the keys of the cs_hearing_dat object
                    Iterator<String> keys = csHearingData.keys();

                    // Each value under cs_hearing_dat is one hearing entry. One result row is
                    // built per entry, in a new list that replaces the previous search's rows.
                    searchResults = new ArrayList<>();
                    while (keys.hasNext()) {
                        JSONObject hearingDetails = csHearingData.getJSONObject(keys.next());


                        // Only case_num comes from the hearing entry. The id, filing date, court,
                        // district, party and advocate fields are read from the top level of the
                        // response, so every row repeats them. A missing key throws mid-loop,
                        // leaving searchResults partly filled while caseList keeps its old
                        // adapter.
                        String id = response.getString("id");
                        String case_num = hearingDetails.getString("case_num");
                        String fill_date = response.getString("fill_date");
                        String district = response.getString("district");
                        String court = response.getString("court");
                        String applicant_name = response.getString("applicant_name");
                        String applicant_dept = response.getString("applicant_dept");
                        String respondent = response.getString("respondent");
                        String respondent_dept = response.getString("respondent_dept");
                        String adv = response.getString("advocate_name");

                        SearchResult searchResult = new SearchResult(id,fill_date, court, district, case_num, applicant_name, applicant_dept, respondent, respondent_dept, adv);
                        searchResults.add(searchResult);

                    }
                    // With an empty cs_hearing_dat the loop adds nothing, and the list view gets
                    // an adapter over an empty list.
                    adapter = new SearchResultAdapter(SearchbyCaseno.this, searchResults);
                    caseList.setAdapter(adapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are only logged under this tag; the list keeps
                // whatever it showed before.
                Log.e("FadeMove", "Error fetching data: " + error.toString());
            }
        });
        // Both calls share the screen's request queue. Volley delivers the listeners on the main
        // thread, so they can update views directly.
        queue.add(jsObjRequest);
    }

    /**
     * Sends the same inputs as process plus party_name to the same endpoint, and reads nine fields
     * from each hearing entry into the history list.
     */
    private void casehistorydetails() {
        String case_number=casenumber.getText().toString();
        // onCreate assigns nothing to partyname, so as shown this sends an empty party_name.
        String party_name=partyname != null ? partyname.getText().toString() : "";
        String case_div=courtcomplex.getSelectedItem().toString();
        String case_type=casetype.getSelectedItem().toString();
        String case_year=year.getSelectedItem().toString();

        Map<String, String> params = new HashMap<>();
        params.put("case_number",case_number);
        params.put("party_name",party_name);
        params.put("case_div", case_div);
        params.put("case_type",case_type);
        params.put("case_year",case_year);

        JSONObject requestBody = new JSONObject(params);

        String url = System.getProperty("emat.api", "https://court-portal.example") + "/api/cases-details";

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, requestBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                System.out.println(response);

                try {
                    JSONObject csHearingData = response.getJSONObject("cs_hearing_dat");

                    // Iterate over the keys of the cs_hearing_dat object
                    Iterator<String> keys = csHearingData.keys();
                    caseHistorylist = new ArrayList<>();

                    while (keys.hasNext()) {
                        JSONObject hearingDetails = csHearingData.getJSONObject(keys.next());

                        // Every field here comes from the hearing entry itself. The keys
                        // respondant and respondant_desig must match the reply exactly. getString
                        // throws on any missing key, which ends the loop and leaves historyList's
                        // previous adapter in place.
                        String case_num = hearingDetails.getString("case_num");
                        String p_o = hearingDetails.getString("p_o");
                        String respondent = hearingDetails.getString("respondant");
                        String respondent_desg = hearingDetails.getString("respondant_desig");
                        String subject = hearingDetails.getString("subject");
                        String case_notings = hearingDetails.getString("case_notings");
                        String hearing_date = hearingDetails.getString("hearing_date");
                        String parties = hearingDetails.getString("parties");
                        String path = hearingDetails.getString("file_path");

                        // Arguments go in the constructor's positional order with file_path last.
                        // All nine are Strings, so a swapped order would still compile.
                        CaseHistorylist historylist = new CaseHistorylist(case_num, p_o, respondent, respondent_desg, subject, case_notings, hearing_date, parties, path);
                        caseHistorylist.add(historylist);
                    }
                    // If cs_hearing_dat is empty, the adapter is still set, showing an empty list.
                    historyAdapter = new CaseHistoryAdapter(SearchbyCaseno.this, caseHistorylist);
                    historyList.setAdapter(historyAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // As in process, a failed request is only logged and the history list is left
                // unchanged.
                Log.e("FadeMove", "Error fetching data: " + error.toString());
            }
        });
        // This request is queued right after the one from process. Volley can run queued requests
        // in parallel, so neither list waits for the other.
        queue.add(jsObjRequest);
    }

    private void setSupportActionBar(Toolbar toolbar) {
    }

}
