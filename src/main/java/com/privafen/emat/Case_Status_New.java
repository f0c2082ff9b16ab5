/*
 * A case-search screen that takes a case number, court complex, case type and year, checks them,
 * posts them as JSON to a cases-details endpoint with Volley, and lists the hearing entries from
 * the reply in a ListView. onCreateView fills the spinners and wires three buttons. The save
 * button runs validateInputs and then process, and process's reply handlers show or hide the two
 * follow-up buttons. Those buttons read the form again and pass its values as Intent extras to
 * ViewCaseDetails or ViewCaseHistory, so those screens get whatever is on the form when pressed,
 * not necessarily what was last searched.
 */
package com.privafen.emat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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

public class Case_Status_New extends Fragment {
    EditText casenumber, partyname;

    Spinner courtcomplex, casetype, year;
    Button viewcasedetails, viewcasehistory;

    Button save;
        ListView caseList,historyList;
    /**
     * Rebuilt on each successful reply and bound to caseList.
     */
    private SearchResultAdapter adapter;
    /**
     * Backing list for adapter; a successful reply clears it before refilling, so rows from
     * earlier searches do not pile up.
     */
    private List<SearchResult> searchResults;
    private List<CaseHistorylist> caseHistorylist;
    private CaseHistoryAdapter historyAdapter;
    /**
     * Each button press replaces this field. The delayed dismiss runnables read the field when
     * they run, so they act on whichever dialog is current at that moment.
     */
    private ProgressDialog progressDialog;
    /**
     * Created on the first call to process and reused for every later search from this fragment.
     */
    RequestQueue requestQueue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =inflater.inflate(R.layout.activity_searchby_caseno,container,false);
        courtcomplex=view.findViewById(R.id.court);
        casetype=view.findViewById(R.id.casetype);
        year = view.findViewById(R.id.year);
        casenumber=view.findViewById(R.id.casenumber);
        partyname=view.findViewById(R.id.partyname);
        save =view.findViewById(R.id.btnSave);
        caseList=view.findViewById(R.id.caseList);
        historyList=view.findViewById(R.id.historyList);
        viewcasedetails=view.findViewById(R.id.viewcasedetails);
        viewcasehistory=view.findViewById(R.id.viewcasehistory);
        searchResults = new ArrayList<>();
        caseHistorylist = new ArrayList<>();
        searchResults.clear();
        caseHistorylist.clear();

        // validateInputs rejects position 0 of this spinner, so the first item of the court array
        // has to be a prompt rather than a real court.
        ArrayAdapter<CharSequence> courtAdapter = ArrayAdapter.createFromResource(getContext(),R.array.court, android.R.layout.simple_spinner_item);
        courtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        courtcomplex.setAdapter(courtAdapter);

        // As with the court spinner, the first entry of the casetype array serves as the
        // unselectable prompt.
        ArrayAdapter<CharSequence> casetypeAdapter = ArrayAdapter.createFromResource(getContext(),R.array.casetype, android.R.layout.simple_spinner_item);
        casetypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        casetype.setAdapter(casetypeAdapter);
        // Years run newest first. If the current year is Y, the list is Y, Y-1, and so on down to
        // 1991, giving Y-1990 entries. Position 0 is a real year, and validateInputs does not
        // check this spinner.
        List<String> yearList = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        yearList.add(String.valueOf(currentYear)); // Add current year

        // Calculate the range of years to display
        int startYear = currentYear - 1;
        int endYear = 1991;

        // Add years to the list
        for (int i = startYear; i >= endYear; i--) {
            yearList.add(String.valueOf(i));
        }

        // Create an ArrayAdapter to populate the spinner
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, yearList);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        year.setAdapter(yearAdapter);
        // A search starts only after validation passes. The progress dialog here closes on the
        // one-second timer, not on the network reply, so it can close before the results arrive.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInputs()) {
                    // Inputs are valid, proceed with the search
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setMessage("Submitting...");

                    // Dismiss the progress dialog after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }, 1000);

                    progressDialog.setCancelable(false);
                    progressDialog.show();


                    // The buttons are shown at once; process's handlers hide them again if the
                    // reply holds no hearing data or the request fails.
                    viewcasedetails.setVisibility(View.VISIBLE);
                    viewcasehistory.setVisibility(View.VISIBLE);
                    process();
                }
            }
        });


        // The extras use the keys casenumber, courtcomplex, casetype and year, and the receiving
        // activity has to read the same keys. Court and type are sent as their display text, not
        // their positions.
        viewcasedetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("Submitting...");

                // Dismiss the progress dialog after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }, 1000);

                progressDialog.setCancelable(false);
                progressDialog.show();
                    Intent intent = new Intent(getActivity(), ViewCaseDetails.class);
                    intent.putExtra("casenumber", casenumber.getText().toString());
                    intent.putExtra("courtcomplex", courtcomplex.getSelectedItem().toString());
                    intent.putExtra("casetype", casetype.getSelectedItem().toString());
                    intent.putExtra("year", year.getSelectedItem().toString());
                    startActivity(intent);

                // Two one-second timers are now pending for this press. The isShowing check keeps
                // the second one from dismissing a dialog that the first has already closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }, 1000);

            }

        });

  // Same flow as the details button, except that the extras go to ViewCaseHistory.
  viewcasehistory.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          progressDialog = new ProgressDialog(getActivity());
          progressDialog.setMessage("Submitting...");

          // Dismiss the progress dialog after a short delay
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if (progressDialog.isShowing()) {
                      progressDialog.dismiss();
                  }
              }
          }, 1000);

          progressDialog.setCancelable(false);
          progressDialog.show();
          Intent intent = new Intent(getActivity(), ViewCaseHistory.class);
          intent.putExtra("casenumber", casenumber.getText().toString());
          intent.putExtra("courtcomplex", courtcomplex.getSelectedItem().toString());
          intent.putExtra("casetype", casetype.getSelectedItem().toString());
          intent.putExtra("year", year.getSelectedItem().toString());
          startActivity(intent);

          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if (progressDialog.isShowing()) {
                      progressDialog.dismiss();
                  }
              }
          }, 1000);
            }




  });
        return view;
    }

    /**
     * Checks run in order and return at the first failure, so the user sees one message at a time.
     * A case number made only of spaces counts as empty because of trim. process, however, sends
     * the text untrimmed.
     */
    private boolean validateInputs() {
        // Validate Case Number
        if (casenumber.getText().toString().trim().isEmpty()) {
            // setError shows an inline error on the field, and requestFocus moves the cursor there
            // so the user can correct it.
            casenumber.setError("Please enter case number");
            casenumber.requestFocus();
            return false;
        }

        // Validate Court Complex
        if (courtcomplex.getSelectedItemPosition() == 0) {
            // Position 0 is the placeholder option
            Toast.makeText(getActivity(), "Please select court complex", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Validate Case Type
        if (casetype.getSelectedItemPosition() == 0) {
            // Position 0 is the placeholder option
            Toast.makeText(getActivity(), "Please select case type", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void setSupportActionBar(Toolbar toolbar) {

    }

    /**
     * Builds a flat JSON body from the four form values and queues a POST. Volley delivers
     * onResponse or onErrorResponse on the main thread, which lets them touch views directly.
     */
    public void process() {
        String caseNumber = casenumber.getText().toString();
        String court = courtcomplex.getSelectedItem().toString();
        String caseType = casetype.getSelectedItem().toString();

        String caseYear = year.getSelectedItem().toString();
        Map<String, String> data = new HashMap<>();
        // Body keys are case_number, case_div, case_type and case_year. The court and type values
        // are the spinners' display strings.
        data.put("case_number", caseNumber);
        data.put("case_div", court);
        data.put("case_type", caseType);
        data.put("case_year", caseYear);

        // Key order in the map does not matter, because a JSON object has no defined member order.
        JSONObject jsonData = new JSONObject(data);

        // The first call creates the request queue; later calls reuse it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        // The base address can be overridden through the emat.api system property; if it is not
        // set, the built-in host is used, with the path appended in both cases.
        String url = System.getProperty("emat.api", "https://uatmat.mahaitgov.in") + "/api/cases-details";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply that arrives after the user has left the screen is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        // Checking has() first stops getJSONObject from throwing when the key is
                        // absent. A key that is present but not an object still throws, and then
                        // the catch reports it as not found.
                        try {
                            // Check if the hearing data is missing or empty
                            if (!response.has("cs_hearing_dat") || response.getJSONObject("cs_hearing_dat").length() == 0) {
                                // Display a toast saying "Data not found"
                                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                                viewcasedetails.setVisibility(View.GONE);
                                viewcasehistory.setVisibility(View.GONE);
                                return;
                            }

                            // Parse the response JSON object
                            JSONObject csHearingDat = response.getJSONObject("cs_hearing_dat");
                            Iterator<String> keys = csHearingDat.keys();

                            // Clear previous search results
                            searchResults.clear();

                            // Iterate through each case
                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONObject caseData = csHearingDat.getJSONObject(key);

                                // Parse case result
                                String id = response.getString("id");
                                String caseNo = caseData.getString("case_num");
                                String fdate = response.getString("fill_date");
                                String distName = response.getString("district");
                                String courtnm = response.getString("court");
                                String app = response.getString("applicant_name");
                                String app_dept = response.getString("applicant_dept");
                                String respo = response.getString("respondent");
                                String respo_dept = response.getString("respondent_dept");
                                String adv = response.getString("advocate_name");

                                // Create a new SearchResult object
                                SearchResult searchResult = new SearchResult(id, fdate, courtnm, distName, caseNo, app, app_dept, respo, respo_dept, adv);

                                // Add the parsed search result to your list of search results
                                searchResults.add(searchResult);
                            }

                            // Create and set adapter
                            adapter = new SearchResultAdapter(getActivity(), searchResults);
                            caseList.setAdapter(adapter);
                            viewcasedetails.setVisibility(View.VISIBLE);
                            viewcasehistory.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                            viewcasedetails.setVisibility(View.GONE);
                            viewcasehistory.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Logging comes before the getActivity check, so failures are recorded
                        // even after the user leaves the screen.
                        Log.e("TAG", "Error fetching data: " + error.toString());
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "Invalid Case Id or Data Is Not Available", Toast.LENGTH_SHORT).show();
                        viewcasedetails.setVisibility(View.GONE);
                        viewcasehistory.setVisibility(View.GONE);
                    }
                });

        // Queuing the request starts it asynchronously. process returns at once, and the views
        // change only when a listener runs.
        requestQueue.add(jsonObjectRequest);
    }




}
