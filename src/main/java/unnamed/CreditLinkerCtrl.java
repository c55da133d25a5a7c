/*
 * Drives the emergency-contact form. It fills both relation spinners from one string-array
 * resource and opens the system contact picker with request code 0 or 1. showPhonePicker then lets
 * the user choose one of the contact's numbers. Every chosen value goes into the shared
 * CreditLinkerVM that the binding displays, so the picker, the spinners and onSaveClick meet only
 * through that model. The request code given to showPhonePicker must match the one used for the
 * pick, because it decides which contact gets filled. Saving checks both phones, shows a loading
 * indicator and sends six fields under the "contact" type.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.galretix.czqb.R;
import com.galretix.czqb.module.home.viewControl.StringSpinnerAdapter;
import com.galretix.czqb.module.mine.viewModel.CreditLinkerVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.tools.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;


/**
 * 紧急联系人：从通讯录选两位联系人（请求码 0、1），选关系后保存
 */
public class CreditLinkerCtrl {
    /**
     * Created once and never replaced, so the binding always reads the same model instance from
     * this controller.
     */
    public final CreditLinkerVM viewModel = new CreditLinkerVM();
    private final CreditLinkerActBinding binding;
    private final String state;

    public CreditLinkerCtrl(CreditLinkerActBinding binding, String state) {
        this.binding = binding;
        this.state = state;
        // Both spinners share one array, so a given position means the same relation for either
        // contact.
        String[] relations = binding.getRoot().getResources().getStringArray(R.array.linker_relations);
        initRelation(binding.relation1Spinner, relations, 0);
        initRelation(binding.relation2Spinner, relations, 1);
    }

    /**
     * which selects the target field: 0 writes relation1, and any other value writes relation2.
     */
    private void initRelation(Spinner spinner, final String[] relations, final int which) {
        spinner.setAdapter(new StringSpinnerAdapter(spinner.getContext(), relations));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (which == 0) {
                    // position indexes the array directly because the adapter was built from this
                    // same array.
                    viewModel.setRelation1(relations[position]);
                } else {
                    viewModel.setRelation2(relations[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void pickContact1(View view) {
        pickContact(view, 0);
    }

    public void pickContact2(View view) {
        pickContact(view, 1);
    }

    /**
     * The request code goes through to the activity result: 0 stands for the first contact and 1
     * for the second, the same meaning showPhonePicker uses.
     */
    private void pickContact(View view, int requestCode) {
        ContactUtils.getActivity(view).startActivityForResult(
                new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), requestCode);
    }

    /** 联系人有多个号码时选其一；requestCode 0 填第一位，1 填第二位 */
    public void showPhonePicker(final String name, final String[] phones, final int requestCode) {
        // The dialog title is the contact name, and each list item is one of that contact's
        // numbers.
        new AlertDialog.Builder(binding.getRoot().getContext()).setTitle(name)
                .setItems(phones, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String phone = phones[which];
                        // A contact without a name shows its number in the name field. For
                        // example, name "" and phone "123" store "123" as both name and phone.
                        String shown = TextUtils.isEmpty(name) ? phone : name;
                        // Any requestCode other than 0 fills the second contact.
                        if (requestCode == 0) {
                            viewModel.setName1(shown);
                            viewModel.setPhone1(phone);
                        } else {
                            viewModel.setName2(shown);
                            viewModel.setPhone2(phone);
                        }
                    }
                }).show();
    }

    public void onSaveClick(View view) {
        // Both phones must be non-empty, otherwise a toast is shown and nothing is sent. Passing
        // this check also means getPhone1 is non-null for the equals below.
        if (TextUtils.isEmpty(viewModel.getPhone1()) || TextUtils.isEmpty(viewModel.getPhone2())) {
            ToastUtils.show("请选择两位紧急联系人");
        } else if (viewModel.getPhone1().equals(viewModel.getPhone2())) {
            ToastUtils.show("两位紧急联系人不能相同");
        } else {
            final Activity activity = ContactUtils.getActivity(view);
            // The keys are the field names sent with the "contact" type. Each relation is whatever
            // the spinner listener last stored.
            Map<String, String> values = new HashMap<>();
            values.put("name1", viewModel.getName1());
            values.put("phone1", viewModel.getPhone1());
            values.put("relation1", viewModel.getRelation1());
            values.put("name2", viewModel.getName2());
            values.put("phone2", viewModel.getPhone2());
            values.put("relation2", viewModel.getRelation2());
            // The loading indicator is shown before the request is queued. The callback is built
            // by ApiCallback.toastAndFinish using the activity found from the clicked view.
            CallHelper.showLoading(null, "提交中...");
            ServiceFactory.create(MineService.class).saveCredit("contact", values).enqueue(ApiCallback.toastAndFinish(activity));
        }
    }
}
