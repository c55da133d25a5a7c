/*
 * Plain holder for the three work photos as local Files waiting to be uploaded. It is not
 * observable, so filling a slot refreshes no view, and each slot stays null until it is set.
 */
package com.galretix.czqb.module.mine.viewModel;

import java.io.File;

/**
 * 待上传的三张工作照
 */
public class CreditWorkPhotoInfo {
    private File workImgFir;
    private File workImgSec;
    private File workImgThr;

    public File getWorkImgFir() {
        return workImgFir;
    }

    public void setWorkImgFir(File workImgFir) {
        this.workImgFir = workImgFir;
    }

    public File getWorkImgSec() {
        return workImgSec;
    }

    public void setWorkImgSec(File workImgSec) {
        this.workImgSec = workImgSec;
    }

    public File getWorkImgThr() {
        return workImgThr;
    }

    public void setWorkImgThr(File workImgThr) {
        this.workImgThr = workImgThr;
    }
}
