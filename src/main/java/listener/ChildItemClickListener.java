package listener;

import android.view.View;

import com.fendeza.ddyj.orderTransaction.bean.SelectCategoryBean;

/**
 * A tapped child category of the category picker.
 */
public interface ChildItemClickListener {
    void onItemClick(View view, SelectCategoryBean.DataBean.ChildrenBean data, int position);
}
