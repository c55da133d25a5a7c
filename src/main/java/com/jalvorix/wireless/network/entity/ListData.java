/*
 * Wrapper whose only field is the list, so list responses are read as getData().getList().
 */
package com.jalvorix.wireless.network.entity;

import java.util.List;

/**
 * 列表数据
 */
public class ListData<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
