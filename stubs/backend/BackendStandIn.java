/*
 * Stand-in for the app's backend: an HTTP server on a free localhost port serving the user in
 * user.json, with itemProgress and incompletedItems worked out from which of its items are filled
 * in, the avatar and the About Us page. Logout (a sign-in service's) is only counted.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendStandIn {

    private static final Path DIR = Path.of("stubs", "backend");

    /** The user as in user.json; the next request gets what is changed here. */
    public final JsonObject profile;
    public final AtomicInteger logouts = new AtomicInteger();
    private final HttpServer server;

    public BackendStandIn() throws IOException {
        profile = new Gson().fromJson(Files.readString(DIR.resolve("user.json")), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/user/profile", exchange -> send(exchange, profileJson()));
        server.createContext("/user/logout", exchange -> send(exchange, logouts.incrementAndGet()));
        server.createContext("/avatar.png", exchange -> send(exchange, DIR.resolve("avatar.png")));
        server.createContext("/about.html", exchange -> send(exchange, "<h1>About Us</h1>"));
        server.start();
    }

    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject profileJson() {
        JsonObject answer = profile.deepCopy();
        JsonObject items = answer.remove("items").getAsJsonObject();
        JsonArray incomplete = new JsonArray();
        items.keySet().stream().filter(item -> items.get(item).getAsString().isEmpty())
                .forEach(incomplete::add);
        answer.addProperty("itemProgress", 1 - (double) incomplete.size() / items.size());
        answer.add("incompletedItems", incomplete);
        answer.addProperty("selfie", url() + answer.get("selfie").getAsString());
        return answer;
    }

    private static void send(HttpExchange exchange, Object body) throws IOException {
        byte[] bytes = body instanceof Path ? Files.readAllBytes((Path) body)
                : body.toString().getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
