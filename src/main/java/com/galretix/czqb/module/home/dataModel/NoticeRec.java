/*
 * Declares a home data-model type with no fields or methods.
 */
package com.galretix.czqb.module.home.dataModel;

public class NoticeRec {
}
