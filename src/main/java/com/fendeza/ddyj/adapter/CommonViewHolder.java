/*
 * Wraps one inflated row view for adapter getView calls. It stores itself as the view's tag, so a
 * recycled convertView gives back the same holder, and it caches child views by id so each
 * findViewById runs once per row.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CommonViewHolder {
    private SparseArray<View> views;
    private View itemView;
    private int position;

    /**
     * A null convertView inflates a new row. Otherwise the holder is read back from the tag, which
     * works only for views this class created.
     */
    public static CommonViewHolder get(Context context, int position, int resource, View convertView, ViewGroup parent) {
        if (convertView == null) {
            return new CommonViewHolder(context, position, resource, parent);
        } else {
            return (CommonViewHolder) convertView.getTag();
        }
    }

    private CommonViewHolder(Context context, int position, int resource, ViewGroup parent) {
        this.setPosition(position);
        this.itemView = LayoutInflater.from(context).inflate(resource, parent, false);
        this.itemView.setTag(this);
        this.views = new SparseArray<>();
        // The root is cached under the layout id, so findView(resource) returns the row itself.
        this.views.put(resource, itemView);
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getItemView() {
        return itemView;
    }

    private void setPosition(int position) {
        this.position = position;
    }
}
