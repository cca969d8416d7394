/*
 * start binds the loopback address with three contexts on a cached thread pool, so requests are
 * handled concurrently and the token and install maps are concurrent maps. handleApi takes the
 * call name after the prefix and parses the body with the nested Json class, answering 422 when
 * the body is not a JSON object. It then checks the token where a call needs one and dispatches to
 * the handler, and any RuntimeException becomes a 500. The catalog-list and content calls first
 * try the font answers, and the content call also tries the shapes, before the general catalog and
 * template answers. Sync times are compared as text.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend: a small HTTP server (JDK only) that answers the API calls the
 * app posts under /api/public/api/ and serves the files of its data folder under /files/.
 * Answers are computed from the data folder on each request: catalogs.json (catalogs by
 * sub-category), images.json (images of background and graphics catalogs), templates/*.json
 * (template cards with their pages in the app's card JSON form) and ads.json (in-house ads, in
 * the app's AppInfo form).
 * Font families (fonts.json, with their tags and files under fonts/) answer the font picker's
 * calls: the family lists and a family's fonts under the catalog calls, searchCatalogByTag and
 * getAllTags.
 *
 * Every answer is the app's BaseResponse form, {"code", "message", "cause", "data"}. Content
 * calls need "Authorization: Bearer &lt;token&gt;" with a token from doLoginForGuest: without
 * one the answer is HTTP 400 (the app then logs in again); with a token that was never issued or
 * has expired it is HTTP 401 whose cause is a fresh token (the app stores it and retries).
 *
 * Run: java stubs/server/src/localserver/LocalServer.java [port] [dataDir]
 * (defaults 8080 and stubs/server/data; it listens on 127.0.0.1 only). The environment variable
 * LOCAL_SERVER_TOKEN_TTL sets how long a token lives, in seconds (default one day).
 */
public final class LocalServer {

    static final String API_PREFIX = "/api/public/api/";
    static final String FILES_PREFIX = "/files/";

    private final Path dataDir;
    private final int port;
    private final long tokenTtlMillis;
    private final SecureRandom random = new SecureRandom();
    /** Issued session tokens and the time each was issued. */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    /** Install analytics received, by ads id. */
    private final Map<Integer, AtomicInteger> installs = new ConcurrentHashMap<>();

    public LocalServer(int port, Path dataDir, long tokenTtlMillis) {
        this.port = port;
        this.dataDir = dataDir;
        this.tokenTtlMillis = tokenTtlMillis;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data").toAbsolutePath().normalize();
        if (!Files.isDirectory(dataDir)) {
            System.err.println("No data folder at " + dataDir);
            System.exit(2);
        }
        String ttl = System.getenv("LOCAL_SERVER_TOKEN_TTL");
        long ttlSeconds = ttl == null || ttl.isEmpty() ? 24 * 60 * 60 : Long.parseLong(ttl);
        LocalServer server = new LocalServer(port, dataDir, ttlSeconds * 1000L);
        server.start();
    }

    public HttpServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(API_PREFIX, this::handleApi);
        http.createContext(FILES_PREFIX, this::handleFile);
        http.createContext("/", exchange -> send(exchange, 404, error(404, "Not found.", "")));
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        System.out.println("Local server on http://127.0.0.1:" + port + " serving " + dataDir);
        return http;
    }

    // ---- API ----

    private void handleApi(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring(API_PREFIX.length());
            Map<String, Object> body;
            try {
                body = readBody(exchange);
            } catch (IllegalArgumentException e) {
                send(exchange, 422, error(422, "Request body is not valid JSON.", ""));
                return;
            }
            switch (name) {
                case "doLoginForGuest":
                    doLoginForGuest(exchange);
                    break;
                case "getCatalogBySubCategoryId":
                    if (authorized(exchange) && !fontFamilies(exchange, body)) getCatalogBySubCategoryId(exchange, body);
                    break;
                case "getCatalogByCatalogIdList":
                    if (authorized(exchange)) getCatalogByCatalogIdList(exchange, body);
                    break;
                case "getContentByCatalogId":
                    if (authorized(exchange) && !fontsOfFamily(exchange, body)) getContentByCatalogId(exchange, body);
                    break;
                case "getImagesByCatalogId":
                    if (authorized(exchange)) getImagesByCatalogId(exchange, body);
                    break;
                case "getJsonDataByJsonId":
                    if (authorized(exchange)) getJsonDataByJsonId(exchange, body);
                    break;
                case "getDeletedCatalogIdList":
                    if (authorized(exchange)) getDeletedCatalogIdList(exchange, body);
                    break;
                case "getLinkWithLastSyncTime":
                    getLinkWithLastSyncTime(exchange, body);
                    break;
                case "getAllAdvertiseByCategoryForMobile":
                    getAllAdvertiseByCategoryForMobile(exchange, body);
                    break;
                case "getAllAdvertiseInFeaturedAdsForMobile":
                    getAllAdvertiseInFeaturedAdsForMobile(exchange, body);
                    break;
                case "searchCatalogByTag":
                    if (authorized(exchange)) searchCatalogByTag(exchange, body);
                    break;
                case "getAllTags":
                    if (authorized(exchange)) getAllTags(exchange, body);
                    break;
                case "addAnalyticsForAppInstallByAdvertise":
                    addAnalyticsForAppInstallByAdvertise(exchange, body);
                    break;
                default:
                    send(exchange, 404, error(404, "Unknown API " + name + ".", ""));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, error(500, "Server error: " + e.getMessage(), ""));
        }
    }

    /** Issues a new random session token. */
    private void doLoginForGuest(HttpExchange exchange) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("session_token", issueToken());
        send(exchange, 200, ok("Login successfully.", data));
    }

    /** Catalogs of one sub-category changed after last_sync_time (all when it is "0"). */
    private void getCatalogBySubCategoryId(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer subCategoryId = intOf(body.get("sub_category_id"));
        if (subCategoryId == null) {
            send(exchange, 422, error(422, "Required field sub_category_id is missing.", ""));
            return;
        }
        String since = stringOf(body.get("last_sync_time"));
        String base = filesBase(exchange);
        List<Object> catalogs = new ArrayList<>();
        String lastSync = validSince(since);
        for (Map<String, Object> catalog : list(readJson("catalogs.json"))) {
            if (!subCategoryId.equals(intOf(catalog.get("sub_category_id")))) continue;
            String updatedAt = stringOf(catalog.get("updated_at"));
            lastSync = later(lastSync, updatedAt);
            if (isNewer(updatedAt, since)) {
                catalogs.add(catalogJson(catalog, base));
            }
        }
        send(exchange, 200, ok("Catalogs fetched successfully.", catalogData(catalogs, lastSync)));
    }

    /** Catalogs whose ids are in catalog_id_list, limited to sub_category_id when it is given. */
    private void getCatalogByCatalogIdList(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Set<Integer> ids = intSet(body.get("catalog_id_list"));
        Integer subCategoryId = intOf(body.get("sub_category_id"));
        String base = filesBase(exchange);
        List<Object> catalogs = new ArrayList<>();
        String lastSync = "0";
        for (Map<String, Object> catalog : list(readJson("catalogs.json"))) {
            if (!ids.contains(intOf(catalog.get("catalog_id")))) continue;
            if (subCategoryId != null && subCategoryId != 0
                    && !subCategoryId.equals(intOf(catalog.get("sub_category_id")))) continue;
            lastSync = later(lastSync, stringOf(catalog.get("updated_at")));
            catalogs.add(catalogJson(catalog, base));
        }
        send(exchange, 200, ok("Catalogs fetched successfully.", catalogData(catalogs, lastSync)));
    }

    /**
     * One page of the templates of catalog_id (catalog 0: the featured ones, is_featured 1, of
     * every catalog of sub_category_id; none: all of them) changed after last_sync_time,
     * item_count per page.
     */
    private void getContentByCatalogId(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer catalogId = intOf(body.get("catalog_id"));
        Integer subCategoryId = intOf(body.get("sub_category_id"));
        String since = stringOf(body.get("last_sync_time"));
        int page = positive(intOf(body.get("page")), 1);
        int itemCount = positive(intOf(body.get("item_count")), 10);
        if (Files.exists(dataDir.resolve("shapes.json")) && catalogId != null) {
            // The shape cropper's catalog: its shapes (shapes.json) as a page of image items.
            List<Object> shapes = new ArrayList<>();
            String base = filesBase(exchange);
            for (Map<String, Object> shape : list(readJson("shapes.json"))) {
                if (catalogId.equals(intOf(shape.get("catalog_id")))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("img_id", intOf(shape.get("img_id")));
                    item.put("is_free", intOf(shape.get("is_free")));
                    item.put("thumbnail_img", fileUrl(base, stringOf(shape.get("file"))));
                    item.put("compressed_img", fileUrl(base, stringOf(shape.get("file"))));
                    item.put("original_img", fileUrl(base, stringOf(shape.get("file"))));
                    shapes.add(item);
                }
            }
            if (!shapes.isEmpty()) {
                int from = Math.min((page - 1) * itemCount, shapes.size());
                int to = Math.min(from + itemCount, shapes.size());
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("total_record", shapes.size());
                data.put("is_next_page", to < shapes.size());
                data.put("result", new ArrayList<>(shapes.subList(from, to)));
                send(exchange, 200, ok("Content fetched successfully.", data));
                return;
            }
        }

        Set<Integer> catalogIds = new HashSet<>();
        for (Map<String, Object> catalog : list(readJson("catalogs.json"))) {
            Integer id = intOf(catalog.get("catalog_id"));
            boolean inSubCategory = subCategoryId == null || subCategoryId == 0
                    || subCategoryId.equals(intOf(catalog.get("sub_category_id")));
            if (catalogId != null && catalogId != 0 ? catalogId.equals(id) && inSubCategory : inSubCategory) {
                catalogIds.add(id);
            }
        }
        String lastSync = validSince(since);
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> template : templates()) {
            if (!catalogIds.contains(intOf(template.get("catalog_id")))) continue;
            if (Integer.valueOf(0).equals(catalogId) && !Integer.valueOf(1).equals(intOf(template.get("is_featured")))) continue;
            String updatedAt = stringOf(template.get("updated_at"));
            lastSync = later(lastSync, updatedAt);
            if (isNewer(updatedAt, since)) {
                matching.add(template);
            }
        }
        String base = filesBase(exchange);
        List<Object> items = new ArrayList<>();
        int from = Math.min((page - 1) * itemCount, matching.size());
        int to = Math.min(from + itemCount, matching.size());
        for (Map<String, Object> template : matching.subList(from, to)) {
            items.add(templateItem(template, base));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_record", matching.size());
        data.put("is_next_page", to < matching.size());
        data.put("prefix_url", base + "images/");
        data.put("last_sync_time", lastSync);
        data.put("data", items);
        send(exchange, 200, ok("Content fetched successfully.", data));
    }

    /** Images (backgrounds, graphics) of catalog_id, paged when page and item_count are given. */
    private void getImagesByCatalogId(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer catalogId = intOf(body.get("catalog_id"));
        if (catalogId == null) {
            send(exchange, 422, error(422, "Required field catalog_id is missing.", ""));
            return;
        }
        String base = filesBase(exchange);
        List<Object> images = new ArrayList<>();
        for (Map<String, Object> image : list(readJson("images.json"))) {
            if (catalogId.equals(intOf(image.get("catalog_id")))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("img_id", intOf(image.get("img_id")));
                item.put("catalog_id", catalogId);
                item.put("thumbnail_img", fileUrl(base, stringOf(image.get("thumbnail"))));
                item.put("compressed_img", fileUrl(base, stringOf(image.get("file"))));
                item.put("original_img", fileUrl(base, stringOf(image.get("file"))));
                item.put("updated_at", stringOf(image.get("updated_at")));
                images.add(item);
            }
        }
        Integer page = intOf(body.get("page"));
        Integer itemCount = intOf(body.get("item_count"));
        int from = 0;
        int to = images.size();
        if (page != null && itemCount != null && page > 0 && itemCount > 0) {
            from = Math.min((page - 1) * itemCount, images.size());
            to = Math.min(from + itemCount, images.size());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_record", images.size());
        data.put("is_next_page", to < images.size());
        data.put("image_list", new ArrayList<>(images.subList(from, to)));
        send(exchange, 200, ok("Images fetched successfully.", data));
    }

    /** The card JSON (all pages) of one template; HTTP 404 for an unknown json_id. */
    private void getJsonDataByJsonId(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer jsonId = intOf(body.get("json_id"));
        if (jsonId == null) {
            send(exchange, 422, error(422, "Required field json_id is missing.", ""));
            return;
        }
        for (Map<String, Object> template : templates()) {
            if (jsonId.equals(intOf(template.get("json_id")))) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("json_id", jsonId);
                data.put("catalog_id", intOf(template.get("catalog_id")));
                data.put("jsonListObjArrayList", template.get("pages"));
                send(exchange, 200, ok("Json fetched successfully.", data));
                return;
            }
        }
        send(exchange, 404, error(404, "Template " + jsonId + " not found.", ""));
    }

    /** Of the json ids (json_id_list) and catalog ids (catalog_id_list) sent, those the data no longer has. */
    private void getDeletedCatalogIdList(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Set<Integer> jsonIds = new HashSet<>();
        for (Map<String, Object> template : templates()) {
            jsonIds.add(intOf(template.get("json_id")));
        }
        Set<Integer> catalogIds = new HashSet<>();
        for (Map<String, Object> catalog : list(readJson("catalogs.json"))) {
            catalogIds.add(intOf(catalog.get("catalog_id")));
        }
        List<Object> deleted = new ArrayList<>();
        for (Integer id : intSet(body.get("json_id_list"))) {
            if (!jsonIds.contains(id)) deleted.add(id);
        }
        for (Integer id : intSet(body.get("catalog_id_list"))) {
            if (!catalogIds.contains(id) && !deleted.contains(id)) deleted.add(id);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("catalog_id_list", deleted);
        send(exchange, 200, ok("Deleted ids fetched successfully.", data));
    }

    /**
     * In-house ads of the platform changed after last_sync_time (link_list), and which of the ad
     * ids sent (advertise_id_list) no longer exist.
     */
    private void getLinkWithLastSyncTime(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer platform = intOf(body.get("platform"));
        String since = stringOf(body.get("last_sync_time"));
        Set<Integer> known = intSet(body.get("advertise_id_list"));
        String base = filesBase(exchange);
        String lastSync = validSince(since);
        Set<Integer> existing = new HashSet<>();
        List<Object> links = new ArrayList<>();
        for (Map<String, Object> ad : list(readJson("ads.json"))) {
            existing.add(intOf(ad.get("ads_id")));
            if (platform != null && !platform.equals(intOf(ad.get("platform")))) continue;
            String updated = stringOf(ad.get("update_time"));
            lastSync = later(lastSync, updated);
            if (isNewer(updated, since)) {
                links.add(adJson(ad, base));
            }
        }
        List<Object> removed = new ArrayList<>();
        for (Integer id : known) {
            if (!existing.contains(id)) removed.add(id);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("last_sync_time", lastSync);
        data.put("advertise_id_list", removed);
        data.put("link_list", links);
        send(exchange, 200, ok("Advertise links fetched successfully.", data));
    }

    /** In-house ads of category_id for the platform. */
    private void getAllAdvertiseByCategoryForMobile(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer categoryId = intOf(body.get("category_id"));
        if (categoryId == null) {
            send(exchange, 422, error(422, "Required field category_id is missing.", ""));
            return;
        }
        Integer platform = intOf(body.get("platform"));
        String base = filesBase(exchange);
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> ad : list(readJson("ads.json"))) {
            if (!categoryId.equals(intOf(ad.get("category_id")))) continue;
            if (platform != null && !platform.equals(intOf(ad.get("platform")))) continue;
            result.add(adJson(ad, base));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", result);
        send(exchange, 200, ok("Advertise fetched successfully.", data));
    }

    /** Featured in-house ads (is_featured 1) for the platform. */
    private void getAllAdvertiseInFeaturedAdsForMobile(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer platform = intOf(body.get("platform"));
        String base = filesBase(exchange);
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> ad : list(readJson("ads.json"))) {
            if (!Integer.valueOf(1).equals(intOf(ad.get("is_featured")))) continue;
            if (platform != null && !platform.equals(intOf(ad.get("platform")))) continue;
            result.add(adJson(ad, base));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", result);
        send(exchange, 200, ok("Featured advertise fetched successfully.", data));
    }

    /** Counts an install reported for ads_id; HTTP 404 for an ad the data does not have. */
    private void addAnalyticsForAppInstallByAdvertise(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer adsId = intOf(body.get("ads_id"));
        if (adsId == null) {
            send(exchange, 422, error(422, "Required field ads_id is missing.", ""));
            return;
        }
        boolean found = false;
        for (Map<String, Object> ad : list(readJson("ads.json"))) {
            if (adsId.equals(intOf(ad.get("ads_id")))) found = true;
        }
        if (!found) {
            send(exchange, 404, error(404, "Advertise " + adsId + " not found.", ""));
            return;
        }
        int count = installs.computeIfAbsent(adsId, id -> new AtomicInteger()).incrementAndGet();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ads_id", adsId);
        data.put("install_count", count);
        send(exchange, 200, ok("Analytics added successfully.", data));
    }

    // ---- Fonts (fonts.json: font families with their tags and font files under fonts/) ----

    /**
     * Font families of sub_category_id (is_free 1 or 0 when given) as the font picker's
     * FamilyListResponse reads them, under "result"; false, with nothing sent, when the
     * sub-category holds no font families.
     */
    private boolean fontFamilies(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer subCategoryId = intOf(body.get("sub_category_id"));
        Integer isFree = intOf(body.get("is_free"));
        String base = filesBase(exchange);
        boolean any = false;
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> family : list(readJson("fonts.json"))) {
            if (subCategoryId == null || !subCategoryId.equals(intOf(family.get("sub_category_id")))) continue;
            any = true;
            if (isFree == null || isFree.equals(intOf(family.get("is_free")))) {
                result.add(fontFamilyJson(family, base));
            }
        }
        if (!any) return false;
        send(exchange, 200, ok("Font families fetched successfully.", fontData(result, false)));
        return true;
    }

    /** The fonts of the font family catalog_id under "result"; false, with nothing sent, for another catalog. */
    private boolean fontsOfFamily(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer catalogId = intOf(body.get("catalog_id"));
        for (Map<String, Object> family : list(readJson("fonts.json"))) {
            if (catalogId != null && catalogId.equals(intOf(family.get("catalog_id")))) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("result", fontList(family, filesBase(exchange)));
                send(exchange, 200, ok("Fonts fetched successfully.", data));
                return true;
            }
        }
        return false;
    }

    /** One page (page, item_count) of the font families of sub_category_id with the tag search_category. */
    private void searchCatalogByTag(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer subCategoryId = intOf(body.get("sub_category_id"));
        String tag = stringOf(body.get("search_category"));
        String base = filesBase(exchange);
        List<Object> matching = new ArrayList<>();
        for (Map<String, Object> family : list(readJson("fonts.json"))) {
            if (subCategoryId != null && !subCategoryId.equals(intOf(family.get("sub_category_id")))) continue;
            Object tags = family.get("tags");
            for (Object each : tags instanceof List ? castList(tags) : List.of()) {
                if (tag != null && tag.trim().equalsIgnoreCase(stringOf(each))) {
                    matching.add(fontFamilyJson(family, base));
                    break;
                }
            }
        }
        int page = positive(intOf(body.get("page")), 1);
        int itemCount = positive(intOf(body.get("item_count")), 10);
        int from = Math.min((page - 1) * itemCount, matching.size());
        int to = Math.min(from + itemCount, matching.size());
        Map<String, Object> data = fontData(new ArrayList<>(matching.subList(from, to)), to < matching.size());
        data.put("total_record", matching.size());
        send(exchange, 200, ok("Font families fetched successfully.", data));
    }

    /** One page (page, item_count) of the tags of the font families of sub_category_id, in first-seen order. */
    private void getAllTags(HttpExchange exchange, Map<String, Object> body) throws IOException {
        Integer subCategoryId = intOf(body.get("sub_category_id"));
        List<String> names = new ArrayList<>();
        for (Map<String, Object> family : list(readJson("fonts.json"))) {
            if (subCategoryId != null && !subCategoryId.equals(intOf(family.get("sub_category_id")))) continue;
            Object tags = family.get("tags");
            for (Object each : tags instanceof List ? castList(tags) : List.of()) {
                if (!names.contains(stringOf(each))) names.add(stringOf(each));
            }
        }
        int page = positive(intOf(body.get("page")), 1);
        int itemCount = positive(intOf(body.get("item_count")), 10);
        int from = Math.min((page - 1) * itemCount, names.size());
        int to = Math.min(from + itemCount, names.size());
        List<Object> tagList = new ArrayList<>();
        for (int i = from; i < to; i++) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("id", i + 1);
            tag.put("tag_name", names.get(i));
            tagList.add(tag);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_record", names.size());
        data.put("is_next_page", to < names.size());
        data.put("tag_list", tagList);
        send(exchange, 200, ok("Tags fetched successfully.", data));
    }

    private static Map<String, Object> fontData(List<Object> families, boolean nextPage) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", families);
        data.put("is_next_page", nextPage);
        return data;
    }

    /** A font family as the app's FontFamily reads it. */
    private static Map<String, Object> fontFamilyJson(Map<String, Object> family, String base) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("catalog_id", intOf(family.get("catalog_id")));
        json.put("name", stringOf(family.get("name")));
        String thumbnail = fileUrl(base, stringOf(family.get("thumbnail")));
        json.put("thumbnail_img", thumbnail);
        json.put("compressed_img", thumbnail);
        json.put("original_img", thumbnail);
        json.put("is_free", intOf(family.get("is_free")));
        json.put("is_featured", intOf(family.get("is_featured")));
        json.put("is_offline", 0);
        json.put("updated_at", stringOf(family.get("updated_at")));
        json.put("font_list", fontList(family, base));
        return json;
    }

    /** The fonts of a family as the app's FontItem reads them, each file's URL under /files/fonts/. */
    private static List<Object> fontList(Map<String, Object> family, String base) {
        List<Object> fonts = new ArrayList<>();
        for (Map<String, Object> font : list(family.get("fonts"))) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("catalog_id", intOf(family.get("catalog_id")));
            json.put("font_id", intOf(font.get("font_id")));
            json.put("font_name", stringOf(font.get("font_name")));
            json.put("font_file", stringOf(font.get("file")));
            json.put("font_url", base + "fonts/" + stringOf(font.get("file")));
            fonts.add(json);
        }
        return fonts;
    }

    // ---- Tokens ----

    private String issueToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), System.currentTimeMillis());
        return token.toString();
    }

    /**
     * True when the request carries a live issued token. Otherwise answers 400 (no token) or 401
     * with a fresh token as the cause (unknown or expired token) and returns false.
     */
    private boolean authorized(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)
                ? header.substring(7).trim() : "";
        if (token.isEmpty()) {
            send(exchange, 400, error(400, "Required field token is missing or empty.", ""));
            return false;
        }
        Long issued = tokens.get(token);
        if (issued == null || System.currentTimeMillis() - issued > tokenTtlMillis) {
            tokens.remove(token);
            send(exchange, 401, error(401, "Session token is invalid or expired.", issueToken()));
            return false;
        }
        return true;
    }

    // ---- Data ----

    private Object readJson(String relative) {
        try {
            return Json.parse(Files.readString(dataDir.resolve(relative), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + relative + ": " + e.getMessage(), e);
        }
    }

    /** All templates in templates/, by json_id. */
    private List<Map<String, Object>> templates() {
        List<Map<String, Object>> templates = new ArrayList<>();
        Path folder = dataDir.resolve("templates");
        if (!Files.isDirectory(folder)) return templates;
        try (var files = Files.list(folder)) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                if (file.getFileName().toString().endsWith(".json")) {
                    templates.add(map(readJson("templates/" + file.getFileName())));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list templates: " + e.getMessage(), e);
        }
        templates.sort(Comparator.comparing(t -> intOf(t.get("json_id")), Comparator.nullsLast(Comparator.naturalOrder())));
        return templates;
    }

    /** A catalog as the app's Category / CatalogItem read it. */
    private static Map<String, Object> catalogJson(Map<String, Object> catalog, String base) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", intOf(catalog.get("catalog_id")));
        json.put("catalog_id", intOf(catalog.get("catalog_id")));
        json.put("sub_category_id", intOf(catalog.get("sub_category_id")));
        json.put("name", stringOf(catalog.get("name")));
        json.put("is_featured", intOf(catalog.get("is_featured")));
        json.put("is_free", intOf(catalog.get("is_free")));
        String thumbnail = fileUrl(base, stringOf(catalog.get("thumbnail")));
        json.put("thumbnail_img", thumbnail);
        json.put("compressed_img", thumbnail);
        json.put("original_img", thumbnail);
        json.put("is_offline", 0);
        json.put("updated_at", stringOf(catalog.get("updated_at")));
        return json;
    }

    /** The data object of a catalog list: under both keys the app's response classes read. */
    private static Map<String, Object> catalogData(List<Object> catalogs, String lastSync) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("category_list", catalogs);
        data.put("catalog_list", catalogs);
        data.put("last_sync_time", lastSync);
        return data;
    }

    /**
     * A template as a list item (the app's CatalogItem): its pages go into multiple_images, a
     * JSON object string keyed by page number, in the order pages_sequence gives.
     */
    private static Map<String, Object> templateItem(Map<String, Object> template, String base) {
        List<Object> pages = template.get("pages") instanceof List ? castList(template.get("pages")) : new ArrayList<>();
        Map<String, Object> byPage = new LinkedHashMap<>();
        List<String> sequence = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            // Each page's sample image as a full address, as the list item's own.
            Map<String, Object> page = new LinkedHashMap<>(map(pages.get(i)));
            page.put("sample_image", fileUrl(base, stringOf(page.get("sample_image"))));
            byPage.put(String.valueOf(i + 1), page);
            sequence.add(String.valueOf(i + 1));
        }
        String sample = pages.isEmpty() ? "" : stringOf(map(pages.get(0)).get("sample_image"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("json_id", intOf(template.get("json_id")));
        item.put("catalog_id", intOf(template.get("catalog_id")));
        item.put("name", stringOf(template.get("name")));
        item.put("sample_image", fileUrl(base, sample));
        item.put("is_free", intOf(template.get("is_free")));
        item.put("is_featured", intOf(template.get("is_featured")));
        item.put("width", template.get("width"));
        item.put("height", template.get("height"));
        item.put("total_pages", pages.size());
        item.put("pages_sequence", String.join(",", sequence));
        item.put("multiple_images", Json.write(byPage));
        item.put("is_offline", 0);
        item.put("updated_at", stringOf(template.get("updated_at")));
        return item;
    }

    /** An ad as stored, with image file names turned into URLs. */
    private static Map<String, Object> adJson(Map<String, Object> ad, String base) {
        Map<String, Object> json = new LinkedHashMap<>(ad);
        for (String key : new String[]{"app_logo_thumbnail_img", "app_logo_compressed_img", "app_logo_original_img",
                "fg_thumbnail_img", "fg_compressed_img", "fg_original_img", "feature_graphic_gif"}) {
            if (json.get(key) instanceof String) {
                json.put(key, fileUrl(base, (String) json.get(key)));
            }
        }
        return json;
    }

    /** "http://host:port/files/" as the client addressed this server. */
    private String filesBase(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) host = "127.0.0.1:" + port;
        return "http://" + host + FILES_PREFIX;
    }

    /** URL of an image file name under images/; full URLs and empty names stay as they are. */
    private static String fileUrl(String base, String name) {
        if (name == null || name.isEmpty() || name.startsWith("http://") || name.startsWith("https://")) {
            return name == null ? "" : name;
        }
        return base + "images/" + name;
    }

    // ---- Sync times ("yyyy-MM-dd HH:mm:ss"; "0" or empty means "from the start") ----

    private static boolean isNewer(String updatedAt, String since) {
        if (validSince(since).equals("0")) return true;
        return updatedAt != null && updatedAt.compareTo(since) > 0;
    }

    private static String validSince(String since) {
        return since == null || since.isEmpty() || since.equals("0") ? "0" : since;
    }

    private static String later(String a, String b) {
        if (b == null || b.isEmpty()) return a;
        if (a == null || a.equals("0")) return b;
        return b.compareTo(a) > 0 ? b : a;
    }

    // ---- Static files ----

    private void handleFile(HttpExchange exchange) throws IOException {
        String relative = exchange.getRequestURI().getPath().substring(FILES_PREFIX.length());
        Path file = dataDir.resolve(relative).normalize();
        if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, error(404, "File not found.", ""));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(200, head ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(bytes);
        }
        log(exchange, 200);
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".ttf")) return "font/ttf";
        if (lower.endsWith(".otf")) return "font/otf";
        if (lower.endsWith(".html")) return "text/html; charset=utf-8";
        if (lower.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    // ---- HTTP helpers ----

    private static Map<String, Object> readBody(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (text.isEmpty()) return new HashMap<>();
        Object parsed = Json.parse(text);
        if (!(parsed instanceof Map)) throw new IllegalArgumentException("body is not an object");
        return map(parsed);
    }

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("code", 200);
        response.put("message", message);
        response.put("cause", "");
        response.put("data", data);
        return response;
    }

    private static Map<String, Object> error(int code, String message, String cause) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("code", code);
        response.put("message", message);
        response.put("cause", cause);
        response.put("data", new LinkedHashMap<>());
        return response;
    }

    private static void send(HttpExchange exchange, int status, Map<String, Object> body) throws IOException {
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        log(exchange, status);
    }

    private static void log(HttpExchange exchange, int status) {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + status);
    }

    // ---- Value helpers ----

    static Integer intOf(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static String stringOf(Object value) {
        return value == null ? null : value.toString();
    }

    private static int positive(Integer value, int fallback) {
        return value == null || value < 1 ? fallback : value;
    }

    private static Set<Integer> intSet(Object value) {
        Set<Integer> set = new java.util.LinkedHashSet<>();
        if (value instanceof List) {
            for (Object item : castList(value)) {
                Integer id = intOf(item);
                if (id != null) set.add(id);
            }
        }
        return set;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> castList(Object value) {
        return (List<Object>) value;
    }

    private static List<Map<String, Object>> list(Object value) {
        List<Map<String, Object>> result = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : castList(value)) {
                if (item instanceof Map) result.add(map(item));
            }
        }
        return result;
    }

    /** Minimal JSON reader and writer (objects, arrays, strings, numbers, booleans, null). */
    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        /** Parses a JSON text; throws IllegalArgumentException when it is not valid JSON. */
        static Object parse(String text) {
            Json parser = new Json(text);
            parser.skipSpace();
            Object value = parser.value();
            parser.skipSpace();
            if (parser.pos != text.length()) throw parser.fail("trailing text");
            return value;
        }

        private Object value() {
            if (pos >= text.length()) throw fail("unexpected end");
            char c = text.charAt(pos);
            switch (c) {
                case '{':
                    return object();
                case '[':
                    return array();
                case '"':
                    return string();
                case 't':
                    return literal("true", Boolean.TRUE);
                case 'f':
                    return literal("false", Boolean.FALSE);
                case 'n':
                    return literal("null", null);
                default:
                    return number();
            }
        }

        private Map<String, Object> object() {
            Map<String, Object> map = new LinkedHashMap<>();
            pos++;
            skipSpace();
            if (peek('}')) {
                pos++;
                return map;
            }
            while (true) {
                skipSpace();
                if (!peek('"')) throw fail("expected a key");
                String key = string();
                skipSpace();
                expect(':');
                skipSpace();
                map.put(key, value());
                skipSpace();
                if (peek(',')) {
                    pos++;
                } else {
                    expect('}');
                    return map;
                }
            }
        }

        private List<Object> array() {
            List<Object> list = new ArrayList<>();
            pos++;
            skipSpace();
            if (peek(']')) {
                pos++;
                return list;
            }
            while (true) {
                skipSpace();
                list.add(value());
                skipSpace();
                if (peek(',')) {
                    pos++;
                } else {
                    expect(']');
                    return list;
                }
            }
        }

        private String string() {
            pos++;
            StringBuilder out = new StringBuilder();
            while (pos < text.length()) {
                char c = text.charAt(pos++);
                if (c == '"') return out.toString();
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                if (pos >= text.length()) break;
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u':
                        if (pos + 4 > text.length()) throw fail("bad escape");
                        try {
                            out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        } catch (NumberFormatException ex) {
                            throw fail("bad escape");
                        }
                        pos += 4;
                        break;
                    default: out.append(e);
                }
            }
            throw fail("unterminated string");
        }

        private Object number() {
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) pos++;
            String number = text.substring(start, pos);
            if (number.isEmpty()) throw fail("unexpected character");
            try {
                if (number.matches("-?\\d+")) {
                    long value = Long.parseLong(number);
                    return value == (int) value ? (Object) (int) value : (Object) value;
                }
                return Double.parseDouble(number);
            } catch (NumberFormatException e) {
                throw fail("bad number");
            }
        }

        private Object literal(String word, Object value) {
            if (!text.startsWith(word, pos)) throw fail("unexpected word");
            pos += word.length();
            return value;
        }

        private boolean peek(char c) {
            return pos < text.length() && text.charAt(pos) == c;
        }

        private void expect(char c) {
            if (!peek(c)) throw fail("expected '" + c + "'");
            pos++;
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        private IllegalArgumentException fail(String why) {
            return new IllegalArgumentException(why + " at " + pos);
        }

        /** Writes a value as compact JSON. */
        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof String) {
                quote((String) value, out);
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (!first) out.append(',');
                    first = false;
                    quote(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) out.append(',');
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else {
                out.append(value);
            }
        }

        private static void quote(String s, StringBuilder out) {
            out.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\t': out.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            out.append(String.format("\\u%04x", (int) c));
                        } else {
                            out.append(c);
                        }
                }
            }
            out.append('"');
        }
    }
}
