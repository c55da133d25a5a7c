/*
 * Binding for check_state_activity driven by a HomeTwoCtrl. setViewModel only stores the
 * controller and marks everything dirty; bindViews then reads its latestDay, creditTitle and
 * hasWeiLiang fields and its viewModel, registers each in slots 0 to 3 so that any change reruns
 * the whole pass, and pushes their values into the text views, card visibility, icon, list and
 * click listeners. A null controller empties every view and removes the listeners instead.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.module.home.viewControl.HomeTwoCtrl;
import com.galretix.czqb.module.home.viewModel.HomeTwoVM;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * check_state_activity: review result, next apply day, credit-center button, progress rows and partner card
 * (variable 133: HomeTwoCtrl).
 */
public class CheckStateActivityBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title bar is found by its id and placed in slot 8 of the array from mapBindings.
        sViewsWithIds.put(R.id.title_bar, 8);
    }

    public final ToolBar titleBar;
    private final TextView latestDayView;
    private final TextView creditTitleView;
    private final View creditButton;
    private final View weiLiangCard;
    private final ImageView wlIconView;
    private final TextView wlTitleView;
    private final TextView wlDescView;
    private final RecyclerView progressList;
    private HomeTwoCtrl mViewModel;

    public CheckStateActivityBinding(DataBindingComponent component, View root) {
        // Four observed slots, one each for latestDay, creditTitle, hasWeiLiang and the HomeTwoVM.
        super(component, root, 4);
        // Ten slots: 1 to 7 are the bound views, 8 the title bar and 9 the progress list.
        Object[] b = mapBindings(component, root, 10, null, sViewsWithIds);
        latestDayView = (TextView) b[1];
        creditTitleView = (TextView) b[2];
        creditButton = (View) b[3];
        weiLiangCard = (View) b[4];
        wlIconView = (ImageView) b[5];
        wlTitleView = (TextView) b[6];
        wlDescView = (TextView) b[7];
        progressList = (RecyclerView) b[9];
        titleBar = (ToolBar) b[8];
        // Starting at 1 leaves slot 0 alone; the tags of slots 1 to 9, the title bar included, are
        // cleared.
        initViews(root, b, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((HomeTwoCtrl) variable);
        return true;
    }

    public void setViewModel(HomeTwoCtrl viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public HomeTwoCtrl getViewModel() {
        return mViewModel;
    }

    @Override
    protected void bindViews() {
        // Read once into a final local, so the click listeners set in this pass call the
        // controller current at that time even if setViewModel swaps it later.
        final HomeTwoCtrl ctrl = mViewModel;
        ObservableField<String> latestDay = ctrl == null ? null : ctrl.latestDay;
        ObservableField<String> creditTitle = ctrl == null ? null : ctrl.creditTitle;
        ObservableField<Boolean> hasWeiLiang = ctrl == null ? null : ctrl.hasWeiLiang;
        HomeTwoVM vm = ctrl == null ? null : ctrl.viewModel;
        // Registration runs on every pass so replaced fields are followed; a null source removes
        // the registration for that slot.
        updateRegistration(0, latestDay);
        updateRegistration(1, creditTitle);
        updateRegistration(2, hasWeiLiang);
        // The HomeTwoVM goes in slot 3, so any change it reports rebinds the icon, title and
        // description together.
        updateRegistration(3, vm);
        TextViewBindingAdapter.setText(latestDayView, latestDay == null ? null : latestDay.get());
        TextViewBindingAdapter.setText(creditTitleView, creditTitle == null ? null : creditTitle.get());
        // Only an explicit TRUE shows the card; null, FALSE or a missing controller hide it with
        // GONE, which also frees its space.
        weiLiangCard.setVisibility(hasWeiLiang != null && Boolean.TRUE.equals(hasWeiLiang.get()) ? View.VISIBLE : View.GONE);
        ImageBinder.loadImage(wlIconView, vm == null ? null : vm.getWlIcon(), null, null);
        TextViewBindingAdapter.setText(wlTitleView, vm == null ? null : vm.getWlTitle());
        TextViewBindingAdapter.setText(wlDescView, vm == null ? null : vm.getWlDesc());
        RecyclerViewBindings.bindModel(progressList, ctrl == null ? null : ctrl.checkState);
        // With a null controller the listener is removed, so taps do nothing.
        creditButton.setOnClickListener(ctrl == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.openCreditCenter(v);
            }
        });
        weiLiangCard.setOnClickListener(ctrl == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.openWeiLiangPage(v);
            }
        });
    }

    public static CheckStateActivityBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "check_state_activity");
        return new CheckStateActivityBinding(component, view);
    }
}
