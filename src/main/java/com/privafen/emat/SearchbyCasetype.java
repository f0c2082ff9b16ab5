/*
 * Lets the user pick a court complex, case type and year, enter a case number and party name, and
 * then sends the same five-field JSON body twice to the case-details endpoint when the save button
 * is pressed. One response fills a table and the case list with case-level rows. The other fills
 * the history list with one entry per hearing. Both requests share the one Volley queue built in
 * onCreate, and both listeners run only after the click handler returns, so the two lists can
 * update in either order.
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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

public class SearchbyCasetype extends AppCompatActivity {
    /**
     * These inputs are read again by process and casehistorydetails on every click, and each
     * spinner's selected item is sent as its display text.
     */
    Spinner courtcomplex,casetype,year;
    EditText casenumber,partyname;
    Button save,btncasedetails,btncasehistory;
    /**
     * caseList shows the SearchResult rows and historyList shows the CaseHistorylist rows; each
     * gets a new adapter after every successful response.
     */
    ListView caseList,historyList;
    private SearchResultAdapter adapter;
    private CaseHistoryAdapter historyAdapter;
    /**
     * Both lists are replaced, not appended to, whenever a response is parsed, so only the latest
     * search is held.
     */
    private List<SearchResult> searchResults;
    private List<CaseHistorylist> caseHistorylist;
    /**
     * Receives one TableRow per hearing key, and its views are cleared at the start of each parse
     * that finds cs_hearing_dat.
     */
    TableLayout tableLayout;
    /**
     * One queue serves the whole activity, so both search requests go through the same queue.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchby_casetype);
        Toolbar toolbar = findViewById(R.id.toolbar1);
        courtcomplex=findViewById(R.id.court);
        casetype=findViewById(R.id.casetype);
        year=findViewById(R.id.year);
        casenumber=findViewById(R.id.casenumber);
        partyname=findViewById(R.id.partyname);
        save=findViewById(R.id.btnSave);
        caseList=findViewById(R.id.caseList);
        historyList=findViewById(R.id.historyList);
        btncasedetails=findViewById(R.id.btncasedetails);
        btncasehistory=findViewById(R.id.btncasehistory);
        tableLayout=findViewById(R.id.tableLayout);
        setSupportActionBar(toolbar);
        searchResults = new ArrayList<>();
        caseHistorylist=new ArrayList<>();
        searchResults.clear();
        caseHistorylist.clear();
        queue = Volley.newRequestQueue(this);
        // The court and case-type choices come from string-array resources, and the
        // simple_spinner_item layouts show each entry as one line of text.
        ArrayAdapter<CharSequence> courtAdapter=ArrayAdapter.createFromResource(this,R.array.court,android.R.layout.simple_spinner_item);
        courtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        courtcomplex.setAdapter(courtAdapter);
        ArrayAdapter<CharSequence> casetypeAdapter=ArrayAdapter.createFromResource(this,R.array.casetype,android.R.layout.simple_spinner_item);
        casetypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        casetype.setAdapter(casetypeAdapter);
            List<String> years = new ArrayList<>();
            // Years run newest first: the current year, then each earlier year down to 1991
            // inclusive, so a current year of Y gives Y − 1990 entries with the first one selected
            // by default. If the clock reported a year below 1991, the loop would not run and only
            // that year would be listed.
            int currentYear = Calendar.getInstance().get(Calendar.YEAR); // Get the current year
            int startYear = 1991;
            // Add years from current year to startYear
            years.add(String.valueOf(currentYear)); // Add the current year first
            for (int i = currentYear - 1; i >= startYear; i--) {
                years.add(String.valueOf(i));
            }
            // Create and set the ArrayAdapter
            ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years);
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            year.setAdapter(yearAdapter);

            // Each click starts both requests with the current inputs and neither waits for the
            // other, so a response from an earlier click that arrives late can replace the lists
            // filled by a later one.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    process();
                    casehistorydetails();
                }
            });
    }

    /**
     * Sends the five inputs and, on success, shows one case-level row per hearing in both the
     * table and caseList. Empty text fields are sent as empty strings.
     */
    public void process(){
        String case_number=casenumber.getText().toString();
        String party_name=partyname.getText().toString();
        String case_div=courtcomplex.getSelectedItem().toString();
        String case_type=casetype.getSelectedItem().toString();
        String case_year=year.getSelectedItem().toString();


        // API endpoint
        String url = System.getProperty("emat.api", "https://cases-api.example") + "/api/cases-details";

        // These keys must match the names the endpoint reads; casehistorydetails builds the same
        // keys, and the two view activities build all of them except party_name.
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("case_number", case_number);
        jsonMap.put("party_name", party_name);
        jsonMap.put("case_div", case_div);
        jsonMap.put("case_type", case_type);
        jsonMap.put("case_year", case_year);


        // Convert the map to a JSONObject
        JSONObject jsonObject = new JSONObject(jsonMap);

        // Create a JsonObjectRequest
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Handle the response here
                        System.out.println(response);
                        try {
                            // Get the 'cs_hearing_dat' object
                            JSONObject csHearingDat = response.getJSONObject("cs_hearing_dat");
                            // Iterate over the keys (keys of the cs_hearing_dat object)
                            Iterator<String> keysIterator = csHearingDat.keys(); // Get an Iterator for keys
                            // A new search replaces the rows of the previous one
                            tableLayout.removeAllViews();
                            // A fresh list rather than clear(), so the list handed to the previous
                            // adapter is not changed while this response is parsed.
                            searchResults = new ArrayList<>();
                            // Each hearing key adds one row, but every field shown comes from the
                            // top-level response, so two hearings give two identical table rows.
                            // Only case_num_data is read from the hearing itself, and it goes into
                            // the SearchResult, not the table.
                            while (keysIterator.hasNext()) {
                                // Get the key
                                String hearingKey = keysIterator.next(); // Key retrieves hearing id
                                // Get the hearing details
                                JSONObject hearingDetails = csHearingDat.getJSONObject(hearingKey);
                                TableRow tableRow = new TableRow(SearchbyCasetype.this);
                                // getString throws on any missing field. Rows already added to the
                                // table stay, but the catch skips setting the adapter, so caseList
                                // keeps the previous results.
                                String id= response.getString("id");
                                String case_num_data = hearingDetails.getString("case_num");
                                // TextView for case number
                                TextView idTextView = new TextView(SearchbyCasetype.this);
                                // Columns are added in this order: id, filing date, district,
                                // court, applicant name, applicant department, respondent,
                                // respondent department, advocate.
                                idTextView.setText(id);
                                tableRow.addView(idTextView);
                                String fill_date= response.getString("fill_date");
                                // TextView for Filing date
                                TextView filedateTextView = new TextView(SearchbyCasetype.this);
                                filedateTextView.setText(fill_date);
                                tableRow.addView(filedateTextView);

                                String district= response.getString("district");
                                // TextView for District
                                TextView districtTextView = new TextView(SearchbyCasetype.this);
                                districtTextView.setText(district);
                                tableRow.addView(districtTextView);


                                String court= response.getString("court");
                                // TextView for Court
                                TextView courtTextView = new TextView(SearchbyCasetype.this);
                                courtTextView.setText(court);
                                tableRow.addView(courtTextView);


                                String applicant_name= response.getString("applicant_name");
                                // TextView for Applicant Name
                                TextView applicantnameTextView = new TextView(SearchbyCasetype.this);
                                applicantnameTextView.setText(applicant_name);
                                tableRow.addView(applicantnameTextView);

                                String applicant_dept= response.getString("applicant_dept");
                                // TextView for Applicant Department
                                TextView applicantdeptTextView = new TextView(SearchbyCasetype.this);
                                applicantdeptTextView.setText(applicant_dept);
                                tableRow.addView(applicantdeptTextView);

                                String respondent= response.getString("respondent");
                                // TextView for Respondent
                                TextView respondentTextView = new TextView(SearchbyCasetype.this);
                                respondentTextView.setText(respondent);
                                tableRow.addView(respondentTextView);

                                String respondent_dept= response.getString("respondent_dept");
                                // TextView for Respondent_dept
                                TextView respondentdeptTextView = new TextView(SearchbyCasetype.this);
                                respondentdeptTextView.setText(respondent_dept);
                                tableRow.addView(respondentdeptTextView);

                                String advocate_name= response.getString("advocate_name");
                                // TextView for advocate name
                                TextView advocateTextView = new TextView(SearchbyCasetype.this);
                                advocateTextView.setText(advocate_name);
                                tableRow.addView(advocateTextView);
                                tableLayout.addView(tableRow);

                                // Create SearchResult object and add to list
                                SearchResult searchResult = new SearchResult(id,fill_date,court,district,case_num_data,applicant_name,applicant_dept,respondent,respondent_dept,advocate_name);
                                searchResults.add(searchResult);

                            }
                            // Reached only when every hearing parsed; an empty cs_hearing_dat
                            // gives an empty list and a blank table.
                            adapter = new SearchResultAdapter(SearchbyCasetype.this, searchResults);
                            caseList.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Failures are only logged under the FadeMove tag, and the table and both
                    // lists keep whatever the last successful response put there.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle the error here
                        Log.e("FadeMove", "Error fetching data: " + error.toString());
                    }
                });
        // Add the request to the RequestQueue
        queue.add(jsonObjectRequest);


    }
    /**
     * Posts the same body as process and turns each entry of cs_hearing_dat into a CaseHistorylist
     * for historyList. Unlike process, every field here is read from the hearing object itself
     * rather than the top level.
     */
    private void casehistorydetails() {
        String case_number=casenumber.getText().toString();
        String party_name=partyname.getText().toString();
        String case_div=courtcomplex.getSelectedItem().toString();
        String case_type=casetype.getSelectedItem().toString();
        String case_year=year.getSelectedItem().toString();


        // API endpoint
        String url = System.getProperty("emat.api", "https://cases-api.example") + "/api/cases-details";

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("case_number", case_number);
        jsonMap.put("party_name", party_name);
        jsonMap.put("case_div", case_div);
        jsonMap.put("case_type", case_type);
        jsonMap.put("case_year", case_year);

        // Convert the map to a JSONObject
        JSONObject jsonObject = new JSONObject(jsonMap);

        // Create a JsonObjectRequest
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Handle the response here
                        System.out.println(response);
                        try {
                            // Get the 'cs_hearing_dat' object
                            JSONObject csHearingDat = response.getJSONObject("cs_hearing_dat");
                            // Iterate over the keys (keys of the cs_hearing_dat object)
                            Iterator<String> keysIterator = csHearingDat.keys(); // Get an Iterator for keys
                            // A new list per response leaves the previous adapter's list
                            // unchanged; if parsing fails, this new list is dropped and
                            // historyList keeps its old adapter.
                            caseHistorylist = new ArrayList<>();
                            while (keysIterator.hasNext()) {
                                // Get the key
                                String hearingKey = keysIterator.next(); // Key retrieves hearing id
                                // Get the hearing details
                                JSONObject hearingDetails = csHearingDat.getJSONObject(hearingKey);
                                // Key names such as respondant and respondant_desig are used
                                // exactly as spelled, and getString throws if any key is missing,
                                // which abandons the whole batch.
                                String case_number_data = hearingDetails.getString("case_num");

                                String p_o= hearingDetails.getString("p_o");

                                String respondent= hearingDetails.getString("respondant");

                                String respondent_desg= hearingDetails.getString("respondant_desig");

                                String subject= hearingDetails.getString("subject");

                                String case_notings= hearingDetails.getString("case_notings");

                                String hearing_date= hearingDetails.getString("hearing_date");

                                String parties= hearingDetails.getString("parties");

                                String document= hearingDetails.getString("file_path");

                                // The argument order decides which field the adapter sees as
                                // which; file_path is passed last, as the document.
                                CaseHistorylist historylist=new CaseHistorylist(case_number_data,p_o,respondent,respondent_desg,subject,case_notings,hearing_date,parties,document);
                                caseHistorylist.add(historylist);

                            }
                            historyAdapter = new CaseHistoryAdapter(SearchbyCasetype.this, caseHistorylist);
                            historyList.setAdapter(historyAdapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // As in process, errors are only logged and historyList stays as it was.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle the error here
                        Log.e("FadeMove", "Error fetching data: " + error.toString());
                    }
                });
        // Add the request to the RequestQueue
        queue.add(jsonObjectRequest);
    }


    private void setSupportActionBar(android.widget.Toolbar toolbar) {
    }


}
