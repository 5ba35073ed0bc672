// Stand-in for the remote services the app calls (the Firebase callable functions, the geocoder, the air-quality service
// and the news feeds), for runs and tests on this machine; not the real services. JDK and Gson.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * One HTTP server on 127.0.0.1 answering the paths the app builds, once its remote origins are replaced by
 * {@link #origin()}:
 * <ul>
 * <li>{@code POST /challengesResults}, {@code POST /getActualImpact}: Firebase callable protocol,
 * body {@code {"data": ...}}, answer {@code {"result": ...}}; the impact totals are kept per instance.</li>
 * <li>{@code GET /geocode/v1/json?key=..&q=<lat>,<lon>}: reverse geocoding in the OpenCage shape, the nearest city of
 * {@link #CITIES}.</li>
 * <li>{@code GET /feed/geo:<lat>;<lon>/?token=..}: air quality in the WAQI shape, the index computed from the
 * coordinates.</li>
 * <li>{@code GET /rss/top/environment.xml} (RSS 2.0), {@code GET /news[-<lang>]/items.json} (JSON list),
 * {@code GET /news/<n>.html} (article with {@code <div id="text">}), {@code GET /news/<n>.png} (thumbnail).</li>
 * <li>{@code GET /<id>/<name>.jpg}: the image host's pictures (the older version's cards and slides), one colour each,
 * drawn from the path.</li>
 * </ul>
 * Anything else is 404.
 */
public final class StandInServer {

    /** Places the geocoder can answer: name, county, country, latitude, longitude. */
    private static final Object[][] CITIES = {
        {"Paris", "Paris", "France", 48.8566, 2.3522},
        {"London", "Greater London", "United Kingdom", 51.5074, -0.1278},
        {"Berlin", "", "Germany", 52.5200, 13.4050},
        {"Madrid", "Comunidad de Madrid", "Spain", 40.4168, -3.7038},
        {"New York", "New York County", "United States", 40.7128, -74.0060},
        {"Los Angeles", "Los Angeles County", "United States", 34.0522, -118.2437},
        {"São Paulo", "Região Metropolitana de São Paulo", "Brazil", -23.5505, -46.6333},
        {"Cairo", "Cairo Governorate", "Egypt", 30.0444, 31.2357},
        {"Delhi", "New Delhi", "India", 28.6139, 77.2090},
        {"Beijing", "Dongcheng District", "China", 39.9042, 116.4074},
        {"Tokyo", "Chiyoda", "Japan", 35.6762, 139.6503},
        {"Sydney", "Council of the City of Sydney", "Australia", -33.8688, 151.2093},
    };

    /** Subjects the generated news items are about, with the colour of their thumbnails. */
    private static final Object[][] TOPICS = {
        {"Air quality", new Color(0x4E, 0x8F, 0xC8)},
        {"Ocean plastics", new Color(0x2A, 0x6F, 0x77)},
        {"Forest cover", new Color(0x3C, 0x8D, 0x3F)},
        {"Renewable power", new Color(0xE0, 0xA1, 0x1B)},
        {"Urban heat", new Color(0xC6, 0x4B, 0x2E)},
        {"Water supply", new Color(0x3F, 0x51, 0xB5)},
        {"Soil health", new Color(0x79, 0x55, 0x48)},
    };

    private static final int NEWS_COUNT = 5;
    /** The JSON this server reads and writes: objects as Map, arrays as List, numbers read as Double. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern FEED_PATH = Pattern.compile("/feed/geo:([^;/]+);([^/]+)/?");
    private static final Pattern NEWS_FEED_PATH = Pattern.compile("/news(-[A-Za-z]+)?/items\\.json");
    private static final Pattern ARTICLE_PATH = Pattern.compile("/news/(\\d+)\\.(html|png)");
    private static final Pattern IMAGE_PATH = Pattern.compile("/[A-Za-z0-9]+/[A-Za-z0-9_.-]+\\.jpg");

    private final HttpServer server;
    private double totalImpactCo2;
    private double totalImpactPol;

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        StandInServer standIn = new StandInServer(http);
        http.createContext("/", standIn::handle);
        http.start();
        return standIn;
    }

    /** Scheme, host and port to put in place of every remote origin, e.g. {@code http://127.0.0.1:41234}. */
    public String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StandInServer standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(standIn.origin());
        // The server's dispatcher thread is not a daemon, so the process runs until it is killed.
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher m;
            if (path.equals("/challengesResults") || path.equals("/getActualImpact")) {
                if (method.equals("POST")) {
                    callable(exchange, path.substring(1));
                } else {
                    sendText(exchange, 405, "Use POST");
                }
            } else if (!isGetRoute(path)) {
                sendText(exchange, 404, "Not found: " + path);
            } else if (!method.equals("GET")) {
                sendText(exchange, 405, "Use GET");
            } else if (path.equals("/geocode/v1/json")) {
                geocode(exchange);
            } else if ((m = FEED_PATH.matcher(path)).matches()) {
                airQuality(exchange, m.group(1), m.group(2));
            } else if (path.equals("/rss/top/environment.xml")) {
                send(exchange, 200, "application/rss+xml; charset=utf-8", rss().getBytes(StandardCharsets.UTF_8));
            } else if ((m = NEWS_FEED_PATH.matcher(path)).matches()) {
                sendJson(exchange, 200, newsJson(m.group(1) == null ? "" : m.group(1).substring(1)));
            } else if (IMAGE_PATH.matcher(path).matches()) {
                picture(exchange, path);
            } else {
                m = ARTICLE_PATH.matcher(path);
                m.matches();
                article(exchange, m.group(1), m.group(2));
            }
        } catch (RuntimeException e) {
            sendText(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private static boolean isGetRoute(String path) {
        return path.equals("/geocode/v1/json") || path.equals("/rss/top/environment.xml")
            || FEED_PATH.matcher(path).matches() || NEWS_FEED_PATH.matcher(path).matches()
            || ARTICLE_PATH.matcher(path).matches() || IMAGE_PATH.matcher(path).matches();
    }

    // ---------------------------------------------------------------- Firebase callable functions

    private void callable(HttpExchange exchange, String function) throws IOException {
        Object data;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            // An empty body, or an object with no data field, counts here as null data; Cloud
            // callable functions reject either with 400 INVALID_ARGUMENT.
            Object request = body.isEmpty() ? null : GSON.fromJson(body, Object.class);
            if (request != null && !(request instanceof Map)) {
                throw new IllegalArgumentException("The body must be an object with a data field");
            }
            data = request == null ? null : ((Map<?, ?>) request).get("data");
            if (function.equals("challengesResults")) {
                if (data != null && !(data instanceof Map)) {
                    throw new IllegalArgumentException("data must be a map of impact amounts");
                }
                Map<?, ?> amounts = data == null ? Map.of() : (Map<?, ?>) data;
                double co2 = amount(amounts.get("impactco2"));
                double pol = amount(amounts.get("impactpol"));
                synchronized (this) {
                    totalImpactCo2 += co2;
                    totalImpactPol += pol;
                }
            }
        } catch (IllegalArgumentException | JsonParseException e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("status", "INVALID_ARGUMENT");
            error.put("message", e.getMessage());
            sendJson(exchange, 400, Map.of("error", error));
            return;
        }
        Map<String, Object> totals = new LinkedHashMap<>();
        synchronized (this) {
            totals.put("totalImpactco2", totalImpactCo2);
            totals.put("totalImpactpol", totalImpactPol);
        }
        sendJson(exchange, 200, Map.of("result", totals));
    }

    /** An amount sent by the app: absent is 0; a number, or a long in the callable protocol's Int64Value wrapper. */
    private static double amount(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Map && ((Map<?, ?>) value).get("value") instanceof String) {
            try {
                return Double.parseDouble((String) ((Map<?, ?>) value).get("value"));
            } catch (NumberFormatException e) {
                // reported below
            }
        }
        throw new IllegalArgumentException("Not a number: " + GSON.toJson(value));
    }

    // ---------------------------------------------------------------- geocoder and air quality

    private void geocode(HttpExchange exchange) throws IOException {
        // The key parameter is never read, so any key or none passes; OpenCage answers 401 when
        // the key is missing or unknown.
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String q = query.get("q");
        Map<String, Object> status = new LinkedHashMap<>();
        Map<String, Object> answer = new LinkedHashMap<>();
        if (q == null || q.isBlank()) {
            status.put("code", 400);
            status.put("message", "missing query parameter q");
            answer.put("status", status);
            answer.put("results", List.of());
            answer.put("total_results", 0);
            sendJson(exchange, 400, answer);
            return;
        }
        List<Object> results = new ArrayList<>();
        double[] point = coordinates(q);
        if (point != null) {
            // Any valid coordinates resolve to the nearest of the twelve listed cities, however
            // far away, and the geometry is that city's centre; OpenCage describes the place at
            // the point itself.
            Object[] city = nearestCity(point[0], point[1]);
            Map<String, Object> components = new LinkedHashMap<>();
            components.put("city", city[0]);
            components.put("county", city[1]);
            components.put("country", city[2]);
            Map<String, Object> geometry = new LinkedHashMap<>();
            geometry.put("lat", city[3]);
            geometry.put("lng", city[4]);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("components", components);
            result.put("formatted", city[0] + ", " + city[2]);
            result.put("geometry", geometry);
            results.add(result);
        }
        // A q that is not "lat,lon" would be a place-name search, which this stand-in does not do: no results.
        status.put("code", 200);
        status.put("message", "OK");
        answer.put("results", results);
        answer.put("status", status);
        // OpenCage answers also carry fields such as licenses, rate and timestamp, which are left
        // out here.
        answer.put("total_results", results.size());
        sendJson(exchange, 200, answer);
    }

    /** "lat,lon" once decoded; the comma may be followed by spaces (a "+" in the raw query). */
    private static double[] coordinates(String q) {
        String[] parts = q.trim().split("\\s*,\\s*");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0]);
            double lon = Double.parseDouble(parts[1]);
            return Math.abs(lat) <= 90 && Math.abs(lon) <= 180 ? new double[] {lat, lon} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The token query parameter is never read; WAQI answers status error with data "Invalid key"
     * for a bad token.
     */
    private void airQuality(HttpExchange exchange, String latText, String lonText) throws IOException {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(latText.trim());
            lon = Double.parseDouble(lonText.trim());
        } catch (NumberFormatException e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("status", "error");
            error.put("data", "Unknown station");
            sendJson(exchange, 200, error);
            return;
        }
        Object[] city = nearestCity(lat, lon);
        Map<String, Object> attribution = new LinkedHashMap<>();
        attribution.put("url", origin() + "/");
        attribution.put("name", "Stand-in monitor near " + city[0] + ", " + city[2]);
        Map<String, Object> station = new LinkedHashMap<>();
        station.put("name", city[0] + ", " + city[2]);
        station.put("geo", List.of(lat, lon));
        Map<String, Object> data = new LinkedHashMap<>();
        // Only aqi, attributions and city are sent; WAQI's feed also carries fields such as idx,
        // iaqi, dominentpol and time, and its aqi may be the string "-".
        data.put("aqi", aqi(lat, lon));
        data.put("attributions", List.of(attribution));
        data.put("city", station);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "ok");
        answer.put("data", data);
        sendJson(exchange, 200, answer);
    }

    /** 10..300 from the coordinates rounded to 0.01 degree, so a place keeps its value and places differ. */
    static int aqi(double lat, double lon) {
        // WAQI reports a measured index; this one only mixes the coordinates in hundredths, e.g.
        // 0,0 gives h 0 and so 10, while 0.01,0 gives h 7919, and 7919 mod 291 is 62, so 72.
        long h = Math.round(lat * 100) * 7919L + Math.round(lon * 100) * 104729L;
        return 10 + (int) Math.floorMod(h, 291L);
    }

    private static Object[] nearestCity(double lat, double lon) {
        Object[] best = CITIES[0];
        double bestDistance = Double.MAX_VALUE;
        for (Object[] city : CITIES) {
            double d = distance(lat, lon, (Double) city[3], (Double) city[4]);
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        return best;
    }

    /** Great-circle angle between two points (haversine), enough to compare distances. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    // ---------------------------------------------------------------- news

    /** Item n (1..NEWS_COUNT) of today's feed: published n-1 days ago at noon UTC, its subject taken from that day. */
    private final class NewsItem {
        final int n;
        final ZonedDateTime published;
        final String topic;
        final Color colour;

        NewsItem(int n) {
            this.n = n;
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            this.published = today.minusDays(n - 1).atTime(12, 0).atZone(ZoneOffset.UTC);
            Object[] t = TOPICS[(int) Math.floorMod(published.toLocalDate().toEpochDay(), (long) TOPICS.length)];
            this.topic = (String) t[0];
            this.colour = (Color) t[1];
        }

        String day() {
            return published.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH));
        }

        String title(String lang) {
            return topic + ": notes of " + day() + (lang.isEmpty() ? "" : " [" + lang + "]");
        }

        String description() {
            return "Item " + n + " of the stand-in environment feed, about " + topic.toLowerCase(Locale.ENGLISH)
                + ", dated " + day() + ".";
        }

        String date() {
            return published.format(DateTimeFormatter.RFC_1123_DATE_TIME);
        }

        String link() {
            return origin() + "/news/" + n + ".html";
        }

        String image() {
            return origin() + "/news/" + n + ".png";
        }
    }

    private String rss() {
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xml.append("<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\">\n");
        xml.append("<channel>\n");
        xml.append("<title>Environment news (stand-in)</title>\n");
        xml.append("<link>").append(escapeXml(origin() + "/rss/top/environment.xml")).append("</link>\n");
        xml.append("<description>Items generated by the stand-in server</description>\n");
        for (int n = 1; n <= NEWS_COUNT; n++) {
            NewsItem item = new NewsItem(n);
            xml.append("<item>\n");
            xml.append("<title>").append(escapeXml(item.title(""))).append("</title>\n");
            xml.append("<link>").append(escapeXml(item.link())).append("</link>\n");
            xml.append("<description>").append(escapeXml(item.description())).append("</description>\n");
            xml.append("<media:thumbnail url=\"").append(escapeXml(item.image()))
                .append("\" width=\"120\" height=\"80\"/>\n");
            xml.append("<pubDate>").append(escapeXml(item.date())).append("</pubDate>\n");
            xml.append("</item>\n");
        }
        xml.append("</channel>\n");
        xml.append("</rss>\n");
        return xml.toString();
    }

    private List<Object> newsJson(String lang) {
        List<Object> list = new ArrayList<>();
        for (int n = 1; n <= NEWS_COUNT; n++) {
            NewsItem item = new NewsItem(n);
            Map<String, Object> thumbnail = new LinkedHashMap<>();
            thumbnail.put("url", List.of(item.image()));
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("thumbnail", List.of(thumbnail));
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("id", n);
            model.put("title", item.title(lang));
            model.put("description", item.description());
            model.put("link", item.link());
            model.put("media", media);
            model.put("created", item.date());
            list.add(model);
        }
        return list;
    }

    /** A picture of the image host: one colour, the same for the same path. */
    private void picture(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpg);
        send(exchange, 200, "image/jpeg", jpg.toByteArray());
    }

    private void article(HttpExchange exchange, String number, String kind) throws IOException {
        int n;
        try {
            n = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n < 1 || n > NEWS_COUNT) {
            sendText(exchange, 404, "No such item: " + number);
            return;
        }
        NewsItem item = new NewsItem(n);
        if (kind.equals("png")) {
            BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(item.colour);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
            return;
        }
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escapeXml(item.title(""))
            + "</title></head>\n<body>\n<h1>" + escapeXml(item.title("")) + "</h1>\n"
            + "<div id=\"date\">" + escapeXml(item.date()) + "</div>\n"
            + "<div id=\"text\">\n"
            + "<p>" + escapeXml(item.description()) + "</p>\n"
            + "<p>This page is item " + n + " of " + NEWS_COUNT + " served by the stand-in server on "
            + escapeXml(item.day()) + ". Its subject is " + escapeXml(item.topic.toLowerCase(Locale.ENGLISH))
            + ".</p>\n"
            + "</div>\n</body></html>\n";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escapeXml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- HTTP helpers

    /** Query parameters, each value decoded once ("+" is a space, "%2C" a comma). */
    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                params.put(name, value);
            }
        }
        return params;
    }

    private static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
