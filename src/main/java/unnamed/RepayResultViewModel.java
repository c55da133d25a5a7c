package unnamed;

import android.databinding.ObservableField;

/**
 * 还款结果：state 为 "true"/"false" 时直接显示成功或失败；只有 id（主动还款）时为处理中
 */
public class RepayResultViewModel {
    public final ObservableField<String> stateText = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    private final RepayCheckActBinding binding;
    private final String id;

    public RepayResultViewModel(RepayCheckActBinding binding, String id, String state, String msg) {
        this.binding = binding;
        this.id = id;
        if ("true".equals(state)) {
            stateText.set("还款成功");
        } else if ("false".equals(state)) {
            stateText.set("还款失败");
        } else {
            stateText.set("还款处理中");
        }
        message.set(msg);
    }
}
