/*
 * Plain RecyclerView holder whose getConvertView returns the row's itemView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /** 行的根 View */
    public View getConvertView() {
        return itemView;
    }
}
