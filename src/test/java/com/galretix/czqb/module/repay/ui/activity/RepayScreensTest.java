/*
 * Runs the repay flow screen by screen: the repay tab, the checkstand that routes to each pay
 * method, the Alipay web page, the JdPayAct form, active repay with its countdown, and the result
 * and details screens. Every test starts from one due borrow made by due() and then reads either
 * the rendered text or the intents the screen starts. extras() joins intent values with "/" so
 * several can be checked in one assertion. next() polls for an intent that appears some time after
 * a click. The screens read borrow state from server.db; the tests treat "30" as due and "40" as
 * repaid.
 */
package com.galretix.czqb.module.repay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galretix.czqb.MainAct;
import com.galretix.czqb.R;
import com.galretix.czqb.views.CountdownDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import backend.Db;
import testing.AppTestBase;
import unnamed.ServiceFactory;

public class RepayScreensTest extends AppTestBase {
    /**
     * Screens show this number masked to its first and last four digits, "6225********0001".
     */
    private static final String CARD_NO = "6225880000000001";

    @Test
    public void repayTabShowsDueBorrowUntilRepaid() throws Exception {
        Db.Borrow b = due("13800000011");
        MainAct main = buildActivity(MainAct.class, new Intent().putExtra("type", 0)).setup().get();
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Waits for the home content before the first tab switch.
        await(() -> shown(main, "微粮钱包") != null);
        // Child 1 of the bottom bar is the repay tab; child 0, clicked further down, is the first
        // tab.
        tabs.getChildAt(1).performClick();
        settle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("RepayFragNew").getView();
        // The figures follow from due(): a 1000 borrow over 14 days has a 14.00 service fee,
        // reduced to 5.00, so 1000 + 5 = 1005.00 is due.
        await(() -> texts(tab).equals("还款|应还金额|还款记录|1005.00元|已减免|借款金额|1000.00|服务费|14.00元|"
                + "减免后服务费|5.00元|借款详情|立即还款|微粮钱包|合作平台为您再次匹配额度|联系客服|"));
        shown(tab, "立即还款").performClick();
        assertEquals(CheckstandAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shown(tab, "借款详情").performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        // The details intent carries the borrow id and type 2, for example "9001/2".
        assertEquals(b.id + "/2", extras(details, "id", "type"));
        // The borrow is marked repaid directly in the database. Leaving the tab and coming back
        // makes the fragment load again and show that nothing is due.
        b.state = "40";
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(1).performClick();
        await(() -> texts(tab).equals("还款|暂无待还借款|微粮钱包|合作平台为您再次匹配额度|联系客服|"));
    }

    @Test
    public void checkstandOpensEachPayScreen() throws Exception {
        Db.Borrow b = due("13800000012");
        Activity act = buildActivity(CheckstandAct.class).setup().get();
        View page = act.findViewById(android.R.id.content);
        await(() -> texts(page).contains("应还金额（元）|1005.00|"));
        shown(page, "银行卡快捷支付").performClick();
        assertEquals(b.id, shadowOf(act).getNextStartedActivity().getStringExtra("borrow_id"));
        shown(page, "主动还款（已绑定银行卡）").performClick();
        Intent active = shadowOf(act).getNextStartedActivity();
        // repay_money is stored as a double, so it is joined as "1005.0".
        assertEquals(b.id + "/1005.0", extras(active, "repay_id", "repay_money"));
        shown(page, "支付宝还款").performClick();
        // next() polls here instead of reading the queue at once as the two checks above do.
        Intent ali = next(act);
        assertEquals(AliPayActivity.class.getName(), ali.getComponent().getClassName());
        // The Alipay screen gets the borrow's alipayOrder as repay_id, separate from the borrow
        // id.
        assertEquals(b.alipayOrder + "/" + b.id + "/1005.0", extras(ali, "repay_id", "borrow_id", "should_pay"));
    }

    @Test
    public void alipayPageConfirmsAndResultFollowsThePayment() throws Exception {
        Db.Borrow b = due("13800000013");
        Intent intent = new Intent().putExtra("repay_id", "A1").putExtra("borrow_id", b.id).putExtra("should_pay", 1005.0);
        ActivityController<AliPayActivity> c = buildActivity(AliPayActivity.class, intent).setup();
        WebView web = c.get().findViewById(R.id.pay_webView);
        // The page is built as HTML and loaded with loadDataWithBaseURL; it must define alipay_wap
        // and call it with the repay id "A1".
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("function alipay_wap(repayId, payExtra)") && html.contains("alipay_wap('A1','')"));
        // Takes the two arguments of the first android.showToast call in the HTML, so the test can
        // call the bridge just as the page would.
        Matcher call = Pattern.compile("android\\.showToast\\('([^']*)','([^']*)'\\)").matcher(html);
        call.find();
        // The bridge call runs under viaProxy; the next check shows the server logged the
        // payconfirm path.
        viaProxy(() -> {
            ((AlipayJsBridge) shadowOf(web).getJavascriptInterface("android")).showToast(call.group(1), call.group(2));
            await(() -> AliPayActivity.payInProgress);
            return true;
        });
        assertTrue(server.requests.contains("127.0.0.1:" + server.port() + " act/borrow/juheRepay/alipay/payconfirm.htm"));
        // The asserted toast is the one the screen shows when no payment app handles the request
        // under Robolectric.
        assertEquals("未安装支付宝，请先安装支付宝", ShadowToast.getTextOfLatestToast());
        c.pause();
        // The base URL is pointed at an address the test expects to fail. Resuming then triggers
        // the status check, which must end with the network error toast and the loading dialog
        // closed.
        ServiceFactory.setBaseUrl("http://127.0.0.1:1/api/");
        c.resume();
        await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        // The real base URL is restored and the order is marked paid. Resuming once more must lead
        // to the result screen with state "true", and the borrow becomes "40".
        ServiceFactory.setBaseUrl(server.baseUrl());
        server.db.payAlipay(b.alipayOrder);
        c.pause().resume();
        assertEquals("true", next(c.get()).getStringExtra("state"));
        assertEquals("40", b.state);
    }

    @Test
    public void jdQuickPaySignsRefusesWrongCodeAndPays() throws Exception {
        Db.Borrow b = due("13800000014");
        Intent start = new Intent().putExtra("borrow_id", b.id);
        JdPayAct act = buildActivity(JdPayAct.class, start).setup().get();
        // The holder name and id number come from the "person" values set in due().
        await(() -> texts(act.findViewById(android.R.id.content)).contains("持卡人|王小明|身份证号|110105199003071234|"));
        click(act, R.id.tv_bank);
        Intent pick = shadowOf(act).getNextStartedActivity();
        // Robolectric does not run the picker on its own. The test builds BankListAct from the
        // picking intent, clicks the second item, and hands that result back with receiveResult.
        BankListAct banks = buildActivity(BankListAct.class, pick).setup().get();
        ListView list = banks.findViewById(R.id.lv_bank);
        await(() -> list.getAdapter() != null);
        list.performItemClick(null, 1, 1);
        shadowOf(act).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        // The chosen bank, card number and phone are recorded here, then compared on a new
        // JdPayAct at the end to show the form refills them.
        String card = text(act, R.id.tv_bank) + CARD_NO + "13800000014";
        text(act, R.id.et_bank_no, CARD_NO);
        text(act, R.id.et_phone, "13800000014");
        click(act, R.id.timeButton);
        // A disabled timeButton shows the SMS request went out and its countdown began.
        await(() -> !act.findViewById(R.id.timeButton).isEnabled());
        String code = server.lastSmsCode("13800000014");
        // Chooses a code that always differs from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        text(act, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(act, R.id.ndb_pay);
        // A wrong code leads to a failed result with the server's message, and the borrow stays
        // "30".
        assertEquals("false/短信验证码错误/30", extras(next(act), "state", "msg") + "/" + b.state);
        text(act, R.id.et_code, code);
        // The main looper clock is moved on a second before every repeated pay click, here and in
        // the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(act, R.id.ndb_pay);
        assertEquals("true", next(act).getStringExtra("state"));
        assertEquals("40", b.state);
        JdPayAct again = buildActivity(JdPayAct.class, start).setup().get();
        assertEquals(card, text(again, R.id.tv_bank) + text(again, R.id.et_bank_no) + text(again, R.id.et_phone));
    }

    @Test
    public void jdQuickPayChecksEachInputInTurn() throws Exception {
        Db.Borrow b = due("13800000015");
        JdPayAct act = buildActivity(JdPayAct.class, new Intent().putExtra("borrow_id", b.id)).setup().get();
        // Each row gives the card number, the bank, the phone and the expected dialog text. The
        // rows fill in one more field each time, so every click stops at the next check in turn:
        // empty card, short card "622588", no bank, no phone, phone "12345", and no code. The loop
        // never fills in a code.
        String[][] steps = {{"", "", "", "请输入银行卡号"}, {"622588", "", "", "请输入正确的银行卡号"},
                {CARD_NO, "", "", "请选择开户银行"}, {CARD_NO, "工商银行", "", "请输入银行预留手机号"},
                {CARD_NO, "工商银行", "12345", "银行预留手机号格式不正确"}, {CARD_NO, "工商银行", "13800000015", "请输入短信验证码"}};
        for (String[] step : steps) {
            text(act, R.id.et_bank_no, step[0]);
            text(act, R.id.tv_bank, step[1]);
            text(act, R.id.et_phone, step[2]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            click(act, R.id.ndb_pay);
            assertEquals(step[3], ((cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        }
        // With a code typed but none ever requested, the form asks for a code to be requested
        // first.
        text(act, R.id.et_code, "123456");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(act, R.id.ndb_pay);
        assertEquals("请先获取验证码", ((cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    @Test
    public void activeRepayCountsDownToTheResult() throws Exception {
        Db.Borrow b = due("13800000017");
        // repay_id is an int extra here, so b.id must be numeric; due() uses "9001".
        Intent intent = new Intent().putExtra("repay_id", Integer.parseInt(b.id)).putExtra("repay_money", "1005.0");
        ActiveRepayAct act = buildActivity(ActiveRepayAct.class, intent).setup().get();
        await(() -> "6225********0001".equals(text(act, R.id.tv_bank_no)));
        assertEquals("招商银行/1005.00", text(act, R.id.tv_bank_name) + "/" + text(act, R.id.tv_repay_money));
        // The repay request goes out under viaProxy; the server log must then hold
        // pay/jd/repay.htm.
        viaProxy(() -> {
            click(act, R.id.ncb_dorepay);
            await(() -> ShadowDialog.getLatestDialog() instanceof CountdownDialog);
            return true;
        });
        assertTrue(server.requests.contains("127.0.0.1:" + server.port() + " pay/jd/repay.htm"));
        // The borrow is already repaid while the countdown dialog is still showing.
        assertEquals("40", b.state);
        TextView wait = ShadowDialog.getLatestDialog().findViewById(R.id.tv_wait);
        // Once the countdown shows 1 second, next() waits for the result intent, which is then
        // used to build RepayResultAct.
        await(() -> wait.getText().toString().contains("1秒"));
        Activity screen = buildActivity(RepayResultAct.class, next(act)).setup().get();
        await(() -> texts(screen.findViewById(android.R.id.content)).equals("还款结果|还款成功|还款成功|"));
    }

    @Test
    public void resultShowsFailureAndBackOpensMainTab() throws Exception {
        Intent intent = new Intent().putExtra("state", "false").putExtra("msg", "余额不足");
        RepayResultAct act = buildActivity(RepayResultAct.class, intent).setup().get();
        // With state "false", the page shows the failure heading and the passed message.
        assertEquals("还款结果|还款失败|余额不足|", texts(act.findViewById(android.R.id.content)));
        act.onBackPressed();
        Intent main = shadowOf(act).getNextStartedActivity();
        // Back starts MainAct with type 0 and finishes the result screen.
        assertEquals(MainAct.class.getName() + "/0", main.getComponent().getClassName() + "/" + extras(main, "type"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void detailsListBorrowProgressWithLoanTitle() throws Exception {
        Db.Borrow b = due("13800000018");
        Intent intent = new Intent().putExtra("id", b.id).putExtra("type", "2");
        RepayDetailsAct act = buildActivity(RepayDetailsAct.class, intent).setup().get();
        // The regex needs the loan row before the apply row, in the order due() added them.
        await(() -> texts(act.findViewById(android.R.id.content)).matches("借款详情\\|.*已放款.*已申请.*"));
    }

    /** A user with a bound card and a borrow of 1000 for 14 days paid out 4 days ago. */
    private Db.Borrow due(String phone) throws Exception {
        Db.User u = server.db.users.get(loggedIn(phone).getUserId());
        // JdPayAct reads the holder name and id number from these "person" values.
        u.values.put("person", (Map) BackendServer.map("realName", "王小明", "idNo", "110105199003071234"));
        u.bank = "招商银行";
        u.cardNo = CARD_NO;
        Db.Borrow b = new Db.Borrow();
        // The id is fixed, so each test has one due borrow, and it is numeric so the parseInt in
        // activeRepayCountsDownToTheResult works.
        b.id = "9001";
        b.userId = u.id;
        b.amount = 1000;
        b.days = 14;
        b.state = "30";
        // Paid out four days ago, in state "30", so it is due but not yet repaid.
        b.loanDay = LocalDate.now().minusDays(4);
        // The progress rows that RepayDetailsAct lists, with the loan row added first.
        b.rows.add(BackendServer.map("remark", "已放款", "type", 30));
        b.rows.add(BackendServer.map("remark", "已申请", "type", 10));
        server.db.borrows.add(b);
        return b;
    }

    /** Pay requests go to the configured server; an absolute address would reach it through the JVM proxy. */
    private void viaProxy(Callable<Boolean> step) throws Exception {
        // The properties are copied and restored in finally, so the proxy settings do not outlast
        // the step, even when it throws.
        Properties saved = (Properties) System.getProperties().clone();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            step.call();
        } finally {
            System.setProperties(saved);
        }
    }

    private Intent next(Activity act) throws Exception {
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so a one-element array keeps the first non-null
        // intent.
        await(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Values are joined with "/" and no leading separator; keys "id" and "type" give, for example,
     * "9001/2", and a missing key adds "null".
     */
    private static String extras(Intent intent, String... keys) {
        StringBuilder s = new StringBuilder();
        for (String key : keys) {
            s.append(s.length() > 0 ? "/" : "").append(intent.getExtras().get(key));
        }
        return s.toString();
    }

    private static void click(Activity act, int id) {
        act.findViewById(id).performClick();
    }

    /**
     * Reads the view's text; the overload below sets it.
     */
    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static void text(Activity act, int id, String value) {
        ((TextView) act.findViewById(id)).setText(value);
    }
}
