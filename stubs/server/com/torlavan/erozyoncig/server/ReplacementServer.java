// Replacement server for the app's own server (lists, report, login, tile packages), the map-info WMS
// GetFeatureInfo service, the MGM weather service and Mapbox reverse geocoding: the real ones cannot be
// reached from here. Answers are computed from the request and the small files in stubs/server/data
// (another folder through -Derozyoncig.server.data).
package com.torlavan.erozyoncig.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ReplacementServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<JsonObject> RECEIVED = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, String> AUTHORIZATION = Collections.synchronizedMap(new TreeMap<>());
    // Zoom levels packed into a tile package
    private static final int MIN_ZOOM = 10;
    private static final int MAX_ZOOM = 13;

    private final HttpServer server;
    private final Path data;

    private ReplacementServer(HttpServer server, Path data) {
        this.server = server;
        this.data = data;
    }

    public static ReplacementServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ReplacementServer s = new ReplacementServer(http,
                Paths.get(System.getProperty("erozyoncig.server.data", "stubs/server/data")));
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Reports accepted by POST /apipaylasilanbilgiler/, in arrival order. */
    public static List<JsonObject> received() {
        return RECEIVED;
    }

    /** The Authorization header of the latest request to the path. */
    public static String authorization(String path) {
        return AUTHORIZATION.get(path);
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("Replacement server on http://localhost:" + s.port() + "/, data " + s.data.toAbsolutePath());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), UTF_8);
            AUTHORIZATION.put(path, ex.getRequestHeaders().getFirst("Authorization"));
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = "http://" + ex.getRequestHeaders().getFirst("Host");
            switch (path) {
                case "/apihaberler/": json(ex, 200, text("haberler.json").replace("{host}", host)); return;
                case "/apibilgiler/": json(ex, 200, text("bilgiler.json").replace("{host}", host)); return;
                case "/apiprojeler/": json(ex, 200, text("projeler.json").replace("{host}", host)); return;
                case "/apibildirimtipi/": json(ex, 200, text("bildirim_tipleri.json")); return;
                case "/apitiles/": json(ex, 200, tiles(host)); return;
                case "/api/": json(ex, 200, latestInbox()); return;
                case "/apipaylasilanbilgiler/": json(ex, 200, report(body(ex))); return;
                case "/usertoken/": login(ex, body(ex)); return;
                case "/tileserver/cem/wms": featureInfo(ex, q); return;
                case "/web/merkezler/lokasyon": json(ex, 200, station(Double.parseDouble(q.get("enlem")), Double.parseDouble(q.get("boylam")))); return;
                case "/web/sondurumlar": json(ex, 200, conditions(Long.parseLong(q.get("merkezid")))); return;
                default:
            }
            // Unlike Mapbox reverse geocoding, no access_token is checked and options such as
            // types or limit are ignored. The path's lon,lat pair, in Mapbox's order, always
            // yields one address feature: the yerler.json place nearest by haversine distance,
            // with relevance 1 and an empty properties object.
            if (path.startsWith("/geocoding/v5/mapbox.places/") && path.endsWith(".json")) {
                String[] point = path.substring(28, path.length() - 5).split(",");
                json(ex, 200, geocode(Double.parseDouble(point[0]), Double.parseDouble(point[1])));
            } else if (path.startsWith("/media/")) {
                Path file = data.resolve("media").resolve(Paths.get(path.substring(7)).getFileName());
                String name = file.getFileName().toString();
                String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".jpg") ? "image/jpeg" : "image/png";
                if (Files.isRegularFile(file)) send(ex, 200, type, Files.readAllBytes(file));
                else send(ex, 404, "text/plain; charset=utf-8", "Dosya bulunamadı".getBytes(UTF_8));
            } else if (path.startsWith("/paketler/") && path.endsWith(".zip")) {
                send(ex, 200, "application/zip", tilePackage(sheet(path.substring(10, path.length() - 4))));
            } else if (path.startsWith("/paketler/") && path.endsWith(".txt")) {
                send(ex, 200, "text/plain; charset=utf-8", polygonFile(sheet(path.substring(10, path.length() - 4))).getBytes(UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Bulunamadı".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", e.toString().getBytes(UTF_8));
        }
    }

    private String tiles(String host) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("paftalar.json")) {
            JsonObject sheet = e.getAsJsonObject();
            JsonObject tile = new JsonObject();
            tile.add("id", sheet.get("id"));
            tile.add("il", sheet.get("il"));
            tile.add("name", sheet.get("name"));
            tile.addProperty("tileurl", host + "/paketler/" + sheet.get("id").getAsString() + ".zip");
            tile.addProperty("poligonurl", host + "/paketler/" + sheet.get("id").getAsString() + ".txt");
            out.add(tile);
        }
        return GSON.toJson(out);
    }

    private String latestInbox() throws IOException {
        JsonObject latest = null;
        for (JsonElement e : array("gelen_kutusu.json")) {
            if (latest == null || e.getAsJsonObject().get("id").getAsInt() > latest.get("id").getAsInt()) latest = e.getAsJsonObject();
        }
        return GSON.toJson(latest);
    }

    private String report(String body) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonElement type = request.get("bildirimtipi");
        JsonElement text = request.get("aciklama");
        boolean knownType = false;
        for (JsonElement e : array("bildirim_tipleri.json")) {
            if (type != null && !type.isJsonNull() && e.getAsJsonObject().get("id").getAsInt() == type.getAsInt()) knownType = true;
        }
        JsonObject answer = new JsonObject();
        if (!knownType) {
            answer.addProperty("Message", "Geçerli bir bildirim tipi seçiniz.");
            answer.addProperty("Status", "0");
        } else if (text == null || text.isJsonNull() || text.getAsString().trim().isEmpty()) {
            answer.addProperty("Message", "Açıklama alanı boş bırakılamaz.");
            answer.addProperty("Status", "0");
        } else {
            RECEIVED.add(request);
            answer.addProperty("Message", "Bildiriminiz alınmıştır. Teşekkür ederiz.");
            answer.addProperty("Status", "1");
        }
        return GSON.toJson(answer);
    }

    private void login(HttpExchange ex, String body) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        for (JsonElement e : array("kullanicilar.json")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("username").equals(request.get("username")) && user.get("password").equals(request.get("password"))) {
                JsonObject tokens = new JsonObject();
                tokens.addProperty("refresh", token(user.get("username").getAsString(), "refresh"));
                tokens.addProperty("access", token(user.get("username").getAsString(), "access"));
                json(ex, 200, GSON.toJson(tokens));
                return;
            }
        }
        json(ex, 401, "{\"detail\":\"Kullanıcı adı veya şifre hatalı.\"}");
    }

    private static String token(String user, String kind) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString((kind + ":" + user + ":" + UUID.randomUUID()).getBytes(UTF_8));
    }

    // GetFeatureInfo: the queried pixel X,Y of the WIDTH x HEIGHT image over BBOX (w,s,e,n in degrees)
    private void featureInfo(HttpExchange ex, Map<String, String> q) throws IOException {
        String[] box = q.get("BBOX").split(",");
        double w = Double.parseDouble(box[0]), s = Double.parseDouble(box[1]);
        double e = Double.parseDouble(box[2]), n = Double.parseDouble(box[3]);
        double lng = w + (e - w) * Double.parseDouble(q.get("X")) / Double.parseDouble(q.get("WIDTH"));
        double lat = n - (n - s) * Double.parseDouble(q.get("Y")) / Double.parseDouble(q.get("HEIGHT"));
        switch (q.get("QUERY_LAYERS")) {
            case "cem:su_erozyonu_haritasi": json(ex, 200, erosion(lng, lat, "su", "Erozyon", "su_erozyonu_haritasi")); return;
            case "cem:ruzgar_erozyonu_haritasi": json(ex, 200, erosion(lng, lat, "ruzgar", "Ruzgar_Erozyon", "ruzgar_erozyonu_haritasi")); return;
            case "cem:Potansiyel_Cig_Baslama_Bolgeleri": json(ex, 200, avalanche(lng, lat)); return;
            // A WMS service reports an unknown layer as a service exception document; this stub
            // answers with plain-text status 400 instead.
            default: send(ex, 400, "text/plain; charset=utf-8", ("Bilinmeyen katman: " + q.get("QUERY_LAYERS")).getBytes(UTF_8));
        }
    }

    private String erosion(double lng, double lat, String valueKey, String property, String layer) throws IOException {
        JsonArray features = new JsonArray();
        JsonArray areas = array("erozyon_alanlari.json");
        for (int i = 0; i < areas.size(); i++) {
            JsonObject area = areas.get(i).getAsJsonObject();
            if (contains(ring(area), lng, lat)) {
                JsonObject properties = new JsonObject();
                properties.add(property, area.get(valueKey));
                JsonObject feature = new JsonObject();
                feature.addProperty("type", "Feature");
                feature.addProperty("id", layer + "." + (i + 1));
                feature.add("properties", properties);
                features.add(feature);
            }
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("type", "FeatureCollection");
        collection.add("features", features);
        return GSON.toJson(collection);
    }

    private String avalanche(double lng, double lat) throws IOException {
        JsonArray features = new JsonArray();
        for (JsonElement e : array("cig_bolgeleri.json")) {
            JsonObject zone = e.getAsJsonObject();
            double[][] ring = ring(zone);
            if (contains(ring, lng, lat)) {
                double[] measures = areaAndPerimeter(ring);
                JsonObject properties = new JsonObject();
                properties.add("OBJECTID", zone.get("OBJECTID"));
                properties.add("pafta", zone.get("pafta"));
                properties.addProperty("alan_m2", Math.round(measures[0]));
                properties.addProperty("Shape_Leng", Math.round(measures[1] * 100) / 100.0);
                properties.addProperty("Shape_Area", Math.round(measures[0] * 100) / 100.0);
                JsonObject feature = new JsonObject();
                feature.addProperty("type", "Feature");
                feature.addProperty("id", "Potansiyel_Cig_Baslama_Bolgeleri." + zone.get("OBJECTID").getAsString());
                feature.addProperty("geometry_name", "the_geom");
                feature.add("properties", properties);
                features.add(feature);
            }
        }
        JsonObject crs = new JsonObject();
        crs.addProperty("type", "name");
        JsonObject crsProperties = new JsonObject();
        crsProperties.addProperty("name", "urn:ogc:def:crs:EPSG::4326");
        crs.add("properties", crsProperties);
        JsonObject collection = new JsonObject();
        collection.addProperty("type", "FeatureCollection");
        collection.addProperty("totalFeatures", features.size());
        collection.add("features", features);
        collection.add("crs", crs);
        return GSON.toJson(collection);
    }

    private String station(double lat, double lng) throws IOException {
        JsonObject station = nearest(array("istasyonlar.json"), "enlem", "boylam", lat, lng).deepCopy();
        station.remove("sondurum");
        return GSON.toJson(station);
    }

    private String conditions(long stationId) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("istasyonlar.json")) {
            JsonObject station = e.getAsJsonObject();
            if (station.get("merkezId").getAsLong() == stationId) {
                JsonObject now = station.getAsJsonObject("sondurum").deepCopy();
                now.add("istNo", station.get("sondurumIstNo"));
                now.addProperty("veriZamani", Instant.now().truncatedTo(ChronoUnit.MINUTES).toString());
                out.add(now);
            }
        }
        return GSON.toJson(out);
    }

    private String geocode(double lng, double lat) throws IOException {
        JsonObject place = nearest(array("yerler.json"), "enlem", "boylam", lat, lng);
        JsonArray center = new JsonArray();
        center.add(place.get("boylam"));
        center.add(place.get("enlem"));
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Point");
        geometry.add("coordinates", center);
        JsonArray placeType = new JsonArray();
        placeType.add("address");
        JsonObject feature = new JsonObject();
        feature.addProperty("id", "address." + place.get("id").getAsString());
        feature.addProperty("type", "Feature");
        feature.add("place_type", placeType);
        feature.addProperty("relevance", 1);
        feature.add("properties", new JsonObject());
        feature.add("text", place.get("text"));
        feature.add("place_name", place.get("place_name"));
        feature.add("center", center);
        feature.add("geometry", geometry);
        JsonArray features = new JsonArray();
        features.add(feature);
        JsonArray query = new JsonArray();
        query.add(lng);
        query.add(lat);
        JsonObject response = new JsonObject();
        response.addProperty("type", "FeatureCollection");
        response.add("query", query);
        response.add("features", features);
        response.addProperty("attribution", "Yerel yedek sunucu, yerler.json");
        return GSON.toJson(response);
    }

    private JsonObject sheet(String id) throws IOException {
        for (JsonElement e : array("paftalar.json")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("Pafta bulunamadı: " + id);
    }

    private List<JsonObject> zones(JsonObject sheet) throws IOException {
        List<JsonObject> zones = new ArrayList<>();
        for (JsonElement e : array("cig_bolgeleri.json")) {
            if (e.getAsJsonObject().get("pafta").equals(sheet.get("pafta"))) zones.add(e.getAsJsonObject());
        }
        return zones;
    }

    // Maptile/<z>/<x>/<y>.jpg for the XYZ tiles covering the sheet's avalanche zones
    private byte[] tilePackage(JsonObject sheet) throws IOException {
        double w = 180, s = 90, e = -180, n = -90;
        for (JsonObject zone : zones(sheet)) {
            for (double[] p : ring(zone)) {
                w = Math.min(w, p[0]); e = Math.max(e, p[0]);
                s = Math.min(s, p[1]); n = Math.max(n, p[1]);
            }
        }
        byte[] image = Files.readAllBytes(data.resolve("media/pafta.jpg"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int z = MIN_ZOOM; z <= MAX_ZOOM; z++) {
                for (int x = tileX(w, z); x <= tileX(e, z); x++) {
                    for (int y = tileY(n, z); y <= tileY(s, z); y++) {
                        zip.putNextEntry(new ZipEntry("Maptile/" + z + "/" + x + "/" + y + ".jpg"));
                        zip.write(image);
                        zip.closeEntry();
                    }
                }
            }
        }
        return bytes.toByteArray();
    }

    // A header line, then one row per vertex ending in polygon id, longitude, latitude
    private String polygonFile(JsonObject sheet) throws IOException {
        StringBuilder out = new StringBuilder("pafta,poligon,boylam,enlem\n");
        for (JsonObject zone : zones(sheet)) {
            for (double[] p : ring(zone)) {
                out.append(zone.get("pafta").getAsString()).append(',').append(zone.get("OBJECTID").getAsString())
                        .append(',').append(p[0]).append(',').append(p[1]).append('\n');
            }
        }
        return out.toString();
    }

    private static int tileX(double lng, int z) {
        return (int) Math.floor((lng + 180) / 360 * (1 << z));
    }

    private static int tileY(double lat, int z) {
        double r = Math.toRadians(lat);
        return (int) Math.floor((1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * (1 << z));
    }

    private static double[][] ring(JsonObject item) {
        return GSON.fromJson(item.get("poligon"), double[][].class);
    }

    // Ray casting over [lng, lat] vertices
    private static boolean contains(double[][] ring, double lng, double lat) {
        boolean inside = false;
        for (int i = 0, j = ring.length - 1; i < ring.length; j = i++) {
            if ((ring[i][1] > lat) != (ring[j][1] > lat)
                    && lng < (ring[j][0] - ring[i][0]) * (lat - ring[i][1]) / (ring[j][1] - ring[i][1]) + ring[i][0]) {
                inside = !inside;
            }
        }
        return inside;
    }

    // Area (m²) and perimeter (m) on a local equirectangular projection
    private static double[] areaAndPerimeter(double[][] ring) {
        double metres = 6371000 * Math.PI / 180;
        double kx = metres * Math.cos(Math.toRadians(ring[0][1]));
        double area = 0, perimeter = 0;
        for (int i = 0; i < ring.length; i++) {
            double[] a = ring[i], b = ring[(i + 1) % ring.length];
            area += a[0] * kx * b[1] * metres - b[0] * kx * a[1] * metres;
            perimeter += Math.hypot((b[0] - a[0]) * kx, (b[1] - a[1]) * metres);
        }
        return new double[]{Math.abs(area) / 2, perimeter};
    }

    private static JsonObject nearest(JsonArray items, String latKey, String lngKey, double lat, double lng) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            double d = distance(lat, lng, item.get(latKey).getAsDouble(), item.get(lngKey).getAsDouble());
            if (d < bestDistance) {
                best = item;
                bestDistance = d;
            }
        }
        return best;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    // WMS parameter names are case-insensitive
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
        }
        return q;
    }

    private String text(String file) throws IOException {
        return Files.readString(data.resolve(file));
    }

    private JsonArray array(String file) throws IOException {
        return JsonParser.parseString(text(file)).getAsJsonArray();
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), UTF_8);
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
