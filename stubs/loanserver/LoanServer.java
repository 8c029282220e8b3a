// Stands in for the app's loan server, which can't be had. It serves the paths of UserApi and
// LoanApi that the app calls, answering {"code", "msg", "data"} as BaseResponse reads it, from
// state kept in memory and seeded from seed.json. Start: java loanserver.LoanServer
// (-Dloanserver.port=8089, -Dloanserver.seed=stubs/loanserver/seed.json). SMS codes are printed.
package loanserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class LoanServer {
    /** Order states as the app shows them; the list rows carry the index. */
    static final List<String> STATES = Arrays.asList("待审核", "待付租", "已付租", "已欠租", "已完结", "已拒绝");
    static final List<String> OPEN = Arrays.asList("待审核", "待付租", "已付租", "已欠租");
    static final List<String> PAYABLE = Arrays.asList("待付租", "已付租", "已欠租");
    static final String[] STEPS = {"baiscAuth", "identityAuth", "phoneAuth", "bankAuth", "taobaoAuth"};

    interface Handler {
        Object run(Req r) throws Exception;
    }

    /** A request: query, form and JSON body parameters in one map, plus the logged-in user. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject user;
        String base;

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String msg) throws Fail {
            if (p(k).isEmpty()) throw new Fail(msg);
            return p(k);
        }
    }

    /** A refusal: answered as code "500" with the message. */
    static final class Fail extends Exception {
        Fail(String msg) {
            super(msg);
        }
    }

    /** Data answered with a message other than "success". */
    static final class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final Map<String, Handler> OPEN_ROUTES = new HashMap<>();
    private static final Map<String, Handler> AUTH_ROUTES = new LinkedHashMap<>();
    private static HttpServer server;
    private static JsonObject db;
    private static final Map<String, Integer> tokens = new HashMap<>();
    private static final Map<String, String> picCodes = new HashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, JsonObject> payments = new HashMap<>();
    private static int nextId;

    public static void main(String[] args) throws Exception {
        start(Integer.getInteger("loanserver.port", 8089));
    }

    /** Seeds the state from the file named by loanserver.seed and listens on 127.0.0.1:port (0: any free port). */
    public static synchronized void start(int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String seed = System.getProperty("loanserver.seed", "stubs/loanserver/seed.json");
        try (Reader in = Files.newBufferedReader(Paths.get(seed), StandardCharsets.UTF_8)) {
            db = GSON.fromJson(in, JsonObject.class); // lenient: the file's // comment is allowed
        }
        nextId = 100;
        for (String list : new String[]{"users", "orders"}) {
            for (JsonElement e : db.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                nextId = Math.max(nextId, o.get("id").getAsInt() + 1);
                if (o.has("evaluation")) nextId = Math.max(nextId, o.get("evaluationId").getAsInt() + 1);
            }
        }
        for (JsonElement u : db.getAsJsonArray("users")) refresh(u.getAsJsonObject());
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", LoanServer::handle);
        server.start();
        System.out.println("[loanserver] listening on http://127.0.0.1:" + port() + "/ (seed " + seed + ")");
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    private static void routes() {
        // ---- no login needed ----
        OPEN_ROUTES.put("api/user/create/pictureCode", r -> {
            String code = random("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789", 4);
            picCodes.put(r.p("uuid"), code);
            JsonObject d = new JsonObject();
            d.addProperty("base64", picture(code));
            return d;
        });
        OPEN_ROUTES.put("api/user/getPhoneCode", r -> {
            String phone = phone(r.p("phone"));
            String pic = picCodes.get(r.p("uuid"));
            if (pic == null) throw new Fail("请先获取图片验证码");
            if (!pic.equalsIgnoreCase(r.p("picCode"))) throw new Fail("图片验证码错误");
            String code = random("0123456789", 6);
            smsCodes.put(phone + "|" + r.p("uuid"), code);
            System.out.println("[loanserver] SMS to " + phone + ": 验证码 " + code);
            return new Msg("验证码已发送", null);
        });
        OPEN_ROUTES.put("api/user/register", r -> {
            String phone = phone(r.p("phone"));
            if (userByPhone(phone) != null) throw new Fail("该手机号已注册");
            String pwd = password(r.p("password"));
            checkSms(phone, r);
            JsonObject u = new JsonObject();
            u.addProperty("id", nextId++);
            u.addProperty("phone", phone);
            u.addProperty("password", pwd);
            u.addProperty("userName", phone);
            u.addProperty("userType", 1);
            u.addProperty("isPay", 0);
            u.addProperty("money", "0.00");
            u.addProperty("payPwd", "");
            u.addProperty("kjbk", 0);
            u.addProperty("dkbk", 0);
            for (String s : STEPS) u.addProperty(s, 0);
            refresh(u);
            db.getAsJsonArray("users").add(u);
            return new Msg("注册成功", null);
        });
        OPEN_ROUTES.put("api/user/login", r -> {
            JsonObject u = userByPhone(r.p("phone"));
            if (u == null || !str(u, "password").equals(r.p("password"))) throw new Fail("手机号或密码错误");
            String token = random("0123456789abcdef", 32);
            tokens.put(token, u.get("id").getAsInt());
            JsonObject d = pick(u, "id", "uuid", "userName", "password", "money", "userType", "authStatus", "payPwd");
            d.addProperty("token", token);
            return d;
        });
        OPEN_ROUTES.put("api/user/loginPwdSetting", r -> {
            String phone = phone(r.p("phone"));
            JsonObject u = userByPhone(phone);
            if (u == null) throw new Fail("该手机号未注册");
            String pwd = password(r.p("pwd"));
            checkSms(phone, r);
            u.addProperty("password", pwd);
            return new Msg("密码已修改", null);
        });
        OPEN_ROUTES.put("api/protocol/selectOneById", r -> {
            for (JsonElement e : db.getAsJsonArray("textTemplates")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "id").equals(r.p("id")) && t.get("type").getAsInt() == 2) return t;
            }
            throw new Fail("协议不存在");
        });
        OPEN_ROUTES.put("api/textTemplate/selectOneByType", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("textTemplates")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "type").equals(r.p("type")) && (r.p("title").isEmpty() || str(t, "title").equals(r.p("title")))) out.add(t);
            }
            if (out.size() == 0) throw new Fail("没有找到相关内容");
            return out;
        });
        OPEN_ROUTES.put("api/version/selectCurrentVersion", r -> db.get("version"));
        OPEN_ROUTES.put("api/dictionaryData/selectByDictName", r -> db.get("indexText"));
        OPEN_ROUTES.put("api/eachPicture/selectList", r -> db.get("banners"));
        OPEN_ROUTES.put("api/classify/selectList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : db.getAsJsonArray("categories")) out.add(pick(c.getAsJsonObject(), "id", "name", "picUrl"));
            return out;
        });
        OPEN_ROUTES.put("api/classify/selectPhoneList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : db.getAsJsonArray("categories")) {
                JsonObject o = pick(c.getAsJsonObject(), "name");
                o.add("goodsList", c.getAsJsonObject().get("phones"));
                out.add(o);
            }
            return out;
        });
        OPEN_ROUTES.put("api/classify/selectIndexList", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement c : db.getAsJsonArray("categories")) {
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("phones")) {
                    JsonObject o = p.getAsJsonObject().deepCopy();
                    o.add("classify", pick(c.getAsJsonObject(), "name"));
                    all.add(o);
                }
            }
            int start = Math.max(1, num(r.p("start"), 1)), size = Math.max(0, num(r.p("size"), 6));
            JsonArray records = new JsonArray();
            for (int i = start - 1; i < Math.min(all.size(), start - 1 + size); i++) records.add(all.get(i));
            JsonObject d = new JsonObject();
            d.add("records", records);
            return d;
        });
        OPEN_ROUTES.put("api/classify/selectInitialPrice", r -> {
            JsonObject c = category(r.p("name"));
            BigDecimal max = BigDecimal.ZERO;
            for (JsonElement p : c.getAsJsonArray("phones")) max = max.max(dec(str(p.getAsJsonObject(), "initialPrice")));
            JsonObject d = new JsonObject();
            d.addProperty("initialPrice", max.toPlainString());
            return d;
        });
        OPEN_ROUTES.put("api/userAuthDetails/userIdentity/back", r -> {
            // The face SDK's notify: its order id is "yyyyMMddHHmmss_<userId>" (ImproveAuthPresenter).
            Matcher m = Pattern.compile("\\d{14}_(\\d+)").matcher(r.p("order_id"));
            JsonObject u = m.matches() ? user(Integer.parseInt(m.group(1))) : null;
            if (u == null) throw new Fail("订单号无效");
            if (!"T".equals(r.p("result_auth"))) throw new Fail("认证未通过");
            u.addProperty("identityAuth", 1);
            refresh(u);
            System.out.println("[loanserver] identity confirmed for user " + str(u, "id"));
            return null;
        });

        // ---- a logged-in user (header "token") needed ----
        AUTH_ROUTES.put("api/user/findLoginUser", r -> pick(r.user, "userType", "isPay"));
        AUTH_ROUTES.put("api/authentication/selectMyAuth", r -> {
            JsonObject d = pick(r.user, "baiscAuth", "identityAuth", "phoneAuth", "bankAuth", "taobaoAuth", "authStatus", "kjbk", "dkbk");
            d.add("userId", r.user.get("id"));
            return d;
        });
        AUTH_ROUTES.put("api/order/findOrderStatus", r -> {
            if (current(r.user) != null) throw new Fail("您有正在进行的订单");
            return null;
        });
        AUTH_ROUTES.put("api/orders/getOrderId", r -> {
            JsonObject o = current(r.user);
            if (o == null) throw new Fail("没有正在进行的订单");
            JsonObject d = new JsonObject();
            d.add("id", o.get("evaluationId"));
            return d;
        });
        AUTH_ROUTES.put("api/evaluation/findMyEvaluation", LoanServer::orderRows);
        AUTH_ROUTES.put("api/orders/selectLoanRecord", LoanServer::orderRows);
        AUTH_ROUTES.put("api/orders/selectOrderDetails", r -> {
            for (JsonObject o : orders(r.user)) {
                if (str(o, "evaluationId").equals(r.p("evaId"))) return dress(o, r.base);
            }
            throw new Fail("订单不存在");
        });
        AUTH_ROUTES.put("api/paramSetting/selectNowParamSetting", r -> param(db.get("currentParamSettingId").getAsString()));
        AUTH_ROUTES.put("api/hfBank/selectList", r -> db.get("banks"));
        AUTH_ROUTES.put("api/userAuthDetails/basicInfo", r -> {
            for (String k : new String[]{"marry", "education", "province", "city", "county", "address", "contact1",
                    "contact1Phone", "relation1", "contact2", "contact2Phone", "relation2"}) {
                r.need(k, "请完善基本信息");
            }
            r.user.addProperty("baiscAuth", 1);
            refresh(r.user);
            return new Msg("提交成功", null);
        });
        AUTH_ROUTES.put("api/hftx/leadingEndQuickBindSend", r -> {
            String mobile = phone(r.p("mobile")), card = r.p("bankNum").replace(" ", "");
            if (!card.matches("\\d{12,19}")) throw new Fail("请输入正确的银行卡号");
            JsonObject bank = bankByCode(r.p("bankCode"));
            JsonObject b = r.user.has("bank") ? r.user.getAsJsonObject("bank") : new JsonObject();
            b.addProperty("bankNum", card);
            b.addProperty("bankName", str(bank, "bankName"));
            b.addProperty("bankPhone", mobile);
            r.user.add("bank", b);
            r.user.addProperty("kjbk", 1);
            return new Msg(page("快捷绑卡成功", str(bank, "bankName") + "（尾号" + card.substring(card.length() - 4)
                    + "）已绑定，请返回继续认证。"), null);
        });
        AUTH_ROUTES.put("api/hftx/leadingEndDKSend", r -> {
            if (num(str(r.user, "kjbk"), 0) != 1) throw new Fail("请先绑定银行卡");
            param(r.need("paramSettingId", "缺少参数设置"));
            r.user.addProperty("dkbk", 1);
            return new Msg(page("代扣签约成功", "已开通" + str(r.user.getAsJsonObject("bank"), "bankName")
                    + "代扣，请返回继续提交订单。"), null);
        });
        AUTH_ROUTES.put("api/userAuthDetails/bankcardAuth", r -> {
            JsonObject b = bank(r.user);
            String name = r.need("name", "请输入姓名"), idCard = r.p("idCard").toUpperCase(), phone = phone(r.p("phone"));
            if (!idCard.matches("\\d{17}[\\dX]|\\d{15}")) throw new Fail("请输入正确的身份证号码");
            if (!str(b, "bankNum").equals(r.p("bankCard").replace(" ", ""))) throw new Fail("银行卡号与已绑定的银行卡不一致");
            b.addProperty("name", name);
            b.addProperty("idCard", idCard);
            b.addProperty("bankPhone", phone);
            r.user.addProperty("bankAuth", 1);
            refresh(r.user);
            return new Msg("认证成功", null);
        });
        AUTH_ROUTES.put("api/userAuthDetails/selectAuthBankInfo", r -> {
            JsonObject b = bank(r.user), d = pick(b, "bankName", "bankPhone", "name");
            d.add("bankcardno", b.get("bankNum"));
            d.add("idcardno", b.get("idCard"));
            return d;
        });
        AUTH_ROUTES.put("api/userAuthDetails/selectMyDetails", r -> {
            return pick(r.user.has("bank") ? r.user.getAsJsonObject("bank") : new JsonObject(), "bankNum", "bankName");
        });
        AUTH_ROUTES.put("api/userAuthDetails/taobaoLoading", r -> {
            r.need("task_id", "授权任务号为空");
            r.user.addProperty("taobaoAuth", 1);
            refresh(r.user);
            return new Msg("授权成功", null);
        });
        AUTH_ROUTES.put("api/orders/getLoanOrderDetail", r -> {
            // The preview's caller reads only code and msg.
            if (dec(r.need("borrowMoney", "请输入金额")).signum() <= 0) throw new Fail("请输入金额");
            return null;
        });
        AUTH_ROUTES.put("api/orders/submitRent", r -> {
            JsonObject u = r.user;
            if (num(str(u, "authStatus"), 0) != 1) throw new Fail("请先完成认证");
            if (num(str(u, "dkbk"), 0) != 1) throw new Fail("请先开通代扣");
            if (current(u) != null) throw new Fail("您有正在进行的订单");
            JsonObject ps = param(r.p("paramSettingId").isEmpty() ? db.get("currentParamSettingId").getAsString() : r.p("paramSettingId"));
            BigDecimal price = dec(r.need("phonePrice", "请先评估手机价格")), pay = dec(r.need("borrowMoney", "请输入金额"));
            if (price.signum() <= 0) throw new Fail("请先评估手机价格");
            JsonObject b = bank(u), e = new JsonObject(), o = new JsonObject();
            e.add("userId", u.get("id"));
            e.add("paramSettingId", ps.get("id"));
            e.addProperty("phoneType", r.p("phoneType").isEmpty() ? "未知机型" : r.p("phoneType"));
            e.addProperty("evaluationPrice", price.doubleValue());
            e.addProperty("payMoney", pay.doubleValue());
            e.addProperty("bankName", r.p("bankName").isEmpty() ? str(b, "bankName") : r.p("bankName"));
            e.addProperty("bankNum", r.p("bankNo").isEmpty() ? str(b, "bankNum") : r.p("bankNo"));
            o.addProperty("id", nextId++);
            o.addProperty("evaluationId", nextId++);
            o.add("evaluation", e);
            o.addProperty("orderNumber", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + random("0123456789", 4));
            o.addProperty("refundTime", "");
            o.addProperty("gmtDatetime", now(0));
            o.addProperty("uptDatetime", now(0));
            o.addProperty("status", "待审核");
            db.getAsJsonArray("orders").add(o);
            u.addProperty("isPay", 1);
            return new Msg("订单提交成功", null);
        });
        AUTH_ROUTES.put("api/orders/submitRepay", r -> {
            JsonObject o = order(r.user, r.p("orderId"));
            if (!"待付租".equals(str(o, "status")) && !"已欠租".equals(str(o, "status"))) throw new Fail("当前订单无需还款");
            paid(o);
            return new Msg("还款成功", null);
        });
        AUTH_ROUTES.put("api/orders/getMoneyByDay", r -> {
            JsonObject o = order(r.user, r.p("orderId"));
            int days = num(r.p("days"), -1);
            if (days < 1) throw new Fail("续租天数无效");
            JsonObject e = o.getAsJsonObject("evaluation");
            // evaluationPrice * rentDayMoney a day, plus what is owed
            BigDecimal total = dec(str(e, "evaluationPrice")).multiply(dec(str(param(str(e, "paramSettingId")), "rentDayMoney")))
                    .multiply(BigDecimal.valueOf(days));
            if ("已欠租".equals(str(o, "status"))) total = total.add(dec(str(o, "oweTotalMoney")));
            JsonObject out = new JsonObject();
            out.addProperty("totalMoney", money(total));
            return out;
        });
        AUTH_ROUTES.put("api/hftx/reimbursement_1", r -> {
            JsonObject o = current(r.user);
            if (o == null || !PAYABLE.contains(str(o, "status"))) throw new Fail("没有可支付的订单");
            if (!"-1".equals(r.p("type")) && !"7".equals(r.p("type"))) throw new Fail("支付类型无效");
            if (dec(r.p("needPayMoney")).signum() <= 0) throw new Fail("支付金额无效");
            String bizNo = "BZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + random("0123456789", 4);
            String code = random("0123456789", 6);
            JsonObject pay = new JsonObject();
            pay.add("userId", r.user.get("id"));
            pay.add("orderId", o.get("id"));
            pay.addProperty("type", r.p("type"));
            pay.addProperty("money", r.p("needPayMoney"));
            pay.addProperty("code", code);
            payments.put(bizNo, pay);
            System.out.println("[loanserver] SMS to " + str(bank(r.user), "bankPhone") + ": 支付验证码 " + code
                    + " (bizNo " + bizNo + ", " + r.p("needPayMoney") + "元)");
            return new Msg("验证码已发送", bizNo);
        });
        AUTH_ROUTES.put("api/hftx/reimbursement_2", r -> {
            JsonObject pay = payment(r);
            if (pay.has("done")) throw new Fail("该笔支付已提交");
            if (!str(pay, "type").equals(r.p("type")) || dec(str(pay, "money")).compareTo(dec(r.p("needPayMoney"))) != 0) {
                throw new Fail("支付信息不一致");
            }
            if (!str(pay, "code").equals(r.p("smsCode"))) throw new Fail("验证码错误");
            JsonObject o = order(r.user, str(pay, "orderId"));
            if ("-1".equals(str(pay, "type"))) { // stop renting: the order is settled
                zeroOwed(o);
                o.addProperty("status", "已完结");
                o.addProperty("uptDatetime", now(0));
                r.user.addProperty("isPay", 0);
            } else {
                paid(o);
            }
            pay.addProperty("done", true);
            return new Msg("支付已提交", null);
        });
        AUTH_ROUTES.put("api/repayRecord/selectByBizNo", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("status", payment(r).has("done") ? 1 : 0);
            return d;
        });
        AUTH_ROUTES.put("api/evaluation/addEvaluation", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("id", nextId++);
            return d;
        });
        AUTH_ROUTES.put("api/classify/selectClassifyByName", r -> {
            return pick(category(r.p("name")), "id");
        });
        AUTH_ROUTES.put("api/userOpinion/addAppFeedback", r -> {
            r.need("text", "请输入反馈内容");
            System.out.println("[loanserver] feedback from user " + str(r.user, "id") + ": " + r.p("text"));
            return new Msg("反馈成功", null);
        });
    }

    // ---------------------------------------------------------------- dispatching

    private static void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String type = "application/json; charset=utf-8", text;
        String code = "200";
        try {
            Req r = request(ex);
            synchronized (LoanServer.class) {
                if (path.startsWith("contract/")) {
                    type = "text/html; charset=utf-8";
                    text = contract(path.substring(9));
                } else {
                    Object out;
                    Handler h = OPEN_ROUTES.get(path);
                    if (h == null && (h = AUTH_ROUTES.get(path)) != null) {
                        Integer id = tokens.get(header(ex, "token"));
                        r.user = id == null ? null : user(id);
                    }
                    if (h == null) {
                        out = answer(code = "404", "no such path: " + path, null);
                    } else if (AUTH_ROUTES.containsKey(path) && r.user == null) {
                        out = answer(code = "OVERTIME", "未登录或登录超时，请重新登录", null);
                    } else {
                        try {
                            Object o = h.run(r);
                            out = o instanceof Msg ? answer("200", ((Msg) o).msg, ((Msg) o).data) : answer("200", "success", o);
                        } catch (Fail f) {
                            out = answer(code = "500", f.getMessage(), null);
                        }
                    }
                    text = GSON.toJson(out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            text = GSON.toJson(answer(code = "500", "服务器错误：" + e, null));
        }
        System.out.println("[loanserver] " + ex.getRequestMethod() + " /" + path + " -> " + code);
        try (OutputStream os = ex.getResponseBody()) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, bytes.length);
            os.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Req request(HttpExchange ex) throws Exception {
        Req r = new Req();
        String host = header(ex, "Host");
        r.base = "http://" + (host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
        form(r, ex.getRequestURI().getRawQuery());
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = readAll(in);
        }
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : GSON.fromJson(body, JsonObject.class).entrySet()) {
                if (e.getValue().isJsonPrimitive()) r.p.putIfAbsent(e.getKey(), e.getValue().getAsString());
            }
        } else if (header(ex, "Content-Type").startsWith("application/x-www-form-urlencoded")) {
            form(r, body);
        }
        return r;
    }

    private static void form(Req r, String query) throws Exception {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            r.p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static JsonObject answer(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    // ---------------------------------------------------------------- state

    private static JsonObject user(int id) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject userByPhone(String phone) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "phone").equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    /** authStatus is 1 once all five steps are done; a user gets a uuid when it has none. */
    private static void refresh(JsonObject u) {
        int done = 1;
        for (String s : STEPS) if (num(str(u, s), 0) != 1) done = 0;
        u.addProperty("authStatus", done);
        if (!u.has("uuid")) u.addProperty("uuid", java.util.UUID.randomUUID().toString());
    }

    private static JsonObject bank(JsonObject u) throws Fail {
        if (num(str(u, "kjbk"), 0) != 1 || !u.has("bank")) throw new Fail("请先绑定银行卡");
        return u.getAsJsonObject("bank");
    }

    private static JsonObject bankByCode(String code) throws Fail {
        for (JsonElement e : db.getAsJsonArray("banks")) {
            if (str(e.getAsJsonObject(), "bankCode").equals(code)) return e.getAsJsonObject();
        }
        throw new Fail("请选择所属银行");
    }

    private static JsonObject param(String id) throws Fail {
        for (JsonElement e : db.getAsJsonArray("paramSettings")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new Fail("参数设置不存在");
    }

    /** The category of that name (brand), or the one flagged "fallback" for any other brand. */
    private static JsonObject category(String name) {
        JsonObject fallback = null;
        for (JsonElement e : db.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "name").equalsIgnoreCase(name)) return c;
            if (c.has("fallback")) fallback = c;
        }
        return fallback;
    }

    private static List<JsonObject> orders(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o.getAsJsonObject("evaluation"), "userId").equals(str(u, "id"))) out.add(0, o);
        }
        return out; // newest first
    }

    private static JsonObject current(JsonObject u) {
        for (JsonObject o : orders(u)) if (OPEN.contains(str(o, "status"))) return o;
        return null;
    }

    private static JsonObject order(JsonObject u, String orderId) throws Fail {
        for (JsonObject o : orders(u)) if (str(o, "id").equals(orderId)) return o;
        throw new Fail("订单不存在");
    }

    private static JsonObject payment(Req r) throws Fail {
        JsonObject pay = payments.get(r.p("bizNo"));
        if (pay == null || !str(pay, "userId").equals(str(r.user, "id"))) throw new Fail("支付流水号无效");
        return pay;
    }

    private static void zeroOwed(JsonObject o) {
        for (String k : new String[]{"oweRentMoney", "oweTotalMoney", "overtimeMoney"}) o.addProperty(k, "0.00");
        o.addProperty("oweRentTime", "0");
    }

    /** The rent due is paid: the order runs for another week. */
    private static void paid(JsonObject o) {
        zeroOwed(o);
        o.addProperty("status", "已付租");
        o.addProperty("uptDatetime", now(0));
        o.addProperty("refundTime", now(7));
    }

    /** An order as getOrderDetail answers it (RentOrderShellResponse). */
    private static JsonObject dress(JsonObject o, String base) throws Fail {
        JsonObject d = o.deepCopy(), e = d.getAsJsonObject("evaluation");
        for (String k : new String[]{"oweRentMoney", "oweTotalMoney", "overtimeMoney"}) if (!d.has(k)) d.addProperty(k, "0.00");
        if (!d.has("oweRentTime")) d.addProperty("oweRentTime", "0");
        e.add("paramSetting", param(str(e, "paramSettingId")));
        e.addProperty("contractId", base + "contract/" + str(d, "orderNumber"));
        return d;
    }

    /** The user's orders as list rows (OrderListResponse), newest first. */
    private static JsonArray orderRows(Req r) throws Fail {
        JsonArray out = new JsonArray();
        for (JsonObject o : orders(r.user)) {
            JsonObject e = o.getAsJsonObject("evaluation"), row = new JsonObject();
            row.add("id", o.get("evaluationId"));
            row.add("orderNo", o.get("orderNumber"));
            row.add("phoneType", e.get("phoneType"));
            row.addProperty("status", STATES.indexOf(str(o, "status")));
            row.addProperty("payMoney", money(dec(str(e, "payMoney"))));
            row.addProperty("evaluationPrice", money(dec(str(e, "evaluationPrice"))));
            out.add(row);
        }
        return out;
    }

    private static void checkSms(String phone, Req r) throws Fail {
        String key = phone + "|" + r.p("uuid"), code = smsCodes.get(key);
        if (code == null || !code.equals(r.p("code"))) throw new Fail("短信验证码错误");
        smsCodes.remove(key);
    }

    private static String phone(String phone) throws Fail {
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
        return phone;
    }

    private static String password(String pwd) throws Fail {
        if (pwd.length() < 6 || pwd.length() > 12 || pwd.contains(" ")) throw new Fail("密码长度为6-12位");
        return pwd;
    }

    // ---------------------------------------------------------------- pages and pictures

    private static String picture(String code) throws Exception {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RND.nextInt(0xFFFFFF)).brighter());
            g.setStroke(new BasicStroke(1.5f));
            g.drawLine(RND.nextInt(120), RND.nextInt(44), RND.nextInt(120), RND.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(RND.nextInt(120), RND.nextInt(120), RND.nextInt(120)));
            double angle = (RND.nextDouble() - 0.5) * 0.5;
            int x = 10 + i * 26, y = 33;
            g.rotate(angle, x + 8, y - 10);
            g.drawString(String.valueOf(code.charAt(i)), x, y);
            g.rotate(-angle, x + 8, y - 10);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** A bank-side result page, URL-encoded as the app's bind-card web page decodes it. */
    private static String page(String title, String text) throws Exception {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body style=\"font-family:sans-serif;text-align:center;padding-top:40px\"><h2>" + title
                + "</h2><p>" + text + "</p></body></html>";
        return URLEncoder.encode(html, "UTF-8");
    }

    private static String contract(String orderNumber) {
        String text = "";
        for (JsonElement e : db.getAsJsonArray("textTemplates")) {
            if ("租赁服务协议".equals(str(e.getAsJsonObject(), "title"))) text = str(e.getAsJsonObject(), "text");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>租赁服务协议</title></head><body><h3>租赁服务协议</h3>"
                + "<p>订单编号：" + orderNumber.replaceAll("[^\\w-]", "") + "</p><p>" + text + "</p></body></html>";
    }

    // ---------------------------------------------------------------- small helpers

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k));
        return out;
    }

    private static int num(String s, int def) {
        try {
            return new BigDecimal(s.trim()).intValueExact();
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static BigDecimal dec(String s) throws Fail {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            throw new Fail("金额无效：" + s);
        }
    }

    private static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now(int plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusDays * 86400000L));
    }

    private static String random(String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(RND.nextInt(alphabet.length())));
        return sb.toString();
    }
}
