/*
 * Dictionary lists from the server; only the bank type list has a field here.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

import java.util.List;

/**
 * 字典：按类型返回列表（类型 bankType 的列表为 bankTypeList）
 */
public class DicRec {
    private List<KeyValueRec> bankTypeList;

    public List<KeyValueRec> getBankTypeList() { return bankTypeList; }
}
