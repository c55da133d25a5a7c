/*
 * Robolectric tests of the home module's apply flow and loan screen. The apply button goes to
 * login, the credit centre, pay-password setup or the loan screen, depending on what the backend
 * db holds for the user. Actions on an existing borrow change its stored state, and a rejected
 * borrow opens its reason screen. The loan screen recalculates for a picked term and submits only
 * with a location and the right pay password. Helpers build a fresh MainAct, tap a text, read the
 * next started intent, and seed the db through qualify() and a direct loan-apply call.
 */
package com.galretix.czqb.module.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.databinding.DataBindingUtil;
import android.location.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.galretix.czqb.*;
import com.galretix.czqb.module.home.dataModel.LoanSub;
import com.galretix.czqb.module.home.ui.activity.*;
import com.galretix.czqb.module.home.viewControl.LoanActControl;
import com.galretix.czqb.module.mine.ui.activity.SettingsPayPwdAct;
import com.galretix.czqb.network.api.LoanService;
import com.galretix.czqb.views.*;
import com.jalvorix.wireless.tools.utils.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.*;
import java.util.*;

import backend.Db;
import testing.AppTestBase;
import unnamed.HomeLoanActBinding;
import unnamed.ServiceFactory;

public class HomeTest extends AppTestBase {
    public static final String ADULT = "110105199003071234", CARD = "6225880000000001";

    /**
     * Enables the GPS provider with a last-known fix at latitude 30.27, longitude 120.15, and
     * makes the app's shadow geocoder answer with the given addresses. loanSubmit expects this fix
     * to come back as "120.15,30.27", longitude first.
     */
    public static void fix(Address... places) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(30.27);
        l.setLongitude(120.15);
        var lm = shadowOf((LocationManager) AppUtils.getApp().getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(l.getProvider(), true);
        lm.setLastKnownLocation(l.getProvider(), l);
        shadowOf(MyApplication.getGeocoder()).setFromLocation(Arrays.asList(places));
    }

    private MainAct tap(String text) throws Exception {
        // Each call builds a new MainAct with type 0, and setup() runs it to resumed. The await is
        // needed because the text may only appear once the home data has loaded.
        MainAct a = Robolectric.buildActivity(MainAct.class, new Intent().putExtra("type", 0)).setup().get();
        await(() -> shown(a, text) != null);
        shown(a, text).performClick();
        return a;
    }

    private Intent next(String text) throws Exception {
        return shadowOf(tap(text)).getNextStartedActivity();
    }

    private static void opened(String screen, Intent in) {
        // Drops everything up to the last dot, so
        // "com.galretix.czqb.module.home.ui.activity.LoanAct" compares as "LoanAct".
        assertEquals(screen, in.getComponent().getClassName().replaceAll(".*\\.", ""));
    }

    /**
     * Logs in, qualifies the user and stores the pay password, then calls the loan-apply API
     * directly with the same password, so the backend holds one borrow. Returning element 0
     * assumes the db had no borrows before this call.
     */
    private Db.Borrow borrow(String cardNo, String idNo) throws Exception {
        String id = loggedIn("13800000002").getUserId();
        qualify(server.db, id, cardNo, idNo);
        server.db.users.get(id).payPwd = "135790";
        ServiceFactory.create(LoanService.class).getLoanApply(new LoanSub("500", "card1", "", "493.00", "7",
                "135790", null, null, null)).execute();
        return server.db.borrows.get(0);
    }

    @Test
    public void applyGate() throws Exception {
        // With nobody logged in, the apply button must go to LoginAct with type "0".
        Intent login = next("立即申请");
        opened("LoginAct", login);
        assertEquals("0", login.getStringExtra("type"));
        String userId = loggedIn("13800000001").getUserId();
        // Logged in but not yet qualified, the same button goes to the credit centre.
        opened("CreditCenterAct", next("立即申请"));

        // Once qualified but still without a pay password, the button opens password setup. The
        // test runs that screen from the very intent it was given and enters the same value twice
        // to save it.
        qualify(server.db, userId, CARD, ADULT);
        Intent in = next("立即申请");
        opened("SettingsPayPwdAct", in);
        Activity set = Robolectric.buildActivity(SettingsPayPwdAct.class, in).setup().get();
        set.<EditText>findViewById(R.id.pwd_edit).setText("135790");
        set.<EditText>findViewById(R.id.confirm_edit).setText("135790");
        set.findViewById(R.id.submit_button).performClick();
        await(set::isFinishing);
        assertEquals("135790", server.db.users.get(userId).payPwd);

        in = next("立即申请");
        opened("LoanAct", in);
        // The three extras are joined: "500" + "card1" + "0.1%" gives "500card10.1%".
        assertEquals("500card10.1%", in.getStringExtra("loanMoney") + in.getStringExtra("cardId") + in.getStringExtra("dayRate"));
    }

    @Test
    public void borrowActions() throws Exception {
        Db.Borrow b = borrow("6225880000000002", ADULT);
        opened("CreditBankBindAct", next("修改银行卡信息"));
        // Sets the stored borrow's state by hand. Tapping the re-bind text must then bring the
        // home screen back to its apply state and leave "26" stored.
        b.state = "21";
        MainAct a = tap("重新绑卡");
        await(() -> shown(a, "立即申请") != null);
        assertEquals("26", b.state);
    }

    @Test
    public void checkReason() throws Exception {
        borrow(CARD, "110105201503071234");
        // tap() clicks the reason text once. The view is then looked up again in the activity that
        // tap returned, so the clicks below act on the same screen.
        View check = shown(tap("查看原因"), "查看原因");
        ((View) check.getParent()).performClick();
        check.performClick();
        Intent in = shadowOf((Activity) check.getContext()).getNextStartedActivity();
        CheckStateAct c = Robolectric.buildActivity(CheckStateAct.class, in).setup().get();
        // The reason screen must show the date seven days from today and the not-passed text
        // before its links are tried.
        await(() -> shown(c, LocalDate.now().plusDays(7).toString()) != null && shown(c, "审核未通过") != null);

        ((View) shown(c, "微粮钱包").getParent().getParent()).performClick();
        assertEquals(server.baseUrl() + "pages/platform_1.htm", shadowOf(c).getNextStartedActivity().getStringExtra("urls"));
        shown(c, "完善资料，提高通过率").performClick();
        opened("CreditCenterAct", shadowOf(c).getNextStartedActivity());
    }

    private LoanAct loan() throws Exception {
        qualify(server.db, loggedIn("13800000003").getUserId(), CARD, ADULT);
        // Opens the loan screen for 1000 on card1. It is ready once the calculated amount and the
        // agreement link have both loaded.
        LoanAct a = Robolectric.buildActivity(LoanAct.class, new Intent()
                .putExtra("loanMoney", "1000").putExtra("cardId", "card1")).setup().get();
        await(() -> shown(a, "986.00元") != null && shown(a, "《借款协议》、") != null);
        return a;
    }

    private static View inDialog(String text) {
        // Searches only the decor view of the newest dialog, so it finds texts inside whichever
        // dialog opened last.
        return shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void loanDetails() throws Exception {
        LoanAct a = loan();
        ((View) shown(a, "借款期限").getParent()).performClick();
        View confirm = inDialog("确定");
        ((NumberPicker) ((ViewGroup) confirm.getParent().getParent()).getChildAt(1)).setValue(3);
        confirm.performClick();
        // Runs the queued main-thread work, so the recalculated term, amount and days are on
        // screen before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (String v : new String[]{"30天", "940.00元", "29天"}) {
            assertNotNull(v, shown(a, v));
        }
        shown(a, "《借款协议》、").performClick();
        // The agreement link sends its page in the "url" extra, while the platform pages use
        // "urls".
        assertEquals(server.baseUrl() + "pages/protocol_borrow.htm", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        ((View) shown(a, "会员服务费").getParent()).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProtocolDialog);
        a.<CheckBox>findViewById(R.id.agreement_check_box).setChecked(false);
        // Unchecking the agreement box must disable the confirm button.
        assertFalse(shown(a, "确认借款").isEnabled());
    }

    @Test
    public void loanSubmit() throws Exception {
        LoanAct a = loan();
        // Only one user exists here, so the first user in the db is the one logged in by loan().
        server.db.users.values().iterator().next().payPwd = "135790";
        Address place = new Address(Locale.CHINA);
        place.setAddressLine(0, "杭州市文三路1号");
        View submit = shown(a, "确认借款");
        // The control is reached through the submit button's binding so its password dialog and
        // location field can be checked directly.
        LoanActControl c = DataBindingUtil.<HomeLoanActBinding>findBinding(submit).getViewModel();
        var lm = shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE));
        // With both providers off, the first submit must show neither a dialog nor the password
        // prompt.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        submit.performClick();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || c.pwdDialog.isShowing());
        fix(place);
        // Advances the main looper one second before each later click, so delayed main-thread work
        // has run before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        submit.performClick();
        // The second submit only gathers the location, stored as "longitude,latitude".
        await(() -> "120.15,30.27".equals(c.location.get()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        submit.performClick();

        EditText pwd = c.pwdDialog.getContentView().findViewById(R.id.pwd);
        // A wrong password brings up a dialog offering password recovery; retrying must keep the
        // password prompt open.
        pwd.setText("111111");
        await(() -> inDialog("找回密码") != null);
        inDialog("重试").performClick();
        assertTrue(c.pwdDialog.isShowing());
        pwd.setText("135790");
        await(() -> ShadowDialog.getLatestDialog() instanceof ApplyDetailDialog);
        // The borrow is created with the location gathered earlier.
        assertEquals("120.15,30.27", server.db.borrows.get(0).coordinate);

        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // Confirming the detail dialog opens the app's market page and finishes the loan screen.
        assertEquals("market://details?id=com.galretix.czqb", shadowOf(a).getNextStartedActivity().getDataString());
        assertTrue(a.isFinishing());
    }
}
