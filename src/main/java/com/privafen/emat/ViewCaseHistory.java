/*
 * Loads the hearing history of one case, identified by four intent extras, and lists one entry per
 * hearing in historyList. The request goes out once, from onCreate. The response's cs_hearing_dat
 * object is walked key by key, with the case number taken from the top level and the other fields
 * from each hearing. A placeholder text stands in for any hearing field that is absent. The
 * adapter is set even when no hearings are found, so the empty-state layout shows for an empty or
 * missing history.
 */
package com.privafen.emat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.privafen.emat.adapter.CaseHistoryAdapter;
import com.privafen.emat.adapter.CaseHistorylist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewCaseHistory extends AppCompatActivity {
    private ListView historyList;
    private CaseHistoryAdapter historyAdapter;
    private List<CaseHistorylist> caseHistorylist;
    private TextView emptyView;
    private ProgressDialog progressDialog;
    ImageView icon;
    LinearLayout linearicon;
    private ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_case_history);
        historyList=findViewById(R.id.historyList);
        emptyView=findViewById(R.id.emptyView);
        icon=findViewById(R.id.empty_icon);
        linearicon=findViewById(R.id.linearicon);
        // Until an adapter with items is set, the list counts as empty and linearicon is displayed
        // in its place.
        historyList.setEmptyView(linearicon);
        progressBar = findViewById(R.id.progressBar); // Initialize ProgressBar
        caseHistorylist = new ArrayList<>();
        caseHistorylist.clear();
        progressBar.setVisibility(View.GONE);

        // These keys must match what the starting activity put; a missing extra gives null.
        Intent intent=getIntent();
        String case_number=intent.getStringExtra("casenumber");
        String case_div=intent.getStringExtra("courtcomplex");
        String case_type=intent.getStringExtra("casetype");
        String case_year=intent.getStringExtra("year");

        String url = System.getProperty("emat.api", "https://cases-api.example") + "/api/cases-details";

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("case_number", case_number);
        jsonMap.put("case_div", case_div);
        jsonMap.put("case_type", case_type);
        jsonMap.put("case_year", case_year);


        // Convert the map to a JSONObject
        JSONObject jsonObject = new JSONObject(jsonMap);

        // Create a RequestQueue
        RequestQueue queue = Volley.newRequestQueue(this);

        // Create a JsonObjectRequest
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Logs the whole response body at debug level before parsing.
                        Log.d("FadeMove", "Response: " + response.toString()); // Log the response

                        try {
                            // Check if the 'cs_hearing_dat' exists in the response
                            if (response.has("cs_hearing_dat") && !response.isNull("cs_hearing_dat")) {
                                JSONObject csHearingDat = response.getJSONObject("cs_hearing_dat");

                                // An empty object needs no walk; the list stays empty and the
                                // adapter below shows nothing.
                                if (csHearingDat.length() > 0) { // Check if the object contains any keys
                                    Iterator<String> keysIterator = csHearingDat.keys();

                                    while (keysIterator.hasNext()) {
                                        String hearingKey = keysIterator.next();
                                        JSONObject hearingDetails = csHearingDat.getJSONObject(hearingKey);

                                        // Safely retrieve values using `optString` to handle missing keys
                                        String case_number_data = response.getString("case_num");
                                        // optString returns the placeholder when the key is
                                        // absent, so a hearing that lacks a field still yields an
                                        // entry.
                                        String p_o = hearingDetails.optString("p_o", "Data Not Available");
                                        String respondent = hearingDetails.optString("respondant", "Data Not Available");
                                        String respondent_desg = hearingDetails.optString("respondant_desig", "Data Not Available");
                                        String subject = hearingDetails.optString("subject", "Data Not Available");
                                        String case_notings = hearingDetails.optString("case_notings", "Data Not Available");
                                        String hearing_date = hearingDetails.optString("hearing_date", "Data Not Available");
                                        String parties = hearingDetails.optString("parties", "Data Not Available");
                                        String document = hearingDetails.optString("file_path", "Data Not Available");

                                        // Create a CaseHistorylist object and add to the list
                                        CaseHistorylist historylist = new CaseHistorylist(case_number_data, p_o, respondent, respondent_desg, subject, case_notings, hearing_date, parties, document);
                                        caseHistorylist.add(historylist);
                                    }
                                } else {
                                    Log.d("FadeMove", "cs_hearing_dat is empty");
                                }
                            } else {
                                Log.d("FadeMove", "cs_hearing_dat is missing or null");
                            }

                            // Set the adapter regardless of whether 'cs_hearing_dat' was found or not
                            historyAdapter = new CaseHistoryAdapter(ViewCaseHistory.this, caseHistorylist);
                            historyList.setAdapter(historyAdapter);

                        } catch (JSONException e) {
                            Log.e("FadeMove", "JSON Exception: " + e.getMessage());
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged, and with no adapter set the empty-state layout
                        // stays visible.
                        Log.e("FadeMove", "Error fetching data: " + error.toString());
                    }
                }
        );

// Add the request to the RequestQueue
        queue.add(jsonObjectRequest);
}
}
