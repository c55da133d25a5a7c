/*
 * The feedback screen. Each submit tap sends the text held in the view model, and the shared
 * callback reports the result and closes the screen.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.viewModel.SettingsIdeaVM;
import com.galretix.czqb.network.api.MineService;

import unnamed.ApiCallback;
import unnamed.MineSettingsIdeaActBinding;
import unnamed.ServiceFactory;

/**
 * 意见反馈：提交成功后关闭
 */
public class SettingsIdeaAct extends BaseActivity {
    private final SettingsIdeaVM viewModel = new SettingsIdeaVM();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsIdeaActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_settings_idea_act);
        binding.setViewModel(viewModel);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The idea text is read at tap time, so whatever was typed last is what gets sent.
                ServiceFactory.create(MineService.class).saveFeedback(viewModel.getIdea())
                        .enqueue(ApiCallback.toastAndFinish(SettingsIdeaAct.this));
            }
        });
    }
}
