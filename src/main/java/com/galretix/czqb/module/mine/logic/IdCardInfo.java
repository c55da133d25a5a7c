/*
 * fastjson model of the info block in an ID card recognition reply: ten IdCardField entries, one
 * per card item, each read from the JSON key of the same name. CardResultPresenter.toViewData
 * copies the text of every entry into IDCardViewData, and copies the text boxes of name and idNum
 * into its rect array. A key missing from the JSON leaves its field null, which callers must
 * handle, as textOf does by returning an empty string.
 */
package com.galretix.czqb.module.mine.logic;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 解析的身份证后返回结果
 * <p/>
 * 身份证释义:
 * name：姓名;  sex：性别;  nation：民族;
 * year：年;     month：月;  day：日;
 * address：地址； idNum：身份证号;
 * authority：签发机关;     validity：有效期
 */
public class IdCardInfo {

    private IdCardField name;
    private IdCardField sex;
    private IdCardField nation;
    /**
     * The birth date arrives as three separate entries rather than one date value, and each is
     * passed on as its own string without validation.
     */
    private IdCardField year;
    private IdCardField month;
    private IdCardField day;
    private IdCardField address;
    private IdCardField idNum;
    private IdCardField authority;
    private IdCardField validity;

    /**
     * This public no-argument constructor lets fastjson build the object before filling it through
     * the setters.
     */
    public IdCardInfo() {

    }

    /**
     * 姓名
     */
    @JSONField(name = "name")
    public IdCardField getName() {
        return name;
    }

    @JSONField(name = "name")
    public void setName(IdCardField name) {
        this.name = name;
    }

    /**
     * 性别
     */
    @JSONField(name = "sex")
    public IdCardField getSex() {
        return sex;
    }

    @JSONField(name = "sex")
    public void setSex(IdCardField sex) {
        this.sex = sex;
    }

    /**
     * 民族
     */
    @JSONField(name = "nation")
    public IdCardField getNation() {
        return nation;
    }

    @JSONField(name = "nation")
    public void setNation(IdCardField nation) {
        this.nation = nation;
    }

    /**
     * 年
     */
    @JSONField(name = "year")
    public IdCardField getYear() {
        return year;
    }

    @JSONField(name = "year")
    public void setYear(IdCardField year) {
        this.year = year;
    }

    /**
     * 月
     */
    @JSONField(name = "month")
    public IdCardField getMonth() {
        return month;
    }

    @JSONField(name = "month")
    public void setMonth(IdCardField month) {
        this.month = month;
    }

    /**
     * 日
     */
    @JSONField(name = "day")
    public IdCardField getDay() {
        return day;
    }

    @JSONField(name = "day")
    public void setDay(IdCardField day) {
        this.day = day;
    }

    /**
     * 地址
     */
    @JSONField(name = "address")
    public IdCardField getAddress() {
        return address;
    }

    @JSONField(name = "address")
    public void setAddress(IdCardField address) {
        this.address = address;
    }

    /**
     * 身份证号
     */
    @JSONField(name = "idNum")
    public IdCardField getIdNum() {
        return idNum;
    }

    /**
     * The JSON key here is camelCase idNum, while IdCardField's nested keys use snake_case, so a
     * rename on either side must keep the service's key names.
     */
    @JSONField(name = "idNum")
    public void setIdNum(IdCardField idNum) {
        this.idNum = idNum;
    }

    /**
     * 签发机关
     */
    @JSONField(name = "authority")
    public IdCardField getAuthority() {
        return authority;
    }

    @JSONField(name = "authority")
    public void setAuthority(IdCardField authority) {
        this.authority = authority;
    }

    /**
     * 有效期
     */
    @JSONField(name = "validity")
    public IdCardField getValidity() {
        return validity;
    }

    /**
     * This is the card's validity-period text entry, separate from the result-level getValid flag
     * that toViewData stores through setValidity.
     */
    @JSONField(name = "validity")
    public void setValidity(IdCardField validity) {
        this.validity = validity;
    }

    @Override
    public String toString() {
        return "LFIdCardInfo{" +
                "name=" + name + sex +
                ", nation=" + nation +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", address=" + address +
                ", idNum=" + idNum +
                ", authority=" + authority +
                ", validity=" + validity +
                '}';
    }
}
