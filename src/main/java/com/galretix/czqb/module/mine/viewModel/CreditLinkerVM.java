/*
 * Holds the two emergency contacts as bindable properties. Each getter is marked @Bindable, and
 * each setter stores the value and then calls notifyPropertyChanged with that property's id, so
 * bound views refresh. The two contacts sit in parallel fields that nothing links or checks.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 紧急联系人表单：两位联系人的姓名、号码和关系
 */
public class CreditLinkerVM extends BaseObservable {
    private String name1;
    private String phone1;
    private String relation1;
    private String name2;
    private String phone2;
    private String relation2;

    @Bindable
    public String getName1() {
        return name1;
    }

    /**
     * The id must be the one data binding assigned to this property. The second contact's ids sit
     * one above the first's (70/71, 81/82, 97/98), so a setter copied without changing its id
     * refreshes the wrong view.
     */
    public void setName1(String name1) {
        this.name1 = name1;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getRelation1() {
        return relation1;
    }

    public void setRelation1(String relation1) {
        this.relation1 = relation1;
        notifyPropertyChanged(97);
    }

    @Bindable
    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getRelation2() {
        return relation2;
    }

    public void setRelation2(String relation2) {
        this.relation2 = relation2;
        notifyPropertyChanged(98);
    }
}
