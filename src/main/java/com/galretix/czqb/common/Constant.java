package com.galretix.czqb.common;

public class Constant {
    /** 字典类型：银行列表（MineService.getBankList） */
    public static final String BANK_LIST_TYPE = "bank_type";
}
