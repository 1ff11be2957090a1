// Stand-in for Twitter's REST API, for the tests alone.
import com.sun.net.httpserver.*;
import java.net.*;
import java.util.*;
import twitter4j.JSONObject;

public class TwitterStandIn {

	public final List<String> texts = new ArrayList<>();

	public TwitterStandIn() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::answer);
		server.start();
		System.setProperty("twitter4j.restBaseURL", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	/**
	 * Every path gets this handler and no credentials are checked, unlike Twitter's API, which
	 * requires authenticated requests.
	 */
	void answer(HttpExchange exchange) throws java.io.IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8"), text = null;
		JSONObject reply = new JSONObject().put("id", texts.size() + 1);
		if (body.startsWith("{")) {
			JSONObject event = new JSONObject(body).getJSONObject("event");
			text = event.getJSONObject("message_create").getJSONObject("message_data").getString("text");
			reply.put("event", event.put("created_timestamp", System.currentTimeMillis()));
		} else if (body.startsWith("status=")) {
			reply.put("text", text = URLDecoder.decode(body.replaceFirst("status=([^&]*).*", "$1"), "UTF-8"));
		}
		if ("".equals(text)) {
			reply = new JSONObject("{\"errors\":[{\"message\":\"Text is missing\",\"code\":170}]}");
		} else if (text != null) {
			texts.add(text);
		}
		exchange.sendResponseHeaders(reply.has("errors") ? 403 : 200, 0);
		exchange.getResponseBody().write(reply.toString().getBytes("UTF-8"));
		exchange.close();
	}
}
