package listener;

import android.view.View;

import com.fendeza.ddyj.orderTransaction.bean.SelectCategoryBean;

/**
 * A tapped parent category of the category picker.
 */
public interface ItemClickListener {
    void onItemClick(View view, SelectCategoryBean.DataBean data, int position);
}
