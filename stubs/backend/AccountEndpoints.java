// Stand-in for the app's backend: account endpoints (UserService).
package backend;

import static backend.BackendServer.check;

import backend.BackendServer.Ok;
import backend.BackendServer.Req;

import java.util.Arrays;

final class AccountEndpoints {

    static void register(BackendServer s) {
        final Db db = s.db;
        s.on("user/sendSms.htm", r -> {
            String phone = phone(r, "phone");
            String type = r.need("type", "缺少验证码类型");
            check(Arrays.asList("register", "findPwd", "findPayPwd").contains(type), "验证码类型错误");
            boolean known = db.byPhone(phone) != null;
            check(!"register".equals(type) || !known, "该手机号已注册");
            check("register".equals(type) || known, "该手机号未注册");
            db.sendSms(phone, type);
            return new Ok("验证码已发送", null);
        });
        s.on("user/verifySmsCode.htm", r -> {
            db.checkSms(phone(r, "phone"), r.get("type"), r.get("code"), false);
            return new Ok("验证通过", null);
        });
        s.on("user/register.htm", r -> {
            String phone = phone(r, "phone");
            String pwd = pwd(r, "pwd");
            String inviter = r.get("invitationCode");
            check(db.byPhone(phone) == null, "该手机号已注册");
            check(inviter == null || inviter.isEmpty() || db.users.containsKey(inviter), "邀请码不存在");
            db.checkSms(phone, "register", r.get("code"), true);
            Db.User u = new Db.User();
            u.id = db.newId();
            u.phone = phone;
            u.pwd = pwd;
            u.inviterId = inviter == null || inviter.isEmpty() ? null : inviter;
            u.address = r.get("address");
            u.coordinate = r.get("coordinate");
            u.regTime = System.currentTimeMillis();
            db.users.put(u.id, u);
            return new Ok("注册成功", token(db, u));
        });
        s.on("user/login.htm", r -> {
            Db.User u = db.byPhone(phone(r, "phone"));
            check(u != null && u.pwd.equals(r.get("pwd")), "手机号或密码错误");
            return new Ok("登录成功", token(db, u));
        });
        s.on("user/forgetPwd.htm", r -> {
            Db.User u = db.byPhone(phone(r, "phone"));
            check(u != null, "该手机号未注册");
            String pwd = pwd(r, "newPwd");
            db.checkSms(u.phone, "findPwd", r.get("code"), true);
            u.pwd = pwd;
            return new Ok("密码已重置", null);
        });
        s.on("act/user/forgetPayPwd.htm", r -> {
            String payPwd = payPwd(r, "payPwd");
            db.checkSms(r.user().phone, "findPayPwd", r.get("code"), true);
            r.user().payPwd = payPwd;
            return new Ok("支付密码已重置", null);
        });
        s.on("act/user/changePwd.htm", r -> {
            check(r.user().pwd.equals(r.get("oldPwd")), "原密码错误");
            r.user().pwd = pwd(r, "newPwd");
            return new Ok("密码已修改", null);
        });
        s.on("act/user/setPayPwd.htm", r -> {
            String old = r.user().payPwd;
            check(old == null || old.equals(r.get("oldPayPwd")), "原支付密码错误");
            r.user().payPwd = payPwd(r, "payPwd");
            return new Ok("支付密码设置成功", null);
        });
    }

    private static Object token(Db db, Db.User u) {
        return BackendServer.map("token", db.login(u), "userId", u.id, "phone", u.phone);
    }

    static String phone(Req r, String field) {
        String phone = r.need(field, "请输入手机号");
        check(phone.matches("1\\d{10}"), "请输入正确的手机号");
        return phone;
    }

    private static String pwd(Req r, String field) {
        String pwd = r.need(field, "请输入密码");
        check(pwd.length() >= 6 && pwd.length() <= 16, "密码为6-16位");
        return pwd;
    }

    private static String payPwd(Req r, String field) {
        String pwd = r.need(field, "请输入支付密码");
        check(pwd.matches("\\d{6}"), "支付密码为6位数字");
        return pwd;
    }
}
