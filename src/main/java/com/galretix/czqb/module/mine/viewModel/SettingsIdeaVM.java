/*
 * Observable feedback text with a character count and an enable flag. setIdea refreshes all of
 * them through change before the idea property itself is notified.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalvorix.wireless.tools.utils.StringUtils;

public class SettingsIdeaVM extends BaseObservable {

    private String idea;
    private final int MAX_LEN = 160;
    private final int MIN_LEN = 0;

    private String count = "0/160";
    private boolean enable = false;

    @Bindable
    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
        change();
        notifyPropertyChanged(46);
    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(31);
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(39);
    }

    private void change() {
        // The count is the length plus MIN_LEN over MAX_LEN, so "hello" gives "5/160". A null idea
        // makes length() throw, so setIdea needs a non-null string.
        setCount(idea.length() + MIN_LEN + "/" + MAX_LEN);
        setEnable(!StringUtils.isEmpty(idea));
    }
}
