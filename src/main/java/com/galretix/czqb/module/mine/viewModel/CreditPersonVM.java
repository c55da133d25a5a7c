/*
 * Holds the identity form: ID-card recognition results, the two card sides, the face image and the
 * home address, plus a counter for face checks. Each String field has a @Bindable getter and a
 * setter that stores the value and fires notifyPropertyChanged with its own id, so bound views
 * update at once. The card sides and face image are kept as Strings here, not as Files.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 身份认证表单：身份证识别结果、证件照、活体照和居住地址；faceTimeInt 为剩余的活体检测次数
 */
public class CreditPersonVM extends BaseObservable {
    private String address;
    private String addressDetail;
    private String cardPositive;
    private String cardOpposite;
    private String name;
    private String cardNo;
    private String national;
    private String sex;
    private String idAddr;
    private String strAuthority;
    private String faceImg;
    /**
     * Starts at 3, and callers count down with setFaceTimeInt(getFaceTimeInt() - 1), e.g. 3 → 2 →
     * 1 → 0. The setter applies no bound, so any check for used-up attempts lies with the caller.
     */
    private int faceTimeInt = 3;

    @Bindable
    public String getAddress() {
        return address;
    }

    /**
     * addressDetail fires id 3 both here and in CreditWorkVM, so keep the two in step if either
     * changes.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getCardPositive() {
        return cardPositive;
    }

    public void setCardPositive(String cardPositive) {
        this.cardPositive = cardPositive;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getCardOpposite() {
        return cardOpposite;
    }

    public void setCardOpposite(String cardOpposite) {
        this.cardOpposite = cardOpposite;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getIdAddr() {
        return idAddr;
    }

    public void setIdAddr(String idAddr) {
        this.idAddr = idAddr;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getStrAuthority() {
        return strAuthority;
    }

    public void setStrAuthority(String strAuthority) {
        this.strAuthority = strAuthority;
        notifyPropertyChanged(118);
    }

    @Bindable
    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
        notifyPropertyChanged(40);
    }

    public int getFaceTimeInt() {
        return faceTimeInt;
    }

    public void setFaceTimeInt(int faceTimeInt) {
        this.faceTimeInt = faceTimeInt;
    }
}
