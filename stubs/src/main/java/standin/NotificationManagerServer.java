// Stand-in for an outside server, for running and testing this program on one machine.
package standin;

import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the outside notification manager API, on localhost. POST .../token checks the
 * Basic credentials against its settings and issues a random token that expires after
 * standin.notification-manager.token-ttl-ms. POST .../notifications checks the Bearer token,
 * takes a JSON array of notifications, prints each one and answers one new link per notification,
 * in order. standin.notification-manager.delay-ms delays that answer and
 * standin.notification-manager.status, when set, makes it fail with that HTTP status.
 */
public class NotificationManagerServer {

	private static final String PREFIX = "standin.notification-manager.";

	private final ApplicationConfigurationService settings;

	private final Map<String, Long> tokenExpiries = new ConcurrentHashMap<>();

	private final List<JsonObject> received = new CopyOnWriteArrayList<>();

	private final ExecutorService executor = Executors.newCachedThreadPool();

	private HttpServer server;

	public NotificationManagerServer(ApplicationConfigurationService settings) {
		this.settings = settings;
	}

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(setting("port"))), 0);
		server.createContext("/notification-manager/v1/token", this::token);
		server.createContext("/notification-manager/v1/notifications", this::notifications);
		server.setExecutor(executor);
		server.start();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	/**
	 * Notifications accepted so far, in the order received.
	 */
	public List<JsonObject> received() {
		return received;
	}

	private String setting(String name) {
		return settings.getProperty(PREFIX + name);
	}

	private void token(HttpExchange exchange) throws IOException {
		String credentials = setting("username") + ":" + setting("password");
		String expected = "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.US_ASCII));
		if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			answer(exchange, 401, "{\"error\":\"unauthorized\",\"error_description\":\"Bad credentials\"}");
			return;
		}
		String token = UUID.randomUUID().toString();
		long ttl = Long.parseLong(setting("token-ttl-ms"));
		tokenExpiries.put(token, System.currentTimeMillis() + ttl);
		answer(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"bearer\",\"expires_in\":" + ttl / 1000 + "}");
	}

	private void notifications(HttpExchange exchange) throws IOException {
		String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
		Long expiry = tokenExpiries.get(authorization.replaceFirst("^Bearer ", ""));
		if (expiry == null) {
			answer(exchange, 401, "{\"error\":\"invalid_token\",\"error_description\":\"Invalid access token\"}");
			return;
		}
		if (expiry < System.currentTimeMillis()) {
			answer(exchange, 401, "{\"error\":\"invalid_token\",\"error_description\":\"Access token expired\"}");
			return;
		}
		String delay = setting("delay-ms");
		if (delay != null) {
			try {
				Thread.sleep(Long.parseLong(delay));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		String status = setting("status");
		if (status != null) {
			answer(exchange, Integer.parseInt(status), "{\"error\":\"failure\"}");
			return;
		}
		JsonArray notifications = JsonParser.parseString(
				new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
		JsonArray links = new JsonArray();
		for (JsonElement element : notifications) {
			JsonObject notification = element.getAsJsonObject();
			print(notification);
			received.add(notification);
			JsonObject link = new JsonObject();
			link.addProperty("href", "http://localhost:" + setting("port") + "/notification-manager/v1/notifications/"
					+ UUID.randomUUID());
			links.add(link);
		}
		JsonObject data = new JsonObject();
		data.add("links", links);
		JsonObject body = new JsonObject();
		body.add("data", data);
		answer(exchange, 200, body.toString());
	}

	private static void print(JsonObject notification) {
		List<String> recipients = new ArrayList<>();
		for (JsonElement user : array(notification, "users")) {
			JsonObject fields = user.getAsJsonObject();
			recipients.add(text(fields, "email") + " (" + text(fields, "recipientType") + ", " + text(fields, "userType") + ")");
		}
		List<String> attachments = new ArrayList<>();
		for (JsonElement attachment : array(notification, "attachments")) {
			JsonObject fields = attachment.getAsJsonObject();
			attachments.add(text(fields, "name") + " (" + Base64.getDecoder().decode(text(fields, "content")).length + " bytes)");
		}
		Object dataKeys = notification.has("data") ? notification.getAsJsonObject("data").keySet() : "[]";
		System.out.println("[notification manager] accepted type " + text(notification, "notificationTypeId")
				+ ", recipients " + recipients + ", data keys " + dataKeys + ", attachments " + attachments);
	}

	private static JsonArray array(JsonObject object, String name) {
		return object.has(name) && object.get(name).isJsonArray() ? object.getAsJsonArray(name) : new JsonArray();
	}

	private static String text(JsonObject object, String name) {
		return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
	}

	private static void answer(HttpExchange exchange, int status, String json) throws IOException {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
