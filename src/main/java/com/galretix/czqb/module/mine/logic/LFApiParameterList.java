package com.galretix.czqb.module.mine.logic;

import java.util.ArrayList;
import java.util.List;

/**
 * API请求参数列表
 */
public class LFApiParameterList extends ArrayList<ApiParameter> {

    private static final long serialVersionUID = 3668948424416187047L;

    /**
     * 构造一个API参数列表
     */
    private LFApiParameterList() {

    }

    /**
     * 添加参数
     *
     * @param name  参数名
     * @param value 参数值
     * @return 返回添加结果, true表示成功, false表示失败
     * @throws IllegalArgumentException 如果name为null或空，则抛出此异常
     */
    public final Boolean add(String name, Object value) throws IllegalArgumentException {
        return add(new ApiParameter(name, value));
    }

    /**
     * 在参数末尾添加参数
     *
     * @param name  参数名
     * @param value 参数值
     * @return 当前参数列表
     * @throws IllegalArgumentException 如果name为null或空，则抛出此异常
     */
    public final LFApiParameterList with(String name, Object value) throws IllegalArgumentException {
        add(name, value);
        return this;
    }

    /**
     * 删除Key为name的参数
     *
     * @param name Key
     */
    public void remove(String name) {
        for (int i = 0, length = size(); i < length; i++) {
            ApiParameter parameter = get(i);
            if (parameter.name.equals(name)) {
                remove(parameter);
                break;
            }
        }
    }


    /**
     * 删除Key以name开头的参数
     *
     * @param name Key前缀
     */
    public void removeContains(String name) {
        List<ApiParameter> list = new ArrayList<ApiParameter>();
        for (ApiParameter parameter : this) {
            if (parameter.name.startsWith(name)) {
                list.add(parameter);
            }
        }
        for (ApiParameter parameter : list) {
            remove(parameter);
        }
    }

    /**
     * 判断Key为strName的参数是否存在
     *
     * @param strName Key
     * @return true表示存在, false表示不存在
     */
    public final boolean contains(String strName) {
        for (int i = 0, length = size(); i < length; i++) {
            ApiParameter apiParameter = get(i);
            if (apiParameter.name.equals(strName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取Key为name的参数值
     *
     * @param name Key
     * @return 参数值, 不存在时返回null
     */
    public Object getValue(String name) {
        for (ApiParameter parameter : this) {
            if (parameter.name.equals(name)) {
                return parameter.value;
            }
        }
        return null;
    }

    /**
     * 创建一个API参数列表
     */
    public static final LFApiParameterList create() {
        return new LFApiParameterList();
    }

    /**
     * 创建一个API参数列表
     *
     * @param name  Key
     * @param value Value
     */
    public final static LFApiParameterList createWith(String name, Object value) throws IllegalArgumentException {
        return new LFApiParameterList().with(name, value);
    }

}
