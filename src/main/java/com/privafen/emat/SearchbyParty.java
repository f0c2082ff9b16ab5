/*
 * Shows the party-search screen by inflating its layout; no views are bound and no requests are
 * sent.
 */
package com.privafen.emat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SearchbyParty extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchby_party);
    }
}
