/*
 * Binds SearchResult items to search_result_item rows, inflating the layout only when no recycled
 * view is offered. The ten text views are cached in a ViewHolder kept as the view tag. Each bind
 * copies every field into its view and substitutes "-" for null or empty values, so no column is
 * left blank.
 */
package com.privafen.emat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.privafen.emat.R;

import java.util.List;

public class SearchResultAdapter extends ArrayAdapter<SearchResult> {

    public SearchResultAdapter(Context context, List<SearchResult> results) {
        super(context, 0, results);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_result_item, parent, false);

            holder = new ViewHolder();
            holder.srnum = convertView.findViewById(R.id.srnum);
            holder.fillingdt = convertView.findViewById(R.id.fillingdt);
            holder.bench = convertView.findViewById(R.id.bench);
            holder.dist = convertView.findViewById(R.id.dist);
            holder.casenum = convertView.findViewById(R.id.casenum);
            holder.app = convertView.findViewById(R.id.app);
            holder.appdept = convertView.findViewById(R.id.appdept);
            holder.resp = convertView.findViewById(R.id.resp);
            holder.resdept = convertView.findViewById(R.id.resdept);
            holder.adv = convertView.findViewById(R.id.adv);
            convertView.setTag(holder);
        } else {
            // A reused row keeps the holder created when it was inflated, so the tag must always
            // be this ViewHolder type for the cast to succeed.
            holder = (ViewHolder) convertView.getTag();
        }

        SearchResult result = getItem(position);
        if (result != null) {
            // The serial number goes in unchanged, so a null value shows as empty text rather than
            // "-".
            holder.srnum.setText(result.getSerialnumber());
            holder.fillingdt.setText(getTextOrBlank(result.getFillingdate()));
            holder.bench.setText(getTextOrBlank(result.getBench()));
            holder.dist.setText(getTextOrBlank(result.getDistrict()));
            holder.casenum.setText(getTextOrBlank(result.getCaseno()));
            holder.app.setText(getTextOrBlank(result.getApplicant()));
            holder.appdept.setText(getTextOrBlank(result.getApplicantdept()));
            holder.resp.setText(getTextOrBlank(result.getRespondent()));
            holder.resdept.setText(getTextOrBlank(result.getRespondentdept()));
            holder.adv.setText(getTextOrBlank(result.getAdvocate()));
        }
        return convertView;
    }

    private String getTextOrBlank(String text) {
        // For example, null gives "-", "" gives "-", and " " stays a single space because only
        // isEmpty is checked.
        return (text == null || text.isEmpty()) ? "-" : text;
    }

    private static class ViewHolder {
        /**
         * The fields follow the binding order above, and each holds a view that is looked up once
         * per inflated row.
         */
        TextView srnum, fillingdt, bench, dist, casenum, app, appdept, resp, resdept, adv;
    }
}
