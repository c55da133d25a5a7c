/*
 * Connects the repay_frag layout to a RepayPresenter and its RepayVM view model. It looks up the
 * layout's views once, copies view-model strings, amounts and flags into text and visibility, and
 * routes six click listeners back to the presenter. Changes arrive through setPresenter, through
 * property notifications from the view model, or through the presenter's overdueVisible field;
 * each change only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock and recomputes only the values whose masks match.
 * One path runs the other way: edits to overdueMsgView are pushed back into the view model through
 * setOverdueMsg.
 */
package unnamed;

import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.module.repay.viewModel.RepayVM;

public class RepayFragBinding extends android.databinding.ViewDataBinding {
    
	/**
	 * Passed to mapBindings as null, meaning no included sub-layout bindings are mapped for this
	 * layout.
	 */
	private final static android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    static {
        sIncludedLayouts = null;
    }
    /**
     * Views that carry no binding tag are found by resource id, and each id maps to its slot in
     * the bindings array. repay_state lands in slot 21, relativeLayout in 22 and ll_qq in 23, and
     * the constructor casts these into repayStateLayout, relativeContainer and qqLayout.
     */
    private final static android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.repay_state, 21);
        sViewsWithIds.put(R.id.relativeLayout, 22);
        sViewsWithIds.put(R.id.ll_qq, 23);
    }
    // views
    public final android.widget.TextView clickableTextView;
    public final com.jalvorix.wireless.views.appbar.ToolBar toolBar;
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout qqLayout;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView actionView;
    private final android.view.View dividerView;
    private final android.widget.LinearLayout detailLayout;
    private final android.widget.TextView amountView;
    private final android.widget.TextView labelView;
    private final android.widget.ImageView arrowImage;
    private final android.widget.LinearLayout rowLayout;
    private final android.widget.RelativeLayout overdueLayout;
    private final android.widget.ImageView openImage;
    private final com.jalvorix.wireless.views.NoDoubleClickButton submitButton;
    private final android.widget.TextView realAmountView;
    private final android.widget.TextView totalServiceView;
    public final com.jalvorix.wireless.views.appbar.ToolBar topBar;
    public final android.widget.RelativeLayout relativeContainer;
    public final android.widget.RelativeLayout repayStateLayout;
    public final android.widget.TextView serviceView;
    public final android.widget.TextView descView;
    public final android.widget.TextView overdueMsgView;
    public final android.widget.TextView titleView;
    // variables
    private RepayPresenter mPresenter;
    // listeners
    private RepayFragBinding.FirstClickListener mPresenterOnFirstClickAndroidViewViewOnClickListener;
    /**
     * Each listener field, like the first one above, holds one instance made on first use. It is
     * re-pointed at the current presenter on each pass that rebuilds listeners, so swapping
     * presenters reuses the same objects instead of allocating new ones.
     */
    private RepayFragBinding.SecondClickListener mPresenterOnSecondClickAndroidViewViewOnClickListener;
    private RepayFragBinding.ThirdClickListener mPresenterOnThirdClickAndroidViewViewOnClickListener;
    private RepayFragBinding.FourthClickListener mPresenterOnFourthClickAndroidViewViewOnClickListener;
    private RepayFragBinding.FifthClickListener mPresenterOnFifthClickAndroidViewViewOnClickListener;
    private RepayFragBinding.SixthClickListener mPresenterOnSixthClickAndroidViewViewOnClickListener;
    /**
     * Installed on overdueMsgView only when the full-invalidation bit 0x4000 is processed. On each
     * text change it reads the view's current text and writes it into the view model. The write is
     * dropped when the presenter or its viewModel is null at that moment, so edits made before a
     * presenter with a view model is set are not stored anywhere.
     */
    private android.databinding.InverseBindingListener overdueMsgviewTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.viewModel.overdueMsg
            //         is presenter.viewModel.setOverdueMsg((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(overdueMsgView);
            // localize variables for thread safety
            // presenter
            RepayPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterNotNull = false;
            // presenter.viewModel
            RepayVM presenterViewModel = null;
            // presenter.viewModel != null
            boolean presenterViewModelNotNull = false;



            presenterNotNull = (presenter) != (null);
            if (presenterNotNull) {


                presenterViewModel = presenter.viewModel;
                presenterViewModelNotNull = (presenterViewModel) != (null);
                if (presenterViewModelNotNull) {




                    // If setOverdueMsg notifies field 78, onChangePresenterViewModel sets 0x10,
                    // and the next pass writes the same text back into overdueMsgView.
                    presenterViewModel.setOverdueMsg(callbackArg_0);
                }
            }
        }
    };
    /**
     * Every bit starts set, so hasPendingBindings reports true from the start; the constructor's
     * invalidateAll then replaces the value with 0x4000.
     */
    private long mDirtyFlags = -1;
    /**
     * The third superclass argument, 2, is the number of observable slots this binding tracks.
     * Slot 0 is presenter.viewModel and slot 1 is presenter.overdueVisible, the same ids used by
     * updateRegistration and onFieldChange.
     */
    public RepayFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the root's view tree and fills a 24-slot array, with slot 0 being the
        // root itself. Tagged views get their own slots, and the three id-mapped views land in
        // slots 21 to 23. Slot numbers must stay in step with the layout, because each slot is
        // cast to a fixed view type below and a mismatch throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludedLayouts, sViewsWithIds);
        this.clickableTextView = ((android.widget.TextView) bindings[2]);
        // Clearing the tag after lookup removes the binding marker from the view. The id-mapped
        // views in slots 21 to 23 are assigned without this call.
        this.clickableTextView.setTag(null);
        this.toolBar = ((com.jalvorix.wireless.views.appbar.ToolBar) bindings[5]);
        this.toolBar.setTag(null);
        this.iconImage = ((android.widget.ImageView) bindings[18]);
        this.iconImage.setTag(null);
        this.qqLayout = ((android.widget.LinearLayout) bindings[23]);
        this.containerLayout = ((android.widget.LinearLayout) bindings[0]);
        this.containerLayout.setTag(null);
        this.actionView = ((android.widget.TextView) bindings[10]);
        this.actionView.setTag(null);
        this.dividerView = ((android.view.View) bindings[11]);
        this.dividerView.setTag(null);
        this.detailLayout = ((android.widget.LinearLayout) bindings[12]);
        this.detailLayout.setTag(null);
        this.amountView = ((android.widget.TextView) bindings[13]);
        this.amountView.setTag(null);
        this.labelView = ((android.widget.TextView) bindings[14]);
        this.labelView.setTag(null);
        this.arrowImage = ((android.widget.ImageView) bindings[15]);
        this.arrowImage.setTag(null);
        this.rowLayout = ((android.widget.LinearLayout) bindings[16]);
        this.rowLayout.setTag(null);
        this.overdueLayout = ((android.widget.RelativeLayout) bindings[17]);
        this.overdueLayout.setTag(null);
        this.openImage = ((android.widget.ImageView) bindings[3]);
        this.openImage.setTag(null);
        this.submitButton = ((com.jalvorix.wireless.views.NoDoubleClickButton) bindings[4]);
        this.submitButton.setTag(null);
        this.realAmountView = ((android.widget.TextView) bindings[7]);
        this.realAmountView.setTag(null);
        this.totalServiceView = ((android.widget.TextView) bindings[9]);
        this.totalServiceView.setTag(null);
        this.topBar = ((com.jalvorix.wireless.views.appbar.ToolBar) bindings[1]);
        this.topBar.setTag(null);
        this.relativeContainer = ((android.widget.RelativeLayout) bindings[22]);
        this.repayStateLayout = ((android.widget.RelativeLayout) bindings[21]);
        this.serviceView = ((android.widget.TextView) bindings[8]);
        this.serviceView.setTag(null);
        this.descView = ((android.widget.TextView) bindings[20]);
        this.descView.setTag(null);
        this.overdueMsgView = ((android.widget.TextView) bindings[6]);
        this.overdueMsgView.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[19]);
        this.titleView.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil can find the binding
        // again from the view.
        setRootTag(root);
        // Because the first pass starts from the full-invalidation bit, it installs the text
        // watcher and writes every view even before a presenter is set. With no presenter, the
        // listeners come out null and every view-model value falls back to its null default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4000 appears in every mask that
                // executeBindings tests, so this single bit makes the next pass recompute and
                // write everything, and any narrower bits pending before are not needed.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including bits set by setPresenter and by the property callbacks
            // that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 133 returns false, which tells the caller this layout has no such
        // variable; the value is then ignored.
        boolean variableSet = true;
        // 133: presenter
        if (133 == variableId) {
            // A non-null object of another type passed under id 133 makes this cast throw
            // ClassCastException; null is accepted.
            setPresenter((RepayPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null presenter is allowed. The next pass then clears the click listeners and binds every
     * view-model value as if it were null.
     */
    public void setPresenter(RepayPresenter Presenter) {
        // The field is written outside the lock; executeBindings reads it into a local once per
        // pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the presenter bit is set. Every mask in executeBindings except the text-watcher
            // one (0x4000) includes 0x4, so all values and listeners are recomputed.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding object that the presenter variable changed; this is
        // separate from the rebind request that follows.
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public RepayPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model and 1 is
        // overdueVisible. Returning true marks the binding as needing a rebind; returning false
        // means the change has no effect here.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel((RepayVM) object, fieldId);
            case 1 :
                return onChangePresenterOverdueVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterViewModel(RepayVM PresenterViewModel, int fieldId) {
        // Field id 0 is the data-binding id for "all properties changed". It sets 0x1, which every
        // view-model mask in executeBindings contains, so every value read from the view model is
        // refreshed. The listeners (0x4004) and overdueVisible (0x4006) do not include 0x1 and are
        // left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each listed property sets its own bit, and only masks containing that bit are refreshed.
        // For example, an amount change (field 6) sets 0x400. In executeBindings only the 0x4405
        // mask matches, so only the amountView text is recomputed and every other view keeps its
        // value. Unlisted field ids return false and cause no rebind.
        switch (fieldId) {
            // amount
            case 6: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // discount
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // overdue
            case 77: {
                // The overdue flag and the overdueMsg text use separate bits (0x20 and 0x10), so
                // toggling visibility does not reset the text, and changing the text does not
                // recompute visibility.
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // overdueMsg
            case 78: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // realAmount
            case 92: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // repay
            case 102: {
                // 0x8 reaches both toolbars at once through the 0x400d mask.
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // service
            case 109: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // totalService
            case 127: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // wlDesc
            case 138: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // wlIcon
            case 139: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // wlTitle
            case 141: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterOverdueVisible(android.databinding.ObservableField<java.lang.Boolean> PresenterOverdueVisible, int fieldId) {
        // Only fieldId 0 matters here, because an ObservableField notifies with that id when its
        // value is set. 0x2 is the one stored bit outside the 0x7ffd mask, so this change alone
        // skips all view-model reads and only updates overdueLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared in one locked step. A property change that
        // arrives while the views are being written sets mDirtyFlags again and is handled by a
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterViewModelWlTitle = null;
        java.lang.String presenterViewModelOverdueMsg = null;
        java.lang.String realAmountViewText = null;
        java.lang.String presenterViewModelWlDesc = null;
        int presenterViewModelIsOverdueViewVISIBLEViewGONE = 0;
        int presenterViewModelIsRepayViewGONEViewVISIBLE = 0;
        java.lang.String serviceViewText = null;
        RepayPresenter presenter = mPresenter;
        java.lang.String amountViewText = null;
        int presenterViewModelIsRepayViewVISIBLEViewGONE = 0;
        java.lang.String totalServiceViewText = null;
        java.lang.String presenterViewModelWlIcon = null;
        int presenterViewModelIsDiscountViewVISIBLEViewGONE = 0;
        // The other visibility locals start at 0 (View.VISIBLE), but each is reassigned whenever
        // its write mask matches. This one defaults to View.GONE because the branch below can
        // leave it untouched.
        int presenterOverdueVisibleGetViewVISIBLEViewGONE = android.view.View.GONE;
        RepayFragBinding.FirstClickListener presenterOnFirstClick = null;
        RepayFragBinding.SecondClickListener presenterOnSecondClick = null;
        RepayFragBinding.ThirdClickListener presenterOnThirdClick = null;
        RepayFragBinding.FourthClickListener presenterOnFourthClick = null;
        RepayFragBinding.FifthClickListener presenterOnFifthClick = null;
        RepayFragBinding.SixthClickListener presenterOnSixthClick = null;
        // 0x7fff covers all fifteen bits this class ever stores in mDirtyFlags.
        if (((dirtyFlags & 0x7fffL) != 0)) {

                // Listeners are rebuilt only when the presenter changed (0x4) or on a full
                // invalidation (0x4000). With a null presenter the locals stay null, and the later
                // setOnClickListener calls then clear any listener left by an earlier presenter.
                if (((dirtyFlags & 0x4004L) != 0) && (presenter != null)) {
                        if(mPresenterOnFirstClickAndroidViewViewOnClickListener == null){
                            mPresenterOnFirstClickAndroidViewViewOnClickListener = new RepayFragBinding.FirstClickListener();
                        }
                        // withPresenter re-points the cached listener at this presenter and
                        // returns the same instance; the guard above already rules out a null
                        // presenter here.
                        presenterOnFirstClick = mPresenterOnFirstClickAndroidViewViewOnClickListener.withPresenter(presenter);

                        if(mPresenterOnSecondClickAndroidViewViewOnClickListener == null){
                            mPresenterOnSecondClickAndroidViewViewOnClickListener = new RepayFragBinding.SecondClickListener();
                        }
                        presenterOnSecondClick = mPresenterOnSecondClickAndroidViewViewOnClickListener.withPresenter(presenter);

                        if(mPresenterOnThirdClickAndroidViewViewOnClickListener == null){
                            mPresenterOnThirdClickAndroidViewViewOnClickListener = new RepayFragBinding.ThirdClickListener();
                        }
                        presenterOnThirdClick = mPresenterOnThirdClickAndroidViewViewOnClickListener.withPresenter(presenter);

                        if(mPresenterOnFourthClickAndroidViewViewOnClickListener == null){
                            mPresenterOnFourthClickAndroidViewViewOnClickListener = new RepayFragBinding.FourthClickListener();
                        }
                        presenterOnFourthClick = mPresenterOnFourthClickAndroidViewViewOnClickListener.withPresenter(presenter);

                        if(mPresenterOnFifthClickAndroidViewViewOnClickListener == null){
                            mPresenterOnFifthClickAndroidViewViewOnClickListener = new RepayFragBinding.FifthClickListener();
                        }
                        presenterOnFifthClick = mPresenterOnFifthClickAndroidViewViewOnClickListener.withPresenter(presenter);

                        if(mPresenterOnSixthClickAndroidViewViewOnClickListener == null){
                            mPresenterOnSixthClickAndroidViewViewOnClickListener = new RepayFragBinding.SixthClickListener();
                        }
                        presenterOnSixthClick = mPresenterOnSixthClickAndroidViewViewOnClickListener.withPresenter(presenter);

                }
            // 0x7ffd is every stored bit except 0x2, so a pass triggered only by overdueVisible
            // skips this whole block. For example, dirtyFlags 0x2 passes the 0x7fff test, fails
            // both 0x4004 and 0x7ffd, and reaches only the 0x4006 branch below.
            if ((dirtyFlags & 0x7ffdL) != 0) {

                    RepayVM presenterViewModel = null;
                    // presenter.viewModel is a plain field read. A reassignment of it on the
                    // presenter is noticed only when some bit inside 0x7ffd triggers a pass.
                    if (presenter != null) {
                        // read presenter.viewModel
                        presenterViewModel = presenter.viewModel;
                    }
                    // Moves the slot-0 observer onto the view model just read, so a replaced view
                    // model stops marking this binding dirty and the new one starts doing so. With
                    // null, the slot is simply unregistered.
                    updateRegistration(0, presenterViewModel);

                    if ((dirtyFlags & 0x5005L) != 0) {
                        if (presenterViewModel != null) {
                            // read presenter.viewModel.wlTitle
                            presenterViewModelWlTitle = presenterViewModel.getWlTitle();
                        }
                    }
                    if ((dirtyFlags & 0x4085L) != 0) {
                        // read presenter.viewModel.service
                        java.lang.String presenterViewModelService = presenterViewModel != null ? presenterViewModel.getService() : null;
                        // The service string goes straight into R.string.yuan as its format
                        // argument, without formatAmount. getString still runs when the view model
                        // is null, and then receives a null argument.
                        serviceViewText = serviceView.getResources().getString(R.string.yuan, presenterViewModelService);
                    }
                    if ((dirtyFlags & 0x4405L) != 0) {
                        // read presenter.viewModel.amount
                        amountViewText = com.jalvorix.wireless.tools.utils.FormatUtils.formatAmount(presenterViewModel != null ? presenterViewModel.getAmount() : null);
                    }
                    if ((dirtyFlags & 0x4015L) != 0) {
                        if (presenterViewModel != null) {
                            // read presenter.viewModel.overdueMsg
                            presenterViewModelOverdueMsg = presenterViewModel.getOverdueMsg();
                        }
                    }
                    if ((dirtyFlags & 0x6005L) != 0) {
                        if (presenterViewModel != null) {
                            // read presenter.viewModel.wlDesc
                            presenterViewModelWlDesc = presenterViewModel.getWlDesc();
                        }
                    }
                    // isRepay picks which bar shows: true shows toolBar and hides topBar, and
                    // false does the reverse. After each pass that matches 0x400d, exactly one of
                    // the two bars is visible.
                    if ((dirtyFlags & 0x400dL) != 0) {
                        // With no view model all three flags below read false. That gives toolBar
                        // GONE, topBar VISIBLE, the discount views GONE and overdueMsgView GONE.
                        boolean presenterViewModelIsRepay = false;
                        if (presenterViewModel != null) {
                            // read presenter.viewModel.isRepay
                            presenterViewModelIsRepay = presenterViewModel.isRepay();
                        }
                        if ((dirtyFlags & 0x400dL) != 0) {
                            if (presenterViewModelIsRepay) {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x800000L;
                            }
                        }

                        // read presenter.viewModel.isRepay ? View.GONE : View.VISIBLE
                        presenterViewModelIsRepayViewGONEViewVISIBLE = ((presenterViewModelIsRepay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read presenter.viewModel.isRepay ? View.VISIBLE : View.GONE
                        presenterViewModelIsRepayViewVISIBLEViewGONE = ((presenterViewModelIsRepay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // isOverdue controls only the visibility of overdueMsgView. overdueLayout
                    // follows the presenter's separate overdueVisible field, so the two can
                    // disagree.
                    if ((dirtyFlags & 0x4025L) != 0) {
                        boolean presenterViewModelIsOverdue = false;
                        if (presenterViewModel != null) {
                            // read presenter.viewModel.isOverdue
                            presenterViewModelIsOverdue = presenterViewModel.isOverdue();
                        }
                        if ((dirtyFlags & 0x4025L) != 0) {
                            if (presenterViewModelIsOverdue) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // read presenter.viewModel.isOverdue ? View.VISIBLE : View.GONE
                        presenterViewModelIsOverdueViewVISIBLEViewGONE = ((presenterViewModelIsOverdue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x4045L) != 0) {
                        // read presenter.viewModel.realAmount
                        java.lang.String presenterViewModelRealAmountStr = com.jalvorix.wireless.tools.utils.FormatUtils.formatAmount(presenterViewModel != null ? presenterViewModel.getRealAmount() : null);
                        realAmountViewText = realAmountView.getResources().getString(R.string.yuan, presenterViewModelRealAmountStr);
                    }
                    if ((dirtyFlags & 0x4105L) != 0) {
                        // read presenter.viewModel.totalService
                        java.lang.String presenterViewModelTotalService = presenterViewModel != null ? presenterViewModel.getTotalService() : null;
                        totalServiceViewText = totalServiceView.getResources().getString(R.string.yuan, presenterViewModelTotalService);
                    }
                    if ((dirtyFlags & 0x4805L) != 0) {
                        if (presenterViewModel != null) {
                            // read presenter.viewModel.wlIcon
                            presenterViewModelWlIcon = presenterViewModel.getWlIcon();
                        }
                    }
                    // isDiscount drives three views together, dividerView, detailLayout and
                    // labelView, so they are all VISIBLE or all GONE.
                    if ((dirtyFlags & 0x4205L) != 0) {
                        boolean presenterViewModelIsDiscount = false;
                        if (presenterViewModel != null) {
                            // read presenter.viewModel.isDiscount
                            presenterViewModelIsDiscount = presenterViewModel.isDiscount();
                        }
                        if ((dirtyFlags & 0x4205L) != 0) {
                            if ((presenterViewModelIsDiscount)) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        // read presenter.viewModel.isDiscount ? View.VISIBLE : View.GONE
                        presenterViewModelIsDiscountViewVISIBLEViewGONE = ((presenterViewModelIsDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
                // overdueVisible is reread on a presenter change or full invalidation (both
                // covered by 0x4) or when the field itself fired (0x2). A view-model change alone
                // never rereads it.
                if ((dirtyFlags & 0x4006L) != 0) {

                        android.databinding.ObservableField<java.lang.Boolean> presenterOverdueVisible = null;
                        if (presenter != null) {
                            // read presenter.overdueVisible
                            presenterOverdueVisible = presenter.overdueVisible;
                        }
                    // Slot 1 follows whichever overdueVisible field the presenter holds at this
                    // read; a different field object is picked up only on a pass matching 0x4006.
                    updateRegistration(1, presenterOverdueVisible);

                        java.lang.Boolean presenterOverdueVisibleGet = null;
                        if (presenterOverdueVisible != null) {
                            // read presenter.overdueVisible.get()
                            presenterOverdueVisibleGet = presenterOverdueVisible.get();
                        }

                    if ((dirtyFlags & 0x4006L) != 0) {
                        if (presenterOverdueVisibleGet != null && presenterOverdueVisibleGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // When the field or its value is null, the visibility stays View.GONE, so
                        // overdueLayout is hidden.
                        if (presenterOverdueVisibleGet != null) {
                            // read presenter.overdueVisible.get() ? View.VISIBLE : View.GONE
                            presenterOverdueVisibleGetViewVISIBLEViewGONE = ((presenterOverdueVisibleGet.booleanValue()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4004L) != 0) {

            // clickableTextView calls onFirstClick, actionView onFifthClick, rowLayout
            // onThirdClick, overdueLayout onSixthClick and submitButton onFourthClick.
            this.clickableTextView.setOnClickListener(presenterOnFirstClick);
            this.actionView.setOnClickListener(presenterOnFifthClick);
            // arrowImage and openImage share the same listener, so both trigger onSecondClick.
            this.arrowImage.setOnClickListener(presenterOnSecondClick);
            this.rowLayout.setOnClickListener(presenterOnThirdClick);
            this.overdueLayout.setOnClickListener(presenterOnSixthClick);
            this.openImage.setOnClickListener(presenterOnSecondClick);
            this.submitButton.setOnClickListener(presenterOnFourthClick);
        }
        if ((dirtyFlags & 0x400dL) != 0) {

            // Both bars are written in the same pass from complementary values, so the page never
            // shows both or neither after this step.
            this.toolBar.setVisibility(presenterViewModelIsRepayViewVISIBLEViewGONE);
            this.topBar.setVisibility(presenterViewModelIsRepayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4805L) != 0) {

            // The icon is loaded through ImageBinder whenever wlIcon, the view model or the
            // presenter changes. With no view model, the icon argument is null.
            ImageBinder.loadImage(this.iconImage, presenterViewModelWlIcon, null, null);
        }
        if ((dirtyFlags & 0x4205L) != 0) {

            this.dividerView.setVisibility(presenterViewModelIsDiscountViewVISIBLEViewGONE);
            this.detailLayout.setVisibility(presenterViewModelIsDiscountViewVISIBLEViewGONE);
            this.labelView.setVisibility(presenterViewModelIsDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountViewText);
        }
        if ((dirtyFlags & 0x4006L) != 0) {

            // Outside a matching pass the layout keeps its last visibility, so a view-model change
            // never touches it.
            this.overdueLayout.setVisibility(presenterOverdueVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4045L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.realAmountView, realAmountViewText);
        }
        if ((dirtyFlags & 0x4105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalServiceView, totalServiceViewText);
        }
        if ((dirtyFlags & 0x4085L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceView, serviceViewText);
        }
        if ((dirtyFlags & 0x6005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, presenterViewModelWlDesc);
        }
        if ((dirtyFlags & 0x4015L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.overdueMsgView, presenterViewModelOverdueMsg);
        }
        if ((dirtyFlags & 0x4025L) != 0) {

            // The text (0x10) and the visibility (0x20) of overdueMsgView are written under
            // separate masks, so hiding the view leaves its last text in place.
            this.overdueMsgView.setVisibility(presenterViewModelIsOverdueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // The watcher is attached only on a full invalidation, with the three plain text
            // callbacks null and only the inverse listener set. It feeds
            // overdueMsgviewTextAttrChanged, which pushes edits into the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.overdueMsgView, null, null, null, overdueMsgviewTextAttrChanged);
        }
        if ((dirtyFlags & 0x5005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, presenterViewModelWlTitle);
        }
    }
    public static RepayFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RepayFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates repay_frag, optionally attaches it to root, and builds the
        // binding from the resulting view.
        return android.databinding.DataBindingUtil.<RepayFragBinding>inflate(inflater, com.galretix.czqb.R.layout.repay_frag, root, attachToRoot, bindingComponent);
    }
    public static RepayFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RepayFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied to the root, and then
        // goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.galretix.czqb.R.layout.repay_frag, null, false), bindingComponent);
    }
    public static RepayFragBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RepayFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag "layout/repay_frag_0" identifies the expected layout. Any other view,
        // including one whose tag is null, is rejected with a RuntimeException before any view
        // lookup.
        if (!"layout/repay_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayFragBinding(bindingComponent, view);
    }
    /**
     * Each listener class holds one presenter reference and forwards onClick to one presenter
     * method. withPresenter returns null for a null presenter, so callers can hand the result
     * straight to setOnClickListener.
     */
    public static class SixthClickListener implements android.view.View.OnClickListener{
        private RepayPresenter value;
        public RepayFragBinding.SixthClickListener withPresenter(RepayPresenter value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked here. The listener is attached only after withPresenter
            // returned it, and that happens only for a non-null presenter.
            this.value.onSixthClick(arg0);
        }
    }
    public static class FifthClickListener implements android.view.View.OnClickListener{
        private RepayPresenter value;
        public RepayFragBinding.FifthClickListener withPresenter(RepayPresenter value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to actionView.
            this.value.onFifthClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private RepayPresenter value;
        public RepayFragBinding.SecondClickListener withPresenter(RepayPresenter value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondClick(arg0);
        }
    }
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private RepayPresenter value;
        public RepayFragBinding.FirstClickListener withPresenter(RepayPresenter value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to clickableTextView.
            this.value.onFirstClick(arg0);
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private RepayPresenter value;
        public RepayFragBinding.ThirdClickListener withPresenter(RepayPresenter value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to rowLayout.
            this.value.onThirdClick(arg0);
        }
    }
    public static class FourthClickListener implements android.view.View.OnClickListener{
        private RepayPresenter value;
        public RepayFragBinding.FourthClickListener withPresenter(RepayPresenter value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to submitButton.
            this.value.onFourthClick(arg0);
        }
    }
}
