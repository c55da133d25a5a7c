package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Shared part of the short hand-written bindings: one dirty flag, any observed change rebinds
 * everything in bindViews(). Layouts without variables just keep their views.
 */
public abstract class BindingBase extends ViewDataBinding {
    private boolean dirty;

    protected BindingBase(DataBindingComponent component, View root, int observedSlots) {
        super(component, root, observedSlots);
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bindViews();
    }

    protected void bindViews() {
    }

    /** Throws unless the view is the root of the named layout. */
    protected static void checkTag(View view, String layout) {
        if (!("layout/" + layout + "_0").equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
