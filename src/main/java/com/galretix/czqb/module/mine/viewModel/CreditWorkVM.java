/*
 * Holds the work-information form: company name, phone, address and address detail as bindable
 * Strings, plus the company coordinate and the workPhoto flag. Each setter stores its value and
 * then notifies its property id so bound views update. addressDetail uses id 3, the same id as
 * CreditPersonVM's addressDetail.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 工作信息表单；workPhoto 为 "10" 表示工作照已上传
 */
public class CreditWorkVM extends BaseObservable {
    private String companyName;
    private String companyPhone;
    private String companyAddress;
    private String addressDetail;
    /** 公司位置 "纬度,经度" */
    private String companyCoordinate;
    private String workPhoto;

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        notifyPropertyChanged(3);
    }

    public String getCompanyCoordinate() {
        return companyCoordinate;
    }

    public void setCompanyCoordinate(String companyCoordinate) {
        this.companyCoordinate = companyCoordinate;
    }

    @Bindable
    public String getWorkPhoto() {
        return workPhoto;
    }

    public void setWorkPhoto(String workPhoto) {
        this.workPhoto = workPhoto;
        notifyPropertyChanged(143);
    }
}
