/*
 * Emergency contact screen. On every resume, where ContactUtils reports that runtime permissions
 * apply, it checks four read permissions: phone state, SMS, contacts and call log. If any of them
 * is missing, a dialog appears. Its confirm button requests all four through AndPermission, and
 * its cancel button closes the screen. Picked contacts return through onActivityResult: request
 * code 0 fills the first contact, 1 fills the second, and a contact with several numbers opens a
 * picker.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.ui.BaseActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.List;

import unnamed.ContactUtils;
import unnamed.CreditLinkerActBinding;
import unnamed.CreditLinkerCtrl;
import unnamed.Route;

/**
 * 紧急联系人
 */
@Route(value = "mine/creditLinker", options = {"state"})
public class CreditLinkerAct extends BaseActivity {

    // The same value ties the AndPermission request to the @PermissionYes and @PermissionNo
    // handlers below.
    private static final int PERMISSION_REQUEST_CODE = 500;

    private CreditLinkerCtrl linkerCtrl;

    // Each permission sits in its own array, and the four arrays are passed to the request
    // together.
    private String[] phoneStatePermissions = {
            Manifest.permission.READ_PHONE_STATE,
    };

    private String[] smsPermissions = {
            Manifest.permission.READ_SMS,
    };

    private String[] contactsPermissions = {
            Manifest.permission.READ_CONTACTS,
    };

    private String[] callLogPermissions = {
            Manifest.permission.READ_CALL_LOG,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CreditLinkerActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_linker_act);

        String state = getIntent().getStringExtra("state");

        // The controller serves as the binding's view model; onActivityResult writes picked
        // contacts through its viewModel field.
        linkerCtrl = new CreditLinkerCtrl(binding, state);

        binding.setViewModel(linkerCtrl);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so each time the screen comes back to the foreground with a
        // permission still missing, the dialog appears again.
        if (ContactUtils.needsRuntimePermission()) {
            // A single missing permission is enough to set this, and then all four permissions are
            // requested, not only the missing ones.
            boolean needReq = false;

            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                needReq = true;
            }
            if (checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                needReq = true;
            }
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                needReq = true;
            }
            if (checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                needReq = true;
            }
            if (needReq) {
                DialogUtils.showAlert(this, SweetAlertDialog.NORMAL_TYPE, "认证需要您打开相关权限!", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        // The request is only made after the user confirms the dialog.
                        AndPermission.with(CreditLinkerAct.this)
                                .requestCode(PERMISSION_REQUEST_CODE)
                                .permission(phoneStatePermissions, smsPermissions, contactsPermissions, callLogPermissions)
                                .callback(this)
                                .start();
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Cancelling closes the screen without asking for any permission.
                        finish();
                    }
                });
            }
        }
    }

    // Empty handler: granting the permissions triggers nothing here beyond the check on the next
    // resume.
    @PermissionYes(PERMISSION_REQUEST_CODE)
    private void onPermissionsGranted(@NonNull List<String> grantedPermissions) {
    }

    // Empty handler: after a denial, the next resume finds the permission missing and shows the
    // dialog again.
    @PermissionNo(PERMISSION_REQUEST_CODE)
    private void onPermissionsDenied(@NonNull List<String> deniedPermissions) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 fills the first contact slot; a cancelled pick (not RESULT_OK) leaves
        // both slots unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The returned array is used as a name at index 0 and comma-separated numbers at index
            // 1.
            String[] strings = ContactUtils.getContacts(data.getData());
            // A null array, or one with fewer than two entries, changes nothing.
            if (strings != null && strings.length > 1) {
                linkerCtrl.viewModel.setName1(strings[0]);

                if (!TextUtils.isEmpty(strings[1]) && strings[1].length() > 0) {
                    // For example, "A,B" splits into two numbers, which opens the picker; "A"
                    // alone goes straight into the phone field.
                    String[] phones = strings[1].split(",");
                    if (phones.length > 1) {
                        // The picker gets the request code so it can tell which contact slot the
                        // chosen number belongs to.
                        linkerCtrl.showPhonePicker(strings[0], phones, requestCode);
                    } else {
                        linkerCtrl.viewModel.setPhone1(strings[1]);
                        // A contact with no name falls back to showing its number as the name.
                        if (TextUtils.isEmpty(strings[0])) {
                            linkerCtrl.viewModel.setName1(strings[1]);
                        }
                    }
                } else {
                    // With no number, both fields are cleared, including the name set a few lines
                    // above.
                    linkerCtrl.viewModel.setName1("");
                    linkerCtrl.viewModel.setPhone1("");
                }
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Same steps as code 0, applied to the second contact slot.
            String[] strings = ContactUtils.getContacts(data.getData());
            if (strings != null && strings.length > 1) {
                linkerCtrl.viewModel.setName2(strings[0]);

                if (!TextUtils.isEmpty(strings[1]) && strings[1].length() > 0) {
                    String[] phones = strings[1].split(",");
                    if (phones.length > 1) {
                        // The request code here is 1, so the picker's choice goes to the second
                        // slot.
                        linkerCtrl.showPhonePicker(strings[0], phones, requestCode);
                    } else {
                        linkerCtrl.viewModel.setPhone2(strings[1]);
                        if (TextUtils.isEmpty(strings[0])) {
                            // A contact with no name falls back to its number as the second
                            // contact's name.
                            linkerCtrl.viewModel.setName2(strings[1]);
                        }
                    }
                } else {
                    // With no number, both second-slot fields are cleared, including the name just
                    // set.
                    linkerCtrl.viewModel.setName2("");
                    linkerCtrl.viewModel.setPhone2("");
                }
            }
        }
    }
}
