package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.InviteAwardVM;
import com.galretix.czqb.module.mine.viewModel.InviteBonusVM;
import com.galretix.czqb.module.mine.viewModel.InviteRecordVM;
import com.galretix.czqb.module.mine.viewModel.InviteWithdrawVM;

public class InviteBonusActBinding extends ViewDataBinding {
    private final TextView cashedView;
    private final TextView noCashedView;
    public final RecyclerView awardList;
    public final RecyclerView recordList;
    public final RecyclerView withdrawList;
    private InviteBonusVM mViewModel;
    private InviteAwardVM mAward;
    private InviteRecordVM mRecord;
    private InviteWithdrawVM mWithdraw;
    private long mDirtyFlags = -1;

    public InviteBonusActBinding(DataBindingComponent c, View root) {
        super(c, root, 4);
        Object[] b = mapBindings(c, root, 6, null, null);
        cashedView = (TextView) b[1];
        noCashedView = (TextView) b[2];
        awardList = (RecyclerView) b[3];
        recordList = (RecyclerView) b[4];
        withdrawList = (RecyclerView) b[5];
        for (Object v : b) {
            ((View) v).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((InviteBonusVM) variable);
        return true;
    }

    public void setViewModel(InviteBonusVM viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    /** 三个列表模型：奖励、邀请记录、提现记录 */
    public void setLists(InviteAwardVM award, InviteRecordVM record, InviteWithdrawVM withdraw) {
        mAward = award;
        mRecord = record;
        mWithdraw = withdraw;
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        InviteBonusVM vm = mViewModel;
        updateRegistration(0, vm);
        if (vm != null) {
            TextViewBindingAdapter.setText(cashedView, vm.getCashed());
            TextViewBindingAdapter.setText(noCashedView, vm.getNoCashed());
        }
        if (mAward != null) {
            updateRegistration(1, mAward.items);
            updateRegistration(2, mRecord.items);
            updateRegistration(3, mWithdraw.items);
            FieldBinder.list(awardList, mAward);
            FieldBinder.list(recordList, mRecord);
            FieldBinder.list(withdrawList, mWithdraw);
        }
    }

    public static InviteBonusActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/invite_bonus_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteBonusActBinding(c, view);
    }
}
