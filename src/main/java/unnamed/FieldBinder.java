package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galretix.czqb.common.ui.BaseItemViewModel;

/**
 * 绑定类共用：ObservableField<String> 与 TextView 的单向/双向文字绑定，列表模型与 RecyclerView
 */
public final class FieldBinder {
    private FieldBinder() {
    }

    public static void text(TextView view, ObservableField<String> field) {
        TextViewBindingAdapter.setText(view, field == null ? null : field.get());
    }

    /** 输入写回 field；field 为 null 时去掉监听 */
    public static void twoWay(final TextView view, final ObservableField<String> field) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, field == null ? null : new InverseBindingListener() {
            @Override public void onChange() {
                field.set(TextViewBindingAdapter.getTextString(view));
            }
        });
    }

    /** 与 HomeFragBinding 的列表相同：按模型的 itemView 建适配器并填入 items */
    public static void list(RecyclerView view, BaseItemViewModel model) {
        if (view.getLayoutManager() == null) {
            RecyclerViewBindings.setLayoutManager(view, LayoutManagerFactory.create());
        }
        RecyclerViewBindings.bindItems(view, RecyclerViewBindings.createAdapter(model.itemView), model.items,
                (RecyclerViewItemConfig) null, (ItemListAdapter.Callback) null);
    }
}
