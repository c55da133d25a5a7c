/*
 * A plain holder for one code, name and value triple from the server, exposed only through
 * getters.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * 通用条目（如协议：code、名称、页面地址）
 */
public class CommonRec {
    private String code;
    private String name;
    private String value;

    public String getCode() { return code; }
    public String getName() { return name; }
    public String getValue() { return value; }
}
