/*
 * Hosts a single fragment container and routes each options menu item in one of two ways: fragment
 * items replace the container's content through show, and search items start their own activity.
 * Case_Status_New is placed in the container only on a fresh start. Items not handled here go to
 * the superclass, which decides the return value.
 */
package com.privafen.emat;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start screen. It shows the case status search, and its options menu opens every other
 * screen: fragments replace the container's content, search screens start as activities.
 */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        // On a restored instance the fragment manager puts back the fragment that was in the
        // container. Adding Case_Status_New again would replace it with an empty search form.
        if (savedInstanceState == null) {
            show(new Case_Status_New());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_drawer_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.casestatus) {
            show(new Case_Status_New());
        } else if (id == R.id.board) {
            show(new CauseList());
        } else if (id == R.id.orderjudgements) {
            show(new Order_Judgement());
        } else if (id == R.id.privacypolicy) {
            show(new Privacy_policy());
        } else if (id == R.id.search) {
            show(new SearchCNR());
        } else if (id == R.id.about) {
            show(new Fragment2());
        } else if (id == R.id.tabs) {
            show(new Tab5());
        } else if (id == R.id.caseno) {
            startActivity(new Intent(this, SearchbyCaseno.class));
        } else if (id == R.id.casetype) {
            startActivity(new Intent(this, SearchbyCasetype.class));
        } else if (id == R.id.advocate) {
            startActivity(new Intent(this, SearchbyAdvocate.class));
        } else if (id == R.id.party) {
            startActivity(new Intent(this, SearchbyParty.class));
        } else if (id == R.id.filingdate) {
            startActivity(new Intent(this, Searchbyfilingdate.class));
        } else {
            // Unmatched ids leave the result to the default handling instead of claiming the
            // click.
            return super.onOptionsItemSelected(item);
        }
        // Each branch above handled the item, so the selection is reported as consumed.
        return true;
    }

    /**
     * replace keeps one fragment in the container, so findFragmentById returns the screen last
     * chosen. commit runs later on the main thread, so callers that read the container must first
     * run pending transactions or idle the looper.
     */
    private void show(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }
}
