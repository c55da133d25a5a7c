/*
 * Robolectric tests of the credit-item screens reached from the credit centre: work details, work
 * photos, carrier and fund authorisation through the partner page, Zhima authorisation, bank
 * binding, email, and the extra-accounts screen. Each test logs in its own phone number so their
 * backend users stay apart. It then builds the screen, drives its views through the root data
 * binding, and checks what the backend db stored. confirm() both checks and dismisses the
 * SweetAlert dialog that several screens show at the end.
 */
package com.galretix.czqb.module.mine.ui.activity;

import static com.galretix.czqb.common.ActivityResultCodes.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.galretix.czqb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Db;
import cn.pedant.SweetAlert.SweetAlertDialog;
import partner.PartnerAuthActivity;
import testing.AppTestBase;
import unnamed.*;

public class CreditItemsTest extends AppTestBase {
    /**
     * Set by the tests that later read back stored values, such as work values, credit states or
     * email.
     */
    private Db.User user;

    private Db.User login(String phone) throws Exception {
        return server.db.users.get(loggedIn(phone).getUserId());
    }

    private static <T extends ViewDataBinding> T binding(Activity a) {
        // The first child of the content frame is the layout root that data binding inflated, so
        // its binding is the screen's binding.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void confirm(String msg) {
        SweetAlertDialog d = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Fails if the newest dialog shows a different message, then presses its confirm button.
        assertEquals(msg, ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    @Test
    public void workSavesCompanyPickedAddressAndPhoto() throws Exception {
        user = login("13800000001");
        CreditWorkAct act = Robolectric.buildActivity(CreditWorkAct.class).setup().get();
        CreditWorkActBinding b = binding(act);
        b.companyNameEdit.setText("杭州某某科技");
        b.companyPhoneEdit.setText("0571-88886666");
        PoiItem poi = new PoiItem("p1", new LatLonPoint(30.27, 120.15), "西湖大厦", "文三路1号");
        // Delivers a picked place as if the location picker had returned it.
        act.onActivityResult(REQUEST_PICK_LOCATION, Activity.RESULT_OK, new Intent().putExtra("data", poi));
        b.photoView.performClick();
        // Answers the photo request with code 1 and no data; the screen must then show its
        // uploaded text.
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, 1, null);
        await(() -> "已上传".contentEquals(b.photoView.getText()) && "西湖大厦".contentEquals(b.addressView.getText()));

        b.submitButton.performClick();
        await(act::isFinishing);
        // The company coordinate is stored latitude first, "30.27,120.15", while the loan screen
        // stores longitude first.
        assertEquals("30.27,120.15", user.values.get("work").get("companyCoordinate"));
        assertEquals("30", server.db.state(user, "work"));
    }

    @Test
    public void photosAddUpToThreeDeleteInEditModeAndUpload() throws Exception {
        login("13800000002");
        CreditWorkPhotoAct act = Robolectric.buildActivity(CreditWorkPhotoAct.class).setup().get();
        MineCreditWorkPhotoActBinding b = binding(act);
        File picked = new File(act.getCacheDir(), "picked.jpg");
        // An empty file is enough for the picker result; only its URI is handed back.
        new FileOutputStream(picked).close();
        // Each round clicks the add cell at the next position and answers the picker. After three
        // photos the add cell at position 2 must be hidden.
        for (int i = 0; i < 3; i++) {
            row(b.recyclerView, i, R.id.work_photo_add).performClick();
            Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
            shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        }
        assertEquals(View.GONE, row(b.recyclerView, 2, R.id.work_photo_add).getVisibility());

        // Clicking a photo switches the screen into edit mode, shown by its edit text changing.
        row(b.recyclerView, 0, R.id.work_photo_image).performClick();
        await(() -> "完成".contentEquals(b.editView.getText()));
        row(b.recyclerView, 0, R.id.work_photo_delete).performClick();
        // Deleting one of three photos brings the add cell back at position 2.
        assertEquals(View.VISIBLE, row(b.recyclerView, 2, R.id.work_photo_add).getVisibility());

        // Back in edit mode only leaves edit mode; the screen must stay open.
        act.onBackPressed();
        await(() -> "编辑".contentEquals(b.editView.getText()));
        assertFalse(act.isFinishing());

        b.submitButton.performClick();
        await(act::isFinishing);
        assertEquals(1, shadowOf(act).getResultCode());
        // Only the two photos left after the delete are uploaded, and the screen finishes with
        // result code 1.
        assertEquals(2, server.db.files.size());
    }

    private static View row(RecyclerView rv, int i, int id) {
        // A RecyclerView creates its children only when laid out. It is measured at exactly 720px
        // wide (720 | EXACTLY), with spec 0 meaning unspecified height, then laid out at the
        // measured height, so getChildAt finds the row.
        rv.measure(720 | View.MeasureSpec.EXACTLY, 0);
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv.getChildAt(i).findViewById(id);
    }

    @Test
    public void carrierAndFundAuthoriseShowTipAndClose() throws Exception {
        user = login("13800000011");
        authorise(CreditPhoneAct.class, "phone", R.string.phone_crediting_tips);
        authorise(CreditAccumulationFundAct.class, "fund", R.string.accumulation_fund_crediting_tips);
    }

    private void authorise(Class<? extends Activity> screen, String type, int tip) throws Exception {
        Activity act = Robolectric.buildActivity(screen).setup().get();
        ViewGroup root = (ViewGroup) binding(act).getRoot();
        // The authorise button is the last child of the screen's root.
        TextView button = (TextView) root.getChildAt(root.getChildCount() - 1);
        assertEquals("去认证", button.getText().toString());
        // First round backs out of the partner page and expects state "10"; the second authorises
        // and expects "30". Each time the partner's result code and intent go back to the screen.
        for (String state : new String[]{"10", "30"}) {
            button.performClick();
            await(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
            Intent page = shadowOf(act).getNextStartedActivityForResult().intent;
            Activity partner = Robolectric.buildActivity(PartnerAuthActivity.class, page).setup().get();
            if ("10".equals(state)) {
                partner.onBackPressed();
            } else {
                shown(partner, "授权").performClick();
                await(partner::isFinishing);
            }
            assertEquals(state, server.db.state(user, type));
            shadowOf(act).receiveResult(page, shadowOf(partner).getResultCode(), shadowOf(partner).getResultIntent());
        }
        // Only after the authorised round does the screen show its tip dialog, and confirming it
        // closes the screen.
        confirm(act.getString(tip));
        assertTrue(act.isFinishing());
    }

    @Test
    public void zhimaClosesOnlyOnCodeOne() throws Exception {
        login("13800000012");
        CreditZmxyAct act = Robolectric.buildActivity(CreditZmxyAct.class).setup().get();
        CreditZmxyActBinding b = binding(act);
        await(() -> "去授权".contentEquals(b.submitButton.getText()));
        // Before any authorisation the screen shows the not-applied tip and the authorise text.
        assertEquals(act.getString(R.string.zmxy_not_apply_tip), b.tipsView.getText().toString());
        b.submitButton.performClick();
        await(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
        Intent page = shadowOf(act).getNextStartedActivityForResult().intent;
        // A result with code "0" shows its message and keeps the screen open; code "1" shows its
        // message and finishes it.
        shadowOf(act).receiveResult(page, RESULT_ZMXY, new Intent().putExtra("code", "0").putExtra("msg", "授权未完成"));
        confirm("授权未完成");
        assertFalse(act.isFinishing());
        shadowOf(act).receiveResult(page, RESULT_ZMXY, new Intent().putExtra("code", "1").putExtra("msg", "授权成功"));
        confirm("授权成功");
        assertTrue(act.isFinishing());
    }

    @Test
    public void bankBindClosesBothScreensAndShowsCard() throws Exception {
        login("13800000013");
        ActivityController<CreditBankBindAct> bind = Robolectric.buildActivity(CreditBankBindAct.class).setup();
        CreditBankBindActBinding shown = binding(bind.get());
        shown.submitButton.performClick();
        Intent change = shadowOf(bind.get()).getNextStartedActivityForResult().intent;
        CreditBankAct bankAct = Robolectric.buildActivity(CreditBankAct.class, change).setup().get();
        CreditBankActBinding b = binding(bankAct);
        // Lets the bank list load before the picker is opened.
        settle();
        b.bankView.performClick();
        AlertDialog banks = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name of the first bank is kept so the bind screen can be checked against it.
        String bank = banks.getListView().getAdapter().getItem(0).toString();
        banks.getListView().performItemClick(null, 0, 0);
        b.cardNoEdit.setText("6225880000000001");
        b.phoneEdit.setText("13800000013");
        b.submitButton.performClick();
        await(bankAct::isFinishing);
        assertEquals(BIND_BANK_RESULT, shadowOf(bankAct).getResultCode());

        // Pausing and resuming makes the bind screen reload. The card shows masked, first four and
        // last four digits, "6225********0001".
        bind.pause().resume();
        await(() -> "6225********0001".contentEquals(shown.cardNoView.getText()));
        assertEquals(bank, shown.bankNameView.getText().toString());
        // Handing the bank screen's result code back to the bind screen closes it as well.
        shadowOf(bind.get()).receiveResult(change, BIND_BANK_RESULT, null);
        assertTrue(bind.get().isFinishing());
    }

    @Test
    public void emailLoadsValidatesSavesAndLocksWhenVerified() throws Exception {
        user = login("13800000014");
        user.email = "old@example.com";
        // State "10" lets the email be edited, and the screen first loads the stored address.
        CreditEmaliAct act = Robolectric.buildActivity(CreditEmaliAct.class, new Intent().putExtra("state", "10")).setup().get();
        CreditEmailActBinding b = binding(act);
        await(() -> "old@example.com".contentEquals(b.emailEdit.getText()));
        // An address with no dot in its domain must keep submit disabled.
        b.emailEdit.setText("new@example");
        assertFalse(b.submitButton.isEnabled());
        b.emailEdit.setText("new@example.com");
        b.submitButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        confirm("邮箱保存成功");
        assertTrue(act.isFinishing());
        assertEquals("new@example.com", user.email);

        // Reopened with state "30", the screen shows the saved address and the verified text, and
        // both field and button are disabled.
        CreditEmailActBinding v = binding(Robolectric.buildActivity(CreditEmaliAct.class, act.getIntent().putExtra("state", "30")).setup().get());
        await(() -> "new@example.com".contentEquals(v.emailEdit.getText()));
        assertEquals("已认证", v.submitButton.getText().toString());
        assertFalse(v.submitButton.isEnabled() || v.emailEdit.isEnabled());
    }

    @Test
    public void moreNeedsQqWechatTaobaoAndSaves() throws Exception {
        user = login("13800000015");
        CreditMoreAct act = Robolectric.buildActivity(CreditMoreAct.class).setup().get();
        CreditMoreActBinding b = binding(act);
        b.qqEdit.setText("12345678");
        b.wechatEdit.setText("wx_abc");
        // Lets the bindings process the two texts, so the disabled check sees the state after QQ
        // and WeChat are filled. Submit enables only once the Taobao text is filled too.
        settle();
        assertFalse(b.submitButton.isEnabled());
        b.taobaoEdit.setText("tb_abc");
        await(b.submitButton::isEnabled);
        b.submitButton.performClick();
        await(act::isFinishing);
        assertEquals("tb_abc", user.values.get("more").get("taobao"));
    }
}
