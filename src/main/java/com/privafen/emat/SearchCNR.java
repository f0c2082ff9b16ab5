/*
 * Builds a view from the search_cnr layout and attaches a text watcher to its search field; all
 * three watcher callbacks are empty, so typing triggers nothing here.
 */
package com.privafen.emat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class SearchCNR extends Fragment {

    EditText search;
    EditText cnrsearchtext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the parent passed is null, the layout params declared on the XML root are not
        // resolved against the container.
        View view=inflater.inflate(R.layout.search_cnr,null);

        search=view.findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return  view;
    }
}
