package com.galretix.czqb.common;

/**
 * 认证类型配置，与 R.array.credit_type / credit_type_tip 按下标对应：
 * 个人信息、工作信息、紧急联系人、银行卡、手机运营商、芝麻信用、信用卡邮箱、公积金、更多信息
 */
public class CreditTypeConfig {
    /** 是否显示 */
    public static final boolean[] enabled = {true, true, true, true, true, true, true, true, true};
    /** true 为必填认证，false 为选填 */
    public static final boolean[] must = {true, true, true, true, true, true, false, false, false};
}
