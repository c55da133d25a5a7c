/*
 * Immutable name-value pair for an API request whose name must not be blank.
 */
package com.galretix.czqb.module.mine.logic;

public class ApiParameter {

    /**
     * 参数名
     */
    public final String name;

    /**
     * 参数值
     */
    public final Object value;


    /**
     * The name is trimmed before the check, so "  id " is stored as "id" and an all-space name
     * throws; the value may be null.
     */
    ApiParameter(String strName, Object objValue) throws IllegalArgumentException {
        if (strName != null) {
            strName = strName.trim();
        }

        if (strName == null || strName.length() <= 0) {
            throw new IllegalArgumentException("The argument 'name' can NOT be NULL or BLANK.");
        }

        this.name = strName;
        this.value = objValue;
    }

    /** 输出对象自描述字符串对象 */
    @Override
    public String toString() {
        return "LFApiParameter{" +
                "name='" + name + '\'' +
                ", value=" + value +
                '}';
    }
}
