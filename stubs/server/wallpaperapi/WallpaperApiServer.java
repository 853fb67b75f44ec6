// Stand-in for the wallpaper API server that Constants.SERVER_URL names, which can't be had here.
// It answers category_all, wallpaper_by_cat and wallpaper_search from data.json beside this file,
// and serves the images in images/ that its rows name ("thumb-" names give the same image).
// start() runs it on 127.0.0.1 and points the JVM's http.proxyHost and http.proxyPort at it, so the
// app keeps its own URL and every plain http request of the app reaches this server.
package wallpaperapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class WallpaperApiServer {
    private static final Path HOME = Paths.get("stubs/server/wallpaperapi");

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;
    private final AtomicInteger apiRequests = new AtomicInteger();

    private WallpaperApiServer() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(HOME.resolve("data.json")), "UTF-8")).getAsJsonObject();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public static WallpaperApiServer start() throws IOException {
        WallpaperApiServer api = new WallpaperApiServer();
        api.server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(api.server.getPort()));
        return api;
    }

    public int apiRequests() {
        return apiRequests.get();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        // A proxied request carries the whole URL in its request line.
        String path = request.getPath();
        HttpUrl url = path.startsWith("/") ? request.getRequestUrl() : HttpUrl.parse(path);
        List<String> segments = url.pathSegments();
        String last = segments.get(segments.size() - 1);
        try {
            if (last.equals("api")) {
                apiRequests.incrementAndGet();
                return api(url, JsonParser.parseString(url.queryParameter("data")).getAsJsonObject());
            }
            Path image = HOME.resolve("images").resolve(last.replaceFirst("^thumb-", ""));
            if (segments.contains("images") && Files.isRegularFile(image)) {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(Files.readAllBytes(image)));
            }
            return error(404, "not found: " + url.encodedPath());
        } catch (RuntimeException | IOException e) {
            return error(400, e.toString());
        }
    }

    private MockResponse api(HttpUrl url, JsonObject request) {
        String method = request.get("method_name").getAsString();
        JsonArray rows = new JsonArray();
        List<JsonObject> matches = new ArrayList<>();
        if (method.equals("category_all")) {
            for (JsonObject category : list("categories", c -> true)) {
                JsonObject row = new JsonObject();
                row.addProperty("category_id", category.get("id").getAsString());
                row.addProperty("category_name", category.get("name").getAsString());
                row.addProperty("category_image", url.resolve("images/" + category.get("image").getAsString()).toString());
                matches.add(row);
            }
        } else if (method.equals("wallpaper_by_cat")) {
            String catId = request.get("cat_id").getAsString();
            matches = wallpaperRows(url, list("wallpapers", w -> w.get("cat_id").getAsString().equals(catId)));
        } else if (method.equals("wallpaper_search")) {
            String word = request.get("search").getAsString().toLowerCase();
            matches = wallpaperRows(url, list("wallpapers", w -> categoryName(w).toLowerCase().contains(word)));
        } else {
            return error(400, "unknown method_name: " + method);
        }
        int limit = request.has("limit") ? request.get("limit").getAsInt() : matches.size();
        int page = request.has("page") ? request.get("page").getAsInt() : 1;
        for (int i = (page - 1) * limit; i < Math.min(page * limit, matches.size()); i++) {
            rows.add(matches.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("BENKKSTUDIO", rows);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }

    private List<JsonObject> wallpaperRows(HttpUrl url, List<JsonObject> wallpapers) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject wallpaper : wallpapers) {
            String image = url.resolve("images/" + wallpaper.get("image").getAsString()).toString();
            JsonObject row = new JsonObject();
            row.addProperty("wallpaper_id", wallpaper.get("id").getAsString());
            row.addProperty("wallpaper_category", categoryName(wallpaper));
            row.addProperty("wallpaper_image_original", image);
            row.addProperty("wallpaper_image_detail", image);
            row.addProperty("post_total", wallpapers.size());
            rows.add(row);
        }
        return rows;
    }

    private String categoryName(JsonObject wallpaper) {
        String catId = wallpaper.get("cat_id").getAsString();
        return list("categories", c -> c.get("id").getAsString().equals(catId)).get(0).get("name").getAsString();
    }

    private List<JsonObject> list(String table, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (int i = 0; i < data.getAsJsonArray(table).size(); i++) {
            JsonObject item = data.getAsJsonArray(table).get(i).getAsJsonObject();
            if (filter.test(item)) {
                found.add(item);
            }
        }
        return found;
    }

    private static MockResponse error(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", message);
        return new MockResponse().setResponseCode(status).setBody(answer.toString());
    }
}
