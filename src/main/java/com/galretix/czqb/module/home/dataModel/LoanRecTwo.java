/*
 * Supplies fee tables as five string lists. Nothing here checks that the lists have the same
 * length, so a reader indexing them together must check sizes first.
 */
package com.galretix.czqb.module.home.dataModel;

import java.util.List;

/**
 * 计费表：五个列表按同一下标对应同一借款期限
 */
public class LoanRecTwo {
    private List<String> days;
    private List<String> fees;
    private List<String> realAmounts;
    private List<String> serviceFees;
    private List<String> shouldRepays;

    public List<String> getDays() { return days; }
    public List<String> getFees() { return fees; }
    public List<String> getRealAmounts() { return realAmounts; }
    public List<String> getServiceFees() { return serviceFees; }
    public List<String> getShouldRepays() { return shouldRepays; }
}
