package backend;

import com.alibaba.fastjson.*;
import com.example.networkr2.net.IdeaApi;
import com.qiniu.android.storage.UploadManager;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

/**
 * Stand-in for the app's backend (http://api.example/): an HTTP server on localhost answering the
 * app's calls from data.json, for the user whose "token" header it gets, as {code, msg, data}.
 */
public class Backend {
    private static Backend sRunning;
    private final HttpServer mServer;
    private JSONObject mData;
    private int mNextId = 100;

    private Backend() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Starts once, pointing the app at it; each call starts the data afresh. */
    public static synchronized Backend start() throws IOException {
        if (sRunning == null) {
            sRunning = new Backend();
            System.setProperty(IdeaApi.BASE_URL_SETTING, sRunning.url());
        }
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            sRunning.mData = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        return sRunning;
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public JSONObject data() {
        return mData;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] answer;
        File stored = new File(UploadManager.storage(), path.substring(path.indexOf('/') + 1));
        InputStream own = Backend.class.getResourceAsStream(path);
        if (path.startsWith("files/")) {
            answer = stored.isFile() ? Files.readAllBytes(stored.toPath()) : own != null ? own.readAllBytes() : null;
        } else {
            JSONObject envelope;
            try {
                envelope = obj("code", 1, "msg", "ok", "data", answer(path, form(exchange, body), exchange.getRequestHeaders().getFirst("token"), body));
            } catch (IllegalStateException e) {
                envelope = obj("code", 0, "msg", e.getMessage());
            }
            answer = envelope.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : answer.length);
        exchange.getResponseBody().write(answer == null ? new byte[0] : answer);
        exchange.close();
    }

    private synchronized Object answer(String path, Map<String, String> form, String token, byte[] body) {
        if (path.equals("api/system/version")) {
            return mData.get("versions");
        } else if (path.equals("api/live/live/Violation")) {
            return mData.get("violations");
        }
        JSONObject user = find("users", "token", token);
        if (user == null) {
            throw new IllegalStateException("登录已过期，请重新登录");
        }
        JSONObject live = find("lives", "live_id", form.get("live_id"));
        JSONArray follows = mData.getJSONArray("follows");
        String follow = user.get("user_id") + ">" + form.get("user_id");
        switch (path) {
            case "api/user/user/info":
                return list(user);
            case "api/user/user/registrationId":
                user.put("registration_id", form.get("registration_id"));
                return list();
            case "api/live/anchor/readyLive":
                live = new JSONObject(new HashMap<>(form)).fluentPut("live_id", String.valueOf(mNextId++)).fluentPut("user_id", user.get("user_id"));
                mData.getJSONArray("lives").add(live.fluentPut("goodsid", list()));
                return list(obj("live_id", live.get("live_id"), "push_url", "rtmp://127.0.0.1/live/" + live.get("live_id")));
            case "api/live/live/affiLivePush":
                JSONObject anchor = find("users", "user_id", need(live).getString("user_id"));
                live.put("viewers", live.getIntValue("viewers") + 1);
                return list(obj("flv_play_url", url() + "live/" + live.get("live_id") + ".flv", "user_id", anchor.get("user_id"),
                        "nickname", anchor.get("nickname"), "avatar", anchor.get("avatar"), "like_num", live.get("like_num"),
                        "live_cover", live.get("live_cover"), "title", live.get("title"),
                        "is_user_follow", follows.contains(user.get("user_id") + ">" + anchor.get("user_id")) ? 1 : 0));
            case "api/live/live/liveEnd":
                mData.getJSONArray("lives").remove(need(live));
                return list();
            case "api/live/live/livesetDec":
                need(live).put("viewers", Math.max(0, live.getIntValue("viewers") - 1));
                return list();
            case "api/live/live/anchorView":
                return list(need(live));
            case "api/live/live/gift":
                return list(obj("gold", user.get("gold"), "list", mData.get("gifts")));
            case "api/live/live/recharge":
                return mData.get("recharge");
            case "api/live/live/give":
                int price = need(find("gifts", "id", form.get("gift_id"))).getIntValue("price");
                JSONObject receiver = need(find("users", "user_id", form.get("live_user_id")));
                if (user.getIntValue("gold") < price) {
                    throw new IllegalStateException("金币不足，请先充值");
                }
                user.put("gold", user.getIntValue("gold") - price);
                receiver.put("gold", receiver.getIntValue("gold") + price);
                return obj("gold", user.get("gold"));
            case "api/live/live/pay":
                return list(order(user, need(find("recharge", "id", form.get("gold_id"))).getString("money"), form.get("paytype")));
            case "api/pay/raise":
                return list(order(user, form.get("money"), form.get("paytype")));
            case "api/live/live/follow":
                follows.remove(follow);
                follows.add(follow);
                return list();
            case "api/index/live_collect_cancel":
                follows.remove(follow);
                return list();
            case "api/live/live/like":
                need(live).put("like_num", live.getIntValue("like_num") + 1);
                return list();
            case "api/system/uploadToken":
                String name = "up_" + UUID.randomUUID();
                return list(obj("token", UUID.randomUUID().toString(), "filename", name, "filepath", url() + "files/" + name));
            case "api/system/upload":
                return list(obj("filepath", store(body, form.get("boundary"))));
            default:
                throw new IllegalStateException("no such endpoint: " + path);
        }
    }

    private JSONObject order(JSONObject user, String money, String paytype) {
        String orderNo = user.getString("user_id") + "-" + mNextId++;
        if ("2".equals(paytype)) {
            return obj("data", new JSONObject(mData.getJSONObject("wechat")).fluentPut("prepayid", "wx" + orderNo).fluentPut("package", "Sign=WXPay")
                    .fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        }
        return obj("data", "out_trade_no=" + orderNo + "&total_amount=" + money);
    }

    private String store(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("filename=\"") + 10;
        int start = text.indexOf("\r\n\r\n", name) + 4;
        File file = new File(UploadManager.storage(), UUID.randomUUID() + "_" + text.substring(name, text.indexOf('"', name)));
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.substring(start, text.indexOf("\r\n--" + boundary, start)).getBytes(StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            throw new IllegalStateException("上传失败");
        }
        return url() + "files/" + file.getName();
    }

    private JSONObject find(String table, String key, String value) {
        return (JSONObject) mData.getJSONArray(table).stream().filter(row -> ((JSONObject) row).getString(key).equals(value)).findFirst().orElse(null);
    }

    private static JSONObject need(JSONObject row) {
        if (row == null) {
            throw new IllegalStateException("数据不存在");
        }
        return row;
    }

    private static JSONObject obj(Object... keysAndValues) {
        JSONObject row = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static JSONArray list(Object... rows) {
        return new JSONArray(new ArrayList<>(Arrays.asList(rows)));
    }

    private static Map<String, String> form(HttpExchange exchange, byte[] body) {
        Map<String, String> form = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            form.put("boundary", type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }
}
