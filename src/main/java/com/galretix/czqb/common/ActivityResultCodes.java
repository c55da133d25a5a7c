/*
 * Holds the request and result codes for verification pages. Values run from 2001 to 2009 with no
 * repeats, and a new code must also avoid the values listed above.
 */
package com.galretix.czqb.common;

/**
 * 认证页的请求码与结果码，互不相同；避开各页已用的 0、1、17、203、1012、1013、1111、1818、10086
 * 以及 RESULT_OK(-1)/RESULT_CANCELED(0)/RESULT_FIRST_USER(1)
 */
public class ActivityResultCodes {
    public static final int ACCUMULATION_FUND_REQUEST = 2001;
    public static final int ACCUMULATION_FUND_RESULT = 2002;
    public static final int BIND_BANK_REQUEST = 2003;
    public static final int BIND_BANK_RESULT = 2004;
    public static final int REQUEST_CREDIT_PHONE = 2005;
    public static final int RESULT_CREDIT_PHONE_OK = 2006;
    public static final int REQUEST_PICK_LOCATION = 2007;
    public static final int REQUEST_ZMXY = 2008;
    public static final int RESULT_ZMXY = 2009;
}
