/*
 * Holds one row's binding variable id, layout id and optional click listener. The setters return
 * this so a row can be set up in one chained expression. ItemListAdapter reads the three values
 * back whenever it inflates and binds that row.
 */
package unnamed;

import android.support.annotation.LayoutRes;
import android.view.View;

/**
 * 列表一行的配置：数据绑定变量 id、行布局和行点击监听。
 */
public class ItemAdapter {
    private int variableId;
    private int layout;
    private OnItemClickListener onItemClickListener;

    public ItemAdapter set(int variableId, @LayoutRes int layout) {
        this.variableId = variableId;
        this.layout = layout;
        return this;
    }

    public ItemAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public int getVariableId() {
        return variableId;
    }

    public int getLayout() {
        return layout;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
