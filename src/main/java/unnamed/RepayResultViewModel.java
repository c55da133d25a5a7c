/*
 * Turns a repay outcome into the two texts the result page binds: a status line and a message. An
 * explicit "true" or "false" state is shown at once, and any other state shows processing. Only
 * when the state is null and an id is present is the query endpoint called, and its reply then
 * replaces both texts.
 */
package unnamed;

import android.databinding.ObservableField;

import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.RepayService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 还款结果：state 为 "true"/"false" 时直接显示成功或失败；只有 id（主动还款）时先显示处理中，再查询结果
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
        // A non-null state other than "true" or "false" stays at processing and sends no query;
        // for example, state "x" with id "5" shows processing and nothing more.
        if (state == null && id != null) {
            ServiceFactory.create(RepayService.class).doQuery("act/borrow/repay/query.htm", id).enqueue(new ApiCallback<RtnBean>() {
                @Override
                public void onSuccess(Call<RtnBean> call, Response<RtnBean> response) {
                    // Any reply state other than "true", including null, is shown as failure.
                    stateText.set("true".equals(response.body().getState()) ? "还款成功" : "还款失败");
                    message.set(response.body().getMsg());
                }
            });
        }
    }
}
