package com.galretix.czqb.common;

/**
 * 每种认证的图标 key，顺序与 R.array.credit_type 一致（见 CreditTypeConfig）
 */
public class CreditIcons {
    public static final String[] iconFonts = {
            "credit_person",
            "credit_work",
            "credit_linker",
            "credit_bank",
            "credit_phone",
            "credit_zmxy",
            "credit_email",
            "credit_fund",
            "credit_more"
    };
}
