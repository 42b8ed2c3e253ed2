/*
 * Fills each row of the list_row layout with one entry's title, address and status text. It reads
 * straight from the list it was given, which it stores without copying.
 */
package com.zalnovan.www.smfcollar.adater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnovan.www.smfcollar.R;
import com.zalnovan.www.smfcollar.model.Movie_offline;

import java.util.List;

/**
 * One row a customer: name, address and visit status.
 */
public class CustomListAdapter_offline extends BaseAdapter {
    private Activity activity;
    private List<Movie_offline> movieItems;

    public CustomListAdapter_offline(Activity activity, List<Movie_offline> movieItems) {
        this.activity = activity;
        this.movieItems = movieItems;
    }

    @Override
    public int getCount() {
        // The row count follows the list's current size.
        return movieItems.size();
    }

    @Override
    public Object getItem(int location) {
        return movieItems.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. All three fields are rewritten on every call, so no text is
        // left over from the row's previous entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_row, parent, false);
        }
        // The position must be within the list, or get throws IndexOutOfBoundsException.
        Movie_offline m = movieItems.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(m.getTitle());
        ((TextView) convertView.findViewById(R.id.rating)).setText(m.getAlamat());
        ((TextView) convertView.findViewById(R.id.status_akti)).setText(m.getStatusAkti());
        return convertView;
    }
}
