/*
 * Draws one step of a vertical timeline: a top line, a dot and a bottom line beside the remark and
 * time text, plus a check label. setItem stores the step and invalidates. bindViews works out from
 * isFirst and isEnd which connectors show, so the line starts at the first step and stops at the
 * last one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.module.repay.viewModel.LoanProgressVM;

/**
 * list_item_home_progress: one timeline row (variable 56: LoanProgressVM).
 */
public class ListItemHomeProgressBinding extends BindingBase {
    private final View lineTop;
    private final View dot;
    private final View lineBottom;
    private final TextView remarkView;
    private final TextView timeView;
    /**
     * Public, unlike the other views, so code holding the binding can reach the label directly.
     */
    public final TextView tvCheck;
    private LoanProgressVM mItem;

    public ListItemHomeProgressBinding(DataBindingComponent component, View root) {
        super(component, root, 1);
        Object[] b = mapBindings(component, root, 7, null, null);
        lineTop = (View) b[1];
        dot = (View) b[2];
        lineBottom = (View) b[3];
        remarkView = (TextView) b[4];
        timeView = (TextView) b[5];
        tvCheck = (TextView) b[6];
        initViews(root, b, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 56) {
            return false;
        }
        setItem((LoanProgressVM) variable);
        return true;
    }

    public void setItem(LoanProgressVM item) {
        mItem = item;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        LoanProgressVM item = mItem;
        updateRegistration(0, item);
        // The first step hides the line above its dot; a null item counts as not first.
        boolean first = item != null && item.isFirst();
        // A null item counts as the end, so without an item the bottom line is hidden.
        boolean end = item == null || item.isEnd();
        // INVISIBLE keeps the hidden line's space in the layout, so the dot and text do not shift
        // between first, middle and last rows.
        lineTop.setVisibility(first ? View.INVISIBLE : View.VISIBLE);
        lineBottom.setVisibility(end ? View.INVISIBLE : View.VISIBLE);
        // Example: a step with isGrey_1 true, or no step at all, gets the text_grey color resource
        // as its dot background; any other step gets app_color_principal.
        dot.setBackgroundResource(item == null || item.isGrey_1() ? R.color.text_grey : R.color.app_color_principal);
        TextViewBindingAdapter.setText(remarkView, item == null ? null : item.getRemark());
        TextViewBindingAdapter.setText(timeView, item == null ? null : item.getLoanTime());
        // GONE rather than INVISIBLE, so the hidden label takes no space.
        tvCheck.setVisibility(item != null && item.isCheck() ? View.VISIBLE : View.GONE);
    }

    public static ListItemHomeProgressBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "list_item_home_progress");
        return new ListItemHomeProgressBinding(component, view);
    }
}
