/*
 * Binds UserHistory items to list rows for the history screen. When the ListView passes a recycled
 * row, that row is reused. Thumbnails load through App's shared ImageLoader, which caches bitmaps
 * in App's LruCache.
 */
package com.sylalor.number;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.sylalor.number.app.App;
import com.sylalor.number.model.UserHistory;

import java.util.List;

/**
 * Shows each earning's thumbnail, title, date and points in a row.
 */
class HistoryListAdapter extends ArrayAdapter<UserHistory> {

    HistoryListAdapter(Context context, List<UserHistory> items) {
        // The resource id is never used, because getView inflates list_row itself.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false lets the ListView attach the row. A recycled row still
        // holds the old item's values, so every field is set again on each call.
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
        UserHistory item = getItem(position);
        ((NetworkImageView) convertView.findViewById(R.id.thumbnail)).setImageUrl(item.getThumbnailUrl(), App.getInstance().getImageLoader());
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.date)).setText(item.getDate());
        ((TextView) convertView.findViewById(R.id.points)).setText(item.getPoints());
        return convertView;
    }
}
