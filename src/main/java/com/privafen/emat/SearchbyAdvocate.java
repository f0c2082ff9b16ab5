/*
 * Shows the advocate search layout as this screen's content and holds no state or logic of its
 * own.
 */
package com.privafen.emat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SearchbyAdvocate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchby_advocate);
    }
}
