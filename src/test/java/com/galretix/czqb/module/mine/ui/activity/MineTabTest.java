/*
 * Drives the user tab of the main screen and the screens its rows open. Each test logs a user in,
 * writes rows straight into server.db, builds the activity and compares what it renders. Whole
 * screens are compared as the single "|"-terminated string that texts returns. borrow() seeds loan
 * rows before a screen is built, so they are already there when that screen queries the server.
 */
package com.galretix.czqb.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galretix.czqb.MainAct;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.network.api.UserService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import backend.Db;
import testing.AppTestBase;
import unnamed.ServiceFactory;

public class MineTabTest extends AppTestBase {

    @Test
    public void mineTabShowsPhoneAndRowsOpenTheirScreens() throws Exception {
        loggedIn("13800000001");
        MainAct main = Robolectric.buildActivity(MainAct.class, new Intent().putExtra("type", 0)).setup().get();
        main.selectTab(2);
        settle();
        ViewGroup root = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag("MineFrag").getView();
        assertEquals("13800000001|信用认证|>|借款记录|>|邀请奖励|>|意见反馈|>|", texts(root));
        // The second child of the fragment root holds the rows, in the same order as the screens
        // array; row i must start screens[i].
        ViewGroup rows = (ViewGroup) root.getChildAt(1);
        Class<?>[] screens = {CreditCenterAct.class, LendRecordAct.class, InviteBonusAct.class, SettingsIdeaAct.class};
        for (int i = 0; i < screens.length; i++) {
            rows.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void lendRecordsShowEachBorrowOfTheUser() throws Exception {
        OauthTokenMo me = loggedIn("13800000002");
        // Two borrows belong to this user and one to "other". The expected text lists only this
        // user's two, with the later apply time first: 800 (state "30") shows as still due and
        // 1500 (state "40") shows as repaid. The 500 borrow is never shown.
        borrow(me.getUserId(), 1500, "40", 1700000000000L);
        borrow(me.getUserId(), 800, "30", 1700000600000L);
        borrow("other", 500, "30", 1700000000000L);
        View root = Robolectric.buildActivity(LendRecordAct.class).setup().get().findViewById(android.R.id.content);
        // Times are formatted here with the default time zone and a minute pattern, so the
        // expected string matches the screen as long as the screen formats the same way.
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String expected = "借款记录|借款金额 800.00元|" + minute.format(new Date(1700000600000L)) + "|待还款|"
                + "借款金额 1500.00元|" + minute.format(new Date(1700000000000L)) + "|已还款|";
        await(() -> expected.equals(texts(root)));
    }

    @Test
    public void inviteBonusShowsAwardsAndWithdraws() throws Exception {
        OauthTokenMo me = loggedIn("13800000003");
        UserService users = ServiceFactory.create(UserService.class);
        // The invitee registers with this user's id as the inviter and uses the code that the
        // server recorded for the SMS just sent.
        users.sendSms("13900000004", "register").execute();
        String invitee = users.register("13900000004", "abc123", server.lastSmsCode("13900000004"), me.getUserId(),
                "杭州市", "120.1,30.2").execute().body().getData().getUserId();
        // The expected figures show a reward of 20.00 for the invitee's 2000 borrow, held as not
        // yet withdrawn.
        borrow(invitee, 2000, "30", System.currentTimeMillis());
        Activity act = Robolectric.buildActivity(InviteBonusAct.class).setup().get();
        // root is the first child of the content view; its child 2 is the withdraw control clicked
        // below.
        ViewGroup root = (ViewGroup) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> texts(root).contains("已提现（元）|0.00|未提现（元）|20.00|"));
        // The invitee's phone appears with its middle four digits masked.
        assertTrue(texts(root).contains("|奖励明细|139****0004|20.00|"));
        assertTrue(texts(root).contains("|已借款|提现记录|"));
        root.getChildAt(2).performClick();
        // After the withdraw, the 20.00 moves from not withdrawn to withdrawn, and a withdraw
        // record of the same amount is listed.
        await(() -> texts(root).contains("已提现（元）|20.00|未提现（元）|0.00|"));
        assertEquals("已提现20.00元", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(root).contains("|提现记录|20.00|"));
    }

    @Test
    public void feedbackCountsTextAndIsStoredOnSubmit() throws Exception {
        OauthTokenMo me = loggedIn("13800000005");
        Activity act = Robolectric.buildActivity(SettingsIdeaAct.class).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        // The page children are read by position: 1 is the input, 2 the counter, 3 the submit
        // control.
        EditText input = (EditText) page.getChildAt(1);
        View submit = page.getChildAt(3);
        // Submit stays disabled while the input is empty.
        assertFalse(submit.isEnabled());
        input.setText("还款提醒太晚了");
        settle();
        // The counter shows characters typed over a limit of 160; the seven-character text gives
        // "7/160".
        assertEquals("7/160", ((TextView) page.getChildAt(2)).getText().toString());
        assertTrue(submit.isEnabled());
        submit.performClick();
        await(act::isFinishing);
        // The user's feedback list must hold exactly the one submitted text.
        assertEquals("[还款提醒太晚了]", server.db.users.get(me.getUserId()).feedback.toString());
    }

    /**
     * Each id comes from the current size of the borrow list, giving "b0", "b1" and so on in call
     * order. Every row has a term of 14 days and a loan day of today.
     */
    private void borrow(String userId, double amount, String state, long applyTime) {
        Db.Borrow b = new Db.Borrow();
        b.id = "b" + server.db.borrows.size();
        b.userId = userId;
        b.amount = amount;
        b.state = state;
        b.days = 14;
        b.applyTime = applyTime;
        b.loanDay = LocalDate.now();
        server.db.borrows.add(b);
    }
}
