/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

public class BorrowRec {
}
