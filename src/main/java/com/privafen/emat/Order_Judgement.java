/*
 * Shows a remote orders page inside a WebView, with JavaScript enabled so the page's scripts can
 * run.
 */
package com.privafen.emat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;

public class Order_Judgement extends Fragment {
    ExpandableListAdapter expandableListAdapter;
    ExpandableListView expandableListView;
    List<String> expandableListTitle;
    HashMap<String, List<String>> expandableListDetail;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.order_judgement,null);
        WebView html_view =view.findViewById(R.id.webview);
        WebSettings webSettings = html_view.getSettings();
        // WebView keeps JavaScript off by default, so without this setting any scripts on the
        // loaded page would not run.
        webSettings.setJavaScriptEnabled(true);
        // The page loads asynchronously after the view is returned; nothing here tracks progress
        // or load errors.
        html_view.loadUrl("https://mat.mahaitgov.in/p/order");
        return view;
    }
}
