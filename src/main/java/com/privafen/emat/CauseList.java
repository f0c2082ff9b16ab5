/*
 * A cause-list screen with a bench spinner filled from the benches array, a court spinner, and a
 * date field. Tapping the date field opens a picker set to today, and the chosen date is written
 * into the field as day/month/year text.
 */
package com.privafen.emat;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Calendar;

public class CauseList extends Fragment {
    Spinner spinner,courtname;
    LinearLayout spinnerlinr;
    EditText pick_date;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.cause_list,null);
        spinner=view.findViewById(R.id.benches_spinner);
        courtname=view.findViewById(R.id.court_spinner);
        pick_date=view.findViewById(R.id.pick_date);
        pick_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);


                // The picker opens on today's year, month and day taken from the Calendar above.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {


                                // DatePicker months are zero-based, hence the +1. Day 5 with month
                                // index 2 gives the text 5/3/ followed by the year. Neither day
                                // nor month is zero-padded.
                                pick_date.setText(day + "/" + (month + 1) + "/" + year);
                            }
                        }, year, month, day);
                datePickerDialog.show();

            }
        });
        spinnerlinr=view.findViewById(R.id.spinnerlinr);

        // The first item of the benches array is the one shown when the screen opens.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.benches, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);

        return view;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
