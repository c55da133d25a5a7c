/*
 * Keeps the views of the home_frag layout in step with a HomeCtrl controller and the HomeTwoVM it
 * returns, and writes some user input back. A binding is built through inflate or bind, then given
 * a controller with setViewControl or setVariable. Each observable read during a pass is
 * registered in one of eight slots, and a change reported to onFieldChange sets one bit in
 * mDirtyFlags before a rebind is requested. executeBindings takes and clears those bits under the
 * lock, re-reads only the values whose masks match, and pushes them into text, visibility, enabled
 * state, click listeners and the RecyclerView adapter. Text typed into tvInputMoney flows back to
 * the controller's totalAmount, and four nested listener classes forward clicks to controller
 * methods.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galretix.czqb.common.ui.BaseItemViewModel;
import com.galretix.czqb.module.home.viewControl.HomeCtrl;
import com.galretix.czqb.module.home.viewModel.HomeTwoVM;
import com.galretix.czqb.views.HomeSeekBar;
import com.jalvorix.wireless.tools.utils.FormatUtils;
import com.jalvorix.wireless.views.NoDoubleClickTextView;
import com.jalvorix.wireless.views.spinnerwheel.WheelVerticalView;
import com.youth.banner.Banner;

/**
 * Data binding for the home_frag layout.
 */
public class HomeFragBinding extends ViewDataBinding {
    /**
     * Set to null in the static block, so mapBindings is told the layout has no included layouts
     * to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 29 to 44 of the bindings array; the static block fills it, and
     * executeBindings never writes to any of those views.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Banner banner;
    public final LinearLayout content;
    private final LinearLayout llLoanInfo;
    private final RelativeLayout rlTip;
    private final TextView tvRepayDate;
    private final TextView tvReAmount;
    private final ImageView ivWarning;
    private final LinearLayout llStatus;
    private final TextView tvRawLoanMoney;
    private final LinearLayout llPeriod;
    public final TextView homeLoanTimeTip;
    public final HomeSeekBar hsbSelectedMoney;
    public final ImageView ivLine;
    public final ImageView ivIcon;
    private final TextView tvDays;
    private final TextView tvLoanMoneyTotal;
    public final LinearLayout llDetail;
    public final LinearLayout llLab;
    private final TextView tvLoanMoney;
    public final LinearLayout llRepayHint;
    public final RelativeLayout rlLoanMoney;
    private final NoDoubleClickTextView tvRepayButton;
    private final RelativeLayout rlRepayAction;
    private final NoDoubleClickTextView tvBorrowAgain;
    private final RelativeLayout rlCancel;
    private final TextView tvInterestValue;
    private final TextView tvDaysValue;
    private final LinearLayout llDaysRow;
    private final TextView tvOrderState;
    private final TextView tvMoneyDisplay;
    private final TextView tvInterestDisplay;
    private final TextView tvCreateTime;
    public final RecyclerView rvList;
    public final NoDoubleClickTextView tvSecondRepay;
    public final RelativeLayout rlRoot;
    public final RelativeLayout rlChi;
    public final RelativeLayout rlLendTitle;
    public final RelativeLayout rlMoney;
    public final SwipeRefreshLayout srlRefresh;
    public final ScrollView svScroll;
    public final TextView tvWlDesc;
    public final TextView tvWlTitle;
    public final WheelVerticalView wheelView;
    /**
     * Source of every bound value; while it is null the reads in executeBindings keep the defaults
     * declared at the top of that method.
     */
    private HomeCtrl mViewControl;
    /**
     * One cached listener per click target, created on first use in executeBindings and pointed at
     * each new controller through bind rather than rebuilt.
     */
    private HomeFragBinding.OnApplyClickListenerImpl mOnApplyClickListener;
    private HomeFragBinding.OnRepayClickListenerImpl mOnRepayClickListener;
    private HomeFragBinding.OpenMainTabClickListenerImpl mOpenMainTabClickListener;
    private HomeFragBinding.OpenPlatformClickListenerImpl mOpenPlatformClickListener;
    /**
     * Installed on tvInputMoney only on a full rebind, so edits made by the user reach the
     * controller's totalAmount.
     */
    private InverseBindingListener mTextAttrChanged;
    public final TextView tvInputMoney;
    public final TextView tvTips;
    // Pending rebind bits; bit 23 (8388608) requests a full rebind.
    private long mDirtyFlags;

    /**
     * Captures all 45 views into fields, clears the binding tags of the views found by tag, and
     * queues a full first bind.
     */
    public HomeFragBinding(DataBindingComponent component, View view) {
        // 8 is the number of observable slots; the local field ids used by updateRegistration and
        // onFieldChange (0 to 7) must stay below it.
        super(component, view, 8);
        // Writes text typed into tvInputMoney back to the view control's total amount.
        this.mTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current text first, so the value stored is what the view shows at the
                // moment of the change.
                String newValue = TextViewBindingAdapter.getTextString(HomeFragBinding.this.tvInputMoney);
                HomeCtrl viewControl = HomeFragBinding.this.mViewControl;
                boolean hasValue = false;
                if(viewControl != null) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }

                // With no controller or no totalAmount field the edit is dropped. Otherwise set
                // raises bit 32 through slot 5, and the next pass writes the same text back into
                // tvInputMoney.
                if(hasValue) {
                    ObservableField<String> totalAmount = viewControl.totalAmount;
                    if(totalAmount != null) {
                        hasValue = true;
                    } else {
                        hasValue = false;
                    }

                    if(hasValue) {
                        totalAmount.set(newValue);
                    }
                }

            }
        };
        // Marks every bit dirty until invalidateAll, at the end of this constructor, replaces the
        // value with the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // 45 is the number of views. Indices 0 to 28 are the views whose tags are cleared below
        // and 29 to 44 come from sViewsWithIds, so each cast must match the view type at its
        // index.
        Object[] bindings = mapBindings(component, view, 45, sIncludes, sViewsWithIds);
        this.banner = (Banner)bindings[33];
        this.content = (LinearLayout)bindings[31];
        this.homeLoanTimeTip = (TextView)bindings[38];
        this.hsbSelectedMoney = (HomeSeekBar)bindings[42];
        this.ivLine = (ImageView)bindings[34];
        this.ivIcon = (ImageView)bindings[26];
        // Data binding finds bound views by a tag it gives them in the layout; the tag is cleared
        // once the view is captured so the view's tag is free again.
        this.ivIcon.setTag(null);
        this.llDetail = (LinearLayout)bindings[35];
        this.llLab = (LinearLayout)bindings[39];
        this.llRepayHint = (LinearLayout)bindings[16];
        this.llRepayHint.setTag(null);
        this.rlLoanMoney = (RelativeLayout)bindings[36];
        this.llLoanInfo = (LinearLayout)bindings[0];
        this.llLoanInfo.setTag(null);
        this.rlTip = (RelativeLayout)bindings[1];
        this.rlTip.setTag(null);
        this.tvRepayDate = (TextView)bindings[10];
        this.tvRepayDate.setTag(null);
        this.tvReAmount = (TextView)bindings[11];
        this.tvReAmount.setTag(null);
        this.ivWarning = (ImageView)bindings[12];
        this.ivWarning.setTag(null);
        this.llStatus = (LinearLayout)bindings[13];
        this.llStatus.setTag(null);
        this.tvRawLoanMoney = (TextView)bindings[14];
        this.tvRawLoanMoney.setTag(null);
        this.llPeriod = (LinearLayout)bindings[15];
        this.llPeriod.setTag(null);
        this.tvDays = (TextView)bindings[17];
        this.tvDays.setTag(null);
        this.tvLoanMoneyTotal = (TextView)bindings[18];
        this.tvLoanMoneyTotal.setTag(null);
        this.tvLoanMoney = (TextView)bindings[2];
        this.tvLoanMoney.setTag(null);
        this.tvRepayButton = (NoDoubleClickTextView)bindings[20];
        this.tvRepayButton.setTag(null);
        this.rlRepayAction = (RelativeLayout)bindings[21];
        this.rlRepayAction.setTag(null);
        this.tvBorrowAgain = (NoDoubleClickTextView)bindings[23];
        this.tvBorrowAgain.setTag(null);
        this.rlCancel = (RelativeLayout)bindings[25];
        this.rlCancel.setTag(null);
        this.tvInterestValue = (TextView)bindings[3];
        this.tvInterestValue.setTag(null);
        this.tvDaysValue = (TextView)bindings[4];
        this.tvDaysValue.setTag(null);
        this.llDaysRow = (LinearLayout)bindings[5];
        this.llDaysRow.setTag(null);
        this.tvOrderState = (TextView)bindings[6];
        this.tvOrderState.setTag(null);
        this.tvMoneyDisplay = (TextView)bindings[7];
        this.tvMoneyDisplay.setTag(null);
        this.tvInterestDisplay = (TextView)bindings[8];
        this.tvInterestDisplay.setTag(null);
        this.tvCreateTime = (TextView)bindings[9];
        this.tvCreateTime.setTag(null);
        this.rvList = (RecyclerView)bindings[22];
        this.rvList.setTag(null);
        this.tvSecondRepay = (NoDoubleClickTextView)bindings[24];
        this.tvSecondRepay.setTag(null);
        this.rlRoot = (RelativeLayout)bindings[44];
        this.rlChi = (RelativeLayout)bindings[41];
        this.rlLendTitle = (RelativeLayout)bindings[32];
        this.rlMoney = (RelativeLayout)bindings[40];
        this.srlRefresh = (SwipeRefreshLayout)bindings[29];
        this.svScroll = (ScrollView)bindings[30];
        this.tvWlDesc = (TextView)bindings[28];
        this.tvWlDesc.setTag(null);
        this.tvInputMoney = (TextView)bindings[19];
        this.tvInputMoney.setTag(null);
        this.tvTips = (TextView)bindings[37];
        this.tvWlTitle = (TextView)bindings[27];
        this.tvWlTitle.setTag(null);
        this.wheelView = (WheelVerticalView)bindings[43];
        // Stores this binding on the root view so the library can find the binding from the view
        // later.
        this.setRootTag(view);
        // Sets only the full-rebind bit, so the first executeBindings pass applies every value and
        // installs the layout manager and the text watcher.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: bit 23 is inside every mask in executeBindings, so any
            // bits already pending are covered by it.
            this.mDirtyFlags = 8388608L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and the field callbacks use when they write.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 133:
                this.setViewControl((HomeCtrl)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 256 is part of every mask in executeBindings except the full-rebind-only one, so a new
     * controller re-reads all of its fields and re-registers their observers.
     */
    public void setViewControl(HomeCtrl viewControl) {
        // The field is written outside the lock; executeBindings copies it into a local once per
        // pass.
        this.mViewControl = viewControl;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        // Tells observers of this binding that property 133 changed, then schedules the pass that
        // applies the new controller.
        this.notifyPropertyChanged(133);
        super.requestRebind();
    }

    public HomeCtrl getViewControl() {
        return this.mViewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Slots as registered in executeBindings: 0 noBorrowVisibility, 1 the list's item model, 2
        // the itemViewModel field, 3 that model's items list, 4 platformShown, 5 totalAmount, 6
        // the HomeTwoVM, 7 borrowVisibility.
        switch(localFieldId) {
            case 0:
                changed = this.onIntegerFieldChanged((ObservableField)object, fieldId);
                break;
            case 1:
                changed = this.onListItemModelChanged((BaseItemViewModel)object, fieldId);
                break;
            case 2:
                changed = this.onListItemFieldChanged((ObservableField)object, fieldId);
                break;
            case 3:
                changed = this.onItemsListChanged((ObservableList)object, fieldId);
                break;
            case 4:
                changed = this.onFlagFieldChanged((ObservableField)object, fieldId);
                break;
            case 5:
                changed = this.onTextFieldChanged((ObservableField)object, fieldId);
                break;
            case 6:
                changed = this.onViewModelChanged((HomeTwoVM)object, fieldId);
                break;
            case 7:
                changed = this.onStatusFieldChanged((ObservableField)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only field id 0, the whole-value change an ObservableField reports from set, marks bit 1;
     * any other id returns false and requests nothing.
     */
    private boolean onIntegerFieldChanged(ObservableField<Integer> object, int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    // The break leaves the switch from inside the synchronized block, so the lock
                    // is released before returning; each helper below relies on the same pattern.
                    break;
                }
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * A change notified on the whole item model sets bit 2, which re-reads its items, itemView,
     * type and clipToPadding.
     */
    private boolean onListItemModelChanged(BaseItemViewModel object, int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    break;
                }
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * A new model stored in itemViewModel sets bit 4; executeBindings then moves the slot 1
     * registration from the old model to the new one.
     */
    private boolean onListItemFieldChanged(ObservableField<BaseItemViewModel> object, int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    break;
                }
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Bit 8 rebinds the adapter but, being outside mask 8388870, leaves the layout type and
     * clipToPadding untouched.
     */
    private boolean onItemsListChanged(ObservableList object, int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    break;
                }
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Bit 16 drives only rlCancel's visibility.
     */
    private boolean onFlagFieldChanged(ObservableField<Boolean> object, int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                    break;
                }
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Bit 32 drives only the text of tvInputMoney.
     */
    private boolean onTextFieldChanged(ObservableField<String> object, int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                    break;
                }
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Maps each property id the HomeTwoVM notifies to its own bit, so one property change
     * refreshes only the views built from it. Id 0, a whole-object change, sets bit 64, which is
     * inside every HomeTwoVM mask and so refreshes them all.
     */
    private boolean onViewModelChanged(HomeTwoVM object, int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                    break;
                }
            case 32:
                synchronized(this) {
                    this.mDirtyFlags |= 32768L;
                    break;
                }
            case 47:
                synchronized(this) {
                    this.mDirtyFlags |= 1024L;
                    break;
                }
            case 49:
                synchronized(this) {
                    this.mDirtyFlags |= 16384L;
                    break;
                }
            case 58:
                synchronized(this) {
                    this.mDirtyFlags |= 512L;
                    break;
                }
            case 59:
                synchronized(this) {
                    this.mDirtyFlags |= 8192L;
                    break;
                }
            case 64:
                synchronized(this) {
                    this.mDirtyFlags |= 2048L;
                    break;
                }
            case 76:
                synchronized(this) {
                    this.mDirtyFlags |= 4096L;
                    break;
                }
            case 91:
                synchronized(this) {
                    this.mDirtyFlags |= 131072L;
                    break;
                }
            case 102:
                synchronized(this) {
                    this.mDirtyFlags |= 262144L;
                    break;
                }
            // Example: id 104 sets 65536. In executeBindings, 16777024 & 65536 is non-zero, so the
            // view model is fetched again. 8454464 & 65536 is also non-zero, so getRepayDate runs,
            // while masks such as 8393024 give zero. Only tvRepayDate is rewritten.
            case 104:
                synchronized(this) {
                    this.mDirtyFlags |= 65536L;
                    break;
                }
            case 108:
                synchronized(this) {
                    this.mDirtyFlags |= 524288L;
                    break;
                }
            case 138:
                synchronized(this) {
                    this.mDirtyFlags |= 4194304L;
                    break;
                }
            case 139:
                synchronized(this) {
                    this.mDirtyFlags |= 1048576L;
                    break;
                }
            case 141:
                synchronized(this) {
                    this.mDirtyFlags |= 2097152L;
                    break;
                }
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Bit 128 drives the visibility of rlRepayAction and llDaysRow.
     */
    private boolean onStatusFieldChanged(ObservableField<Integer> object, int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                    break;
                }
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing inside the lock means a change flagged while this pass runs lands in the fresh
        // flags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModelCreateTime = null;
        ObservableField<Integer> viewControlNoBorrowVisibility = null;
        String viewModelDays = null;
        String viewModelLoanMoneyTotal = null;
        String viewModelLoanMoney = null;
        String viewModelLoanMoneyRaw = null;
        String viewModelMoneyDisplay = null;
        String viewModelInterestDisplay = null;
        int viewControlListItemViewModelItemViewType = 0;
        HomeFragBinding.OnRepayClickListenerImpl mViewControlOnRepayClickViewControl = null;
        // With no controller the sections and the platform card stay hidden.
        Integer viewControlNoBorrowVisibilityGet = View.GONE;
        String viewModelWlIcon = null;
        String viewControlTotalAmountGet = null;
        // Read once, so the whole pass works against one controller even if setViewControl runs
        // meanwhile.
        HomeCtrl viewControl = this.mViewControl;
        boolean viewControlListItemViewModelItemViewClipToPadding = false;
        HomeFragBinding.OpenMainTabClickListenerImpl mViewControlOpenMainTabViewControl = null;
        HomeFragBinding.OpenPlatformClickListenerImpl mViewControlOpenPlatformViewControl = null;
        ObservableList viewControlListItemViewModelItems = null;
        String viewModelInterest = null;
        HomeFragBinding.OnApplyClickListenerImpl mViewControlOnApplyClickViewControl = null;
        String viewModelDaysValue = null;
        int viewControlPlatformShownGetViewVISIBLEViewGone = View.GONE;
        ItemViewConfig viewControlListItemViewModelItemView = null;
        String viewModelOrderState = null;
        String viewModelWlDesc = null;
        boolean viewModelSecondRepay = false;
        String viewModelRepayDate = null;
        String viewModelWlTitle = null;
        boolean viewModelIsRepay = false;
        String viewModelReAmount = null;
        Integer viewControlBorrowVisibilityGet = View.GONE;
        ObservableField<BaseItemViewModel> viewControlListItem = null;
        BaseItemViewModel viewControlListItemViewModel = null;
        ObservableField<Boolean> viewControlPlatformShown = null;
        Boolean viewControlPlatformShownGet = null;
        ObservableField<String> viewControlTotalAmount = null;
        HomeTwoVM viewControlHomeTwoVM = null;
        ObservableField<Integer> viewControlBorrowVisibility = null;
        // 16777215 is bits 0 to 23, every dirty bit this class defines. Every narrower mask below
        // also contains 8388608 (full rebind) and, apart from 8388608 itself, 256 (controller
        // replaced), so either of those re-reads and re-applies everything.
        if((16777215L & dirtyFlags) != 0L) {
            // Matches bit 1 or 256 as well as the full bit. The GONE default stays when there is
            // no controller or no field.
            if((8388865L & dirtyFlags) != 0L) {
                if(viewControl != null) {
                    viewControlNoBorrowVisibility = viewControl.noBorrowVisibility;
                }

                // Registering null in a slot drops its old listener, so a field that is replaced
                // or missing stops reporting to this binding.
                this.updateRegistration(0, viewControlNoBorrowVisibility);
                if(viewControlNoBorrowVisibility != null) {
                    viewControlNoBorrowVisibilityGet = viewControlNoBorrowVisibility.get();
                }
            }

            // Listeners are rebound only when the controller changes. With a null controller they
            // stay null, and the write step clears the click listeners on the four views.
            if((8388864L & dirtyFlags) != 0L && viewControl != null) {
                HomeFragBinding.OnApplyClickListenerImpl onApplyListener;
                if(this.mOnApplyClickListener == null) {
                    onApplyListener = new HomeFragBinding.OnApplyClickListenerImpl();
                    this.mOnApplyClickListener = onApplyListener;
                } else {
                    onApplyListener = this.mOnApplyClickListener;
                }

                mViewControlOnApplyClickViewControl = onApplyListener.bind(viewControl);
                HomeFragBinding.OnRepayClickListenerImpl onRepayListener;
                if(this.mOnRepayClickListener == null) {
                    onRepayListener = new HomeFragBinding.OnRepayClickListenerImpl();
                    this.mOnRepayClickListener = onRepayListener;
                } else {
                    onRepayListener = this.mOnRepayClickListener;
                }

                mViewControlOnRepayClickViewControl = onRepayListener.bind(viewControl);
                HomeFragBinding.OpenMainTabClickListenerImpl openMainTabListener;
                if(this.mOpenMainTabClickListener == null) {
                    openMainTabListener = new HomeFragBinding.OpenMainTabClickListenerImpl();
                    this.mOpenMainTabClickListener = openMainTabListener;
                } else {
                    openMainTabListener = this.mOpenMainTabClickListener;
                }

                mViewControlOpenMainTabViewControl = openMainTabListener.bind(viewControl);
                HomeFragBinding.OpenPlatformClickListenerImpl openPlatformListener;
                if(this.mOpenPlatformClickListener == null) {
                    openPlatformListener = new HomeFragBinding.OpenPlatformClickListenerImpl();
                    this.mOpenPlatformClickListener = openPlatformListener;
                } else {
                    openPlatformListener = this.mOpenPlatformClickListener;
                }

                mViewControlOpenPlatformViewControl = openPlatformListener.bind(viewControl);
            }

            // List chain: the itemViewModel field (slot 2), the model it holds (slot 1) and that
            // model's items (slot 3) are registered in that order, so swapping any link moves the
            // listeners to the new objects.
            if((8388878L & dirtyFlags) != 0L) {
                if(viewControl != null) {
                    viewControlListItem = viewControl.itemViewModel;
                }

                this.updateRegistration(2, viewControlListItem);
                if(viewControlListItem != null) {
                    viewControlListItemViewModel = viewControlListItem.get();
                }

                this.updateRegistration(1, viewControlListItemViewModel);
                if(viewControlListItemViewModel != null) {
                    viewControlListItemViewModelItems = viewControlListItemViewModel.items;
                    viewControlListItemViewModelItemView = viewControlListItemViewModel.itemView;
                }

                this.updateRegistration(3, viewControlListItemViewModelItems);
                // type and clipToPadding are re-read for bits 2, 4 and 256 but not for an
                // items-only change (bit 8); their writes use the same mask, so the defaults are
                // never applied in that case.
                if((8388870L & dirtyFlags) != 0L && viewControlListItemViewModel != null) {
                    viewControlListItemViewModelItemViewType = viewControlListItemViewModel.type;
                    viewControlListItemViewModelItemViewClipToPadding = viewControlListItemViewModel.clipToPadding;
                }
            }

            // Runs for bit 16 or 256; the Boolean is read so rlCancel's visibility can be chosen
            // below.
            if((8388880L & dirtyFlags) != 0L) {
                if(viewControl != null) {
                    viewControlPlatformShown = viewControl.platformShown;
                }

                this.updateRegistration(4, viewControlPlatformShown);
                if(viewControlPlatformShown != null) {
                    viewControlPlatformShownGet = viewControlPlatformShown.get();
                }

                if((8388880L & dirtyFlags) != 0L) {
                    if(viewControlPlatformShownGet != null && viewControlPlatformShownGet) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }

                if(viewControlPlatformShownGet != null) {
                    // true shows rlCancel; false, like null, hides it.
                    viewControlPlatformShownGetViewVISIBLEViewGone = viewControlPlatformShownGet.booleanValue() ? View.VISIBLE : View.GONE;
                }
            }

            // Runs for bit 32 or 256; a missing controller or field leaves the text null.
            if((8388896L & dirtyFlags) != 0L) {
                if(viewControl != null) {
                    viewControlTotalAmount = viewControl.totalAmount;
                }

                this.updateRegistration(5, viewControlTotalAmount);
                if(viewControlTotalAmount != null) {
                    viewControlTotalAmountGet = viewControlTotalAmount.get();
                }
            }

            // 16777024 is every bit except 0 to 5 and 7, that is a controller change, a full
            // rebind or any HomeTwoVM change. On each of these the view model is fetched through
            // getHomeTwoVM and re-registered in slot 6.
            if((16777024L & dirtyFlags) != 0L) {
                if(viewControl != null) {
                    viewControlHomeTwoVM = viewControl.getHomeTwoVM();
                }

                this.updateRegistration(6, viewControlHomeTwoVM);
                // Each getter below runs only when its own bit, bit 64, bit 256 or the full bit is
                // set; with no view model the value keeps its null or false default.
                if((8393024L & dirtyFlags) != 0L && viewControlHomeTwoVM != null) {
                    viewModelOrderState = viewControlHomeTwoVM.getOrderState();
                }

                if((8421696L & dirtyFlags) != 0L && viewControlHomeTwoVM != null) {
                    viewModelCreateTime = viewControlHomeTwoVM.getCreatTimeStr();
                }

                // The formatter is called even when there is no view model, with null. Its result
                // is the one format argument of the yuan string shown in tvMoneyDisplay.
                if((8397120L & dirtyFlags) != 0L) {
                    String loanMoneyStrFormatted = FormatUtils.formatAmount(viewControlHomeTwoVM != null ? viewControlHomeTwoVM.getLoanMoneyStr() : null);
                    viewModelMoneyDisplay = this.tvMoneyDisplay.getResources().getString(com.galretix.czqb.R.string.yuan, new Object[]{loanMoneyStrFormatted});
                }

                // Both day views get the same days string built from getMaxDays, driven by bit
                // 2048.
                if((8390976L & dirtyFlags) != 0L) {
                    String viewModelMaxDays = viewControlHomeTwoVM != null ? viewControlHomeTwoVM.getMaxDays() : null;
                    viewModelDays = this.tvDays.getResources().getString(com.galretix.czqb.R.string.days, new Object[]{viewModelMaxDays});
                    viewModelDaysValue = this.tvDaysValue.getResources().getString(com.galretix.czqb.R.string.days, new Object[]{viewModelMaxDays});
                }

                if((8405312L & dirtyFlags) != 0L) {
                    String interestStrFormatted = FormatUtils.formatAmount(viewControlHomeTwoVM != null ? viewControlHomeTwoVM.getInterestStr() : null);
                    viewModelInterestDisplay = this.tvInterestDisplay.getResources().getString(com.galretix.czqb.R.string.yuan, new Object[]{interestStrFormatted});
                }

                // One getLoanMoney value feeds three views. tvRawLoanMoney gets the
                // formatMoneyPlain result, tvLoanMoneyTotal gets that result inside the yuan
                // string, and tvLoanMoney gets the formatAmount result inside the yuan string.
                if((8389440L & dirtyFlags) != 0L) {
                    String viewModelLoanMoneyValue = viewControlHomeTwoVM != null ? viewControlHomeTwoVM.getLoanMoney() : null;
                    String loanMoneyFormatted = FormatUtils.formatAmount(viewModelLoanMoneyValue);
                    viewModelLoanMoneyRaw = FormatUtils.formatMoneyPlain(viewModelLoanMoneyValue);
                    viewModelLoanMoney = this.tvLoanMoney.getResources().getString(com.galretix.czqb.R.string.yuan, new Object[]{loanMoneyFormatted});
                    viewModelLoanMoneyTotal = this.tvLoanMoneyTotal.getResources().getString(com.galretix.czqb.R.string.yuan, new Object[]{viewModelLoanMoneyRaw});
                }

                if((9437504L & dirtyFlags) != 0L && viewControlHomeTwoVM != null) {
                    viewModelWlIcon = viewControlHomeTwoVM.getWlIcon();
                }

                if((12583232L & dirtyFlags) != 0L && viewControlHomeTwoVM != null) {
                    viewModelWlDesc = viewControlHomeTwoVM.getWlDesc();
                }

                // isSecondRepay and isRepay below default to false when there is no view model,
                // and that false is what setViewEnabled receives.
                if((8913216L & dirtyFlags) != 0L && viewControlHomeTwoVM != null) {
                    viewModelSecondRepay = viewControlHomeTwoVM.isSecondRepay();
                }

                if((8520000L & dirtyFlags) != 0L && viewControlHomeTwoVM != null) {
                    viewModelReAmount = viewControlHomeTwoVM.getReAmount();
                }

                if((8651072L & dirtyFlags) != 0L && viewControlHomeTwoVM != null) {
                    viewModelIsRepay = viewControlHomeTwoVM.isRepay();
                }

                if((10486080L & dirtyFlags) != 0L && viewControlHomeTwoVM != null) {
                    viewModelWlTitle = viewControlHomeTwoVM.getWlTitle();
                }

                // formatInterest is called with null when there is no view model; the result goes
                // to tvInterestValue under bit 1024.
                if((8389952L & dirtyFlags) != 0L) {
                    viewModelInterest = FormatUtils.formatInterest(viewControlHomeTwoVM != null ? viewControlHomeTwoVM.getInterest() : null);
                }

                if((8454464L & dirtyFlags) != 0L && viewControlHomeTwoVM != null) {
                    viewModelRepayDate = viewControlHomeTwoVM.getRepayDate();
                }
            }

            // Runs for bit 128 or 256; the GONE default stays when the controller or the field is
            // missing.
            if((8388992L & dirtyFlags) != 0L) {
                if(viewControl != null) {
                    viewControlBorrowVisibility = viewControl.borrowVisibility;
                }

                this.updateRegistration(7, viewControlBorrowVisibility);
                if(viewControlBorrowVisibility != null) {
                    viewControlBorrowVisibilityGet = viewControlBorrowVisibility.get();
                }
            }
        }

        // ivIcon is refreshed through ImageBinder.loadImage under bit 1048576, bit 64 or a broader
        // bit, passing the wlIcon value and two null arguments.
        if((9437504L & dirtyFlags) != 0L) {
            ImageBinder.loadImage(this.ivIcon, viewModelWlIcon, null, null);
        }

        // The five hint and status views share noBorrowVisibility, so they show and hide together.
        if((8388865L & dirtyFlags) != 0L) {
            this.llRepayHint.setVisibility(viewControlNoBorrowVisibilityGet.intValue());
            this.rlTip.setVisibility(viewControlNoBorrowVisibilityGet.intValue());
            this.ivWarning.setVisibility(viewControlNoBorrowVisibilityGet.intValue());
            this.llStatus.setVisibility(viewControlNoBorrowVisibilityGet.intValue());
            this.llPeriod.setVisibility(viewControlNoBorrowVisibilityGet.intValue());
        }

        if((8454464L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvRepayDate, viewModelRepayDate);
        }

        if((8520000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvReAmount, viewModelReAmount);
        }

        if((8389440L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvRawLoanMoney, viewModelLoanMoneyRaw);
            TextViewBindingAdapter.setText(this.tvLoanMoneyTotal, viewModelLoanMoneyTotal);
            TextViewBindingAdapter.setText(this.tvLoanMoney, viewModelLoanMoney);
        }

        if((8390976L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvDays, viewModelDays);
            TextViewBindingAdapter.setText(this.tvDaysValue, viewModelDaysValue);
        }

        // Applied as a group whenever the controller changes; a null listener from a missing
        // controller removes any earlier one.
        if((8388864L & dirtyFlags) != 0L) {
            this.tvRepayButton.setOnClickListener(mViewControlOnApplyClickViewControl);
            this.tvBorrowAgain.setOnClickListener(mViewControlOpenMainTabViewControl);
            this.rlCancel.setOnClickListener(mViewControlOpenPlatformViewControl);
            this.tvSecondRepay.setOnClickListener(mViewControlOnRepayClickViewControl);
        }

        // rlRepayAction and llDaysRow follow borrowVisibility together; the Integer is unboxed to
        // the visibility int.
        if((8388992L & dirtyFlags) != 0L) {
            this.rlRepayAction.setVisibility(viewControlBorrowVisibilityGet);
            this.llDaysRow.setVisibility(viewControlBorrowVisibilityGet);
        }

        // tvBorrowAgain's enabled state follows isRepay under bit 262144.
        if((8651072L & dirtyFlags) != 0L) {
            ImageBinder.setViewEnabled(this.tvBorrowAgain, viewModelIsRepay);
        }

        if((8388880L & dirtyFlags) != 0L) {
            this.rlCancel.setVisibility(viewControlPlatformShownGetViewVISIBLEViewGone);
        }

        if((8389952L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvInterestValue, viewModelInterest);
        }

        if((8393024L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvOrderState, viewModelOrderState);
        }

        if((8397120L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvMoneyDisplay, viewModelMoneyDisplay);
        }

        if((8405312L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvInterestDisplay, viewModelInterestDisplay);
        }

        if((8421696L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCreateTime, viewModelCreateTime);
        }

        if((8388870L & dirtyFlags) != 0L) {
            this.rvList.setClipToPadding(viewControlListItemViewModelItemViewClipToPadding);
            ImageBinder.setRecyclerLayoutType(this.rvList, viewControlListItemViewModelItemViewType);
        }

        // Only on a full rebind: the layout manager and the text watcher are installed once after
        // each invalidateAll, not on each controller change.
        if((8388608L & dirtyFlags) != 0L) {
            RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagerFactory.create());
            TextViewBindingAdapter.setTextWatcher(this.tvInputMoney, null, null, null, this.mTextAttrChanged);
        }

        if((8388878L & dirtyFlags) != 0L) {
            // Runs when the controller, the itemViewModel field, its model or the items list changes. A
            // new adapter is built from the model's itemView config on each such pass.
            RecyclerViewBindings.bindItems(this.rvList, RecyclerViewBindings.createAdapter(viewControlListItemViewModelItemView), viewControlListItemViewModelItems, null, null);
        }

        // tvSecondRepay's enabled state follows isSecondRepay under bit 524288.
        if((8913216L & dirtyFlags) != 0L) {
            ImageBinder.setViewEnabled(this.tvSecondRepay, viewModelSecondRepay);
        }

        if((12583232L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvWlDesc, viewModelWlDesc);
        }

        // Writes totalAmount into tvInputMoney; an edit reported by the watcher comes back here
        // through bit 32.
        if((8388896L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvInputMoney, viewControlTotalAmountGet);
        }

        // tvWlTitle follows getWlTitle under bit 2097152; tvWlDesc above uses bit 4194304 in the
        // same way.
        if((10486080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvWlTitle, viewModelWlTitle);
        }
    }

    /**
     * Uses the default binding component; DataBindingUtil builds this class for the home_frag
     * layout.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot are handed to DataBindingUtil unchanged, and the result is cast to
     * this class.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeFragBinding)DataBindingUtil.inflate(inflater, com.galretix.czqb.R.layout.home_frag, root, attachToRoot, bindingComponent);
    }

    public static HomeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, then binds the new root directly.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(com.galretix.czqb.R.layout.home_frag, (ViewGroup)null, false);
        return bind(view, bindingComponent);
    }

    public static HomeFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any root whose tag differs from the one the library gives home_frag's root, so only
     * a view inflated from this layout gets this binding.
     */
    public static HomeFragBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/home_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HomeFragBinding(bindingComponent, view);
        }
    }

    static {
        // The ids listed here cover only the views at indices 29 to 44. The fields expose them,
        // but the binding never sets their content.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galretix.czqb.R.id.swipe, 29);
        sViewsWithIds.put(com.galretix.czqb.R.id.swipe_target, 30);
        sViewsWithIds.put(com.galretix.czqb.R.id.content, 31);
        sViewsWithIds.put(com.galretix.czqb.R.id.rl_lend_title_content, 32);
        sViewsWithIds.put(com.galretix.czqb.R.id.banner, 33);
        sViewsWithIds.put(com.galretix.czqb.R.id.iv_line, 34);
        sViewsWithIds.put(com.galretix.czqb.R.id.ll_detail, 35);
        sViewsWithIds.put(com.galretix.czqb.R.id.loan_money, 36);
        sViewsWithIds.put(com.galretix.czqb.R.id.tv_tips, 37);
        sViewsWithIds.put(com.galretix.czqb.R.id.home_loan_time_tip, 38);
        sViewsWithIds.put(com.galretix.czqb.R.id.ll_lab, 39);
        sViewsWithIds.put(com.galretix.czqb.R.id.rl_money, 40);
        sViewsWithIds.put(com.galretix.czqb.R.id.rl_chi, 41);
        sViewsWithIds.put(com.galretix.czqb.R.id.hsb_selected_money, 42);
        sViewsWithIds.put(com.galretix.czqb.R.id.wheel_view, 43);
        sViewsWithIds.put(com.galretix.czqb.R.id.rl, 44);
    }

    /**
     * Forwards clicks on rlCancel to openPlatform of the bound controller. bind returns null for a
     * null controller, so the same call can clear the view's listener.
     */
    public static class OpenPlatformClickListenerImpl implements View.OnClickListener {
        private HomeCtrl value;

        public HomeFragBinding.OpenPlatformClickListenerImpl bind(HomeCtrl value) {
            this.value = value;
            return value == null?null:this;
        }

        @Override
        public void onClick(View view) {
            // value is set by bind before the listener is attached, and executeBindings attaches
            // it only after bind returned this with a non-null controller.
            this.value.openPlatform(view);
        }
    }

    /**
     * Forwards clicks on tvBorrowAgain to openMainTab. bind follows the same null rule as the
     * other listeners.
     */
    public static class OpenMainTabClickListenerImpl implements View.OnClickListener {
        private HomeCtrl value;

        public HomeFragBinding.OpenMainTabClickListenerImpl bind(HomeCtrl value) {
            this.value = value;
            return value == null?null:this;
        }

        @Override
        public void onClick(View view) {
            this.value.openMainTab(view);
        }
    }

    /**
     * Forwards clicks on tvSecondRepay to onRepayClick of the bound controller.
     */
    public static class OnRepayClickListenerImpl implements View.OnClickListener {
        private HomeCtrl value;

        public HomeFragBinding.OnRepayClickListenerImpl bind(HomeCtrl value) {
            this.value = value;
            return value == null?null:this;
        }

        @Override
        public void onClick(View view) {
            this.value.onRepayClick(view);
        }
    }

    /**
     * Forwards clicks on tvRepayButton to onApplyClick of the bound controller.
     */
    public static class OnApplyClickListenerImpl implements View.OnClickListener {
        private HomeCtrl value;

        public HomeFragBinding.OnApplyClickListenerImpl bind(HomeCtrl value) {
            this.value = value;
            return value == null?null:this;
        }

        @Override
        public void onClick(View view) {
            this.value.onApplyClick(view);
        }
    }
}
