/*
 * Stand-in for the shop's web backend (BuildConfig.BASE_URL), which can't be had here: a small HTTP server
 * on this machine that serves every call of com.syrano.qkoshop.api.ApiInterface at the same path and verb
 * (POST api/<method> with a JSON body; GET api/getAccountPlans and api/getCategories; multipart POST
 * api/uploadFile with parts file, tag, id), reading and writing the JSON field names of the app's Moshi
 * adapters. It keeps its data in memory (and in a JSON file when given one), so what one call stores the
 * next call returns. The app reaches it through the system property qkoshop.baseUrl.
 *
 * The caller is the shop named by the "Authorization: Bearer <token>" header: a token this server issued
 * (ShopQprk.token), or a sign-in ID token (JWT) whose payload carries the "phone_number" claim.
 * Run: main([port [dataFile]]); port 0 or none takes a free port. It prints the base URL.
 */
package com.syrano.qkoshop.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.text.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.*;

public final class ShopServer {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private static final Set<String> GETS = Set.of("getAccountPlans", "getCategories");
    /** Shop fields that the server keeps and no answer carries. */
    private static final Set<String> PRIVATE = Set.of("password", "notificationIds", "agent", "plan", "appUserId");
    /** Plans (Plan's adapter): the period is expiryLimit times expiryFrequency (D, M or Y). */
    private static final List<Map<String, Object>> PLANS = List.of(
            plan(1, "Free", "FREE", "M", 1, 25, 0, "One month with 25 enquiries"),
            plan(2, "Monthly", "199", "M", 1, 0, 0, "One month, unlimited enquiries"),
            plan(3, "Yearly", "1999", "Y", 1, 0, 1, "One year, unlimited enquiries"));
    /** agentqkopy.Category rows: a parent has an empty parentArray. */
    private static final List<Map<String, Object>> CATEGORIES = List.of(
            cat("1", "Grocery"), cat("2", "Fashion"), cat("3", "Electronics"), cat("4", "Restaurants"), cat("5", "Pharmacy"),
            cat("11", "Fruits & Vegetables", "1"), cat("12", "Dairy", "1"), cat("13", "Bakery", "1"),
            cat("21", "Men", "2"), cat("22", "Women", "2"), cat("23", "Footwear", "2"), cat("31", "Mobiles", "3"),
            cat("32", "Computers", "3"), cat("41", "Cafe", "4"), cat("42", "Fast Food", "4"), cat("51", "Medicines", "5"));
    /** Parking lots (ParkingData), listed nearest first. */
    private static final List<Map<String, Object>> PARKINGS = List.of(
            park("p1", "Central Market Parking", "40", "12.9716", "77.5946"),
            park("p2", "Station Road Parking", "25", "12.9780", "77.5700"),
            park("p3", "Mall Basement Parking", "120", "12.9352", "77.6245"),
            park("p4", "Lake View Parking", "15", "12.9260", "77.5800"));
    private static final List<String> FLAGS = List.of("giftsAvailable", "distributesDaily", "distributesWeekend",
            "distributesMonthend", "distributesYearend", "distributesFestive", "pwaRequired");

    private final int wantedPort;
    private final Path dataFile;
    private Map<String, Object> db = new LinkedHashMap<>();
    private Path files;
    private HttpServer http;

    public ShopServer() { this(0, null); }

    public ShopServer(int port, Path dataFile) { this.wantedPort = port; this.dataFile = dataFile; }

    /** Starts listening on 127.0.0.1 and returns the base URL, ending in "/". */
    public synchronized String start() throws IOException {
        if (dataFile != null && Files.exists(dataFile)) db = map(whole(JSON.fromJson(Files.readString(dataFile))));
        files = (dataFile == null ? Files.createTempDirectory("shop-server-files")
                : Files.createDirectories(dataFile.toAbsolutePath().resolveSibling(dataFile.getFileName() + "-files"))).normalize();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() { if (http != null) http.stop(0); http = null; }

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Paths.get(args[1]) : null);
        String url = server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Shop backend stand-in at " + url + "  (start the app with -Dqkoshop.baseUrl=" + url + ")");
    }

    private static final class Fail extends RuntimeException {
        final int code; final Object body;
        Fail(int code, Object body) { super(null, null, false, false); this.code = code; this.body = body; }
    }

    /** Error of the models with a String status (DefaultResponse, ResponseCh, ResponseShop, ResponseLoginShop, ...). */
    private static Fail fail(int code, String message) { return new Fail(code, obj("message", message, "status", "error", "data", null)); }

    /** Error of the models with an Int status (SimpleResponse, ResponseShops, PlanResponse, ParkingResponse). */
    private static Fail failInt(int code, String message) { return new Fail(code, obj("status", code, "message", message)); }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath(), verb = ex.getRequestMethod();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/") && verb.equals("GET")) { serveFile(ex, path.substring(7)); return; }
            String name = path.startsWith("/api/") ? path.substring(5) : path;
            if (!verb.equals(GETS.contains(name) ? "GET" : "POST")) throw fail(405, verb + " is not served on " + path);
            synchronized (this) {
                Map<String, Object> q = name.equals("uploadFile") || in.length == 0 ? new LinkedHashMap<>() : map(whole(JSON.fromJson(new String(in, UTF_8))));
                body = answer(name, q, ex, in);
                if (dataFile != null && !name.startsWith("get") && !name.equals("login")) Files.writeString(dataFile, JSON.toJson(db));
            }
        } catch (Fail f) {
            code = f.code; body = f.body;
        } catch (IOException | RuntimeException e) {
            code = 400; body = obj("message", "Bad request: " + e.getMessage(), "status", "error", "data", null);
        }
        byte[] out = JSON.toJson(body).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object answer(String name, Map<String, Object> q, HttpExchange ex, byte[] in) throws IOException {
        Map<String, Map<String, Object>> shops = table("shops");
        switch (name) {
            // Sign-in and users: ResponseLoginShop{data: registershop.Data{code, value: ShopQprk}?, message, status},
            // ResponseShops{status: Int, message, data: [agentqkopy.Shop]}, SimpleResponse{status: Int 200, message},
            // ResponseCheckUser{message, data: UserCheck{code, value: signup.Value}, status}, ResponseCh{status, message}.
            case "login": {
                String token = token(ex);
                Map<String, Object> s = caller(ex);
                if (s != null) return ok("Logged in", cv(qprk(s)));
                if (token == null || phoneOf(token) == null) throw fail(401, "Not signed in");
                // No data: the app takes this as a number without a shop and goes on to register one.
                return ok("No shop is registered for this number", null);
            }
            case "getShop": {
                Map<String, Object> s = byPhone(str(q, "mobileNumber"));
                return obj("status", 200, "message", s == null ? "No shop" : "Shop found", "data", s == null ? List.of() : List.of(agentShop(s)));
            }
            case "setUser": {
                Map<String, Object> s = shops.containsKey(str(q, "userId")) ? shops.get(str(q, "userId")) : byPhone(str(q, "mobile"));
                if (s == null) s = newShop(str(q, "mobile"), "", "");
                s.put("name", str(q, "name"));
                s.put("appUserId", str(q, "appUserId"));
                setPic(s, str(q, "profilePic"));
                return obj("status", 200, "message", "User saved");
            }
            case "signUp":
            case "updateUserL": {
                Map<String, Object> s = byPhone(str(q, "mobile"));
                if (s == null && name.equals("updateUserL")) throw fail(404, "No user with this number");
                if (s == null) s = newShop(str(q, "mobile"), str(q, "country_code"), "");
                s.put("name", str(q, "name"));
                if (!str(q, "country_code").isEmpty()) s.put("countryCode", str(q, "country_code"));
                s.put("picPrivacy", q.getOrDefault("pic_privacy", "Public"));
                setPic(s, str(q, "profile_pic"));
                touch(s);
                return ok("success", cv(userValue(s)));
            }
            case "updateUserWithShop":
            case "updateUser": {
                Map<String, Object> s = row("shops", str(q, "userid")), u = map(q.get("updateObj"));
                s.put("name", str(u, "name"));
                if (u.containsKey("about")) s.put("about", str(u, "about"));
                if (!str(u, "userName").isEmpty()) { checkUserName(s, str(u, "userName")); s.put("userName", str(u, "userName")); }
                setPic(s, str(u, "profile_pic"));
                touch(s);
                return obj("status", "success", "message", "Profile updated");
            }
            // RequestChangePassword{username, oldPassword, newPassword} -> ResponseCh.
            case "changePassword": {
                String user = str(q, "username", "userName");
                Map<String, Object> s = shops.values().stream().filter(v -> user.equalsIgnoreCase(str(v, "userName"))).findFirst()
                        .orElseThrow(() -> fail(404, "No shop with this username"));
                if (s.get("password") != null && !s.get("password").equals(str(q, "oldPassword"))) throw fail(400, "The old password is wrong");
                if (str(q, "newPassword").isEmpty()) throw fail(400, "The new password is empty");
                s.put("password", str(q, "newPassword"));
                return obj("status", "success", "message", "Password changed");
            }
            // The shop: ResponseShopData{data: ShopDataValue{code, value: ShopDetails{shop: ShopQprk}}?, message, status},
            // ResponseShop{data: registershop.Data{code, value: ShopQprk}, message, status} for ShopNew and
            // RequestUpdateShop{updateObj: ShopNew} and RequestUpdateShopOffer{updateObj: OfferShop{offer: OfferData}},
            // ValidateUsernameResponse{message, data: DefaultData{value: Boolean, code}}.
            case "getShopDetails":
                return ok("Shop details", cv(obj("shop", qprk(row("shops", str(q, "shopId"))))));
            case "updateShopDataNew":
            case "updateShopDetails": {
                Map<String, Object> n = name.equals("updateShopDetails") ? map(q.get("updateObj")) : q, s = caller(ex);
                String phone = token(ex) == null ? null : phoneOf(token(ex));
                if (s == null && (phone == null || name.equals("updateShopDetails"))) throw fail(401, "Not signed in");
                if (s == null) {
                    checkUserName(null, str(n, "userName"));
                    s = newShop(phone, "", "");
                }
                applyShop(s, n);
                return ok("Shop saved", cv(qprk(s)));
            }
            case "updateShopOffer": {
                Map<String, Object> s = mustCaller(ex);
                s.put("offer", map(map(q.get("updateObj")).get("offer")));
                touch(s);
                return ok("Offer saved", cv(qprk(s)));
            }
            case "validateUsername": {
                String user = str(q, "userName");
                Map<String, Object> me = caller(ex);
                boolean free = !user.isBlank() && shops.values().stream().noneMatch(v -> v != me && user.equalsIgnoreCase(str(v, "userName")));
                return obj("message", free ? "Username available" : "Username already taken", "data", obj("value", free, "code", 200));
            }
            // The agent server's flat copy: ShopData -> SimpleResponse; getShop reads it back.
            case "updateData": {
                Map<String, Object> s = shops.containsKey(str(q, "shopId")) ? shops.get(str(q, "shopId")) : byPhone(str(q, "mobileNumber"));
                if (s == null) throw failInt(404, "No such shop");
                map(s.computeIfAbsent("agent", k -> new LinkedHashMap<>())).putAll(q);
                touch(s);
                return obj("status", 200, "message", "Shop data saved");
            }
            // Plans: PlanResponse{message, status: Int, data: [Plan]}; RequestRenewAccount{shopId, subscriptionId} ->
            // SimpleResponse. The app renews only for a free plan or after its own payment check; a shop's validity
            // comes from here alone.
            case "getAccountPlans":
                return obj("message", "Plans", "status", 200, "data", PLANS);
            case "renewAccount": {
                Map<String, Object> s = shops.get(str(q, "shopId"));
                if (s == null) throw failInt(404, "No such shop");
                Map<String, Object> p = PLANS.stream().filter(v -> str(v, "subscriptionId").equals(str(q, "subscriptionId"))).findFirst()
                        .orElseThrow(() -> failInt(404, "No such plan"));
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                c.setTimeInMillis(Math.max(System.currentTimeMillis(), expiryMillis(s)));
                c.add(Map.of("D", Calendar.DATE, "M", Calendar.MONTH).getOrDefault(str(p, "expiryFrequency"), Calendar.YEAR),
                        ((Number) p.get("expiryLimit")).intValue());
                s.put("expiryDate", fmt(EXPIRY).format(c.getTime()));
                s.put("enquiryLimit", str(p, "enquiryLimit"));
                s.put("plan", str(p, "subscriptionId"));
                return obj("status", 200, "message", "Account valid till " + s.get("expiryDate"));
            }
            // RequestParking{parkingLatitude, parkingLongitude} -> ParkingResponse{message, status: Int, data: [ParkingData]}.
            case "getParkings": {
                double lat = num(q, "parkingLatitude"), lng = num(q, "parkingLongitude");
                List<Map<String, Object>> near = new ArrayList<>(PARKINGS);
                near.sort(Comparator.comparingDouble(p -> Math.hypot(num(p, "parkingLatitude") - lat, num(p, "parkingLongitude") - lng)));
                return obj("message", "Parkings", "status", 200, "data", near);
            }
            // Notifications: RequestSendNotification -> DefaultResponse{message, status}; RequestSetNotification{notificationId,
            // os} -> DefaultResponseData{message, status, data: DefaultData{value, code}}; RequestUpdateNotification{userId,
            // notificationId, type} -> SimpleResponse.
            case "sendNotification":
                list(db.computeIfAbsent("sent", k -> new ArrayList<>())).add(q);
                return done("Notification sent to " + list(q.get("receiverId")).size());
            case "setNotification":
                list(mustCaller(ex).computeIfAbsent("notificationIds", k -> new ArrayList<>())).add(obj("id", str(q, "notificationId"), "os", str(q, "os")));
                return ok("Notification id saved", obj("value", true, "code", 200));
            case "updateNotification": {
                Map<String, Object> s = shops.get(str(q, "userId"));
                if (s == null) throw failInt(404, "No such shop");
                list(s.computeIfAbsent("notificationIds", k -> new ArrayList<>())).add(obj("id", str(q, "notificationId"), "type", str(q, "type")));
                return obj("status", 200, "message", "Notification id saved");
            }
            // CategoryResponse{message, status, data: CategoryData{code, value: [agentqkopy.Category]}}; RequestSubCategories{parentId}.
            case "getCategories":
            case "getSubCategories": {
                String parent = str(q, "parentId");
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> c : CATEGORIES) {
                    List<Object> parents = list(c.get("parentArray"));
                    if (parent.isEmpty() ? !parents.isEmpty() : !parents.contains(parent)) continue;
                    Map<String, Object> row = new LinkedHashMap<>(c);
                    row.put("subCategory", CATEGORIES.stream().filter(k -> list(k.get("parentArray")).contains(c.get("_id"))).collect(Collectors.toList()));
                    rows.add(row);
                }
                return ok("Categories", cv(rows));
            }
            // Products: RequestAddProduct{name, desc, images, price}, RequestUpdateProduct{productId, updateObj:
            // RequestAddProduct}, RequestDeleteProduct{productId} -> DefaultResponse{message, status}; RequestProducts{shopId,
            // startIndex, count} -> ResponseProducts{message, data: ProductData{value: [agentqkopy.Product{_id, name, price,
            // desc, images}], code}, status}; RequestSearchProduct{categoryId} -> SearchResponse{message, status, data: [Product]}.
            case "addProduct": {
                Map<String, Object> p = obj("_id", newId(), "shopId", str(q, "shopId").isEmpty() ? mustCaller(ex).get("_id") : str(q, "shopId"));
                product(p, q);
                table("products").put(p.get("_id").toString(), p);
                return done("Product added");
            }
            case "updateProduct":
                product(row("products", str(q, "productId")), map(q.get("updateObj")));
                return done("Product updated");
            case "deleteProduct":
                drop("products", str(q, "productId"));
                return done("Product deleted");
            case "getProducts":
                return ok("Products", obj("value", page(products(str(q, "shopId")), q), "code", 200));
            case "searchProducts": {
                String id = str(q, "categoryId");
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> s : shops.values())
                    if (id.equals(str(map(s.get("category")), "id")) || list(s.get("subCategory")).stream().anyMatch(c -> id.equals(str(map(c), "id", "_id"))))
                        found.addAll(products(s.get("_id").toString()));
                return ok("Products", found);
            }
            // Coupons of the calling shop: RequestCreateCoupon{name, desc, expiryDate, attachments}, RequestUpdateCoupon{couponId,
            // updateObj: Coupon{_id, name, desc, expiryDate, attachments}}, RequestDeleteCoupon{couponId} -> DefaultResponse;
            // RequestGetCoupons{startIndex, count} -> ResponseCouponData{message, status, data: DataCoupon{code, value: [Coupon]}}.
            case "createCoupon": {
                Map<String, Object> c = obj("_id", newId(), "shopId", mustCaller(ex).get("_id"));
                coupon(c, q);
                table("coupons").put(c.get("_id").toString(), c);
                return done("Coupon created");
            }
            case "updateCoupon":
                coupon(row("coupons", str(q, "couponId")), map(q.get("updateObj")));
                return done("Coupon updated");
            case "deleteCoupon":
                drop("coupons", str(q, "couponId"));
                return done("Coupon deleted");
            case "getCoupons":
                return ok("Coupons", cv(page(owned("coupons", str(mustCaller(ex), "_id")), q)));
            // Posts (Queue): Post{postId, postDesc, attachments, bgColour, postType} -> SyranoResponse10{message, data: Data10{code,
            // value: PostResponse{_id, postType}}, status}; RequestPosts{shopId, startIndex, count} -> ResponseData{message,
            // data: Data{code, value: [Queue]}, status}; RequestQueue{postId} -> ResponseQueue{message, data: QueueData{code,
            // value: Queue}?, status}; RequestUpdatePost{postId, updateObj: Post} -> ResponseUpdatePost{message, status,
            // data: PostUpdateResponseData{code, value: Boolean}}; DeletePost{postId} -> ResponseCh.
            case "post": {
                String now = fmt(STAMP).format(new Date());
                Map<String, Object> p = obj("_id", newId(), "shopId", mustCaller(ex).get("_id"), "post_image", "", "post_loc", "",
                        "post_time", now, "fd_time", now, "privacy", "public", "privacyId", "", "showPreview", "", "createdDate", now,
                        "channelList", List.of(), "tags", List.of(), "bookmarked", false, "actionButton", false);
                editPost(p, q);
                table("posts").put(p.get("_id").toString(), p);
                return ok("Posted", cv(obj("_id", p.get("_id"), "postType", p.get("postType"))));
            }
            case "getPosts":
                return ok("Posts", cv(page(owned("posts", str(q, "shopId")), q)));
            case "getPost":
                return ok("Post", cv(row("posts", str(q, "postId"))));
            case "edit":
                editPost(row("posts", str(q, "postId")), map(q.get("updateObj")));
                return ok("Post updated", cv(true));
            case "deletePost":
                drop("posts", str(q, "postId"));
                return obj("status", "success", "message", "Post deleted");
            // Multipart file, tag, id -> SyranoResponse2{message, data: Data2{code, value: the file's key "/<name>"}, status}:
            // the app puts its media base before the key; the file stays in this server's folder, served at GET files/<name>.
            case "uploadFile": {
                Map<String, Object[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), in);
                Object[] file = parts.get("file");
                if (file == null) throw fail(400, "No file part");
                String stored = newId() + "_" + String.valueOf(file[0]).replaceAll("[^A-Za-z0-9._-]", "_");
                Files.write(files.resolve(stored), (byte[]) file[1]);
                table("files").put(stored, obj("name", file[0], "tag", text(parts.get("tag")), "id", text(parts.get("id"))));
                return ok("File uploaded", cv("/" + stored));
            }
            default:
                throw fail(404, "No such call: " + name);
        }
    }

    // A shop is kept under ShopQprk's JSON names (qprk() gives the record less its PRIVATE keys), plus countryCode,
    // expiryDate ("yyyy-MM-dd HH:mm:ss", UTC, as MainActivity parses it) and enquiryLimit, which agentqkopy.Shop carries.
    private Map<String, Object> newShop(String phone, String countryCode, String name) {
        String now = fmt(STAMP).format(new Date());
        Map<String, Object> s = obj("activeFlag", 1, "category", obj("id", "", "_id", "", "name", ""), "contact", obj(),
                "createdDate", now, "_id", newId(), "location", obj("coordinates", List.of(0.0, 0.0), "name", "", "type", "Point"),
                "name", name, "phoneNumber", phone, "countryCode", countryCode, "profileImage", obj("high", "", "low", "", "med", ""),
                "status", "active", "subCategory", List.of(), "token", "st-" + newId(), "updatedDate", now, "userName", "",
                "workingHours", obj("from", "09:00 AM", "to", "09:00 PM", "daysOpen", List.of()), "GSTNumber", "", "about", null,
                // A new shop holds no validity until renewAccount gives it a plan's period.
                "offer", null, "expiryDate", fmt(EXPIRY).format(new Date()), "enquiryLimit", "0");
        table("shops").put(s.get("_id").toString(), s);
        return s;
    }

    /** ShopNew{category, contact, location, name, profileImage, subCategory, userName, workingHours, GSTNumber, about}. */
    private void applyShop(Map<String, Object> s, Map<String, Object> n) {
        checkUserName(s, str(n, "userName"));
        for (String k : List.of("name", "userName", "contact", "location", "profileImage", "subCategory", "workingHours", "GSTNumber", "about"))
            if (n.get(k) != null) s.put(k, n.get(k));
        Map<String, Object> c = map(n.get("category"));
        if (!c.isEmpty()) s.put("category", obj("id", str(c, "id", "_id"), "_id", str(c, "id", "_id"), "name", str(c, "name")));
        map(s.get("location")).putIfAbsent("type", "Point");
        touch(s);
    }

    private void checkUserName(Map<String, Object> self, String userName) {
        for (Map<String, Object> v : table("shops").values())
            if (v != self && !userName.isEmpty() && userName.equalsIgnoreCase(str(v, "userName"))) throw fail(409, "Username already taken");
    }

    private static void setPic(Map<String, Object> s, String pic) { if (!pic.isEmpty()) s.put("profileImage", obj("high", pic, "low", pic, "med", pic)); }

    private static void touch(Map<String, Object> s) { s.put("updatedDate", fmt(STAMP).format(new Date())); }

    private static Map<String, Object> qprk(Map<String, Object> s) {
        Map<String, Object> out = new LinkedHashMap<>(s);
        out.keySet().removeAll(PRIVATE);
        return out;
    }

    /** signup.Value, as signUp and updateUserL answer it. */
    private static Map<String, Object> userValue(Map<String, Object> s) {
        return obj("about", str(s, "about"), "active", "1", "activeFlag", 1, "contactPrivate", false, "country_code", str(s, "countryCode"),
                "cover_pic", "", "createdDate", s.get("createdDate"), "_id", s.get("_id"), "isParent", false, "isPremium", false,
                "mobile", s.get("phoneNumber"), "name", s.get("name"), "photo_privacy", "Public", "pic_privacy", str(s, "picPrivacy"),
                "profile_pic", str(map(s.get("profileImage")), "high"), "profileVerified", false, "showNearBy", false,
                "updatedDate", s.get("updatedDate"), "userName", str(s, "userName"), "userVerified", true);
    }

    /** agentqkopy.Shop (its Booleans as 0/1, @ToInt) from the shop and what updateData stored for it. */
    private Map<String, Object> agentShop(Map<String, Object> s) {
        Map<String, Object> a = map(s.get("agent")), img = map(s.get("profileImage")), wh = map(s.get("workingHours"));
        List<Object> xy = list(map(s.get("location")).get("coordinates")), subs = new ArrayList<>(), parkings = new ArrayList<>(),
                brands = new ArrayList<>(), cheap = new ArrayList<>();
        String id = str(s, "_id");
        for (Object sub : a.containsKey("subcategories") ? list(a.get("subcategories")) : list(s.get("subCategory"))) {
            String sid = sub instanceof Map ? str(map(sub), "id", "_id") : String.valueOf(sub);
            subs.add(obj("subcategoryId", sid, "subcategoryName", CATEGORIES.stream().filter(c -> c.get("_id").equals(sid))
                    .map(c -> c.get("name")).findFirst().orElse(sub instanceof Map ? map(sub).get("name") : sid)));
        }
        for (Object p : list(a.get("parkings"))) PARKINGS.stream().filter(v -> v.get("parkingId").equals(p)).forEach(parkings::add);
        for (Object b : list(a.get("brands"))) if (!list(b).isEmpty()) brands.add(obj("brandId", list(b).get(0), "brandName", list(b).get(list(b).size() - 1)));
        // The products updateData stored ([productId, name, price] each), or before any its own products.
        List<Map<String, Object>> products = a.containsKey("products") ? new ArrayList<>() : products(id);
        for (Object p : list(a.get("products"))) {
            Map<String, Object> c = map(table("products").get(String.valueOf(list(p).get(0))));
            products.add(obj("_id", list(p).get(0), "name", list(p).get(1), "price", list(p).get(2), "desc", str(c, "desc"),
                    "images", c.getOrDefault("images", List.of())));
        }
        for (Map<String, Object> p : products) if (num(p, "price") < 50) cheap.add(p);
        Map<String, Object> out = obj("shopId", id, "agentId", str(a, "agentId"), "shopName", s.get("name"), "userName", s.get("userName"),
                "mobileNumber", s.get("phoneNumber"), "profilePicture180", or(a, "profilePicture180", str(img, "low")),
                "profilePicture192", or(a, "profilePicture192", str(img, "med")), "profilePicture512", or(a, "profilePicture512", str(img, "high")),
                "locationLatitude", or(a, "locationLatitude", xy.size() > 1 ? String.valueOf(xy.get(1)) : "0"),
                "locationLongitude", or(a, "locationLongitude", xy.isEmpty() ? "0" : String.valueOf(xy.get(0))),
                "openTime", or(a, "openTime", str(wh, "from")), "closeTime", or(a, "closeTime", str(wh, "to")),
                "offersAvailable", flag(a.getOrDefault("offersAvailable", map(s.get("offer")).get("offerAvailable"))),
                "couponsAvailable", flag(a.getOrDefault("couponsAvailable", !owned("coupons", id).isEmpty())),
                "parkingAvailable", flag(a.getOrDefault("parkingAvailable", !parkings.isEmpty())),
                "categoryId", or(a, "categoryId", str(map(s.get("category")), "id")), "subcategories", subs,
                "products", products, "productsUnder50", cheap, "pwaBackgroundColor", or(a, "pwaBackgroundColor", ""),
                "parkings", parkings, "brands", brands, "createdDate", s.get("createdDate"), "expiryDate", s.get("expiryDate"),
                "enquiryLimit", str(s, "enquiryLimit"));
        for (String k : FLAGS) out.put(k, flag(a.get(k)));
        return out;
    }

    private static int flag(Object v) { return Boolean.TRUE.equals(v) || (v instanceof Number && ((Number) v).intValue() == 1) ? 1 : 0; }

    private static long expiryMillis(Map<String, Object> s) {
        try { return fmt(EXPIRY).parse(str(s, "expiryDate")).getTime(); } catch (ParseException e) { return 0; }
    }

    private static void product(Map<String, Object> p, Map<String, Object> q) {
        p.put("name", str(q, "name", "productName"));
        p.put("desc", str(q, "desc", "productDescription"));
        p.put("price", q.get("price") == null ? null : str(q, "price"));
        p.put("images", q.getOrDefault("images", List.of()));
    }

    /** The shop's products as agentqkopy.Product, newest first. */
    private List<Map<String, Object>> products(String shopId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : owned("products", shopId)) out.add(obj("_id", p.get("_id"), "name", p.get("name"), "price", p.get("price"), "desc", p.get("desc"), "images", p.get("images")));
        return out;
    }

    private static void coupon(Map<String, Object> c, Map<String, Object> q) {
        for (String k : List.of("name", "desc", "expiryDate")) c.put(k, str(q, k));
        c.put("attachments", q.getOrDefault("attachments", List.of()));
    }

    private static void editPost(Map<String, Object> p, Map<String, Object> post) {
        for (String k : List.of("postDesc", "bgColour", "postType")) p.put(k, str(post, k));
        p.put("attachments", post.getOrDefault("attachments", List.of()));
        p.put("last_updated", fmt(STAMP).format(new Date()));
        p.put("updated_time", System.currentTimeMillis());
    }

    /** A table's rows of one shop, newest first. */
    private List<Map<String, Object>> owned(String table, String shopId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table).values()) if (shopId.equals(str(r, "shopId"))) out.add(0, r);
        return out;
    }

    /** Cursor paging as the boundary callbacks ask: startIndex is "0" or the _id of the last item they hold. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> q) {
        String start = str(q, "startIndex");
        int count = q.get("count") instanceof Number ? ((Number) q.get("count")).intValue() : 10, from = 0;
        if (!start.isEmpty() && !start.equals("0")) {
            from = rows.size();
            for (int i = 0; i < rows.size(); i++) if (start.equals(rows.get(i).get("_id"))) from = i + 1;
        }
        return rows.subList(from, Math.min(rows.size(), from + Math.max(count, 1)));
    }

    private static String token(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.isBlank()) return null;
        return h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
    }

    /** The "phone_number" claim of a JWT-shaped sign-in token, or null. */
    private static String phoneOf(String token) {
        String[] p = token.split("\\.");
        try {
            String phone = p.length == 3 ? str(map(JSON.fromJson(new String(Base64.getUrlDecoder().decode(p[1]), UTF_8))), "phone_number") : "";
            return phone.isEmpty() ? null : phone;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private Map<String, Object> caller(HttpExchange ex) {
        String t = token(ex);
        if (t == null) return null;
        for (Map<String, Object> s : table("shops").values()) if (t.equals(s.get("token"))) return s;
        return phoneOf(t) == null ? null : byPhone(phoneOf(t));
    }

    private Map<String, Object> mustCaller(HttpExchange ex) {
        Map<String, Object> s = caller(ex);
        if (s == null) throw fail(401, "Not signed in");
        return s;
    }

    /** Numbers match when one's digits end with the other's, so "+91 98..." finds "98...". */
    private Map<String, Object> byPhone(String phone) {
        String d = phone.replaceAll("\\D", "");
        for (Map<String, Object> s : table("shops").values()) {
            String e = str(s, "phoneNumber").replaceAll("\\D", "");
            if (d.length() >= 6 && e.length() >= 6 && (d.endsWith(e) || e.endsWith(d))) return s;
        }
        return null;
    }

    private Map<String, Object> row(String table, String id) {
        Map<String, Object> r = table(table).get(id);
        if (r == null) throw fail(404, "No such item: " + id);
        return r;
    }

    private void drop(String table, String id) { if (table(table).remove(id) == null) throw fail(404, "No such item: " + id); }

    @SuppressWarnings("unchecked")
    private Map<String, Map<String, Object>> table(String name) {
        return (Map<String, Map<String, Object>>) db.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path f = files.resolve(name).normalize();
        boolean found = files.equals(f.getParent()) && Files.isRegularFile(f);
        byte[] out = found ? Files.readAllBytes(f) : new byte[0];
        ex.sendResponseHeaders(found ? 200 : 404, found ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** multipart/form-data parts by name: {filename or null, bytes}. */
    private static Map<String, Object[]> multipart(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw fail(400, "Not multipart");
        Map<String, Object[]> parts = new HashMap<>();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (n.find()) parts.put(n.group(1), new Object[]{f.find() ? f.group(1) : null, data.getBytes(ISO_8859_1)});
        }
        return parts;
    }

    private static String text(Object[] part) { return part == null ? "" : new String((byte[]) part[1], UTF_8); }

    private static Map<String, Object> ok(String message, Object data) { return obj("message", message, "data", data, "status", "success"); }

    private static Map<String, Object> done(String message) { return obj("message", message, "status", "success"); }

    private static Map<String, Object> cv(Object value) { return obj("code", 200, "value", value); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** JSON numbers come in as Double: whole ones become Long, so they go out as 1, not 1.0. */
    private static Object whole(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && Math.abs((Double) o) < 1e15) return ((Double) o).longValue();
        if (o instanceof Map) map(o).replaceAll((k, v) -> whole(v));
        if (o instanceof List) list(o).replaceAll(ShopServer::whole);
        return o;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) { return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>(); }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }

    /** The first present key as text. */
    static String str(Map<String, ?> m, String... keys) {
        for (String k : keys) if (m.get(k) != null) return String.valueOf(m.get(k));
        return "";
    }

    private static double num(Map<String, ?> m, String key) {
        try { return Double.parseDouble(str(m, key)); } catch (NumberFormatException e) { return Double.MAX_VALUE; }
    }

    private static String or(Map<String, Object> m, String key, String fallback) { return str(m, key).isEmpty() ? fallback : str(m, key); }

    private static String newId() { return UUID.randomUUID().toString().replace("-", "").substring(0, 24); }

    private static final String STAMP = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", EXPIRY = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat fmt(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    private static Map<String, Object> plan(int id, String name, String amount, String freq, int limit, int enquiries, int recommended, String desc) {
        return obj("enquiryLimit", enquiries, "expiryFrequency", freq, "expiryLimit", limit, "isRecommended", recommended,
                "subscriptionAmount", amount, "subscriptionDescription", desc, "subscriptionId", id, "subscriptionName", name);
    }

    private static Map<String, Object> park(String id, String name, String lots, String lat, String lng) {
        return obj("parkingId", id, "parkingName", name, "lotsAvailable", lots, "parkingLatitude", lat, "parkingLongitude", lng);
    }

    private static Map<String, Object> cat(String id, String name, String... parents) { return obj("_id", id, "name", name, "parentArray", List.of(parents)); }
}
