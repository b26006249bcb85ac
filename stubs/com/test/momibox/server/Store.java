/*
 * State and logic of the momibox API stand-in (the app's real backend can't be had here): users,
 * blind-box series with their boxes and prizes, points, orders, backpack, delivery, addresses and
 * messages, all in memory, seeded from stubs/server-data/seed.json. Each public endpoint method
 * takes one decoded call and answers the reply's data; a refusal is thrown as Fail. Payment
 * orders stay unpaid: only a test's own call of markPaid (the billing service's notice) pays one.
 */
package com.test.momibox.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Store {

    /** A refused call: its reply status and readable msg. */
    public static class Fail extends RuntimeException {
        public final String status;

        public Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One decoded call: its user (null when logged out), parameters, the server's own URL, an uploaded file. */
    static class Req {
        User user;
        boolean staleToken;
        JsonObject p = new JsonObject();
        String base;
        String msg;
        String fileName;
        String fileType;
        byte[] file;
    }

    static class Shop { int id; String name, img; }

    static class PrizeDef { int id, points, probability, nums; String name, content, img; }

    static class Series {
        /** shown: index of the box boxDetails answered last. */
        int id, needPoints, visits, shown = -1;
        Shop shop;
        String name, content, img;
        double price;
        JsonArray posters;
        Set<String> mods = new HashSet<>();
        List<PrizeDef> prizes = new ArrayList<>();
        List<Box> boxes = new ArrayList<>();
        PrizeDef main;
    }

    static class Box {
        int id;
        String sn;
        Series series;
        Map<PrizeDef, Integer> left = new LinkedHashMap<>();
        List<Single> singles = new ArrayList<>();
    }

    /** One single box: status 0 closed, 1 being opened (held by an unpaid order), 2 opened. */
    static class Single { int id, orderNum, status; Box box; Order lock; }

    static class User {
        int uid, points;
        String mobile, nickname, head, sex = "0", birthday = "", signature = "", imName, imSign, signDay;
        boolean newUserTaken;
        Set<String> codes = new HashSet<>();
        LinkedList<Integer> collects = new LinkedList<>(), foot = new LinkedList<>();
        List<Address> addresses = new ArrayList<>();
        LinkedList<JsonObject> bills = new LinkedList<>(), notices = new LinkedList<>();
    }

    static class Address {
        int id;
        boolean isDefault;
        String consignee, province, city, district, address, mobile, longitude, latitude;
    }

    /** A backpack row: status 0 待发货, 1 发货中, 2 已发货, 3 已收货, 4 已兑换. */
    static class Item {
        int id, number, status;
        User user;
        PrizeDef prize;
        Series series;
        String expressSn, consignee, tel, area, address;
        long shipped;
        LinkedList<JsonObject> trail = new LinkedList<>();
    }

    static class Order {
        String sn, payType, state = "unpaid";
        User user;
        double money;
        int points;
        List<Single> singles;
        Item item;
        Map<PrizeDef, Integer> won;
    }

    private final Gson gson = new Gson();
    private final Random random = new SecureRandom();
    private final JsonObject seed;
    private final byte[] placeholder;
    private final Map<Integer, Shop> shops = new HashMap<>();
    private final Map<Integer, Series> series = new LinkedHashMap<>();
    private final Map<Integer, Box> boxes = new HashMap<>();
    private final Map<Integer, Single> singles = new HashMap<>();
    private final Map<Integer, PrizeDef> prizes = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>(), byMobile = new HashMap<>();
    private final Map<String, String[]> pendingCodes = new HashMap<>();
    private final List<Item> items = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Object[]> uploads = new HashMap<>();
    private int nextUid = 10001, nextId = 1, nextSingle = 1001, nextOrder = 1;
    private String lastOrderSn;

    public Store(File dataDir) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        placeholder = Files.readAllBytes(new File(dataDir, "placeholder.png").toPath());
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            JsonObject o = e.getAsJsonObject();
            Shop s = new Shop();
            s.id = o.get("id").getAsInt();
            s.name = str(o, "shop_name");
            s.img = str(o, "cover_img");
            shops.put(s.id, s);
        }
        for (JsonElement e : seed.getAsJsonArray("series")) {
            JsonObject o = e.getAsJsonObject();
            Series s = new Series();
            s.id = o.get("goods_id").getAsInt();
            s.shop = shops.get(o.get("shop_id").getAsInt());
            s.name = str(o, "goods_name");
            s.content = str(o, "goods_content");
            s.img = str(o, "img");
            s.price = o.get("price").getAsDouble();
            s.needPoints = o.get("need_points").getAsInt();
            s.posters = o.getAsJsonArray("cover_poster");
            for (JsonElement m : o.getAsJsonArray("mods")) s.mods.add(m.getAsString());
            for (JsonElement pe : o.getAsJsonArray("prizes")) {
                JsonObject po = pe.getAsJsonObject();
                PrizeDef p = new PrizeDef();
                p.id = po.get("goods_id").getAsInt();
                p.name = str(po, "goods_name");
                p.content = str(po, "goods_content");
                p.img = str(po, "img");
                p.points = po.get("points").getAsInt();
                p.probability = po.get("probability").getAsInt();
                p.nums = po.get("nums").getAsInt();
                s.prizes.add(p);
                prizes.put(p.id, p);
                if (s.main == null || p.probability < s.main.probability) s.main = p;
            }
            for (JsonElement be : o.getAsJsonArray("boxes")) {
                Box b = new Box();
                b.id = be.getAsJsonObject().get("id").getAsInt();
                b.sn = str(be.getAsJsonObject(), "box_sn");
                b.series = s;
                for (PrizeDef p : s.prizes) {
                    b.left.put(p, p.nums);
                    for (int i = 0; i < p.nums; i++) {
                        Single sg = new Single();
                        sg.id = nextSingle++;
                        sg.orderNum = b.singles.size() + 1;
                        sg.box = b;
                        b.singles.add(sg);
                        singles.put(sg.id, sg);
                    }
                }
                s.boxes.add(b);
                boxes.put(b.id, b);
            }
            series.put(s.id, s);
        }
    }

    // ---------------------------------------------------------------- for tests and the start command

    /** The billing service's notice that an order (blind box or delivery fee) was paid. */
    public synchronized void markPaid(String orderSn) {
        Order o = orders.get(orderSn);
        if (o == null) throw new IllegalArgumentException("no order " + orderSn);
        if (!"unpaid".equals(o.state)) throw new IllegalStateException("order " + orderSn + " is " + o.state);
        User u = o.user;
        if (o.item == null) {
            for (Single sg : o.singles) {
                if (sg.lock != o) throw new IllegalStateException("order " + orderSn + " no longer holds its boxes");
            }
            int used = Math.min(o.points, u.points);
            if (used > 0) pointsNotice(u, -used, "开盒抵扣「" + o.singles.get(0).box.series.name + "」");
            u.points -= used;
            bill(u, o.payType, o.money, used, 1, "开盒「" + o.singles.get(0).box.series.name + "」");
            o.won = open(u, o.singles);
        } else {
            Item it = o.item;
            if (it.status != 0 && it.status != 1) throw new IllegalStateException("item " + it.id + " can't be sent");
            it.status = 2;
            it.shipped = System.currentTimeMillis();
            // A courier assigns real waybill numbers. This one is built from the row id: id 3
            // gives SF1300023757, from 1300000000 + 3 × 7919. The trail lines below are written
            // here at payment time rather than fetched from SF Express tracking.
            it.expressSn = "SF" + (1300000000L + it.id * 7919L);
            trail(it, "商家已发货，等待快递员揽收", "在途");
            trail(it, "顺丰速运已揽收，快件发往【" + it.area + "】", "揽收");
            bill(u, o.payType, o.money, 0, 2, "运费「" + it.prize.name + "」");
        }
        o.state = "paid";
    }

    /** The order_sn of the newest order, for a test that went through a pay screen. */
    public synchronized String lastOrderSn() {
        return lastOrderSn;
    }

    // ---------------------------------------------------------------- login

    public JsonElement getMsgCode(Req r) {
        String mobile = mobile(r.p);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        pendingCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        Sms.send(mobile, code);
        return null;
    }

    public JsonElement toLogin(Req r) {
        if (r.p.has("openid")) throw new Fail("500", "微信登录暂不可用，请使用手机验证码登录");
        if (r.p.has("opToken")) throw new Fail("500", "一键登录暂不可用，请使用手机验证码登录");
        String mobile = mobile(r.p), code = str(r.p, "code");
        if (code == null || code.trim().isEmpty()) throw new Fail("501", "请输入验证码!");
        String[] sent = pendingCodes.get(mobile);
        if (sent == null || !sent[0].equals(code.trim())
                || System.currentTimeMillis() - Long.parseLong(sent[1]) > 10 * 60 * 1000) {
            throw new Fail("501", "验证码有误");
        }
        pendingCodes.remove(mobile);
        User u = byMobile.get(mobile);
        boolean first = u == null;
        if (first) {
            u = new User();
            u.uid = nextUid++;
            u.mobile = mobile;
            // The profile screen opens its date picker on the birthday, so a new user has one: the day
            // of sign-up.
            u.birthday = LocalDate.now().toString();
            u.nickname = "盒友" + mobile.substring(7);
            u.head = "static/placeholder.png";
            u.imName = "momi_" + u.uid;
            u.imSign = hex(16);
            byMobile.put(mobile, u);
        }
        String token = hex(16);
        byToken.put(token, u);
        r.msg = "登录成功";
        return o("uid", u.uid, "im_username", u.imName, "is_first", first ? 1 : 0, "usersign", u.imSign,
                "token", token, "nickname", u.nickname, "mobile", u.mobile, "head_picture", url(r, u.head));
    }

    /** The user a token header names; null for "maomi", a missing or an unknown token. */
    User user(String token) {
        return token == null ? null : byToken.get(token);
    }

    // ---------------------------------------------------------------- home

    public JsonElement homeRecommend(Req r) {
        return o("banner", urls(r, seed.get("banners")), "navigation_custom", urls(r, seed.get("categories")),
                "navigation", urls(r, seed.get("navigation")));
    }

    public JsonElement recommend(Req r) {
        JsonArray banner = new JsonArray(), reNow = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            banner.add(o("id", b.get("id"), "imgurl", url(r, str(b, "imgurl")), "type", b.get("type"),
                    "jump", str(b, "target_url"), "value", b.get("target_id")));
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            reNow.add(o("name", str(c, "show_name"), "icon", url(r, str(c, "icon")),
                    "parent_sign", str(c, "parent_sign"), "own_sign", str(c, "own_sign")));
        }
        return o("banner", banner, "reNow", reNow, "flashDeal", deals(r, "4"), "todayBargains", deals(r, "5"));
    }

    private JsonArray deals(Req r, String parentSign) {
        JsonArray a = new JsonArray();
        for (Series s : inMod(parentSign, "0")) {
            a.add(o("goods_id", s.id, "original_img", url(r, s.img), "goods_name", s.name, "price", s.price,
                    "parent_sign", parentSign, "own_sign", "0"));
        }
        return a;
    }

    /** The recommended goods, or with a keyword those whose series or shop name holds it. */
    public JsonElement recommendGoodList(Req r) {
        String keyword = str(r.p, "keyword");
        List<Series> found = new ArrayList<>();
        if (keyword != null) {
            keyword = keyword.trim().toLowerCase(Locale.ROOT);
            if (keyword.isEmpty()) throw new Fail("500", "请输入关键字!");
            r.msg = "搜索成功";
        }
        for (Series s : series.values()) {
            if (keyword == null || s.name.toLowerCase(Locale.ROOT).contains(keyword)
                    || s.shop.name.toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(s);
            }
        }
        return pageOf(r, "productList", products(r, found));
    }

    public JsonElement modDetails(Req r) {
        String parent = str(r.p, "parent_sign"), own = str(r.p, "own_sign");
        if (parent == null || own == null) throw new Fail("500", "参数错误");
        return o("list", page(r, products(r, inMod(parent, own))));
    }

    private List<Series> inMod(String parent, String own) {
        List<Series> l = new ArrayList<>();
        for (Series s : series.values()) if (s.mods.contains(parent.trim() + "-" + own.trim())) l.add(s);
        return l;
    }

    // ---------------------------------------------------------------- blind boxes

    /** One series: the first of its boxes that still has closed single boxes (or its last box). */
    public JsonElement boxDetails(Req r) {
        Series s = series.get(num(r.p, "id", 0));
        if (s == null) throw new Fail("500", "盲盒不存在");
        s.visits++;
        if (r.user != null) {
            r.user.foot.remove(Integer.valueOf(s.id));
            r.user.foot.addFirst(s.id);
        }
        // Each call answers the next box that still has closed single boxes (换一换 asks again).
        int n = s.boxes.size();
        Box b = s.boxes.get(n - 1);
        for (int i = 1; i <= n; i++) {
            int k = (s.shown + i) % n;
            if (!remaining(s.boxes.get(k)).isEmpty()) {
                b = s.boxes.get(k);
                s.shown = k;
                break;
            }
        }
        JsonArray show = new JsonArray(), additional = new JsonArray();
        for (Single sg : b.singles) {
            int st = sg.status == 1 && r.user != null && sg.lock.user == r.user ? 0 : sg.status;
            show.add(o("id", sg.id, "order_num", sg.orderNum, "status", st, "img", url(r, s.img)));
        }
        for (JsonElement e : s.posters) additional.add(url(r, str(e.getAsJsonObject(), "source_url")));
        JsonObject box = o("id", b.id, "uid", 0, "shop_id", s.shop.id, "box_sn", b.sn, "main_prize", s.main.id,
                "prize", prizeList(r, b), "price", s.price);
        return o("im", r.user == null ? null : o("im_username", r.user.imName, "usersign", r.user.imSign),
                "notice", str(seed, "notice"), "box", box, "shop", shop(r, s.shop), "show_box", show,
                "additional", additional);
    }

    public JsonElement buyDetails(Req r) {
        Single sg = single(r, num(r.p, "id", 0));
        Series s = sg.box.series;
        return detail(r, sg.id, sg.box, sg.orderNum, s.price, 1, s.needPoints);
    }

    /** The whole box (端盒): every single box of it that is still closed. */
    public JsonElement allBuy(Req r) {
        String id = str(r.p, "id");
        Box b = boxes.get(num(r.p, id == null || id.isEmpty() ? "box_id" : "id", 0));
        if (b == null) throw new Fail("500", "盲盒不存在");
        int n = whole(r, b).size();
        return detail(r, b.id, b, b.series.boxes.indexOf(b) + 1, b.series.price * n, n, b.series.needPoints * n);
    }

    private JsonObject detail(Req r, int id, Box b, int orderNum, double price, int n, int need) {
        return o("id", id, "box_id", b.id, "order_num", orderNum, "price", Math.round(price * 100) / 100.0, "notice", str(seed, "notice"),
                "box_nums", n, "prize_list", prizeList(r, b), "is_free", 0,
                "pay_points", r.user == null ? 0 : r.user.points, "need_points", need);
    }

    public JsonElement pointPay(Req r) {
        User u = need(r);
        List<Single> ss = picked(r);
        Series s = ss.get(0).box.series;
        int cost = s.needPoints * ss.size();
        if (u.points < cost) throw new Fail("500", "积分不足，还差" + (cost - u.points) + "积分");
        release(u, ss);
        u.points -= cost;
        pointsNotice(u, -cost, "积分开盒「" + s.name + "」");
        bill(u, "积分兑换", 0, cost, 1, "开盒「" + s.name + "」");
        r.msg = "开盒成功";
        return o("prize", won(r, open(u, ss)));
    }

    public JsonElement aliPay(Req r) {
        Order o = boxOrder(r, "支付宝");
        return o("pay", aliText(o), "order_sn", o.sn);
    }

    public JsonElement weChatPay(Req r) {
        Order o = boxOrder(r, "微信支付");
        JsonObject d = wxData(o);
        d.addProperty("order_sn", o.sn);
        return d;
    }

    private Order boxOrder(Req r, String payType) {
        User u = need(r);
        List<Single> ss = picked(r);
        Series s = ss.get(0).box.series;
        double total = s.price * ss.size();
        int need = s.needPoints * ss.size();
        int points = num(r.p, "use_point", 0) == 1 ? Math.min(u.points, need) : 0;
        double pay = Math.round((total - points * total / need) * 100) / 100.0;
        if (pay <= 0) throw new Fail("500", "积分足够，请直接使用积分兑换");
        release(u, ss);
        Order o = order(u, payType, pay);
        o.points = points;
        o.singles = ss;
        for (Single sg : ss) {
            sg.status = 1;
            sg.lock = o;
        }
        r.msg = "下单成功";
        return o;
    }

    public JsonElement getOrderRes(Req r) {
        Order o = own(r);
        boolean paid = "paid".equals(o.state);
        return o("pay_status", paid ? 1 : 0, "msg", paid ? "支付成功" : "unpaid".equals(o.state) ? "订单未支付" : "订单已取消",
                "prize", paid && o.won != null ? won(r, o.won) : new JsonArray());
    }

    public JsonElement paySuc(Req r) {
        Order o = own(r);
        if ("unpaid".equals(o.state)) throw new Fail("500", "订单未支付");
        if (!"paid".equals(o.state)) throw new Fail("500", "订单已取消");
        return o("prize", o.won == null ? new JsonArray() : won(r, o.won));
    }

    public JsonElement exitPay(Req r) {
        Order o = own(r);
        if ("paid".equals(o.state)) throw new Fail("500", "订单已支付");
        close(o);
        r.msg = "已取消支付";
        return null;
    }

    // ---------------------------------------------------------------- points centre

    public JsonElement pointHome(Req r) {
        User u = need(r);
        return o("pay_points", u.points, "day_sign", LocalDate.now().toString().equals(u.signDay) ? 1 : 0,
                "new_user", u.newUserTaken ? 1 : 0);
    }

    public JsonElement daySign(Req r) {
        User u = need(r);
        String today = LocalDate.now().toString();
        if (today.equals(u.signDay)) throw new Fail("500", "今日已签到");
        u.signDay = today;
        u.points += 50;
        pointsNotice(u, 50, "每日签到");
        r.msg = "签到成功";
        return o("pay_points", u.points);
    }

    public JsonElement newUser(Req r) {
        User u = need(r);
        if (u.newUserTaken) throw new Fail("500", "新人福利已领取");
        u.newUserTaken = true;
        u.points += 100;
        pointsNotice(u, 100, "新人福利");
        r.msg = "领取成功";
        return o("pay_points", u.points);
    }

    public JsonElement activityPoints(Req r) {
        User u = need(r);
        String code = str(r.p, "code");
        if (code == null || code.trim().isEmpty()) throw new Fail("500", "请输入兑换码!");
        code = code.trim();
        JsonObject found = null;
        for (JsonElement e : seed.getAsJsonArray("codes")) {
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) found = e.getAsJsonObject();
        }
        if (found == null) throw new Fail("500", "兑换码无效");
        String key = str(found, "code");
        if (u.codes.contains(key)) throw new Fail("500", "该兑换码已使用");
        u.codes.add(key);
        int points = found.get("points").getAsInt();
        u.points += points;
        pointsNotice(u, points, "兑换码" + key);
        return o("tips", "兑换成功，获得" + points + "积分", "points", points);
    }

    // ---------------------------------------------------------------- backpack and delivery

    /** sign 0 all, 1 not sent (待发货/发货中), 2 sent, 3 done (已收货/已兑换). */
    public JsonElement myBackpack(Req r) {
        User u = need(r);
        int sign = num(r.p, "sign", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            Item it = items.get(i);
            boolean in = sign == 0 || sign == 1 && it.status <= 1 || sign == 2 && it.status == 2
                    || sign == 3 && it.status >= 3;
            if (it.user == u && in) {
                JsonArray buttons = new JsonArray();
                int[] codes = it.status == 0 ? new int[]{1, 3} : it.status == 2 ? new int[]{2, 5}
                        : it.status == 3 ? new int[]{5} : new int[0];
                for (int c : codes) buttons.add(c);
                rows.add(o("id", it.id, "goods_id", it.prize.id, "original_img", url(r, it.prize.img),
                        "goods_name", it.prize.name, "goods_content", it.prize.content, "number", it.number,
                        "can_to_point", it.prize.points * it.number, "status", it.status, "button", buttons,
                        "shop", shop(r, it.series.shop)));
            }
        }
        return pageOf(r, "backpack", rows);
    }

    public JsonElement giftExchange(Req r) {
        Item it = item(r, 0);
        int points = it.prize.points * it.number;
        it.status = 4;
        it.user.points += points;
        pointsNotice(it.user, points, "奖品「" + it.prize.name + "」兑换积分");
        r.msg = "积分兑换成功";
        return o("points", points, "pay_points", it.user.points);
    }

    public JsonElement getGoodsOk(Req r) {
        Item it = item(r, 2);
        it.status = 3;
        trail(it, "快件已签收，感谢使用顺丰速运", "签收");
        r.msg = "确认收货成功";
        return null;
    }

    public JsonElement applyDeliverGoods(Req r) {
        Item it = item(r, 0);
        Address a = defaultAddress(it.user);
        if (a == null) throw new Fail("500", "请先添加收货地址");
        ship(it, a.consignee, a.mobile, a.province + " " + a.city + " " + a.district, a.address);
        it.status = 1;
        r.msg = "申请发货成功，等待商家发货";
        return null;
    }

    public JsonElement getDeliverInfo(Req r) {
        Item it = item(r, 0);
        Address a = defaultAddress(it.user);
        return o("address", a == null ? o("address_id", 0, "uid", 0) : address(it.user, a),
                "prize", o("goods_name", it.prize.name, "original_img", url(r, it.prize.img), "deliverys", it.number),
                "delivery", str(seed, "delivery_fee"), "pay_points", it.user.points);
    }

    /** A delivery-fee order for one backpack row, to the address sent (or the default one). */
    public JsonElement deliverPay(Req r) {
        Item it = item(r, 0);
        String user = str(r.p, "express_user"), tel = str(r.p, "express_tel"), area = str(r.p, "area"),
                address = str(r.p, "address");
        if (blank(user) || blank(tel) || blank(address)) {
            Address a = defaultAddress(it.user);
            if (a == null) throw new Fail("500", "请选择收货地址!");
            user = a.consignee;
            tel = a.mobile;
            area = a.province + " " + a.city + " " + a.district;
            address = a.address;
        }
        ship(it, user, tel, area, address);
        Order o = order(it.user, num(r.p, "type", 2) == 1 ? "微信支付" : "支付宝", Double.parseDouble(str(seed, "delivery_fee")));
        o.item = it;
        JsonObject d = wxData(o);
        d.addProperty("pay", aliText(o));
        d.addProperty("order_sn", o.sn);
        r.msg = "下单成功";
        return d;
    }

    public JsonElement getExpressMap(Req r) {
        Item it = item(r, -1);
        if (it.expressSn == null) throw new Fail("500", "暂无物流信息");
        long arrival = it.shipped + 3L * 24 * 3600 * 1000, left = arrival - System.currentTimeMillis();
        String remain = it.status >= 3 ? "已签收" : left <= 0 ? "即将送达"
                : left / (24 * 3600 * 1000) + "天" + left / (3600 * 1000) % 24 + "小时";
        return o("sn", it.expressSn, "com", "shunfeng", "data", list(it.trail), "trailUrl", r.base + "express/" + it.id,
                "arrivalTime", time(arrival), "totalTime", "3天", "remainTime", remain);
    }

    /** The express trail of a backpack row as a small HTML page (what trailUrl shows). */
    public synchronized String trailPage(int id) {
        Item it = null;
        for (Item x : items) if (x.id == id) it = x;
        StringBuilder b = new StringBuilder();
        if (it == null || it.expressSn == null) {
            b.append("<p>暂无物流信息</p>");
        } else {
            b.append("<p>顺丰速运 ").append(it.expressSn).append("<br>").append(esc(it.area + " " + it.address)).append("</p><ul>");
            for (JsonObject t : it.trail) {
                b.append("<li>").append(str(t, "ftime")).append(" ").append(esc(str(t, "context"))).append("</li>");
            }
            b.append("</ul>");
        }
        return html("物流轨迹", b.toString());
    }

    // ---------------------------------------------------------------- messages

    public JsonElement getNoticeList(Req r) {
        User u = need(r);
        JsonArray msgs = seed.getAsJsonArray("messages");
        JsonObject sys = msgs.size() == 0 ? null : msgs.get(msgs.size() - 1).getAsJsonObject();
        JsonObject remind = u.notices.peekFirst();
        Item sent = null;
        for (Item it : items) if (it.user == u && it.expressSn != null && (sent == null || it.shipped >= sent.shipped)) sent = it;
        JsonArray a = new JsonArray();
        a.add(o("notice_img", url(r, "static/placeholder.png"), "title", "系统通知",
                "tips", sys == null ? "暂无消息" : str(sys, "title"), "time", sys == null ? "" : str(sys, "addtime"), "sign", "sys"));
        a.add(o("notice_img", url(r, "static/placeholder.png"), "title", "积分提醒",
                "tips", remind == null ? "暂无消息" : str(remind, "source_msg") + " " + str(remind, "point_details"),
                "time", remind == null ? "" : str(remind, "add_time"), "sign", "remind"));
        a.add(o("notice_img", url(r, "static/placeholder.png"), "title", "物流通知",
                "tips", sent == null ? "暂无消息" : "您的「" + sent.prize.name + "」" + (sent.status >= 3 ? "已签收" : "已发货"),
                "time", sent == null ? "" : time(sent.shipped), "sign", "logistics"));
        return o("notice", a);
    }

    public JsonElement sysList(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("messages")) l.add(0, e.getAsJsonObject());
        return o("msglist", page(r, l));
    }

    public JsonElement remindList(Req r) {
        return o("list", page(r, need(r).notices));
    }

    public JsonElement logisticsList(Req r) {
        User u = need(r);
        List<Item> sent = new ArrayList<>();
        for (Item it : items) if (it.user == u && it.expressSn != null) sent.add(it);
        sent.sort((a, b) -> Long.compare(b.shipped, a.shipped));
        List<JsonObject> l = new ArrayList<>();
        for (Item it : sent) {
            l.add(o("id", it.id, "goods_id", it.prize.id, "original_img", url(r, it.prize.img), "goods_name", it.prize.name));
        }
        return o("list", page(r, l));
    }

    // ---------------------------------------------------------------- profile

    public JsonElement myHome(Req r) {
        User u = need(r);
        String age = "";
        try {
            if (!u.birthday.isEmpty()) age = String.valueOf(Period.between(LocalDate.parse(u.birthday), LocalDate.now()).getYears());
        } catch (RuntimeException ignored) {
            // a birthday that isn't yyyy-MM-dd has no age
        }
        return o("user", o("uid", u.uid, "head_picture", url(r, u.head), "nickname", u.nickname, "sex", u.sex,
                "age", age, "birthday", u.birthday, "signature", u.signature));
    }

    /** Changes only the fields sent; sex 0 (the bean's default) leaves the sex as it is. */
    public JsonElement userInfoUpdate(Req r) {
        User u = need(r);
        String head = str(r.p, "head_picture"), nickname = str(r.p, "nickname"), birthday = str(r.p, "birthday");
        int sex = num(r.p, "sex", 0);
        if (nickname != null && nickname.trim().isEmpty()) throw new Fail("500", "昵称不可为空!");
        if (birthday != null) {
            try {
                if (LocalDate.parse(birthday.trim()).isAfter(LocalDate.now())) throw new Fail("500", "生日不能晚于今天");
            } catch (java.time.format.DateTimeParseException e) {
                throw new Fail("500", "生日格式有误");
            }
            u.birthday = birthday.trim();
        }
        if (head != null && !head.trim().isEmpty()) u.head = head.trim();
        if (nickname != null) u.nickname = nickname.trim();
        if (sex != 0) u.sex = String.valueOf(sex);
        r.msg = "修改成功";
        return o("uid", u.uid, "mobile", u.mobile, "nickname", u.nickname, "head_picture", url(r, u.head), "sex", u.sex,
                "birthday", u.birthday, "signature", u.signature, "im_username", u.imName, "usersign", u.imSign);
    }

    public JsonElement imgUpload(Req r) {
        need(r);
        if (r.file == null || r.file.length == 0) throw new Fail("500", "请选择图片");
        String ext = r.fileName == null ? "" : r.fileName.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
        String name = "u" + (nextId++) + ext;
        uploads.put(name, new Object[]{r.file, r.fileType == null ? "application/octet-stream" : r.fileType});
        r.msg = "上传图片成功";
        return o("url", o("source_url", r.base + "upload/" + name));
    }

    /** An uploaded file by its name: {bytes, content type}, or null. */
    public synchronized Object[] upload(String name) {
        return uploads.get(name);
    }

    public byte[] placeholder() {
        return placeholder;
    }

    // ---------------------------------------------------------------- collect, focus, footprint, bill

    public JsonElement collect(Req r) {
        return pageOf(r, "productList", products(r, seriesOf(need(r).collects)));
    }

    /** type 0 collects the series collect = goods_id, type 1 cancels it. */
    public JsonElement userCollect(Req r) {
        User u = need(r);
        int type = num(r.p, "type", -1), id = num(r.p, "collect", 0);
        if (type == 0) {
            if (!series.containsKey(id)) throw new Fail("500", "盲盒不存在");
            u.collects.remove(Integer.valueOf(id));
            u.collects.addFirst(id);
            r.msg = "收藏成功";
        } else if (type == 1) {
            u.collects.remove(Integer.valueOf(id));
            r.msg = "已取消收藏";
        } else {
            throw new Fail("500", "参数错误");
        }
        return null;
    }

    /** The series of every shop whose goods the user collected. */
    public JsonElement focus(Req r) {
        Set<Shop> followed = new HashSet<>();
        for (Series s : seriesOf(need(r).collects)) followed.add(s.shop);
        List<Series> l = new ArrayList<>();
        for (Series s : series.values()) if (followed.contains(s.shop)) l.add(s);
        return pageOf(r, "productList", products(r, l));
    }

    public JsonElement myFootPrint(Req r) {
        return o("footlist", page(r, products(r, seriesOf(need(r).foot))));
    }

    public JsonElement myBillList(Req r) {
        return o("orderlist", page(r, need(r).bills));
    }

    // ---------------------------------------------------------------- addresses

    public JsonElement myAddress(Req r) {
        User u = need(r);
        JsonArray a = new JsonArray();
        for (Address x : u.addresses) a.add(address(u, x));
        return a;
    }

    /** Adds when address_id is absent or 0, else changes the fields sent; is_default 1 makes it the only default. */
    public JsonElement editAddress(Req r) {
        User u = need(r);
        int id = num(r.p, "address_id", 0);
        Address a;
        if (id == 0) {
            if (blank(str(r.p, "consignee"))) throw new Fail("500", "请输入您的姓名!");
            if (blank(str(r.p, "mobile"))) throw new Fail("500", "请输入手机号!");
            if (blank(str(r.p, "address"))) throw new Fail("500", "请输入详细地址!");
            a = new Address();
            a.id = nextId++;
            u.addresses.add(a);
            r.msg = "添加地址成功";
        } else {
            a = addressOf(u, id);
            r.msg = "修改地址成功";
        }
        String v;
        if ((v = str(r.p, "consignee")) != null) a.consignee = v;
        if ((v = str(r.p, "province")) != null) a.province = v;
        if ((v = str(r.p, "city")) != null) a.city = v;
        if ((v = str(r.p, "district")) != null) a.district = v;
        if ((v = str(r.p, "address")) != null) a.address = v;
        if ((v = str(r.p, "mobile")) != null) a.mobile = v;
        if ((v = str(r.p, "longitude")) != null) a.longitude = v;
        if ((v = str(r.p, "latitude")) != null) a.latitude = v;
        a.isDefault = num(r.p, "is_default", 0) == 1;
        if (a.isDefault) for (Address x : u.addresses) x.isDefault = x == a;
        return o("address_id", a.id);
    }

    public JsonElement delAddress(Req r) {
        User u = need(r);
        u.addresses.remove(addressOf(u, num(r.p, "address_id", 0)));
        r.msg = "删除地址成功";
        return null;
    }

    // ---------------------------------------------------------------- web info pages

    /** A web info page (customCenter, commonProblem, aboutUs, mmRule, mmSchool) as HTML, or null. */
    public String page(String name) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                JsonObject p = e.getValue().getAsJsonObject();
                return html(str(p, "title"), str(p, "body"));
            }
        }
        return null;
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- helpers

    private User need(Req r) {
        if (r.user == null) throw new Fail("401", r.staleToken ? "登录已失效，请重新登录" : "请先登录");
        return r.user;
    }

    private String mobile(JsonObject p) {
        String m = str(p, "mobile");
        if (blank(m)) throw new Fail("503", "请输入手机号!");
        if (!m.trim().matches("1\\d{10}")) throw new Fail("503", "手机号有误");
        return m.trim();
    }

    private Single single(Req r, int id) {
        Single sg = singles.get(id);
        if (sg == null) throw new Fail("500", "盲盒不存在");
        if (sg.status == 2) throw new Fail("500", "此盲盒已被开启!");
        if (sg.status == 1 && (r.user == null || sg.lock.user != r.user)) throw new Fail("500", "当前正在开盒中!");
        return sg;
    }

    /** The closed single boxes of a whole box; refused when another user is opening one of them. */
    private List<Single> whole(Req r, Box b) {
        List<Single> l = remaining(b);
        if (l.isEmpty()) throw new Fail("500", "这一盒已经开完了");
        for (Single sg : l) {
            if (sg.status == 1 && (r.user == null || sg.lock.user != r.user)) throw new Fail("500", "有盲盒正在被开启，暂不能端盒");
        }
        return l;
    }

    private List<Single> remaining(Box b) {
        List<Single> l = new ArrayList<>();
        for (Single sg : b.singles) if (sg.status != 2) l.add(sg);
        return l;
    }

    /** The single box named by id, or the whole box named by box_id. */
    private List<Single> picked(Req r) {
        String boxId = str(r.p, "box_id");
        if (!blank(boxId)) {
            Box b = boxes.get(num(r.p, "box_id", 0));
            if (b == null) throw new Fail("500", "盲盒不存在");
            return whole(r, b);
        }
        return new ArrayList<>(Collections.singletonList(single(r, num(r.p, "id", 0))));
    }

    /** Closes the user's unpaid orders that hold any of these single boxes. */
    private void release(User u, List<Single> ss) {
        for (Single sg : ss) if (sg.lock != null && sg.lock.user == u) close(sg.lock);
    }

    private void close(Order o) {
        if (!"unpaid".equals(o.state)) return;
        o.state = "closed";
        if (o.singles != null) {
            for (Single sg : o.singles) {
                if (sg.lock == o) {
                    sg.lock = null;
                    sg.status = 0;
                }
            }
        }
    }

    private Order order(User u, String payType, double money) {
        Order o = new Order();
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + String.format(Locale.ROOT, "%04d", nextOrder++);
        o.user = u;
        o.payType = payType;
        o.money = money;
        orders.put(o.sn, o);
        lastOrderSn = o.sn;
        return o;
    }

    private Order own(Req r) {
        User u = need(r);
        String sn = str(r.p, "order_sn");
        Order o = sn == null ? null : orders.get(sn);
        if (o == null || o.user != u) throw new Fail("500", "订单不存在");
        return o;
    }

    /** Draws a prize for each single box by probability among the prizes the box still holds. */
    private Map<PrizeDef, Integer> open(User u, List<Single> ss) {
        Map<PrizeDef, Integer> won = new LinkedHashMap<>();
        for (Single sg : ss) {
            int total = 0;
            for (Map.Entry<PrizeDef, Integer> e : sg.box.left.entrySet()) if (e.getValue() > 0) total += Math.max(1, e.getKey().probability);
            int roll = random.nextInt(total);
            PrizeDef got = null;
            for (Map.Entry<PrizeDef, Integer> e : sg.box.left.entrySet()) {
                if (e.getValue() > 0 && got == null && (roll -= Math.max(1, e.getKey().probability)) < 0) got = e.getKey();
            }
            sg.box.left.put(got, sg.box.left.get(got) - 1);
            sg.status = 2;
            sg.lock = null;
            won.merge(got, 1, Integer::sum);
        }
        Series s = ss.get(0).box.series;
        for (Map.Entry<PrizeDef, Integer> e : won.entrySet()) {
            Item it = new Item();
            it.id = nextId++;
            it.user = u;
            it.prize = e.getKey();
            it.series = s;
            it.number = e.getValue();
            items.add(it);
        }
        return won;
    }

    private Item item(Req r, int status) {
        User u = need(r);
        int id = num(r.p, "id", 0);
        for (Item it : items) {
            if (it.id == id && it.user == u) {
                if (status >= 0 && it.status != status) {
                    throw new Fail("500", status == 0 ? "该奖品当前不可发货或兑换" : "该奖品还未发货");
                }
                return it;
            }
        }
        throw new Fail("500", "奖品不存在");
    }

    private void ship(Item it, String consignee, String tel, String area, String address) {
        it.consignee = consignee;
        it.tel = tel;
        it.area = area == null ? "" : area;
        it.address = address;
    }

    private void trail(Item it, String context, String status) {
        String t = time(System.currentTimeMillis());
        it.trail.addFirst(o("time", t, "ftime", t, "context", context, "areaCode", "", "areaName", it.area, "status", status));
    }

    private void pointsNotice(User u, int points, String source) {
        u.notices.addFirst(o("id", nextId++, "uid", u.uid, "point", Math.abs(points), "type", points >= 0 ? 0 : 1,
                "add_time", time(System.currentTimeMillis()), "source_msg", source,
                "point_details", (points >= 0 ? "+" : "-") + Math.abs(points)));
    }

    private void bill(User u, String payType, double money, int points, int sourceType, String source) {
        int id = nextId++;
        u.bills.addFirst(o("order_id", id, "transaction_id", "T" + System.currentTimeMillis() + id, "pay_money", money(money),
                "pay_points", points, "pay_type", payType, "pay_time", time(System.currentTimeMillis()),
                "source_type", sourceType, "source", source));
    }

    private Address defaultAddress(User u) {
        for (Address a : u.addresses) if (a.isDefault) return a;
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    private Address addressOf(User u, int id) {
        for (Address a : u.addresses) if (a.id == id) return a;
        throw new Fail("500", "地址不存在");
    }

    private JsonObject address(User u, Address a) {
        return o("address_id", a.id, "uid", u.uid, "consignee", a.consignee, "country", "中国", "province", a.province,
                "city", a.city, "district", a.district, "address", a.address, "mobile", a.mobile,
                "is_default", a.isDefault ? "1" : "0", "longitude", a.longitude, "latitude", a.latitude);
    }

    private String aliText(Order o) {
        // Alipay's app-pay order string is signed and carries the order in biz_content along with
        // charset, timestamp and sign fields. This string has only a fixed app_id, the method,
        // out_trade_no and total_amount, and it is unsigned, so Alipay would not accept it. The
        // order stays unpaid until markPaid is called.
        return "app_id=momibox-stub&method=alipay.trade.app.pay&out_trade_no=" + o.sn + "&total_amount=" + money(o.money);
    }

    private JsonObject wxData(Order o) {
        JsonObject wx = seed.getAsJsonObject("wx");
        // WeChat Pay gives out the prepayid from its unified-order call. Here it is made locally
        // as "wx" followed by the order_sn, so no WeChat order stands behind it.
        String nonce = hex(16), ts = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + o.sn;
        String sign = md5("appid=" + str(wx, "appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + str(wx, "partnerid") + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + str(wx, "key")).toUpperCase(Locale.ROOT);
        return o("appid", str(wx, "appid"), "noncestr", nonce, "packages", "Sign=WXPay", "partnerid", str(wx, "partnerid"),
                "prepayid", prepay, "sign", sign, "timestamp", ts);
    }

    private JsonArray prizeList(Req r, Box b) {
        JsonArray a = new JsonArray();
        for (Map.Entry<PrizeDef, Integer> e : b.left.entrySet()) a.add(prize(r, e.getKey(), e.getValue()));
        return a;
    }

    private JsonArray won(Req r, Map<PrizeDef, Integer> won) {
        JsonArray a = new JsonArray();
        for (Map.Entry<PrizeDef, Integer> e : won.entrySet()) a.add(prize(r, e.getKey(), e.getValue()));
        return a;
    }

    private JsonObject prize(Req r, PrizeDef p, int nums) {
        return o("goods_id", p.id, "goods_name", p.name, "goods_content", p.content, "original_img", url(r, p.img), "nums", nums);
    }

    private JsonObject shop(Req r, Shop s) {
        return o("id", s.id, "shop_name", s.name, "cover_img", url(r, s.img));
    }

    private List<Series> seriesOf(List<Integer> ids) {
        List<Series> l = new ArrayList<>();
        for (Integer id : ids) if (series.containsKey(id)) l.add(series.get(id));
        return l;
    }

    /** One goods row, in the shape every goods list of the app reads (extra fields are ignored there). */
    private List<JsonObject> products(Req r, List<Series> l) {
        List<JsonObject> out = new ArrayList<>();
        for (Series s : l) {
            int opened = 0;
            for (Box b : s.boxes) for (Single sg : b.singles) if (sg.status == 2) opened++;
            JsonArray posters = new JsonArray();
            int i = 0;
            for (JsonElement e : s.posters) {
                JsonObject p = e.getAsJsonObject();
                String u = url(r, str(p, "source_url"));
                posters.add(o("id", s.id * 100 + ++i, "goods_id", s.id, "source_url", u, "thumbnail", u,
                        "type", p.get("type"), "width", p.get("width"), "height", p.get("height")));
            }
            out.add(o("goods_id", s.id, "original_img", url(r, s.img), "goods_name", s.name, "goods_content", s.content,
                    "price", s.price, "consumes", opened, "visits", s.visits, "prize_probability", s.main.probability / 100.0,
                    "cover_poster", posters, "shop", shop(r, s.shop)));
        }
        return out;
    }

    private JsonObject pageOf(Req r, String key, List<JsonObject> all) {
        return o("page", Math.max(1, num(r.p, "page", 1)), "pagesize", size(r), key, page(r, all));
    }

    private JsonArray page(Req r, List<JsonObject> all) {
        int size = size(r), from = Math.min(all.size(), (Math.max(1, num(r.p, "page", 1)) - 1) * size);
        return list(all.subList(from, Math.min(all.size(), from + size)));
    }

    private int size(Req r) {
        int size = num(r.p, "pagesize", 10);
        return size <= 0 ? 10 : size;
    }

    private JsonArray list(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(x);
        return a;
    }

    /** A copy of seed JSON with its image paths made into URLs of this server. */
    private JsonElement urls(Req r, JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(urls(r, x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            boolean img = x.getKey().equals("icon") || x.getKey().equals("imgurl");
            o.add(x.getKey(), img ? new JsonPrimitive(url(r, x.getValue().getAsString())) : urls(r, x.getValue()));
        }
        return o;
    }

    private static String url(Req r, String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : r.base + path;
    }

    /** A JSON object from key, value pairs. */
    private JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int def) {
        String s = str(o, key);
        try {
            return s == null || s.trim().isEmpty() ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail("500", "参数错误: " + key);
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder h = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) h.append(String.format("%02x", x));
            return h.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
