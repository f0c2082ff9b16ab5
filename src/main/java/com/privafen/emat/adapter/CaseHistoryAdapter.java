/*
 * Renders CaseHistorylist rows with the search_case_history layout, using recycled views whose
 * lookups are cached in a ViewHolder tag. Null or empty text fields are shown as a dash, and the
 * button label embeds the hearing date. Tapping the pdf view checks the row's link against a few
 * placeholder values. It then either opens CasePDF with the link as an extra or shows a short
 * toast.
 */
package com.privafen.emat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.privafen.emat.CasePDF;
import com.privafen.emat.Home;
import com.privafen.emat.R;

import java.util.List;

public class CaseHistoryAdapter extends ArrayAdapter<CaseHistorylist> {
    public CaseHistoryAdapter(Context context, List<CaseHistorylist> results) {
        super(context, 0, results);
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_case_history, parent, false);

            holder = new ViewHolder();
            holder.casenumb = convertView.findViewById(R.id.casenumb);
            holder.po = convertView.findViewById(R.id.po);
            holder.respondent = convertView.findViewById(R.id.respondent);
            holder.respdesg = convertView.findViewById(R.id.respdesg);
            holder.sub = convertView.findViewById(R.id.sub);
            holder.casenoting = convertView.findViewById(R.id.casenoting);
            holder.heardate = convertView.findViewById(R.id.heardate);
            holder.parties = convertView.findViewById(R.id.parties);
            holder.pdf = convertView.findViewById(R.id.pdf);
            holder.casehistorybtn = convertView.findViewById(R.id.casehistorybtn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CaseHistorylist result = getItem(position);
        if (result != null) {
            holder.casenumb.setText(getTextOrBlank(result.getCasenumber()));
            holder.po.setText(getTextOrBlank(result.getPresidingofficer()));
            holder.respondent.setText(getTextOrBlank(result.getRespondent()));
            holder.respdesg.setText(getTextOrBlank(result.getRespondentdesg()));
            holder.sub.setText(getTextOrBlank(result.getSubject()));
            holder.casenoting.setText(getTextOrBlank(result.getCasenoting()));
            holder.heardate.setText(getTextOrBlank(result.getHearingdate()));
            holder.parties.setText(getTextOrBlank(result.getParties()));

            // The pdf view always shows fixed link text; the row's actual link is read only when
            // the view is tapped.
            holder.pdf.setText(getTextOrBlank("Click here to view pdf"));

            // The hearing date is concatenated raw, not passed through getTextOrBlank, so a null
            // date gives the label "Case History (null)".
            holder.casehistorybtn.setText(getTextOrBlank("Case History (" + result.getHearingdate() + ")"));

            // The link is held in a final local so the anonymous listener can capture it. A new
            // listener is attached on every bind and replaces the one a recycled row held, so each
            // tap uses the current row's link.
            final String pdfUrl = result.getPdf();
            holder.pdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isValidUrl(pdfUrl)) {
                        openPdfViewer(pdfUrl);
                    } else {
                        Toast.makeText(getContext(), "PDF not available", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        return convertView;
    }

    private void openPdfViewer(String pdfUrl) {
        Intent intent = new Intent(getContext(), CasePDF.class);
        intent.putExtra("pdfUrl", pdfUrl);
        getContext().startActivity(intent);
    }

    private boolean isValidUrl(String url) {
        // Rejects null, empty, and the literal strings "null", "none" and "---"; for example, a
        // value of "---" shows the toast. Any other string passes, even one that is not a URL.
        return url != null && !url.isEmpty() && !url.equals("null") && !url.equals("none") && !url.equals("---");
    }

    private String getTextOrBlank(String text) {
        // Maps null or "" to "-" so that missing fields still show something; whitespace-only text
        // is kept as it is.
        return (text == null || text.isEmpty()) ? "-" : text;
    }
    private void backpressed(){
        Intent intent = new Intent(getContext(), Home.class);
        getContext().startActivity(intent);
    }

    private static class ViewHolder {
        TextView casenumb, po, respondent, respdesg, sub, casenoting, heardate, parties, pdf,hearingid;
        Button casehistorybtn;
    }

    public interface OnItemClickListener {
        void onItemClick(String itemName);
    }
}
