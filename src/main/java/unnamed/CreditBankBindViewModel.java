/*
 * Holds the bank name and masked card number for the bound-card screen. refresh fetches the bound
 * card and writes both observable fields together, which the binding watches. onChangeClick opens
 * the card-binding route for a result.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.dataModel.recive.CreditBankRec;
import com.galretix.czqb.network.api.MineService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 已绑银行卡：显示银行和打码卡号，可更换
 */
public class CreditBankBindViewModel {
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> cardNo = new ObservableField<>();
    public CreditBankBindViewModel(View root) {
    }

    public void refresh() {
        ServiceFactory.create(MineService.class).getBankCardList().enqueue(new ApiCallback<HttpResult<CreditBankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>> response) {
                CreditBankRec card = response.body().getData();
                // A null card, a null number or a number shorter than 8 characters leaves both
                // fields unchanged, because masking needs four leading and four trailing
                // characters.
                if (card != null && card.getCardNo() != null && card.getCardNo().length() >= 8) {
                    String no = card.getCardNo();
                    bankName.set(card.getBank());
                    // Keeps the first four and last four characters with eight stars between them,
                    // whatever the real length. For example, "1234567890123456" becomes
                    // "1234********3456".
                    cardNo.set(no.substring(0, 4) + "********" + no.substring(no.length() - 4));
                }
            }
        });
    }

    /** 更换银行卡：绑定页以 BIND_BANK_RESULT 返回时本页关闭 */
    public void onChangeClick(View view) {
        Routers.openForResult(ContactUtils.getActivity(view), UrlBuilder.build("mine/creditBank"), ActivityResultCodes.BIND_BANK_REQUEST);
    }
}
