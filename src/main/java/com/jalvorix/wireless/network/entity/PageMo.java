/*
 * Paging parameters. The no-arg constructor gives page 1 with 20 rows, and there are no setters.
 */
package com.jalvorix.wireless.network.entity;

/**
 * 分页请求：页码（从 1 开始）与每页条数
 */
public class PageMo {
    private int current = 1;
    private int pageSize = 20;

    public PageMo() {
    }

    public PageMo(int current, int pageSize) {
        this.current = current;
        this.pageSize = pageSize;
    }
}
