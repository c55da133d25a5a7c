// Stand-in for the app's backend: mine tab endpoints (user info, lend records, invite bonus, feedback).
package backend;

import static backend.BackendServer.check;
import static backend.BackendServer.map;
import static backend.Db.money;

import backend.BackendServer.Ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MineEndpoints {
    /** Invite award: this share of an invitee's first paid-out borrow. */
    static final double AWARD_RATE = 0.01;

    static void register(BackendServer s) {
        final Db db = s.db;
        s.on("act/mine/userInfo.htm", r -> {
            Map<String, String> p = r.user().values.get("person");
            return map("realName", p == null ? null : p.get("realName"), "idNo", p == null ? null : p.get("idNo"),
                    "phone", r.user().phone);
        });
        s.on("act/mine/borrow/page.htm", r -> {
            int page = Math.max(1, (int) Double.parseDouble(r.fields.getOrDefault("current", "1")));
            int size = Math.max(1, (int) Double.parseDouble(r.fields.getOrDefault("pageSize", "20")));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Db.Borrow b : db.borrows) {
                if (b.userId.equals(r.user().id)) {
                    String state = Db.stateOf(b);
                    all.add(0, map("id", b.id, "amount", money(b.amount), "state", state, "stateStr", Db.stateText(state),
                            "createTime", (int) (b.applyTime / 1000)));
                }
            }
            return map("list", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        });
        s.on("act/mine/invite/info.htm", r -> {
            List<Object> records = new ArrayList<>(), awards = new ArrayList<>(), withdraws = new ArrayList<>();
            double earned = earned(db, r.user(), records, awards), cashed = 0;
            for (double[] w : r.user().withdraws) {
                cashed += w[0];
                withdraws.add(map("amount", money(w[0]), "time", Db.time((long) w[1]), "state", "已到账"));
            }
            return map("cashed", money(cashed), "noCashed", money(earned - cashed), "awardList", awards,
                    "recordList", records, "withdrawList", withdraws);
        });
        s.on("act/mine/invite/withdraw.htm", r -> {
            double left = earned(db, r.user(), new ArrayList<>(), new ArrayList<>());
            for (double[] w : r.user().withdraws) {
                left -= w[0];
            }
            check(left >= 0.005, "暂无可提现奖励");
            r.user().withdraws.add(new double[]{left, System.currentTimeMillis()});
            return new Ok("已提现" + money(left) + "元", null);
        });
        s.on("act/mine/feedback/save.htm", r -> {
            String content = r.need("content", "请输入反馈内容");
            check(content.length() <= 160, "反馈内容不能超过160字");
            r.user().feedback.add(content);
            return new Ok("感谢您的反馈", null);
        });
    }

    /** Fills the invite records and awards of the users me invited; answers the awards' sum. */
    private static double earned(Db db, Db.User me, List<Object> records, List<Object> awards) {
        double earned = 0;
        for (Db.User u : db.users.values()) {
            if (!me.id.equals(u.inviterId)) {
                continue;
            }
            Db.Borrow first = null;
            for (Db.Borrow b : db.borrows) {
                if (first == null && b.userId.equals(u.id) && b.loanDay != null) {
                    first = b;
                }
            }
            records.add(map("phone", Db.mask(u.phone), "time", Db.time(u.regTime), "state", first == null ? "未借款" : "已借款"));
            if (first != null) {
                earned += first.amount * AWARD_RATE;
                awards.add(map("phone", Db.mask(u.phone), "amount", money(first.amount * AWARD_RATE), "time", Db.time(first.applyTime)));
            }
        }
        return earned;
    }
}
