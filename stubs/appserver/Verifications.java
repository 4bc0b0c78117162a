package appserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.UUID;

import static appserver.AppServer.FAIL;
import static appserver.AppServer.NOT_LOGGED_IN;
import static appserver.AppServer.integer;
import static appserver.AppServer.map;
import static appserver.AppServer.num;
import static appserver.AppServer.str;

/**
 * Real-name and real-person verification. A submission's name and ID number are checked as it
 * carries them (a name in Chinese characters; an ID number of 18 characters with a real birth
 * date and the right check digit). A face check gets an id to run under; both sides of the ID
 * card, stored through the file storage, put the user's real-name state under review. The
 * real-person page, which the login names as authUrl, is served at /h5/realPerson.
 */
public class Verifications {
    public static final int UNDER_REVIEW = 2;
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    private final AppServer server;

    Verifications(AppServer server, HttpServer http) {
        this.server = server;
        server.on("user/realNameAuth", (body, session) -> submit(server.me(session), body));
        http.createContext("/h5/realPerson", this::realPersonPage);
    }

    /** The real-person page of account; it carries a query, to which the app adds its own. */
    String realPersonUrl(Account account) {
        return server.url() + "h5/realPerson?a=" + account.id;
    }

    /** a user, b the face SDK's meta info, c kind (0 check, 1 face, 2 photos, 3 both), d name, e ID number, f and g the two sides. */
    private Object submit(Account me, JsonObject body) throws AppServer.Refusal {
        if (num(body, "a") != me.id) throw new AppServer.Refusal(NOT_LOGGED_IN, "登录已失效，请重新登录");
        int kind = integer(body, "c");
        if (kind != 2) checkIdentity(str(body, "d"), str(body, "e"));
        if (kind == 1) {
            if (str(body, "b").isEmpty()) throw new AppServer.Refusal(FAIL, "人脸认证初始化失败，请重试");
            return map("a", UUID.randomUUID().toString());
        }
        if (kind == 2 || kind == 3) {
            if (server.files.get(str(body, "f")) == null || server.files.get(str(body, "g")) == null) {
                throw new AppServer.Refusal(FAIL, "请上传身份证正反面照片");
            }
            me.realNameState = UNDER_REVIEW;
        }
        return map();
    }

    static void checkIdentity(String name, String idNumber) throws AppServer.Refusal {
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new AppServer.Refusal(FAIL, "请输入真实姓名");
        if (!idNumber.matches("\\d{17}[\\dXx]")) throw new AppServer.Refusal(FAIL, "身份证号码格式错误");
        try {
            LocalDate.parse(idNumber.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            throw new AppServer.Refusal(FAIL, "身份证号码格式错误");
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
        if (Character.toUpperCase(idNumber.charAt(17)) != CHECK_DIGITS.charAt(sum % 11)) {
            throw new AppServer.Refusal(FAIL, "身份证号码与姓名不匹配");
        }
    }

    /** The page tells the user's real-person state, links to the face check in Alipay and goes home through the app. */
    private void realPersonPage(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        Account account = server.accounts.byId(query.matches("a=\\d+.*") ? Long.parseLong(query.replaceAll("a=(\\d+).*", "$1")) : 0);
        String state = account == null ? "未登录" : account.videoState == 1 ? "已认证" : "未认证";
        byte[] page = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>真人认证</title></head><body>"
                + "<p>真人认证：" + state + "</p>"
                + "<p><a href=\"alipays://platformapi/startapp?appId=20000067\">去支付宝刷脸认证</a></p>"
                + "<p><button onclick=\"android.jumpToHomePage()\">返回首页</button></p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }
}
