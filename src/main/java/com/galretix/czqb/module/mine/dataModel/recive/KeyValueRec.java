/*
 * A read-only key and value pair; DicRec uses it for its bank type list.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

public class KeyValueRec {
    private String key;
    private String value;

    public String getKey() { return key; }
    public String getValue() { return value; }
}
