/*
 * Observable state for one photo slot: an image URL plus three View visibility values that a bound
 * layout can apply directly. Each setter stores its value and notifies only its own property.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class CreditWorkPhotoVM extends BaseObservable {
    private String url;
    /**
     * By default the first control is shown and the other two are hidden until a setter changes
     * them.
     */
    private int uploadEnable = View.VISIBLE;
    private int isUpload = View.GONE;
    private int isComplete = View.GONE;

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(131);
    }

    @Bindable
    public int getUploadEnable() {
        return uploadEnable;
    }

    public void setUploadEnable(int uploadEnable) {
        this.uploadEnable = uploadEnable;
        notifyPropertyChanged(130);
    }

    @Bindable
    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
        notifyPropertyChanged(55);
    }

    @Bindable
    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
        notifyPropertyChanged(52);
    }
}
