// Stand-in for the app's backend: home and loan endpoints (LoanService).
package backend;

import static backend.BackendServer.check;
import static backend.BackendServer.map;
import static backend.Db.money;

import backend.BackendServer.Fail;
import backend.BackendServer.Ok;
import backend.BackendServer.Req;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LoanEndpoints {

    static void register(BackendServer s) {
        final Db db = s.db;
        s.on("borrow/findIndex.htm", r -> {
            Db.User u = r.user;
            int max = db.maxCredit(u);
            List<String> credit = new ArrayList<>();
            for (int a = 500; a <= max; a += 500) {
                credit.add(String.valueOf(a));
            }
            List<String> days = new ArrayList<>();
            List<String> interests = new ArrayList<>();
            for (int d : Db.DAYS) {
                days.add(String.valueOf(d));
                interests.add(money(Db.interest(500, d)));
            }
            Db.Borrow b = u == null ? null : db.open(u);
            Map<String, Object> m = map("dayRate", Db.DAY_RATE * 100 + "%", "isPwd", u != null && u.payPwd != null,
                    "borrowTimeLimit", days.get(days.size() - 1), "creditList", credit, "dayList", days,
                    "interests", interests, "fee", money(Db.service(500, Db.DAYS[0])), "maxCredit", String.valueOf(max),
                    "title", "最高可借" + max + "元", "isBorrow", b != null, "isRepay", b != null && Db.repayable(b));
            if (u != null) {
                m.put("count", String.valueOf(db.done(u, Db.REQUIRED)));
                m.put("total", String.valueOf(Db.REQUIRED.length));
                m.put("auth", map("qualified", db.qualified(u) ? "1" : "0",
                        "result", String.valueOf(db.done(u, Db.REQUIRED) + db.done(u, Db.OPTIONAL)),
                        "total", String.valueOf(Db.REQUIRED.length + Db.OPTIONAL.length)));
                if (u.cardNo != null) {
                    m.put("cardNo", Db.maskCard(u.cardNo));
                    m.put("cardId", u.cardId);
                    m.put("cardName", u.bank);
                }
            }
            if (b != null) {
                m.put("borrowId", b.id);
                m.put("borrow", loanRec(b));
                m.put("list", b.rows);
                if (Db.refused(b) || Db.repayable(b)) {
                    m.put("orderPlatform", map("id", "1", "name", "微粮钱包", "introduce", "合作平台为您再次匹配额度",
                            "channelUrl", r.server.baseUrl() + "pages/platform_1.htm"));
                }
            }
            return m;
        });
        s.on("act/borrow/calculate.htm", r -> {
            double amount = amount(r, db);
            List<String> days = new ArrayList<>(), fees = new ArrayList<>(), real = new ArrayList<>(),
                    service = new ArrayList<>(), repay = new ArrayList<>();
            for (int d : Db.DAYS) {
                days.add(String.valueOf(d));
                fees.add(money(Db.interest(amount, d)));
                service.add(money(Db.service(amount, d)));
                real.add(money(amount - Db.service(amount, d)));
                repay.add(money(amount + Db.interest(amount, d)));
            }
            return map("days", days, "fees", fees, "realAmounts", real, "serviceFees", service, "shouldRepays", repay);
        });
        s.on("act/borrow/save.htm", r -> {
            Db.User u = r.user();
            check(u.payPwd != null, "请先设置支付密码");
            if (!u.payPwd.equals(r.get("payPwd"))) {
                throw new Fail(401, "支付密码错误", null);
            }
            check(db.qualified(u) && u.cardNo != null, "请先完成必填认证");
            check(db.open(u) == null, "您有未完成的借款");
            double amount = amount(r, db);
            int days = term(r.need("timeLimit", "请选择借款期限"));
            check(u.cardId.equals(r.get("cardId")), "银行卡信息有误");
            Db.Borrow b = new Db.Borrow();
            b.id = db.newId();
            b.userId = u.id;
            b.amount = amount;
            b.days = days;
            b.address = r.get("address");
            b.coordinate = r.get("coordinate");
            b.applyTime = System.currentTimeMillis();
            b.state = "10";
            db.row(b, 10, "借款申请已提交，借款" + money(amount) + "元，期限" + days + "天", null);
            db.borrows.add(b);
            db.review(b, u);
            return new Ok("借款申请已提交", map("borrowId", b.id, "state", b.state));
        });
        s.on("act/borrow/discard.htm", r -> {
            Db.Borrow b = own(r, db, r.get("borrowId"));
            check(Db.refused(b), "当前借款不能关闭");
            b.state = "26";
            db.row(b, 20, "借款已关闭", null);
            return new Ok("借款已关闭", null);
        });
        s.on("act/borrow/findBorrow.htm", r -> loanRec(own(r, db, r.get("orderNo"))));
        s.on("order/refuse/surplusOrder/list.htm", r -> {
            Db.Borrow b = db.borrow(String.valueOf(r.get("borrowId")));
            check(b != null && (Db.refused(b) || "26".equals(b.state)), "该借款未被拒绝");
            return map("latestDay", latestDay(b).toString());
        });
    }

    /** The day a refused borrow's user may apply again: 7 days after applying. */
    private static LocalDate latestDay(Db.Borrow b) {
        return Instant.ofEpochMilli(b.applyTime).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(7);
    }

    private static int term(String days) {
        for (int d : Db.DAYS) {
            if (String.valueOf(d).equals(days)) {
                return d;
            }
        }
        throw new Fail("借款期限有误");
    }

    /** The amount asked for: a multiple of 100 within the user's credit. */
    private static double amount(Req r, Db db) {
        Db.User u = r.user();
        double amount;
        try {
            amount = Double.parseDouble(r.need("amount", "请输入借款金额"));
        } catch (NumberFormatException e) {
            throw new Fail("借款金额有误");
        }
        check(amount > 0 && amount % 100 == 0 && amount <= db.maxCredit(u),
                "借款金额须为100的整数倍，且不超过" + db.maxCredit(u) + "元");
        return amount;
    }

    /** The logged-in user's borrow of that id. */
    static Db.Borrow own(Req r, Db db, String id) {
        Db.Borrow b = id == null ? null : db.borrow(id);
        check(b != null && b.userId.equals(r.user().id), "借款不存在");
        return b;
    }

    static Map<String, Object> loanRec(Db.Borrow b) {
        String state = Db.stateOf(b);
        return map("amount", money(b.amount), "timeLimit", String.valueOf(b.days),
                "realAmount", money(b.amount - Db.service(b.amount, b.days)), "fee", money(Db.service(b.amount, b.days)),
                "interest", money(Db.interest(b.amount, b.days)), "applyTime", Db.time(b.applyTime),
                "repayDate", b.loanDay == null ? null : Db.repayDate(b).toString(),
                "reAmount", Db.repayable(b) ? money(b.amount + Db.interest(b.amount, b.days) + Db.overdueFee(b)) : null, "orderState", Db.stateText(state), "state", state);
    }
}
