/*
 * Reuses the phone-verification binding unchanged. Only bind differs: it checks the view's tag
 * against credit_accumulation_fund_act before building the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/** credit_accumulation_fund_act：与手机认证同样的一个认证按钮 */
public class CreditAccumulationFundActBinding extends CreditPhoneActBinding {

    public CreditAccumulationFundActBinding(DataBindingComponent c, View root) {
        super(c, root);
    }

    public static CreditAccumulationFundActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_accumulation_fund_act");
        return new CreditAccumulationFundActBinding(c, view);
    }
}
