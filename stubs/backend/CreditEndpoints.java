// Stand-in for the app's backend: credit items, bank card, email, uploads, partner authorisation
// pages and the linkface ID-card decode service (OCR stand-in).
package backend;

import static backend.BackendServer.check;
import static backend.BackendServer.html;
import static backend.BackendServer.map;

import backend.BackendServer.Ok;
import backend.BackendServer.Raw;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class CreditEndpoints {
    /** Form items and the fields each must have. */
    private static final Map<String, String[]> FORMS = new HashMap<>();

    static {
        FORMS.put("person", new String[]{"realName", "idNo"});
        FORMS.put("contact", new String[]{"name1", "phone1", "relation1", "name2", "phone2", "relation2"});
        FORMS.put("work", new String[]{"companyName", "companyPhone", "companyAddress"});
        FORMS.put("more", new String[]{"qq", "wechat", "taobao"});
    }

    static void register(BackendServer s) {
        final Db db = s.db;
        s.on("act/mine/credit/status.htm", r -> {
            Map<String, Object> m = map();
            for (String item : concat(Db.REQUIRED, Db.OPTIONAL)) {
                m.put(item + "State", db.state(r.user(), item));
            }
            // 身份证在线识别的账号，按用户发放
            m.put("idcardAppId", r.user().id);
            m.put("idcardSecret", ocrSecret(r.user()));
            m.put("idcardUrl", r.server.baseUrl() + "ocr/idcard.htm");
            return m;
        });
        s.on("act/mine/credit/info.htm", r -> {
            Map<String, String> v = r.user().values.get(r.need("type", "缺少认证类型"));
            return v == null ? map() : v;
        });
        s.on("act/mine/credit/save.htm", r -> {
            Db.User u = r.user();
            String type = r.need("type", "缺少认证类型");
            check(FORMS.containsKey(type), "认证类型错误");
            for (String f : FORMS.get(type)) {
                r.need(f, "请填写完整信息（" + f + "）");
            }
            check(!"person".equals(type) || r.get("idNo").matches("\\d{17}[\\dXx]"), "身份证号码有误");
            check(!"contact".equals(type) || !r.get("phone1").equals(r.get("phone2")), "两位联系人不能相同");
            Map<String, String> v = new HashMap<>(r.fields);
            v.remove("type");
            u.values.put(type, v);
            u.credit.put(type, "30");
            return new Ok("保存成功", null);
        });
        s.on("act/mine/upload.htm", r -> {
            r.user();
            check(!r.files.isEmpty(), "请选择图片");
            String id = db.newId();
            db.files.put(id, r.files.values().iterator().next());
            return map("url", r.server.baseUrl() + "files/" + id);
        });
        s.on("files/*", r -> {
            byte[] f = db.files.get(r.path.substring(r.path.lastIndexOf('/') + 1));
            return f == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, "image/jpeg", f);
        });
        // carrier, Zhima credit and housing fund: a partner page; finishing it marks the item done
        s.on("act/mine/credit/authUrl.htm", r -> {
            String type = r.need("type", "缺少认证类型");
            check(Arrays.asList("phone", "zhima", "fund").contains(type), "认证类型错误");
            String ticket = UUID.randomUUID().toString().replace("-", "");
            db.tickets.put(ticket, new String[]{r.user().id, type});
            return map("url", r.server.baseUrl() + "partner/auth.htm?ticket=" + ticket);
        });
        s.on("partner/auth.htm", r -> html("授权", "<a href=\"done.htm?ticket=" + r.get("ticket") + "&result=1\">同意授权</a> "
                + "<a href=\"done.htm?ticket=" + r.get("ticket") + "&result=0\">取消</a>"));
        s.on("partner/done.htm", r -> {
            String[] t = db.tickets.remove(String.valueOf(r.get("ticket")));
            if (t == null) {
                return html("授权已失效", "");
            }
            boolean ok = !"0".equals(r.get("result"));
            db.users.get(t[0]).credit.put(t[1], ok ? "30" : "10");
            return html(ok ? "授权成功" : "授权已取消", "");
        });
        s.on("act/mine/bankCard/get.htm", r -> {
            Db.User u = r.user();
            return u.cardNo == null ? null : map("bank", u.bank, "cardNo", u.cardNo, "phone", u.cardPhone);
        });
        s.on("act/mine/bankCard/save.htm", r -> {
            Db.User u = r.user();
            String bank = r.need("bank", "请选择银行");
            check(CommonEndpoints.BANKS.containsValue(bank), "暂不支持该银行");
            String cardNo = r.need("cardNo", "请输入银行卡号");
            check(cardNo.matches("\\d{16,19}"), "银行卡号有误");
            u.cardPhone = AccountEndpoints.phone(r, "phone");
            u.bank = bank;
            u.cardNo = cardNo;
            u.cardId = db.newId();
            u.credit.put("bank", "30");
            Db.Borrow b = db.open(u);
            if (b != null && "31".equals(b.state)) {
                db.payout(b, u);
            }
            return new Ok("绑定成功", null);
        });
        s.on("act/mine/email/get.htm", r -> map("email", r.user().email));
        s.on("act/mine/email/save.htm", r -> {
            Db.User u = r.user();
            String email = r.need("email", "请输入邮箱");
            check(email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"), "邮箱格式有误");
            u.email = email;
            u.credit.put("email", "30");
            return new Ok("邮箱保存成功", null);
        });
        // linkface online decode: api_id/api_secret as issued in the credit status, multipart "file"
        // carries the scan payload {"side":1|2}
        s.on("ocr/idcard.htm", r -> {
            Db.User u = db.users.get(String.valueOf(r.get("api_id")));
            if (u == null || !ocrSecret(u).equals(r.get("api_secret"))) {
                return ocrError(r, 401, "UNAUTHORIZED", 1002, "api_id 或 api_secret 无效");
            }
            byte[] file = r.files.get("file");
            int side = 0;
            try {
                Object v = r.server.gson.fromJson(new String(file, StandardCharsets.UTF_8), Map.class).get("side");
                side = v instanceof Number ? ((Number) v).intValue() : 0;
            } catch (RuntimeException e) {
                // 读不出的图像
            }
            Map<String, String> c = db.idCard;
            Map<String, Object> info;
            if (side == 1) {
                String id = c.get("idNum");
                info = map("name", text(c.get("name")), "sex", text(c.get("sex")), "nation", text(c.get("nation")),
                        "year", text(id.substring(6, 10)), "month", text(id.substring(10, 12)), "day", text(id.substring(12, 14)),
                        "address", text(c.get("address")), "idNum", text(id));
            } else if (side == 2) {
                info = map("authority", text(c.get("authority")), "validity", text(c.get("validity")));
            } else {
                return ocrError(r, 400, "INVALID_ARGUMENT", 1001, "无法识别的身份证图像");
            }
            return r.server.json(map("status", "OK", "valid", 1, "type", 1, "side", side,
                    "info", info, "code", 0, "request_id", UUID.randomUUID().toString()));
        });
    }

    private static Raw ocrError(BackendServer.Req r, int http, String status, int code, String reason) {
        return new Raw(http, "application/json; charset=utf-8", r.server.gson.toJson(
                map("status", status, "code", code, "reason", reason)).getBytes(StandardCharsets.UTF_8));
    }

    private static String ocrSecret(Db.User u) {
        return UUID.nameUUIDFromBytes((u.id + ":" + u.regTime).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static Map<String, Object> text(String t) {
        return map("text", t, "valid", 1);
    }

    private static String[] concat(String[] a, String[] b) {
        String[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
