package com.fendeza.ddyj.orderTransaction.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Shared helper for list rows: finds a child of a row once and keeps it in the row's tag.
 */
public class ViewHolder {
    private static final ViewHolder INSTANCE = new ViewHolder();

    public static ViewHolder getInstance() {
        return INSTANCE;
    }

    public void setText(View convertView, int id, String text) {
        TextView textView = getView(convertView, id);
        textView.setText(text);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T getView(View convertView, int id) {
        SparseArray<View> views = (SparseArray<View>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(views);
        }
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
