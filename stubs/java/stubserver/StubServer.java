/*
 * StubServer: a stand-in replacement for the app's backend (the merchant API under /api-pc/), for
 * local runs and tests. It is not the real service: a small HTTP server (JDK com.sun.net.httpserver)
 * keeping its state in memory, seeded from stubs/server-data.json. Every reply is HTTP 200 with
 * {"flag","msg","data"}: flag 1 success, -1 refused, -200 missing or unknown token. Signatures are not
 * checked. Payments are never completed here: every pay call answers unpaid.
 * API calls are POSTs to /api-pc/<path> (any host); GET serves uploaded files (/upload/...) and, for any
 * *.apk path, the update download (an empty zip).
 * It also answers socket.io on port 2120 (netty-socketio): "login" with "android_<SalerID>" keeps the
 * socket for that merchant, and a change to the merchant's requirement list sends it "new_msg".
 * Start alone: java -cp <classes>:<org.json and netty-socketio jars> stubserver.StubServer [port [data file]]
 */
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

	/** Paths that need a logged-in Token; the others are open. */
	private static final Set<String> LOGIN_PATHS = new HashSet<String>(Arrays.asList(
			"v1/user/mod-pass", "v1/user/logout", "v1/user/get", "v1/buyer/set-info",
			"v1/need/mine-temp", "v1/need/delete-mine-need", "v1/common/get-month", "v1/offer/index",
			"v1/address/list", "v1/message/list", "v1/message/read", "v1/index/upload",
			"v1/order/list", "v2/order/detail", "v1/order/del", "v1/order/to-pay", "v1/order/receipt",
			"v2/order/add", "v1/order/pay-detail", "v1/order/bonus", "v1/pay/order"));

	/** An empty zip archive: the bytes served for any *.apk download. */
	private static final byte[] APK = { 'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	private final int port;
	private final JSONObject data;
	private final Map<String, JSONObject> tokens = new HashMap<String, JSONObject>();
	private final Map<String, String> codes = new HashMap<String, String>();
	private final Map<String, JSONObject> pays = new HashMap<String, JSONObject>();
	private final Map<String, JSONObject> devices = new HashMap<String, JSONObject>();
	private final Map<String, Integer> adStatistics = new HashMap<String, Integer>();
	private final List<JSONObject> feedback = new ArrayList<JSONObject>();
	private final SecureRandom random = new SecureRandom();
	private final long startSeconds = System.currentTimeMillis() / 1000;
	private int nextId = 10000;
	private HttpServer server;
	private SocketIOServer socketServer;
	private Path uploadDir;

	/** A failed request: its flag and msg become the reply. */
	private static final class Fail extends RuntimeException {
		final int flag;

		Fail(int flag, String msg) {
			super(msg);
			this.flag = flag;
		}
	}

	public StubServer(String dataFile, int port) throws Exception {
		this.port = port;
		this.data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
	}

	public synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		uploadDir = Files.createTempDirectory("stubserver-upload");
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", this::handle);
		server.start();
		Configuration socketConfig = new Configuration();
		socketConfig.setPort(2120);
		socketConfig.getSocketConfig().setReuseAddress(true);
		socketServer = new SocketIOServer(socketConfig);
		socketServer.addEventListener("login", String.class, (client, login, ack) -> {
			String id = login.replaceFirst("^android_", "");
			if (login.startsWith("android_") && find(data.getJSONArray("merchants"), "SalerID", id) >= 0) {
				client.joinRoom(id);
			}
		});
		socketServer.start();
	}

	public synchronized void stop() {
		if (server == null) {
			return;
		}
		server.stop(0);
		server = null;
		socketServer.stop();
		File[] files = uploadDir.toFile().listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
		uploadDir.toFile().delete();
	}

	/** How many ad statistics were counted under the ad code; for tests. */
	public synchronized int adCount(String adCode) {
		Integer count = adStatistics.get(adCode);
		return count == null ? 0 : count;
	}

	/** The session ids of the sockets logged in for the merchant with the SalerID; for tests. */
	public Set<String> loggedInSockets(String salerId) {
		Set<String> ids = new HashSet<String>();
		for (SocketIOClient client : socketServer.getRoomOperations(salerId).getClients()) {
			ids.add(client.getSessionId().toString());
		}
		return ids;
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		String file = args.length > 1 ? args[1] : "stubs/server-data.json";
		StubServer server = new StubServer(file, port);
		server.start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
		System.out.println("stub server listening on port " + port + " with " + file);
	}

	// || HTTP ||

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String type = "application/json; charset=utf-8";
		int status = 200;
		byte[] out;
		try {
			if (ex.getRequestMethod().equals("GET")) {
				Path file = uploadDir.resolve(path.replaceFirst("^/upload/", "")).normalize();
				if (path.endsWith(".apk")) {
					out = APK;
					type = "application/vnd.android.package-archive";
				} else if (path.startsWith("/upload/") && file.startsWith(uploadDir) && Files.isRegularFile(file)) {
					out = Files.readAllBytes(file);
					type = "image/jpeg";
				} else {
					status = 404;
					out = "not found".getBytes(StandardCharsets.UTF_8);
					type = "text/plain";
				}
			} else {
				Map<String, String> params = new HashMap<String, String>();
				Map<String, byte[]> files = new HashMap<String, byte[]>();
				readParams(ex, params, files);
				int api = path.indexOf("/api-pc/");
				String name = api >= 0 ? path.substring(api + 8) : path.replaceFirst("^/+", "");
				String host = ex.getRequestHeaders().getFirst("Host");
				out = call(name, params, files, host == null ? "shop.example" : host).toString()
						.getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			out = ("{\"flag\":-1,\"msg\":" + JSONObject.quote("服务器错误：" + e) + ",\"data\":{}}")
					.getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	/** Query and body parameters; a multipart body's file parts go to files (their file name to params). */
	private static void readParams(HttpExchange ex, Map<String, String> params, Map<String, byte[]> files)
			throws IOException {
		byte[] body = ex.getRequestBody().readAllBytes();
		String query = ex.getRequestURI().getRawQuery();
		String contentType = ex.getRequestHeaders().getFirst("Content-Type");
		Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
		if (query != null) {
			readForm(query, params);
		}
		if (contentType != null && contentType.startsWith("multipart/") && boundary.find()) {
			String text = new String(body, StandardCharsets.ISO_8859_1);
			for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
				int split = part.indexOf("\r\n\r\n");
				Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
				if (!name.find()) {
					continue;
				}
				Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
				String value = part.substring(split + 4).replaceFirst("\r\n$", "");
				byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
				if (fileName.find()) {
					files.put(name.group(1), bytes);
					params.put(name.group(1), fileName.group(1));
				} else {
					params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
				}
			}
		} else {
			readForm(new String(body, StandardCharsets.UTF_8), params);
		}
	}

	private static void readForm(String form, Map<String, String> params) {
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (!pair.isEmpty()) {
				params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
	}

	private synchronized JSONObject call(String path, Map<String, String> p, Map<String, byte[]> files, String host)
			throws Exception {
		JSONObject reply = new JSONObject();
		try {
			JSONObject me = tokens.get(p.get("Token"));
			if (me == null && LOGIN_PATHS.contains(path)) {
				throw new Fail(-200, "登录已失效，请重新登录");
			}
			Object result = api(path, p, files, host, me);
			reply.put("flag", 1);
			reply.put("msg", result instanceof String ? (String) result : "操作成功");
			reply.put("data", result instanceof String ? new JSONObject() : result);
		} catch (Fail f) {
			reply.put("flag", f.flag);
			reply.put("msg", f.getMessage());
			reply.put("data", new JSONObject());
		}
		return reply;
	}

	// || API ||

	/** Returns the reply's data (JSONObject or JSONArray), or a String: the msg of a reply with empty data. */
	private Object api(String path, Map<String, String> p, Map<String, byte[]> files, String host, JSONObject me)
			throws Exception {
		switch (path) {
		case "v1/user/send-code": {
			String mobile = arg(p, "Mobile");
			check(mobile.matches("\\d{11}"), "手机号格式不正确");
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(mobile, code);
			return new JSONObject().put("verifyCode", code);
		}
		case "v1/user/login": {
			JSONObject m = merchant(arg(p, "Mobile"));
			check(m != null && m.getString("Password").equals(arg(p, "Password")), "手机号或密码错误");
			String token = UUID.randomUUID().toString().replace("-", "");
			tokens.put(token, m);
			return new JSONObject().put("Token", token).put("SalerID", m.getString("SalerID"))
					.put("Username", m.getString("Username")).put("Mobile", m.getString("Mobile"))
					.put("CompanyName", m.getString("CompanyName")).put("cars", m.getJSONArray("cars"));
		}
		case "v1/user/forget": {
			String mobile = arg(p, "Mobile");
			JSONObject m = merchant(mobile);
			check(m != null, "该手机号未注册");
			check(!arg(p, "Verify").isEmpty() && arg(p, "Verify").equals(codes.get(mobile)), "验证码错误");
			m.put("Password", newPassword(p));
			codes.remove(mobile);
			tokens.values().removeIf(v -> v == m);
			return "密码重置成功";
		}
		case "v1/user/mod-pass":
			check(me.getString("Password").equals(arg(p, "OldPassword")), "原密码错误");
			me.put("Password", newPassword(p));
			return "密码修改成功";
		case "v1/user/logout":
			tokens.remove(p.get("Token"));
			return "已退出登录";
		case "v1/user/get":
			return new JSONObject().put("Username", me.getString("Username")).put("Mobile", me.getString("Mobile"))
					.put("CompanyName", me.getString("CompanyName")).put("CarBrand", me.getJSONArray("CarBrand"))
					.put("PartsCategory", me.getJSONArray("PartsCategory"));
		case "v1/buyer/set-info":
			if (p.containsKey("Username")) {
				me.put("Username", p.get("Username"));
			}
			if (p.containsKey("Company")) {
				me.put("CompanyName", p.get("Company"));
			}
			return "保存成功";
		case "v1/user/version":
			return data.getJSONObject("version");
		case "v1/need/mine-temp":
			return page(me.getJSONArray("needs"), p);
		case "v1/need/delete-mine-need": {
			int i = find(me.getJSONArray("needs"), "NeedID", arg(p, "NeedID"));
			check(i >= 0, "需求单不存在");
			me.getJSONArray("needs").remove(i);
			socketServer.getRoomOperations(me.getString("SalerID")).sendEvent("new_msg");
			return "删除成功";
		}
		case "v1/common/get-month":
			return new JSONObject().put("month", data.getJSONArray("months"));
		case "v1/offer/index":
			return offer(me, p);
		case "v1/address/list":
			return list("count", "list", me.getJSONArray("addresses"), p);
		case "v1/message/list":
			return list("count", "list", me.getJSONArray("messages"), p);
		case "v1/message/read": {
			int i = find(me.getJSONArray("messages"), "MessageID", arg(p, "MessageID"));
			check(i >= 0, "消息不存在");
			me.getJSONArray("messages").getJSONObject(i).put("Status", "1");
			return "已读";
		}
		case "v1/index/upload": {
			String field = "Img";
			check(files.containsKey(field) && files.get(field).length > 0, "没有上传图片");
			String ext = p.get(field).matches(".*\\.[A-Za-z0-9]{1,5}") ? p.get(field).replaceAll(".*\\.", ".") : ".jpg";
			String name = "u" + (nextId++) + ext;
			Files.write(uploadDir.resolve(name), files.get(field));
			return new JSONObject().put("picPath", "http://" + host + "/upload/" + name);
		}
		case "v1/order/list": {
			String type = arg(p, "Type");
			JSONArray orders = me.getJSONArray("orders");
			JSONArray matched = new JSONArray();
			for (int i = 0; i < orders.length(); i++) {
				if (type.isEmpty() || type.equals("0") || type.equals(orders.getJSONObject(i).getString("Type"))) {
					matched.put(view(me, orders.getJSONObject(i)));
				}
			}
			return list("Total", "OrderList", matched, p);
		}
		case "v2/order/detail":
			return view(me, orders(me, arg(p, "OrderID"), null).get(0));
		case "v1/order/del":
			for (JSONObject o : orders(me, arg(p, "OrderID"), "12")) {
				me.getJSONArray("orders").remove(find(me.getJSONArray("orders"), "OrderID", o.getString("OrderID")));
			}
			return "订单已删除";
		case "v1/order/to-pay": {
			BigDecimal sum = BigDecimal.ZERO;
			for (JSONObject o : orders(me, arg(p, "OrderID"), "1")) {
				sum = sum.add(new BigDecimal(view(me, o).getString("ShowPrice")));
			}
			return newPay(me, arg(p, "OrderID"), sum);
		}
		case "v1/order/receipt":
			for (JSONObject o : orders(me, arg(p, "OrderID"), "3")) {
				o.put("Type", "2");
				o.getJSONArray("FlowList").put(new JSONObject().put("Content", "已确认收货").put("Instime", now()));
			}
			return "已确认收货";
		case "v2/order/add":
			return addOrders(me, arg(p, "Result"));
		case "v1/order/pay-detail": {
			// the pay record with its orders as the confirm-order screen lists them, and their total
			JSONObject pay = new JSONObject(pay(me, arg(p, "UnitePayID")).toString());
			JSONArray cart = new JSONArray();
			for (String id : pay.getString("OrderID").split(",")) {
				int i = find(me.getJSONArray("orders"), "OrderID", id);
				if (i >= 0) {
					cart.put(view(me, me.getJSONArray("orders").getJSONObject(i)));
				}
			}
			return pay.put("CartList", cart).put("Total", pay.getString("PayMoney"));
		}
		case "v1/order/bonus": {
			JSONObject pay = !arg(p, "UnitePayID").isEmpty() ? pay(me, arg(p, "UnitePayID")) : null;
			JSONArray usable = new JSONArray();
			for (int i = 0; i < me.getJSONArray("coupons").length(); i++) {
				JSONObject c = me.getJSONArray("coupons").getJSONObject(i);
				if (c.getString("Used").equals("0") && (pay == null || money(c, "LimitMoney").compareTo(money(pay, "PayMoney")) <= 0)) {
					usable.put(c);
				}
			}
			return list("count", "list", usable, p);
		}
		case "v1/pay/order":
			pay(me, arg(p, "UnitePayID"));
			throw new Fail(-1, "支付服务未接入，订单未支付");
		case "v1/car-model/brand": {
			JSONArray brands = data.getJSONArray("brands");
			JSONArray out = new JSONArray();
			for (int i = 0; i < brands.length(); i++) {
				JSONObject b = brands.getJSONObject(i);
				out.put(new JSONObject().put("CarID", b.getString("id")).put("Name", b.getString("name"))
						.put("FirstWord", b.getString("first_word")).put("BrandLogo", "http://" + host + b.getString("img_url")));
			}
			return out;
		}
		case "v1/car-model/category": {
			JSONArray all = data.getJSONArray("categories");
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (int i = 0; i < all.length(); i++) {
				JSONObject c = all.getJSONObject(i);
				if (c.getString("pid").equals(arg(p, "Pid")) && c.getString("level").equals(arg(p, "Level"))) {
					found.add(new JSONObject().put("CarID", c.getString("id")).put("Pid", c.getString("pid"))
							.put("Name", c.getString("name")).put("Level", c.getString("level")).put("Brand", c.getString("brand"))
							.put("Series", c.getString("content")).put("Year", c.getString("year"))
							.put("Company", c.getString("company")).put("MarketName", c.getString("market_name")));
				}
			}
			found.sort((a, b) -> a.optString("Company").compareTo(b.optString("Company")));
			return new JSONArray(found);
		}
		case "v1/member/feedback":
			check(!arg(p, "Content").trim().isEmpty(), "请填写反馈内容");
			feedback.add(new JSONObject().put("Content", arg(p, "Content")).put("Instime", now())
					.put("SalerID", me == null ? "" : me.getString("SalerID")));
			return "感谢您的反馈";
		case "v1/member/update": {
			check(!arg(p, "PushUserID").isEmpty() && !arg(p, "PushChannelID").isEmpty(), "推送参数缺失");
			JSONObject device = new JSONObject();
			for (String key : new String[] { "PushUserID", "PushChannelID", "Source", "RegDeviceNum", "RegAppVersion" }) {
				device.put(key, arg(p, key));
			}
			devices.put(arg(p, "PushChannelID"), device.put("SalerID", me == null ? "" : me.getString("SalerID")));
			return "更新成功";
		}
		case "v2/ad-statistic/statistic": {
			check(!arg(p, "AdCode").isEmpty(), "缺少广告码");
			Integer count = adStatistics.get(arg(p, "AdCode"));
			adStatistics.put(arg(p, "AdCode"), count == null ? 1 : count + 1);
			return new JSONObject().put("AdCode", arg(p, "AdCode")).put("Count", adStatistics.get(arg(p, "AdCode")));
		}
		default:
			throw new Fail(-1, "接口不存在：" + path);
		}
	}

	/** Stores a quote for one of the merchant's needs: OfferPricePara is a JSON list of parts. */
	private Object offer(JSONObject me, Map<String, String> p) throws Exception {
		check(find(me.getJSONArray("needs"), "NeedID", arg(p, "NeedID")) >= 0, "需求单不存在");
		check(find(me.getJSONArray("addresses"), "AddressID", arg(p, "AddressID")) >= 0, "请选择收货地址");
		check(arg(p, "Num").matches("[1-9]\\d*"), "报价数量不正确");
		String para = arg(p, "OfferPricePara").trim();
		JSONArray parts;
		try {
			parts = new JSONArray(para.startsWith("[") ? para : "[" + para + "]");
		} catch (Exception e) {
			throw new Fail(-1, "报价内容格式不正确");
		}
		check(parts.length() > 0, "报价内容格式不正确");
		int months = data.getJSONArray("months").length();
		for (int i = 0; i < parts.length(); i++) {
			JSONObject part = parts.optJSONObject(i);
			check(part != null && !part.optString("PartCode").isEmpty() && !part.optString("PartsBrandName").isEmpty()
					&& part.optString("Price").matches("\\d+(\\.\\d{1,2})?")
					&& part.optString("QualityDate").matches("\\d+") && Integer.parseInt(part.optString("QualityDate")) < months,
					"第" + (i + 1) + "个配件信息不完整");
		}
		me.getJSONArray("offers").put(new JSONObject().put("OfferID", String.valueOf(nextId++))
				.put("NeedID", arg(p, "NeedID")).put("Num", arg(p, "Num")).put("AddressID", arg(p, "AddressID")).put("Parts", parts));
		return "报价成功！";
	}

	/**
	 * v2/order/add: Result = [{NeedID (comma list), BonusID, TaxID}], one entry per unpaid order the
	 * confirm screen lists (found by its goods' NeedIDs): its coupon and invoice are applied, and one
	 * new pay asks each order's amount less its coupon.
	 */
	private Object addOrders(JSONObject me, String result) throws Exception {
		JSONArray entries;
		try {
			entries = new JSONArray(result);
		} catch (Exception e) {
			throw new Fail(-1, "下单参数格式不正确");
		}
		List<JSONObject> placed = new ArrayList<JSONObject>();
		List<BigDecimal> reduces = new ArrayList<BigDecimal>();
		Set<String> bonusIds = new HashSet<String>();
		BigDecimal total = BigDecimal.ZERO;
		for (int i = 0; i < entries.length(); i++) {
			JSONObject entry = entries.getJSONObject(i);
			JSONObject order = unpaidOrder(me, entry.optString("NeedID"));
			check(order != null, "订单不存在：" + entry.optString("NeedID"));
			BigDecimal sum = money(view(me, order), "ShowPrice");
			BigDecimal reduce = BigDecimal.ZERO;
			String bonusId = entry.optString("BonusID");
			if (!bonusId.isEmpty()) {
				int c = find(me.getJSONArray("coupons"), "BonusID", bonusId);
				JSONObject coupon = c < 0 ? null : me.getJSONArray("coupons").getJSONObject(c);
				check(coupon != null && coupon.getString("Used").equals("0") && bonusIds.add(bonusId)
						&& money(coupon, "LimitMoney").compareTo(sum) <= 0, "优惠券不可用：" + bonusId);
				reduce = money(coupon, "BonusMoney").min(sum);
			}
			String taxId = entry.optString("TaxID");
			check(taxId.isEmpty() || find(me.getJSONArray("taxes"), "TaxID", taxId) >= 0, "发票信息不存在");
			placed.add(order);
			reduces.add(reduce);
			total = total.add(sum.subtract(reduce));
		}
		check(!placed.isEmpty(), "请选择要下单的需求");
		StringBuilder ids = new StringBuilder();
		for (int i = 0; i < placed.size(); i++) {
			JSONObject order = placed.get(i);
			order.put("ReduceMoney", money(order, "ReduceMoney").add(reduces.get(i)).toPlainString())
					.put("TaxID", entries.getJSONObject(i).optString("TaxID"));
			ids.append(ids.length() > 0 ? "," : "").append(order.getString("OrderID"));
		}
		for (String bonusId : bonusIds) {
			me.getJSONArray("coupons").getJSONObject(find(me.getJSONArray("coupons"), "BonusID", bonusId)).put("Used", "1");
		}
		return newPay(me, ids.toString(), total);
	}

	/** The merchant's unpaid order whose goods carry these NeedIDs, in the comma list's order; or null. */
	private static JSONObject unpaidOrder(JSONObject me, String needIds) throws Exception {
		JSONArray orders = me.getJSONArray("orders");
		for (int i = 0; i < orders.length(); i++) {
			JSONArray goods = orders.getJSONObject(i).getJSONArray("List");
			StringBuilder ids = new StringBuilder();
			for (int k = 0; k < goods.length(); k++) {
				ids.append(k > 0 ? "," : "").append(goods.getJSONObject(k).optString("NeedID"));
			}
			if (orders.getJSONObject(i).getString("Type").equals("1") && ids.toString().equals(needIds)) {
				return orders.getJSONObject(i);
			}
		}
		return null;
	}

	// || Helpers ||

	/** An order as the list and detail read it: prices, pay time left, invoice and totals filled in. */
	private JSONObject view(JSONObject me, JSONObject order) throws Exception {
		JSONObject o = new JSONObject(order.toString());
		BigDecimal show = money(o, "CoorPrice").subtract(money(o, "ReduceMoney"));
		o.put("ShowPrice", show.toPlainString()).put("NowTotal", show.toPlainString());
		long left = Math.max(0, o.optLong("Deadline", startSeconds + 86400) - System.currentTimeMillis() / 1000);
		o.put("RateTime", o.getString("Type").equals("1") ? left / 3600 + "小时" + left % 3600 / 60 + "分" : "");
		int tax = find(me.getJSONArray("taxes"), "TaxID", o.optString("TaxID"));
		o.put("IsTax", tax >= 0 ? "1" : "0");
		if (tax >= 0) {
			o.put("Tax", me.getJSONArray("taxes").getJSONObject(tax));
		}
		return o;
	}

	/** The merchant's orders named by a comma list of ids; each must exist and, when types is given, have one of those Types. */
	private static List<JSONObject> orders(JSONObject me, String ids, String types) throws Exception {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (String id : ids.split(",")) {
			int i = find(me.getJSONArray("orders"), "OrderID", id.trim());
			check(i >= 0, "订单不存在：" + id);
			JSONObject o = me.getJSONArray("orders").getJSONObject(i);
			check(types == null || types.contains(o.getString("Type")), "订单当前状态不能进行此操作：" + id);
			found.add(o);
		}
		return found;
	}

	private JSONObject newPay(JSONObject me, String orderIds, BigDecimal money) throws Exception {
		String id = "P" + (nextId++);
		JSONObject pay = new JSONObject().put("UnitePayID", id).put("PayMoney", money.stripTrailingZeros().toPlainString())
				.put("OrderID", orderIds).put("PayStatus", "0").put("SalerID", me.getString("SalerID"));
		pays.put(id, pay);
		return pay;
	}

	private JSONObject pay(JSONObject me, String id) throws Exception {
		JSONObject pay = pays.get(id);
		check(pay != null && pay.getString("SalerID").equals(me.getString("SalerID")), "支付单不存在");
		return pay;
	}

	private JSONObject merchant(String mobile) throws Exception {
		JSONArray all = data.getJSONArray("merchants");
		int i = find(all, "Mobile", mobile);
		return i < 0 ? null : all.getJSONObject(i);
	}

	private static String newPassword(Map<String, String> p) {
		String password = arg(p, "Password");
		check(password.length() >= 6 && password.length() <= 12, "密码长度应为6-12位");
		check(password.equals(arg(p, "RePassword")), "两次输入的密码不一致");
		return password;
	}

	private static JSONObject list(String countKey, String listKey, JSONArray all, Map<String, String> p) throws Exception {
		return new JSONObject().put(countKey, all.length()).put(listKey, page(all, p));
	}

	/** One page of the array when Page/Limit are sent (Page from 1), else all of it. */
	private static JSONArray page(JSONArray all, Map<String, String> p) throws Exception {
		int pageNo = arg(p, "Page").matches("\\d+") ? Math.max(1, Integer.parseInt(arg(p, "Page"))) : 1;
		int limit = arg(p, "Limit").matches("\\d+") ? Integer.parseInt(arg(p, "Limit")) : 0;
		JSONArray out = new JSONArray();
		for (int i = limit > 0 ? (pageNo - 1) * limit : 0; i < all.length() && (limit <= 0 || i < pageNo * limit); i++) {
			out.put(all.get(i));
		}
		return out;
	}

	private static int find(JSONArray array, String key, String value) throws Exception {
		for (int i = 0; i < array.length(); i++) {
			if (array.getJSONObject(i).optString(key).equals(value)) {
				return i;
			}
		}
		return -1;
	}

	private static BigDecimal money(JSONObject o, String key) {
		String value = o.optString(key);
		return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
	}

	private static String arg(Map<String, String> p, String key) {
		String value = p.get(key);
		return value == null ? "" : value;
	}

	private static void check(boolean ok, String msg) {
		if (!ok) {
			throw new Fail(-1, msg);
		}
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}
}
