/*
 * Covers registration, login, password recovery and the pay password screen against the test
 * server. Forms are driven by EditText position and by Button label, both found by walking the
 * content view tree depth first. input() counts every EditText, hidden or not, so positions stay
 * fixed across steps. click() picks only shown buttons, so a label seen in an earlier step is not
 * clicked again. account() registers a user through the API with no UI, for tests that begin
 * logged out.
 */
package com.galretix.czqb.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.galretix.czqb.MainAct;
import com.galretix.czqb.MyApplication;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.ui.activity.ForgotAct;
import com.galretix.czqb.module.user.ui.activity.ForgotPayAct;
import com.galretix.czqb.module.user.ui.activity.LoginAct;
import com.galretix.czqb.module.user.ui.activity.RegisterAct;
import com.galretix.czqb.module.user.ui.activity.RegisterSucceedAct;
import com.galretix.czqb.module.user.ui.activity.ResetPwdAct;
import com.galretix.czqb.network.api.UserService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Db;
import testing.AppTestBase;
import unnamed.CacheManager;
import unnamed.ServiceFactory;
import unnamed.UserManager;

public class AccountScreensTest extends AppTestBase {
    private static final String PHONE = "13800000001";

    @Test
    public void registerWithLocationFixOpensSucceedScreen() throws Exception {
        // Location and storage permissions are granted so RegisterAct can read the last known
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and a fix is set at longitude 120.15, latitude 30.27; the stored
        // coordinate puts longitude first, as "120.15,30.27".
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(120.15);
        fix.setLatitude(30.27);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "浙江省杭州市西湖区文三路");
        // The geocoder returns this single address.
        shadowOf(MyApplication.getGeocoder()).setFromLocation(Collections.singletonList(address));
        // The cached address is cleared so registration takes its address from the geocoder set
        // above.
        MyApplication.cachedAddress = null;

        Activity act = Robolectric.buildActivity(RegisterAct.class).setup().get();
        input(act, 0).setText(PHONE);
        click(act, "获取验证码");
        await(() -> server.lastSmsCode(PHONE) != null);
        // The first attempt uses the wrong code "x" and must end in the error toast; the retry
        // uses the recorded code.
        input(act, 1).setText("x");
        input(act, 2).setText("abc123");
        click(act, "注册");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        input(act, 1).setText(server.lastSmsCode(PHONE));
        click(act, "注册");
        await(act::isFinishing);
        assertEquals(RegisterSucceedAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // Takes the first user in the database, since this test creates the only one.
        Db.User u = server.db.users.values().iterator().next();
        assertEquals("浙江省杭州市西湖区文三路", u.address);
        assertEquals("120.15,30.27", u.coordinate);
        // Registering also sets the local user id.
        assertEquals(u.id, UserManager.getInstance().getUserId());
    }

    @Test
    public void registerSucceedIgnoresBackAndGoesOnToMain() {
        Activity act = Robolectric.buildActivity(RegisterSucceedAct.class).setup().get();
        // Back is ignored here; only the button moves on, starting MainAct with type 0 and
        // finishing.
        act.onBackPressed();
        assertFalse(act.isFinishing());
        click(act, "进入首页");
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertTrue(act.isFinishing());
    }

    @Test
    public void loginInTwoStepsCachesTheLogin() throws Exception {
        String id = account();
        Activity act = Robolectric.buildActivity(LoginAct.class).setup().get();
        // Back on the first step starts MainAct with type 0 from the application context, so it is
        // read through the application's shadow.
        act.onBackPressed();
        assertEquals(0, shadowOf(act.getApplication()).getNextStartedActivity().getIntExtra("type", -1));
        input(act, 0).setText(PHONE);
        // Next shows the password input, input 1. Back returns to the phone step without
        // finishing, and Next brings the password step back.
        click(act, "下一步");
        await(() -> input(act, 1).isShown());
        act.onBackPressed();
        await(() -> input(act, 0).isShown());
        click(act, "下一步");
        await(() -> input(act, 1).isShown());
        input(act, 1).setText("wrong1");
        click(act, "登录");
        // A wrong password shows a toast and keeps the screen open.
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
        input(act, 1).setText("abc123");
        click(act, "登录");
        await(act::isFinishing);
        // Success returns RESULT_OK, caches the token, sets "isLand" to true and sets the
        // UserManager id.
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals(id, CacheManager.getInstance().get(OauthTokenMo.class).getUserId());
        assertEquals(true, CacheManager.getInstance().get("isLand", false));
        assertEquals(id, UserManager.getInstance().getUserId());
    }

    @Test
    public void forgotPasswordInTwoStepsSetsANewPassword() throws Exception {
        account();
        // The phone comes in through the "id" extra; its field has no key listener, so it cannot
        // be edited.
        Intent intent = new Intent().putExtra("id", PHONE).putExtra("type", "1");
        Activity act = Robolectric.buildActivity(ForgotAct.class, intent).setup().get();
        assertNull(input(act, 0).getKeyListener());
        click(act, "获取验证码");
        await(() -> server.lastSmsCode(PHONE) != null);
        input(act, 1).setText(server.lastSmsCode(PHONE));
        click(act, "下一步");
        // Input 2 is the new-password field, which shows only in the second step.
        await(() -> input(act, 2).isShown());
        act.onBackPressed();
        await(() -> input(act, 0).isShown());
        click(act, "下一步");
        await(() -> input(act, 2).isShown());
        input(act, 2).setText("new456");
        input(act, 3).setText("new456");
        click(act, "确定");
        await(act::isFinishing);
        // The new password is checked by logging in through the API, which must answer with code
        // 200.
        assertEquals(200, users().login(PHONE, "new456").execute().body().getCode());
    }

    @Test
    public void forgotPayPasswordSetsTheNewOne() throws Exception {
        OauthTokenMo token = loggedIn(PHONE);
        Activity act = Robolectric.buildActivity(ForgotPayAct.class).setup().get();
        click(act, "获取验证码");
        await(() -> server.lastSmsCode(PHONE) != null);
        input(act, 0).setText(server.lastSmsCode(PHONE));
        input(act, 1).setText("135790");
        click(act, "确定");
        await(act::isFinishing);
        // The server keeps the new pay password as given.
        assertEquals("135790", server.db.users.get(token.getUserId()).payPwd);
    }

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        loggedIn(PHONE);
        Activity act = Robolectric.buildActivity(ResetPwdAct.class).setup().get();
        input(act, 0).setText("abc123");
        input(act, 1).setText("xyz789");
        input(act, 2).setText("xyz789");
        click(act, "确定");
        await(act::isFinishing);
        // After the reset the old password no longer logs in, and the new one does.
        assertNotEquals(200, users().login(PHONE, "abc123").execute().body().getCode());
        assertEquals(200, users().login(PHONE, "xyz789").execute().body().getCode());
    }

    /**
     * Requests a register code, then registers with that code and null inviter, address and
     * coordinate.
     */
    private String account() throws Exception {
        users().sendSms(PHONE, "register").execute();
        return users().register(PHONE, "abc123", server.lastSmsCode(PHONE), null, null, null)
                .execute().body().getData().getUserId();
    }

    private static UserService users() {
        return ServiceFactory.create(UserService.class);
    }

    /**
     * Position i counts every EditText in depth-first order, shown or not.
     */
    private static EditText input(Activity act, int i) {
        return views(act.findViewById(android.R.id.content), EditText.class, new ArrayList<>()).get(i);
    }

    /**
     * Clicks the first shown button whose text equals the label; an AssertionError is thrown when
     * none matches, so a missing step fails at once.
     */
    private static void click(Activity act, String text) {
        for (Button b : views(act.findViewById(android.R.id.content), Button.class, new ArrayList<>())) {
            if (b.isShown() && text.contentEquals(b.getText())) {
                b.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Walks the tree in preorder, a parent before its children, adding matches to out and
     * returning it.
     */
    private static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }
}
