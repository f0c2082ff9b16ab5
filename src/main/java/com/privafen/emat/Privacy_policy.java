/*
 * Shows the privacy policy held in the privacypolicy string resource, with its HTML markup turned
 * into styled text in a TextView.
 */
package com.privafen.emat;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class Privacy_policy extends Fragment {
    TextView privacyPolicyTextView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view =inflater.inflate(R.layout.privacy_policy,null);
        privacyPolicyTextView = view.findViewById(R.id.privacytext);

        // Set the Privacy Policy text
        String privacyPolicyText = getString(R.string.privacypolicy);
        // fromHtml turns the markup into styling spans and, as in HTML, collapses plain line
        // breaks, so breaks must be written as tags in the resource.
        privacyPolicyTextView.setText(Html.fromHtml(privacyPolicyText));
        return view;
    }
}
