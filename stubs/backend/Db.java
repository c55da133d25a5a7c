// Stand-in for the app's backend: its in-memory data and the rules computed from it.
package backend;

import com.galretix.czqb.BuildConfig;

import java.io.PrintStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Users, tokens, SMS codes, credit items ("10" to do, "20" in progress, "30" done), borrows with
 * their progress rows, and the settings tests may change (version, APK, the ID card under the
 * scanner). Borrow states: 21 refused (19 and 27 too), 31 payout failed, 30 repaying, 50 overdue
 * (30 past its repay date), 40 repaid, 26 closed.
 */
public class Db {
    public static final String[] REQUIRED = {"person", "contact", "work", "phone", "bank"};
    public static final String[] OPTIONAL = {"zhima", "more", "email", "fund"};
    public static final int[] DAYS = {7, 14, 21, 30};
    /** Per day: interest, service fee (taken from the payout) and overdue fee, of the amount. */
    public static final double DAY_RATE = 0.001, SERVICE_RATE = 0.002, OVERDUE_RATE = 0.005;

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, Sms> sms = new HashMap<>();
    public final List<Borrow> borrows = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** Partner authorisation tickets: ticket -> {userId, item}. */
    public final Map<String, String[]> tickets = new HashMap<>();

    public int versionCode = BuildConfig.VERSION_CODE;
    public String versionName = BuildConfig.VERSION_NAME, remark = "", forceUpdate = "0";
    /** The APK served at the update URL; none until set. */
    public byte[] apk;
    /** The ID card lying under the scanner: what the OCR stand-in reads off it. */
    public final Map<String, String> idCard = new HashMap<>();

    PrintStream smsLog;
    private int nextId = 1000;
    private final SecureRandom random = new SecureRandom();

    public static class User {
        public String id, phone, pwd, payPwd, inviterId, address, coordinate, email;
        public String bank, cardNo, cardPhone, cardId;
        public long regTime;
        public final Map<String, String> credit = new HashMap<>();
        public final Map<String, Map<String, String>> values = new HashMap<>();
        public final List<String> feedback = new ArrayList<>();
        /** Withdrawn invite bonus: {amount, time}. */
        public final List<double[]> withdraws = new ArrayList<>();
    }

    public static class Borrow {
        public String id, userId, state, address, coordinate, tradeId, tradePhone, alipayOrder;
        public double amount, repaidAmount;
        public int days;
        public long applyTime, repaidTime;
        public boolean alipayConfirmed, alipayPaid;
        /** The day the money was paid out. */
        public LocalDate loanDay;
        /** Progress rows, newest first. */
        public final List<Map<String, Object>> rows = new ArrayList<>();
    }

    public static class Sms {
        String type, code;
    }

    public Db() {
        String[] card = {"name", "王小明", "sex", "男", "nation", "汉", "idNum", "110105199003071234", "address",
                "北京市朝阳区建国路88号", "authority", "北京市公安局朝阳分局", "validity", "2015.03.01-2035.03.01"};
        for (int i = 0; i < card.length; i += 2) {
            idCard.put(card[i], card[i + 1]);
        }
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    User byToken(String token) {
        return token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token));
    }

    User byPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    void sendSms(String phone, String type) {
        Sms s = new Sms();
        s.type = type;
        s.code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        sms.put(phone, s);
        if (smsLog != null) {
            smsLog.println("SMS " + phone + " (" + type + "): " + s.code);
        }
    }

    boolean smsOk(String phone, String type, String code) {
        Sms s = sms.get(phone);
        return s != null && s.type.equals(type) && s.code.equals(code);
    }

    /** Checks the code; a used code is removed. */
    void checkSms(String phone, String type, String code, boolean use) {
        BackendServer.check(smsOk(phone, type, code), "验证码错误");
        if (use) {
            sms.remove(phone);
        }
    }

    public String state(User u, String item) {
        String s = u.credit.get(item);
        return s == null ? "10" : s;
    }

    int done(User u, String... items) {
        return (int) Arrays.stream(items).filter(item -> "30".equals(state(u, item))).count();
    }

    boolean qualified(User u) {
        return done(u, REQUIRED) == REQUIRED.length;
    }

    /** 1000, and 500 more for each optional item done. */
    int maxCredit(User u) {
        return 1000 + (u == null ? 0 : 500 * done(u, OPTIONAL));
    }

    Borrow borrow(String id) {
        return borrows.stream().filter(b -> b.id.equals(id)).findFirst().orElse(null);
    }

    /** The user's borrow that is neither repaid nor closed. */
    Borrow open(User u) {
        return borrows.stream().filter(b -> b.userId.equals(u.id) && !"40".equals(b.state) && !"26".equals(b.state))
                .findFirst().orElse(null);
    }

    static boolean refused(Borrow b) {
        return Arrays.asList("19", "21", "27").contains(b.state);
    }

    static boolean repayable(Borrow b) {
        return "30".equals(b.state);
    }

    /** The state as shown: 50 when a repaying borrow is past its repay date. */
    static String stateOf(Borrow b) {
        return repayable(b) && overdueDays(b) > 0 ? "50" : b.state;
    }

    static String stateText(String state) {
        int i = Arrays.asList("19", "21", "27", "26", "30", "31", "40", "50").indexOf(state);
        return i < 0 ? "审核中" : new String[]{"审核未通过", "审核未通过", "审核未通过", "已关闭", "待还款", "放款失败", "已还款", "已逾期"}[i];
    }

    static double interest(double amount, long days) {
        return amount * DAY_RATE * days;
    }

    static double service(double amount, long days) {
        return amount * SERVICE_RATE * days;
    }

    static LocalDate repayDate(Borrow b) {
        return b.loanDay.plusDays(b.days - 1);
    }

    static long overdueDays(Borrow b) {
        return b.loanDay == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(repayDate(b), LocalDate.now()));
    }

    /** Interest for the days used so far, at least one and at most the term. */
    static double interestNow(Borrow b) {
        long used = ChronoUnit.DAYS.between(b.loanDay, LocalDate.now()) + 1;
        return interest(b.amount, Math.max(1, Math.min(b.days, used)));
    }

    static double overdueFee(Borrow b) {
        return b.amount * OVERDUE_RATE * overdueDays(b);
    }

    /** What repaying now costs: an early repayment pays interest only for the days used. */
    static double due(Borrow b) {
        return b.amount + interestNow(b) + overdueFee(b);
    }

    void row(Borrow b, int type, String remark, String repayTime) {
        b.rows.add(0, BackendServer.map("createTime", time(System.currentTimeMillis()), "remark", remark,
                "repayTime", repayTime, "type", type, "state", b.state));
    }

    /** Review: only ages 18 to 60 (by the ID number) pass; a passed borrow is paid out. */
    void review(Borrow b, User u) {
        String idNo = u.values.containsKey("person") ? u.values.get("person").get("idNo") : null;
        int age = idNo == null ? 0 : LocalDate.now().getYear() - Integer.parseInt(idNo.substring(6, 10));
        if (age < 18 || age > 60) {
            b.state = "21";
            row(b, 20, "审核未通过", null);
        } else {
            b.state = "20";
            row(b, 20, "审核通过", null);
            payout(b, u);
        }
    }

    /** The payout fails (31) when the bank card number fails the Luhn check. */
    void payout(Borrow b, User u) {
        String tail = u.cardNo.substring(u.cardNo.length() - 4);
        if (luhn(u.cardNo)) {
            b.state = "30";
            b.loanDay = LocalDate.now();
            row(b, 30, "已放款至尾号" + tail + "的银行卡", repayDate(b).toString());
        } else {
            b.state = "31";
            row(b, 30, "放款失败，尾号" + tail + "的银行卡无法入账，请修改银行卡信息", null);
        }
    }

    void repaid(Borrow b, String channel) {
        b.repaidAmount = due(b);
        b.state = "40";
        b.repaidTime = System.currentTimeMillis();
        row(b, 40, channel + "还款成功，金额" + money(b.repaidAmount) + "元", time(b.repaidTime));
    }

    /** Alipay's notice that an order was paid (stand-in for Alipay's asynchronous notify). */
    public synchronized void payAlipay(String orderId) {
        for (Borrow b : borrows) {
            if (orderId.equals(b.alipayOrder) && b.alipayConfirmed && repayable(b)) {
                b.alipayPaid = true;
                repaid(b, "支付宝");
            }
        }
    }

    static boolean luhn(String no) {
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }

    static String mask(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    static String maskCard(String no) {
        return no.substring(0, 4) + "********" + no.substring(no.length() - 4);
    }
}
