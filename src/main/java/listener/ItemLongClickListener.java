package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A long press on one picked image: its row, position and view.
 */
public interface ItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
