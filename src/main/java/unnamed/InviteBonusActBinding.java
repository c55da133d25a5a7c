/*
 * Binds invite_bonus_act. The constructor takes the two amount texts, three RecyclerViews and the
 * withdraw button from the mapped bindings array. bindViews writes the cashed and not-cashed
 * amounts from the InviteBonusVM, which setViewModel registers in slot 0. The three lists are
 * wired separately through setLists, which hands each list model to RecyclerViewBindings rather
 * than going through bindViews.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.InviteAwardVM;
import com.galretix.czqb.module.mine.viewModel.InviteBonusVM;
import com.galretix.czqb.module.mine.viewModel.InviteRecordVM;
import com.galretix.czqb.module.mine.viewModel.InviteWithdrawVM;

/**
 * invite_bonus_act：已提现/未提现金额（变量 133: InviteBonusVM）、提现按钮与奖励、邀请、提现三个列表
 */
public class InviteBonusActBinding extends BindingBase {
    private final TextView cashedView;
    private final TextView noCashedView;
    public final RecyclerView awardList;
    public final RecyclerView recordList;
    public final RecyclerView withdrawList;
    public final Button withdrawButton;
    private InviteBonusVM mViewModel;

    public InviteBonusActBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 7, null, null);
        cashedView = (TextView) b[1];
        noCashedView = (TextView) b[2];
        awardList = (RecyclerView) b[3];
        recordList = (RecyclerView) b[4];
        withdrawList = (RecyclerView) b[5];
        withdrawButton = (Button) b[6];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        // 133 is the only variable id this binding accepts; any other id returns false.
        if (variableId != 133) {
            return false;
        }
        setViewModel((InviteBonusVM) variable);
        return true;
    }

    public void setViewModel(InviteBonusVM viewModel) {
        mViewModel = viewModel;
        // Registration happens here, on every setViewModel call including one with null, rather
        // than inside bindViews.
        updateRegistration(0, viewModel);
        invalidateAll();
    }

    /** 列表适配器自己观察各自的 items */
    public void setLists(InviteAwardVM award, InviteRecordVM record, InviteWithdrawVM withdraw) {
        RecyclerViewBindings.bindModel(awardList, award);
        RecyclerViewBindings.bindModel(recordList, record);
        RecyclerViewBindings.bindModel(withdrawList, withdraw);
    }

    @Override protected void bindViews() {
        // With no view model, the amount texts keep whatever they showed before.
        if (mViewModel != null) {
            TextViewBindingAdapter.setText(cashedView, mViewModel.getCashed());
            TextViewBindingAdapter.setText(noCashedView, mViewModel.getNoCashed());
        }
    }

    public static InviteBonusActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "invite_bonus_act");
        return new InviteBonusActBinding(c, view);
    }
}
