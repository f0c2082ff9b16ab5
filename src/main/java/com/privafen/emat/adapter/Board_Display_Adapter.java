/*
 * Fills list rows from Board_Search_list items, inflating search_board_display only when no
 * recycled row is offered. Its text views are cached in a ViewHolder kept as the row's tag, and
 * each getView call copies six getter values into the matching views.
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

public class Board_Display_Adapter extends ArrayAdapter<Board_Search_list> {

    public Board_Display_Adapter(Context context, List<Board_Search_list> results) {
        super(context, 0, results);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // views are looked up once. A reused row takes its cached holder from the tag, which
        // avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_board_display, parent, false);

            holder = new ViewHolder();
            holder.casenum = convertView.findViewById(R.id.casenum);
            holder.bench = convertView.findViewById(R.id.bench);
            holder.applicant = convertView.findViewById(R.id.applicant);
            holder.adv = convertView.findViewById(R.id.adv);
            holder.subject = convertView.findViewById(R.id.subject);
            holder.heardate = convertView.findViewById(R.id.heardate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Board_Search_list result = getItem(position);
        // Values go straight to setText with no placeholder, so a null field leaves its view
        // showing empty text.
        if (result != null) {
            holder.casenum.setText(result.getCasenum());
            holder.bench.setText(result.getBench());
            holder.applicant.setText(result.getApplicant());
            holder.adv.setText(result.getAdvocate());
            holder.subject.setText(result.getSubject());
            holder.heardate.setText(result.getHearingdate());
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView casenum, bench, applicant, adv,sub,heardate,subject;
    }
}
