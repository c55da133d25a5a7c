// Stand-in for the app's backend: repayment endpoints (RepayService), Alipay and JD quick pay.
package backend;

import static backend.BackendServer.check;
import static backend.BackendServer.map;
import static backend.Db.money;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class RepayEndpoints {

    static void register(BackendServer s) {
        final Db db = s.db;
        s.on("act/borrow/repay/info.htm", r -> {
            Db.Borrow b = db.open(r.user());
            return b != null && Db.repayable(b) ? details(b) : null;
        });
        s.on("act/mine/borrow/findProgress.htm", r -> {
            Db.Borrow b = LoanEndpoints.own(r, db, r.get("borrowId") != null ? r.get("borrowId") : r.get("orderNo"));
            Map<String, Object> m = details(b);
            m.put("list", b.rows);
            return m;
        });
        s.on("act/borrow/findAll.htm", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Db.Borrow b : db.borrows) {
                if (b.userId.equals(r.user().id) && b.loanDay != null) {
                    boolean paid = "40".equals(b.state);
                    list.add(0, map("borrowId", b.id, "repayAmount", money(b.amount + Db.interest(b.amount, b.days)),
                            "repayTime", Db.repayDate(b).toString(), "realRepayAmount", paid ? money(b.repaidAmount) : "",
                            "realRepayTime", paid ? Db.time(b.repaidTime) : "", "status", Db.stateOf(b)));
                }
            }
            return map("list", list);
        });
        s.on("act/borrow/repay/collectionInfo.htm", r -> {
            Db.User u = r.user();
            Db.Borrow b = db.open(u);
            check(b != null && Db.repayable(b), "暂无待还借款");
            return map("borrowId", b.id, "repayId", b.id, "realAmount", money(Db.due(b)), "alipayAccount", "repay@czqb.invalid",
                    "bankName", u.bank, "cardNo", u.cardNo == null ? null : Db.maskCard(u.cardNo));
        });
        // Alipay: an order per borrow, confirmed by the pay page, paid when Alipay notifies (Db.payAlipay)
        s.on("act/borrow/juheRepay/alipay/unifiedorder.htm", r -> {
            Db.Borrow b = repayable(r, db);
            if (b.alipayOrder == null) {
                b.alipayOrder = db.newId();
            }
            return map("repayId", b.alipayOrder);
        });
        s.on("act/borrow/juheRepay/alipay/payconfirm.htm", r -> {
            Db.Borrow b = repayable(r, db);
            if (b.alipayOrder == null) {
                b.alipayOrder = db.newId();
            }
            b.alipayConfirmed = true;
            return map("repayId", b.alipayOrder, "state", "false", "msg", "等待支付宝付款" + money(Db.due(b)) + "元");
        });
        s.on("act/borrow/juheRepay/alipay/payquery.htm", r -> {
            Db.Borrow b = LoanEndpoints.own(r, db, r.get("borrowId"));
            if (!b.alipayPaid) {
                throw new Fail(b.alipayConfirmed ? "未查询到支付结果，请稍后再试" : "未发起支付宝支付");
            }
            return map("repayId", b.alipayOrder, "state", "true", "msg", "还款成功");
        });
        // JD quick pay: sign sends an SMS code and gives a tradeId; pay needs both
        s.on("act/borrow/repay/doSign.htm", r -> {
            Db.Borrow b = repayable(r, db);
            String bankNo = r.need("bankNo", "请输入银行卡号");
            check(bankNo.matches("\\d{16,19}"), "银行卡号有误");
            r.need("bankName", "请选择银行");
            String phone = AccountEndpoints.phone(r, "phone");
            Map<String, String> person = r.user().values.get("person");
            if (person == null || !Objects.equals(person.get("realName"), r.get("realName"))
                    || !Objects.equals(person.get("idNo"), r.get("idNo"))) {
                throw new Fail("身份信息与认证信息不一致");
            }
            b.tradeId = "JD" + db.newId();
            b.tradePhone = phone;
            db.sendSms(phone, "jdpay");
            return map("tradeId", b.tradeId);
        });
        s.on("act/borrow/repay/doRepay.htm", r -> {
            Db.Borrow b;
            try {
                b = repayable(r, db);
            } catch (Fail f) {
                throw payFail(f.getMessage());
            }
            if (b.tradeId == null || !b.tradeId.equals(r.get("tradeId"))) {
                throw payFail("交易不存在，请重新获取验证码");
            }
            if (!db.smsOk(b.tradePhone, "jdpay", r.get("code"))) {
                throw payFail("短信验证码错误");
            }
            db.sms.remove(b.tradePhone);
            b.tradeId = null;
            db.repaid(b, "京东快捷支付");
            return map("repayId", b.id, "amount", money(b.repaidAmount));
        });
        // Read by the app as a bare RtnBean (no envelope); ActiveRepayAct calls it at the server's root
        s.on("pay/jd/repay.htm", r -> {
            Db.Borrow b = found(r, db);
            if (b == null || !Db.repayable(b)) {
                return rtn(r, b == null ? "还款记录不存在" : Db.stateText(Db.stateOf(b)));
            }
            if (r.user.cardNo == null) {
                return rtn(r, "未绑定银行卡");
            }
            db.repaid(b, "银行卡代扣");
            return rtn(r, null);
        });
        s.on("act/borrow/repay/query.htm", r -> {
            Db.Borrow b = found(r, db);
            return rtn(r, b == null ? "还款记录不存在" : "40".equals(b.state) ? null : "还款尚未完成");
        });
    }

    private static Db.Borrow found(Req r, Db db) {
        Db.Borrow b = r.user == null ? null : db.borrow(String.valueOf(r.get("repayId")));
        return b != null && b.userId.equals(r.user.id) ? b : null;
    }

    /** A bare RtnBean: state "true" without an error, else "false" with it. */
    private static BackendServer.Raw rtn(Req r, String error) {
        return r.server.json(map("repayId", r.get("repayId"), "state", String.valueOf(error == null),
                "msg", error == null ? "还款成功" : error));
    }

    private static Fail payFail(String msg) {
        return new Fail(400, "支付失败", map("retMsg", msg));
    }

    private static Db.Borrow repayable(Req r, Db db) {
        Db.Borrow b = LoanEndpoints.own(r, db, r.get("borrowId"));
        check(Db.repayable(b), "该借款" + Db.stateText(Db.stateOf(b)) + "，无需还款");
        return b;
    }

    static Map<String, Object> details(Db.Borrow b) {
        boolean loaned = b.loanDay != null;
        double full = Db.interest(b.amount, b.days);
        double now = loaned && Db.repayable(b) ? Db.interestNow(b) : full;
        double overdueFee = Db.repayable(b) ? Db.overdueFee(b) : 0;
        long overdueDays = Db.repayable(b) ? Db.overdueDays(b) : 0;
        return map("borrowId", b.id, "repayId", b.id, "amount", money(b.amount), "service", money(full),
                "totalService", money(now + overdueFee), "overdueFee", money(overdueFee),
                "realAmount", money("40".equals(b.state) ? b.repaidAmount : b.amount + now + overdueFee),
                "repayDate", loaned ? Db.repayDate(b).toString() : null, "overdue", overdueDays > 0,
                "overdueMsg", overdueDays > 0 ? "已逾期" + overdueDays + "天，逾期费" + money(overdueFee) + "元" : null,
                "discount", full - now > 0.005, "discountAmount", money(full - now), "state", Db.stateOf(b),
                "timeLimit", String.valueOf(b.days), "createTime", Db.time(b.applyTime),
                "realRepayTime", b.repaidTime > 0 ? Db.time(b.repaidTime) : null);
    }
}
