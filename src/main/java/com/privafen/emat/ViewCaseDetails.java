/*
 * Fetches one case by the case number, court complex, case type and year passed in the starting
 * intent, and shows it as a single row in caseList. A response with an id yields one SearchResult
 * built from its top-level fields, and a response without one switches to the empty-state layout.
 * A failed request shows an error message in place of the list. The request is sent once, from
 * onCreate, on a queue created for this activity.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.privafen.emat.adapter.SearchResult;
import com.privafen.emat.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewCaseDetails extends AppCompatActivity {

    private ListView caseList;
    private TextView errorTextView;
    private ProgressDialog progressDialog;
    private SearchResultAdapter adapter;
    private List<SearchResult> searchResults;
    ImageView icon;
    LinearLayout linearicon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_case_details);
        caseList=findViewById(R.id.caseList);
        errorTextView = findViewById(R.id.errorTextView);
        searchResults = new ArrayList<>();
        icon=findViewById(R.id.empty_icon);
        linearicon=findViewById(R.id.linearicon);
        // With no adapter set yet, the list counts as empty, so the linearicon layout is shown
        // until a response supplies a row.
        caseList.setEmptyView(linearicon);
        // getStringExtra returns null for any extra that the starting intent lacks.
        Intent intent=getIntent();
        String case_number=intent.getStringExtra("casenumber");
        String case_div=intent.getStringExtra("courtcomplex");
        String case_type=intent.getStringExtra("casetype");
        String case_year=intent.getStringExtra("year");

        // API endpoint
        String url = System.getProperty("emat.api", "https://cases-api.example") + "/api/cases-details";

        // There is no party_name key, unlike on the search screen; only these four values identify
        // the case.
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
                        // Handle the response here
                        if (response != null && response.has("id")) {
                            // Response contains case details
                            try {
                                // Extract main case details
                                String id = response.getString("id");
                                // All ten fields are read with getString, which throws if one is
                                // missing; the catch then skips the visibility changes below, so
                                // the screen stays as it was before the response.
                                String case_num_data = response.getString("case_num");
                                String fill_date = response.getString("fill_date");
                                String district = response.getString("district");
                                String court = response.getString("court");
                                String applicant_name = response.getString("applicant_name");
                                String applicant_dept = response.getString("applicant_dept");
                                String respondent = response.getString("respondent");
                                String respondent_dept = response.getString("respondent_dept");
                                String advocate_name = response.getString("advocate_name");
                                // Visibility is switched only after every field has parsed, which
                                // also hides any earlier error message.
                                errorTextView.setVisibility(View.GONE);
                                caseList.setVisibility(View.VISIBLE);
                                if (response.has("cs_hearing_dat") && response.get("cs_hearing_dat") instanceof JSONArray) {

                                    // Extract hearing data from the "cs_hearing_dat" array
                                    JSONArray hearingDataArray = response.getJSONArray("cs_hearing_dat");
                                    if (hearingDataArray.length() > 0) {
                                        // Iterate through the hearing data
                                        for (int i = 0; i < hearingDataArray.length(); i++) {
                                            JSONObject hearingData = hearingDataArray.getJSONObject(i);
                                            String hearing_date = hearingData.optString("hearing_date", "N/A");
                                            String parties = hearingData.optString("parties", "N/A");
                                        }
                                    }

                                }
                                // Add a SearchResult item for the main case details
                                SearchResult searchResult = new SearchResult(id, fill_date, court, district, case_num_data, applicant_name, applicant_dept, respondent, respondent_dept, advocate_name);
                                // searchResults starts empty in onCreate and only one request is
                                // made, so the list ends up holding exactly this one case.
                                searchResults.add(searchResult);
                                adapter = new SearchResultAdapter(ViewCaseDetails.this, searchResults);
                                caseList.setAdapter(adapter);

                            } catch(JSONException e){
                                e.printStackTrace();
                            }
                        } else{
                            // The empty-state layout replaces the list, and errorTextView is left
                            // as it was.
                            linearicon.setVisibility(View.VISIBLE);
                            caseList.setVisibility(View.GONE);
                        }
                        }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle the error here
                        Log.e("FadeMove", "Error fetching data: " + error.toString());
                        // Any network or server failure, including an HTTP error status or a body
                        // that is not JSON, lands here, so the same message covers an unknown case
                        // and an unreachable server.
                        errorTextView.setText("Invalid Case Id or Data Is Not Available");
                        errorTextView.setVisibility(View.VISIBLE);
                        caseList.setVisibility(View.GONE); // Hide ListView when there's no data
                    }
                });
        queue.add(jsonObjectRequest);

    }

}
