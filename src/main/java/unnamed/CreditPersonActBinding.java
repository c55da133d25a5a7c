/*
 * Binds the identity screen to a CreditPersonViewModel. bindViews loads both ID-card images,
 * builds the recognized-card summary, the face-check label, the chosen address and the located
 * region text. It registers the person model and the province, city and district fields in slots 0
 * to 3, so a change to any of them runs it again. Clicks on the two card images, the face label,
 * the address label and submit are sent to the matching view-model methods. Typing in the
 * address-detail field is written back to personInfo. Unlike the other screens, bindViews returns
 * before registering anything when no view model is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditPersonVM;
import com.jalvorix.wireless.tools.utils.StringUtils;

public class CreditPersonActBinding extends BindingBase implements View.OnClickListener {
    public final LinearLayout rootLayout;
    public final ImageView frontImage;
    public final ImageView backImage;
    public final TextView infoView;
    public final TextView faceView;
    public final TextView addressView;
    public final EditText addressDetailEdit;
    public final TextView locationView;
    public final TextView submitButton;
    private CreditPersonViewModel mViewModel;

    public CreditPersonActBinding(DataBindingComponent c, View root) {
        // 4 matches the four observables registered in bindViews.
        super(c, root, 4);
        // Nine slots are mapped, and index 0 is the root LinearLayout itself.
        Object[] b = mapBindings(c, root, 9, null, null);
        rootLayout = (LinearLayout) b[0];
        frontImage = (ImageView) b[1];
        backImage = (ImageView) b[2];
        infoView = (TextView) b[3];
        faceView = (TextView) b[4];
        addressView = (TextView) b[5];
        addressDetailEdit = (EditText) b[6];
        locationView = (TextView) b[7];
        submitButton = (TextView) b[8];
        // addressDetailEdit is the only watched view, so onTextChanged does not check which view
        // changed.
        watchText(addressDetailEdit);
        frontImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        faceView.setOnClickListener(this);
        addressView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        initViews(root, b, 1);
    }

    public static CreditPersonActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_person_act");
        return new CreditPersonActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditPersonViewModel) variable);
        return true;
    }

    public void setViewModel(CreditPersonViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditPersonViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        CreditPersonVM p = m.personInfo;
        updateRegistration(0, p);
        updateRegistration(1, m.province);
        updateRegistration(2, m.city);
        updateRegistration(3, m.district);
        ImageBinder.loadImage(frontImage, p.getCardPositive(), null, null);
        ImageBinder.loadImage(backImage, p.getCardOpposite(), null, null);
        // Only the name decides the text. Until a front scan fills the name the hint is shown;
        // after that, the card fields are joined with labels and line breaks.
        TextViewBindingAdapter.setText(infoView, StringUtils.isEmpty(p.getName()) ? "点击图片扫描身份证正反面"
                : "姓名：" + p.getName() + "\n身份证号：" + p.getCardNo() + "\n性别：" + p.getSex() + "  民族："
                + p.getNational() + "\n住址：" + p.getIdAddr() + "\n签发机关：" + p.getStrAuthority());
        // An empty face image means the check is still open, and the label shows the attempts
        // left, so getFaceTimeInt 3 shows "去检测（剩余3次）". Any stored face image shows "已完成" instead.
        TextViewBindingAdapter.setText(faceView, StringUtils.isEmpty(p.getFaceImg())
                ? "去检测（剩余" + p.getFaceTimeInt() + "次）" : "已完成");
        TextViewBindingAdapter.setText(addressView, p.getAddress());
        TextViewBindingAdapter.setText(addressDetailEdit, p.getAddressDetail());
        // Only province is tested. While it is empty the locating text shows; afterwards the three
        // parts are joined with single spaces.
        TextViewBindingAdapter.setText(locationView, StringUtils.isEmpty(m.province.get()) ? "定位中…"
                : m.province.get() + " " + m.city.get() + " " + m.district.get());
    }

    @Override
    public void onClick(View view) {
        CreditPersonViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        // Views are matched by identity. Submit is the fallback for any other view, and
        // submitButton is the only other view with this listener.
        if (view == frontImage) {
            m.onFrontClick(view);
        } else if (view == backImage) {
            m.onBackClick(view);
        } else if (view == faceView) {
            m.onFaceClick(view);
        } else if (view == addressView) {
            m.onAddressClick(view);
        } else {
            m.onSubmitClick(view);
        }
    }

    @Override
    protected void onTextChanged(TextView view, String text) {
        if (mViewModel != null) {
            // Each change replaces addressDetail with the field's full current text.
            mViewModel.personInfo.setAddressDetail(text);
        }
    }
}
