// Stand-in for the app's backend: app version and APK, protocols, dictionaries and the pages it serves.
package backend;

import static backend.BackendServer.check;
import static backend.BackendServer.html;
import static backend.BackendServer.map;

import backend.BackendServer.Raw;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CommonEndpoints {
    static final Map<String, String> BANKS = new LinkedHashMap<>();
    static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        String[] banks = {"ICBC", "中国工商银行", "ABC", "中国农业银行", "BOC", "中国银行", "CCB", "中国建设银行",
                "COMM", "交通银行", "CMB", "招商银行", "PSBC", "中国邮政储蓄银行", "CIB", "兴业银行"};
        for (int i = 0; i < banks.length; i += 2) {
            BANKS.put(banks[i], banks[i + 1]);
        }
        PAGES.put("protocol_borrow", "借款协议");
        PAGES.put("protocol_daikou", "委托代扣协议");
        PAGES.put("protocol_borrow_service", "借款服务协议");
        PAGES.put("protocol_huiyuan", "会员服务协议");
        PAGES.put("platform_1", "微粮钱包");
    }

    static void register(BackendServer s) {
        final Db db = s.db;
        s.on("app/getAppVersion.htm", r -> map("versionCode", db.versionCode, "versionName", db.versionName,
                "remark", db.remark, "forceUpdate", db.forceUpdate, "updateUrl", r.server.baseUrl() + "app/czqb.apk"));
        s.on("app/czqb.apk", r -> db.apk == null ? new Raw(404, "text/plain", new byte[0])
                : new Raw(200, "application/vnd.android.package-archive", db.apk));
        s.on("common/protocolList.htm", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> p : PAGES.entrySet()) {
                if (p.getKey().startsWith("protocol_")) {
                    list.add(map("code", p.getKey(), "name", p.getValue(), "value", r.server.baseUrl() + "pages/" + p.getKey() + ".htm"));
                }
            }
            return map("list", list);
        });
        s.on("dict/list.htm", r -> {
            check("bankType".equals(r.get("type")), "字典类型不存在");
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> b : BANKS.entrySet()) {
                list.add(map("key", b.getKey(), "value", b.getValue()));
            }
            return map("bankTypeList", list);
        });
        s.on("pages/*", r -> {
            String title = PAGES.get(r.path.substring(6).replace(".htm", ""));
            return title == null ? new Raw(404, "text/plain", new byte[0]) : html(title, "<p>" + title + "</p>");
        });
    }
}
