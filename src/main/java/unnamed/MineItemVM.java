package unnamed;

import android.view.View;

/**
 * 我的页的一行（item_mine）：标题与点击
 */
public class MineItemVM {
    private final String title;
    private final View.OnClickListener listener;

    public MineItemVM(String title, View.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public void onClick(View v) {
        listener.onClick(v);
    }
}
