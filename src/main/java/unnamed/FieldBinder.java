package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

/**
 * 绑定类共用：ObservableField<String> 与 TextView 的单向/双向文字绑定
 */
public final class FieldBinder {
    private FieldBinder() {
    }

    public static void text(TextView view, ObservableField<String> field) {
        TextViewBindingAdapter.setText(view, field.get());
    }

    /** 输入写回 field */
    public static void twoWay(final TextView view, final ObservableField<String> field) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, new InverseBindingListener() {
            @Override public void onChange() {
                field.set(TextViewBindingAdapter.getTextString(view));
            }
        });
    }
}
