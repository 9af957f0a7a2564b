// Stand-in for the app's backend (which cannot be had): a small in-memory working replacement. This file: state, seed and the rules of each api.php path.
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

final class Store {
    /** Order state codes (as the app's filters send them) and the state texts the app shows. */
    static final Map<String, String> STATES = new LinkedHashMap<>();
    static {
        STATES.put("11", "待派单");
        STATES.put("12", "已派单");
        STATES.put("21", "司机已出发");
        STATES.put("22", "司机已到达");
        STATES.put("23", "已送达");
        STATES.put("24", "已完成");
        STATES.put("31", "已取消");
    }
    /** The steps a driver moves an order through, each only to the next. */
    static final List<String> FLOW = Arrays.asList("已派单", "司机已出发", "司机已到达", "已送达");

    static final String[] USER = {"id", "phone", "name", "idcard", "zheng", "fan", "jia", "xing", "is_ok", "is_lock",
            "team_id", "team_title", "city", "bzj", "balance", "cash_money", "bank_user", "bank_name", "bank_no",
            "bank_address", "wechatimg", "alipayimg", "wx_name", "alipay_code", "alipay_name", "alipay_account"};
    /** Fields save_info takes from the app; id, phone, money and the team's title are the server's. */
    static final Set<String> USER_IN = new LinkedHashSet<>(Arrays.asList("pwd", "pay_pwd", "name", "idcard", "zheng",
            "fan", "jia", "xing", "is_ok", "is_lock", "team_id", "city", "bank_user", "bank_name", "bank_no",
            "bank_address", "wechatimg", "alipayimg", "wx_name", "alipay_code", "alipay_name", "alipay_account"));
    static final String[] CAR = {"id", "driver_id", "brand", "model", "color", "no", "img", "img2", "type"};
    static final String[] ORDER = {"id", "order_no", "order_id", "channel", "use_type", "car_type", "state", "total",
            "city", "travel_name", "travel_phone", "from_point", "to_point", "from_info", "to_info", "flight_no",
            "flight_code", "use_local_date", "use_distance", "use_time", "user_num", "create_date", "driver_id",
            "address"};
    static final String[] NEWS = {"id", "title", "date", "img"};

    static final Map<String, List<Map<String, Object>>> db = new LinkedHashMap<>();
    static final Map<String, Blob> files = new HashMap<>();
    private static final Map<String, Integer> ids = new HashMap<>();
    private static final Random random = new Random();

    record Blob(byte[] data, String type) {
    }

    static synchronized void reset() {
        db.clear();
        files.clear();
        ids.clear();
        for (String t : new String[]{"users", "cars", "orders", "hs", "cash", "money_log", "msgs", "news", "uploads",
                "codes", "cities", "teams", "series", "config", "pages", "requests"}) {
            db.put(t, new ArrayList<>());
        }
        String now = now();
        String day = LocalDate.now().toString();
        for (String c : new String[]{"北京市", "上海市", "广州市"}) {
            add("cities", "city", c);
            add("teams", "title", c.substring(0, 2) + "一车队", "city", c);
            add("teams", "title", c.substring(0, 2) + "二车队", "city", c);
        }
        String[][] series = {{"大众", "帕萨特", "1"}, {"大众", "途安L", "2"}, {"丰田", "凯美瑞", "1"},
                {"丰田", "塞纳", "2"}, {"别克", "君越", "1"}, {"别克", "GL8", "2"}};
        for (String[] s : series) {
            add("series", "brand", s[0], "name", s[1], "type", s[2]);
        }
        String[][] orders = {
                {"携程", "接机", "舒适5座", "128", "北京市", "王先生", "13911112222", "北京首都国际机场T3航站楼", "北京市朝阳区国贸大厦", "CA1502", "09:30", "32500", "2700", "116.6152,40.0532", "116.4609,39.9087"},
                {"飞猪", "送机", "经济5座", "96.5", "北京市", "李女士", "13922223333", "北京市海淀区中关村大街1号", "北京大兴国际机场", "MU5101", "11:00", "48200", "3600", "116.3160,39.9840", "116.4109,39.5098"},
                {"携程", "接站", "舒适7座", "75", "上海市", "赵先生", "13933334444", "上海虹桥火车站", "上海市浦东新区世纪大道100号", "G7", "14:20", "27800", "2400", "121.3200,31.1940", "121.5250,31.2290"},
                {"同程", "接机", "豪华5座", "210", "广州市", "陈女士", "", "广州白云国际机场T2航站楼", "广州市天河区珠江新城", "CZ3102", "18:45", "35600", "3000", "113.3070,23.3920", "113.3240,23.1190"}};
        for (String[] o : orders) {
            Map<String, Object> r = add("orders", "channel", o[0], "use_type", o[1], "car_type", o[2], "total", o[3],
                    "city", o[4], "travel_name", o[5], "travel_phone", o[6], "from_info", o[7], "to_info", o[8],
                    "flight_no", o[9], "use_local_date", day + " " + o[10] + ":00", "use_distance", o[11],
                    "use_time", o[12], "from_point", o[13], "to_point", o[14], "user_num", "1", "state", "待派单", "create_date", now, "driver_id", "");
            r.put("order_no", "HW" + day.replace("-", "") + String.format("%04d", Integer.parseInt((String) r.get("id"))));
        }
        files.put("Uploads/news/1.png", new Blob(Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="),
                "image/png"));
        String img = "http://cdn.example//Uploads/news/1.png";
        add("news", "title", "春节期间平台运营安排", "date", now, "img", img);
        add("news", "title", "关于规范接送机服务的通知", "date", now, "img", "");
        add("msgs", "driver_id", "", "title", "欢迎加入平台，请先完成实名认证", "date", now, "img", "");
        add("msgs", "driver_id", "", "title", "请每周上传核酸检测报告", "date", now, "img", "");
        add("config", "wx", "kefu01", "tel", "4008001234", "version", "8");
        add("pages", "name", "xieyi", "title", "注册协议", "body", "注册即表示您同意遵守平台的服务规则。");
        add("pages", "name", "zhuce", "title", "司机注册协议", "body", "司机须持有效驾驶证并完成实名认证后方可接单。");
        add("pages", "name", "yinsi", "title", "司机隐私协议", "body", "我们仅为提供服务收集您的手机号、身份与位置信息。");
        add("pages", "name", "about", "title", "关于我们", "body", "平台为旅客提供接送机与专车服务。");
        newUser("13800000000", "123456");
    }

    // ---- test-facing reads ----

    static synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = db.get(name);
        return t == null ? Collections.emptyList() : new ArrayList<>(t);
    }

    static synchronized String lastCode(String phone) {
        Map<String, Object> r = first("codes", x -> phone.equals(x.get("phone")));
        return r == null ? null : (String) r.get("code");
    }

    static synchronized Map<String, Object> page(String name) {
        return first("pages", x -> name.equals(x.get("name")));
    }

    static synchronized Blob file(String path) {
        return files.get(path);
    }

    /** Notes each api.php call with the scheme it came over, so tests can see what went over TLS. */
    static synchronized void logRequest(String scheme, String route) {
        add("requests", "scheme", scheme, "route", route);
    }

    static synchronized String upload(String host, String name, String type, byte[] data) {
        String safe = name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "Uploads/" + LocalDate.now() + "/" + (db.get("uploads").size() + 1) + "_" + safe;
        files.put(path, new Blob(data, type == null ? "application/octet-stream" : type));
        add("uploads", "path", path, "host", host, "size", data.length);
        return path;
    }

    // ---- the api.php paths; route is "controller/action" in lower case, p the path pairs and query ----

    static synchronized Map<String, Object> api(String route, Map<String, String> p, Map<String, Object> b) {
        switch (route) {
            case "app/version": {
                String v = (String) db.get("config").get(0).get("version");
                return map("message", "", "info", v, "data", map("message", "", "info", v));
            }
            case "base/config": {
                Map<String, Object> c = db.get("config").get(0);
                return detail(map("wx", c.get("wx"), "tel", c.get("tel")));
            }
            case "base/login":
                return login(s(b, "phone"), s(b, "pwd"));
            case "base/register":
                return register(s(b, "phone"), s(b, "pwd"), s(b, "team_id"));
            case "base/send_sms":
            case "base/send_sms_has":
                return sendSms(p.get("phone"), route.endsWith("has"));
            case "user/getinfo":
                return userDetail(user(p.get("token")));
            case "user/save_info":
                return saveUser(b);
            case "user/money_log":
                return moneyLog(p.get("token"), p.get("page"));
            case "car/all":
                return list(all("cars", x -> x.get("driver_id").equals(p.get("token"))), CAR);
            case "car/getinfo": {
                Map<String, Object> c = byId("cars", p.get("id"));
                return c == null ? err("车辆不存在") : detail(view(c, CAR));
            }
            case "car/save_info":
                return saveCar(b);
            case "car/brand": {
                Set<String> brands = new LinkedHashSet<>();
                for (Map<String, Object> r : db.get("series")) {
                    brands.add((String) r.get("brand"));
                }
                List<Map<String, Object>> l = new ArrayList<>();
                for (String brand : brands) {
                    l.add(map("name", brand, "type", ""));
                }
                return list(l, "name", "type");
            }
            case "car/brandinfo":
                return list(all("series", x -> x.get("brand").equals(p.get("brand"))), "id", "name", "type");
            case "hs/all":
                return list(newestFirst(all("hs", x -> x.get("driver_id").equals(p.get("token")))), "id", "driver_id", "img", "date");
            case "hs/add": {
                if (user(s(b, "driver_id")) == null) {
                    return err("用户不存在");
                }
                if (s(b, "img").isEmpty()) {
                    return err("请上传核酸报告图片");
                }
                add("hs", "driver_id", s(b, "driver_id"), "img", s(b, "img"), "date", now());
                return ok();
            }
            case "orders/can":
                return list(all("orders", x -> "待派单".equals(x.get("state"))), ORDER);
            case "orders/qiang":
                return grab(p.get("token"), p.get("id"));
            case "orders/my": {
                Set<String> wanted = new LinkedHashSet<>();
                for (String c : p.getOrDefault("state", "").split(",")) {
                    wanted.add(STATES.getOrDefault(c.trim(), c.trim()));
                }
                return list(all("orders", x -> x.get("driver_id").equals(p.get("token")) && wanted.contains(x.get("state"))), ORDER);
            }
            case "orders/today":
                return today(p.get("token"));
            case "orders/info": {
                Map<String, Object> o = byId("orders", p.get("id"));
                return o == null ? err("订单不存在") : detail(view(o, ORDER));
            }
            case "orders/updatestate":
                return moveOrder(p.get("state"), p.get("id"), p.get("address"));
            case "cash/all":
                return list(newestFirst(all("cash", x -> x.get("driver_id").equals(p.get("token")))), "id", "date", "account", "money", "is_ok");
            case "cash/add":
                return addCash(p.get("token"), p.get("money"), p.get("account"));
            case "msg/all":
                return list(newestFirst(all("msgs", x -> "".equals(x.get("driver_id")) || x.get("driver_id").equals(p.get("token")))), NEWS);
            case "new/all":
                return list(newestFirst(all("news", x -> true)), NEWS);
            case "index/team":
                return list(all("teams", x -> x.get("city").equals(p.get("city"))), "id", "title");
            case "index/city":
                return list(all("cities", x -> true), "id", "city");
            default:
                return null;
        }
    }

    // ---- rules ----

    private static Map<String, Object> login(String phone, String pwd) {
        if (!isPhone(phone)) {
            return err("请输入正确的手机号");
        }
        Map<String, Object> u = first("users", x -> x.get("phone").equals(phone));
        if (pwd.isEmpty()) {
            // SMS-code login: the app checks the code; the server wants one to have been sent.
            if (lastCode(phone) == null) {
                return err("请先获取验证码");
            }
            if (u == null) {
                u = newUser(phone, "");
            }
        } else if (u == null) {
            return err("该手机号未注册");
        } else if (!pwd.equals(u.get("pwd"))) {
            return err("密码错误");
        }
        return detail(view(u, USER));
    }

    private static Map<String, Object> register(String phone, String pwd, String teamId) {
        if (!isPhone(phone)) {
            return err("请输入正确的手机号");
        }
        if (pwd.isEmpty()) {
            return err("请输入密码");
        }
        if (first("users", x -> x.get("phone").equals(phone)) != null) {
            return err("该手机号已注册");
        }
        Map<String, Object> team = byId("teams", teamId);
        if (team == null) {
            return err("请先选择车队");
        }
        Map<String, Object> u = newUser(phone, pwd);
        setTeam(u, team);
        return detail(map("id", u.get("id")));
    }

    private static Map<String, Object> sendSms(String phone, boolean forRegister) {
        if (!isPhone(phone)) {
            return err("请输入正确的手机号");
        }
        if (forRegister && first("users", x -> x.get("phone").equals(phone)) != null) {
            return err("该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        Map<String, Object> r = first("codes", x -> phone.equals(x.get("phone")));
        if (r == null) {
            r = add("codes", "phone", phone);
        }
        r.put("code", code);
        r.put("date", now());
        return detail(map("code", code));
    }

    private static Map<String, Object> userDetail(Map<String, Object> u) {
        return u == null ? err("用户不存在") : detail(view(u, USER));
    }

    private static Map<String, Object> saveUser(Map<String, Object> b) {
        Map<String, Object> u = user(s(b, "id"));
        if (u == null) {
            return err("用户不存在");
        }
        Map<String, Object> team = null;
        if (b.get("team_id") != null && (team = byId("teams", s(b, "team_id"))) == null) {
            return err("车队不存在");
        }
        for (String k : USER_IN) {
            if (b.get(k) != null) {
                u.put(k, s(b, k));
            }
        }
        if (team != null) {
            setTeam(u, team);
        }
        if (b.get("alipay_code") != null && b.get("alipay_account") == null) {
            u.put("alipay_account", s(b, "alipay_code"));
        }
        if (b.get("is_ok") != null) {
            // A submitted verification is checked at once: complete means verified.
            boolean complete = true;
            for (String k : new String[]{"name", "idcard", "zheng", "fan", "jia", "xing", "team_id"}) {
                complete &= !"".equals(u.get(k));
            }
            u.put("is_ok", complete ? "1" : "0");
        }
        return ok();
    }

    private static Map<String, Object> saveCar(Map<String, Object> b) {
        String driver = s(b, "driver_id");
        if (user(driver) == null) {
            return err("用户不存在");
        }
        if (s(b, "no").isEmpty() || s(b, "brand").isEmpty()) {
            return err("请输入车牌号和品牌");
        }
        Map<String, Object> car = byId("cars", s(b, "id"));
        if (car == null || !driver.equals(car.get("driver_id"))) {
            car = first("cars", x -> driver.equals(x.get("driver_id")));
        }
        if (car == null) {
            car = add("cars", "driver_id", driver);
        }
        for (String k : CAR) {
            if (!k.equals("id") && b.get(k) != null) {
                car.put(k, s(b, k));
            }
        }
        return ok();
    }

    private static Map<String, Object> grab(String token, String id) {
        Map<String, Object> u = user(token);
        if (u == null) {
            return err("用户不存在");
        }
        Map<String, Object> o = byId("orders", id);
        if (o == null) {
            return err("订单不存在");
        }
        if (!"待派单".equals(o.get("state"))) {
            return err("该订单已被抢");
        }
        o.put("driver_id", u.get("id"));
        o.put("state", "已派单");
        return ok();
    }

    private static Map<String, Object> moveOrder(String state, String id, String address) {
        Map<String, Object> o = byId("orders", id);
        if (o == null) {
            return err("订单不存在");
        }
        String to = STATES.getOrDefault(state, state);
        int at = FLOW.indexOf(o.get("state"));
        if (at < 0 || at + 1 >= FLOW.size() || !FLOW.get(at + 1).equals(to)) {
            return err("订单当前状态为" + o.get("state") + "，不能改为" + to);
        }
        o.put("state", to);
        o.put("address", address == null ? "" : address);
        if (to.equals("已送达")) {
            String now = now();
            o.put("finish_date", now);
            Map<String, Object> u = user((String) o.get("driver_id"));
            double total = num(o.get("total"));
            u.put("balance", round2(num(u.get("balance")) + total));
            add("money_log", "driver_id", u.get("id"), "info", "订单" + o.get("order_no") + "收入", "money", money(total), "date", now);
            add("msgs", "driver_id", u.get("id"), "title", "订单" + o.get("order_no") + "已送达，收入" + money(total) + "元", "date", now, "img", "");
        }
        return ok();
    }

    private static Map<String, Object> today(String token) {
        if (user(token) == null) {
            return err("用户不存在");
        }
        String day = LocalDate.now().toString();
        int n = 0;
        double price = 0;
        long seconds = 0;
        for (Map<String, Object> o : all("orders", x -> x.get("driver_id").equals(token)
                && String.valueOf(x.get("finish_date")).startsWith(day))) {
            n++;
            price += num(o.get("total"));
            seconds += (long) num(o.get("use_time"));
        }
        return detail(map("num", String.valueOf(n), "price", money(price), "time", String.valueOf(Math.round(seconds / 60.0))));
    }

    private static Map<String, Object> addCash(String token, String amount, String account) {
        Map<String, Object> u = user(token);
        if (u == null) {
            return err("用户不存在");
        }
        double m;
        try {
            m = Double.parseDouble(amount);
        } catch (RuntimeException e) {
            m = 0;
        }
        if (!(m > 0)) {
            return err("提现金额不正确");
        }
        if (account == null || account.trim().isEmpty()) {
            return err("请输入支付宝账户");
        }
        double free = num(u.get("balance")) - num(u.get("cash_money"));
        if (m > free + 1e-9) {
            return err("提现金额不可超过可用余额");
        }
        u.put("cash_money", round2(num(u.get("cash_money")) + m));
        add("cash", "driver_id", token, "date", now(), "account", account.trim(), "money", money(m), "is_ok", "0");
        return ok();
    }

    private static Map<String, Object> moneyLog(String token, String pageText) {
        List<Map<String, Object>> rows = newestFirst(all("money_log", x -> x.get("driver_id").equals(token)));
        int pages = Math.max(1, (rows.size() + 9) / 10);
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageText));
        } catch (RuntimeException e) {
            page = 1;
        }
        List<Map<String, Object>> slice = rows.subList(Math.min(rows.size(), (page - 1) * 10), Math.min(rows.size(), page * 10));
        Map<String, Object> answer = list(slice, "id", "info", "date", "money");
        answer.put("meta", map("current_page", page, "total_pages", pages));
        return answer;
    }

    // ---- helpers ----

    private static Map<String, Object> newUser(String phone, String pwd) {
        Map<String, Object> u = add("users");
        for (String k : USER) {
            u.putIfAbsent(k, "");
        }
        u.put("phone", phone);
        u.put("pwd", pwd);
        u.put("pay_pwd", "");
        u.put("is_ok", "0");
        u.put("is_lock", "0");
        u.put("bzj", "0");
        u.put("balance", 0.0);
        u.put("cash_money", 0.0);
        u.put("create_date", now());
        return u;
    }

    private static void setTeam(Map<String, Object> u, Map<String, Object> team) {
        u.put("team_id", team.get("id"));
        u.put("team_title", team.get("title"));
        u.put("city", team.get("city"));
    }

    private static Map<String, Object> user(String id) {
        return byId("users", id);
    }

    private static Map<String, Object> add(String table, Object... kv) {
        int n = ids.merge(table, 1, Integer::sum);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(n));
        for (int k = 0; k < kv.length; k += 2) {
            r.put((String) kv[k], kv[k + 1]);
        }
        db.get(table).add(r);
        return r;
    }

    private static Map<String, Object> byId(String table, String id) {
        return id == null ? null : first(table, x -> id.equals(x.get("id")));
    }

    private static Map<String, Object> first(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> l = all(table, test);
        return l.isEmpty() ? null : l.get(0);
    }

    private static List<Map<String, Object>> all(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> r : db.get(table)) {
            if (test.test(r)) {
                l.add(r);
            }
        }
        return l;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> l) {
        Collections.reverse(l);
        return l;
    }

    private static Map<String, Object> view(Map<String, Object> r, String... fields) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (String f : fields) {
            Object x = r.get(f);
            v.put(f, x == null ? "" : x);
        }
        return v;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) {
            m.put((String) kv[k], kv[k + 1]);
        }
        return m;
    }

    static Map<String, Object> err(String message) {
        return map("message", message, "info", "", "data", null);
    }

    private static Map<String, Object> ok() {
        return map("message", "", "info", "");
    }

    private static Map<String, Object> detail(Object data) {
        return map("message", "", "info", "", "data", data);
    }

    private static Map<String, Object> list(List<Map<String, Object>> rows, String... fields) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            l.add(view(r, fields));
        }
        return map("message", "", "info", "", "data", l, "meta", map("current_page", 1, "total_pages", 1));
    }

    private static String s(Map<String, Object> b, String k) {
        Object v = b.get(k);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? "" : v.toString().trim();
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static double num(Object v) {
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String money(double d) {
        return new java.math.BigDecimal(String.valueOf(round2(d))).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
