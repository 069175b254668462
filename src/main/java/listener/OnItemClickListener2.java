package listener;

import android.view.View;

/**
 * A tapped list item with its data and position.
 */
public interface OnItemClickListener2<T> {
    void onItemClick(View v, T data, int position);
}
