/*
 * Observable pair of money strings, with each setter notifying only its own property.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class InviteBonusVM extends BaseObservable {
    /**
     * Both start as "0.00" so a bound view shows zero before data arrives. The setters store the
     * text as given, without formatting.
     */
    private String noCashed = "0.00";
    private String cashed = "0.00";

    @Bindable
    public String getCashed() {
        return cashed;
    }

    public void setCashed(String cashed) {
        this.cashed = cashed;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getNoCashed() {
        return noCashed;
    }

    public void setNoCashed(String noCashed) {
        this.noCashed = noCashed;
        notifyPropertyChanged(75);
    }
}
