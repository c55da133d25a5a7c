/*
 * Gives the hand-written bindings one dirty flag instead of per-field bits: invalidateAll or any
 * change in an observed slot marks everything dirty, and the next executeBindings rewrites every
 * view. Subclasses either register ObservableField<String> values with bindField, whose text is
 * copied into the paired TextView on each pass, or override bindViews to set views themselves;
 * watchText sends user edits back through onTextChanged. The observedSlots given to the
 * constructor must cover every slot later used with bindField or updateRegistration.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Shared part of the short hand-written bindings: one dirty flag, any observed change rebinds
 * everything in bindViews(). Layouts without variables just keep their views.
 */
public abstract class BindingBase extends ViewDataBinding {
    private boolean dirty;
    private final SparseArray<TextView> fieldViews = new SparseArray<>();
    private final SparseArray<ObservableField<String>> fields = new SparseArray<>();

    protected BindingBase(DataBindingComponent component, View root, int observedSlots) {
        super(component, root, observedSlots);
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, so observer callbacks and the binding
        // pass see one consistent value.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refusing every variable by default means layouts without variables report them as
        // unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true for every slot makes ViewDataBinding schedule a rebind on any reported
        // change.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are set, so a change arriving mid-pass marks the binding
            // dirty again and causes another pass.
            dirty = false;
        }
        for (int i = 0; i < fields.size(); i++) {
            // fields and fieldViews are filled together under the same slot keys, so index i
            // refers to the same slot in both.
            TextViewBindingAdapter.setText(fieldViews.valueAt(i), fields.valueAt(i).get());
        }
        bindViews();
    }

    protected void bindViews() {
    }

    /** Clears the binding_N tags of views[from..], marks the root and asks for a bind. */
    protected void initViews(View root, Object[] views, int from) {
        // Every entry from index from onward must be a View; its tag is cleared so no binding tag
        // stays on it.
        for (int i = from; i < views.length; i++) {
            ((View) views[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Observes field in slot and shows it in view on every bind; with twoWay input writes it back. */
    protected void bindField(int slot, TextView view, ObservableField<String> field, boolean twoWay) {
        // updateRegistration routes changes of field to onFieldChange for this slot; registering
        // another field in the same slot replaces the old one.
        updateRegistration(slot, field);
        // The same slot key in both arrays keeps view and field paired for executeBindings and
        // onTextChanged.
        fieldViews.put(slot, view);
        fields.put(slot, field);
        if (twoWay) {
            watchText(view);
        }
    }

    /** Input in these views goes to onTextChanged. */
    protected void watchText(TextView... views) {
        for (final TextView view : views) {
            // Only the text-changed listener is supplied; on each change the current text string
            // goes to onTextChanged.
            TextViewBindingAdapter.setTextWatcher(view, null, null, null, new InverseBindingListener() {
                @Override public void onChange() {
                    onTextChanged(view, TextViewBindingAdapter.getTextString(view));
                }
            });
        }
    }

    /** By default writes the text back to the field bound to the view. */
    protected void onTextChanged(TextView view, String text) {
        // indexOfValue compares by identity, so a watched view with no bound field is ignored;
        // setting the field triggers onFieldChange and a rebind that writes the same text back.
        int i = fieldViews.indexOfValue(view);
        if (i >= 0) {
            fields.valueAt(i).set(text);
        }
    }

    /** Throws unless the view is the root of the named layout. */
    protected static void checkTag(View view, String layout) {
        // For main_act the expected tag is "layout/main_act_0"; any other tag, or none, throws.
        if (!("layout/" + layout + "_0").equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
