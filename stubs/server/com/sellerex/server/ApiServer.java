/*
 * Stand-in for the app's API server (the admin.*.example hosts that the code names, which cannot
 * be reached from here): an HTTP server on loopback that keeps its state in memory and does the
 * work of the six paths the app calls. Runs and tests point the app at it by setting the system
 * property api.url to url().
 */
package com.sellerex.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {

    /** A rider the server knows. */
    public static class User {
        public final int id;
        public final Map<String, String> form;
        public final String accessToken = UUID.randomUUID().toString();
        public int rewardPoints;

        User(int id, Map<String, String> form, int rewardPoints) {
            this.id = id;
            this.form = form;
            this.rewardPoints = rewardPoints;
        }
    }

    private final HttpServer server;
    private final Map<String, String> promoDiscounts;
    private final int signupPoints;
    private final int redeemLimit;
    private final List<User> users = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();
    /** The country id that the user details give each rider. */
    public String countryId = "1";

    /**
     * @param promoDiscounts the promo table: each code with its discount
     * @param signupPoints   the reward points a new rider starts with
     * @param redeemLimit    the most points one redeem may take
     */
    public ApiServer(Map<String, String> promoDiscounts, int signupPoints, int redeemLimit) throws IOException {
        this.promoDiscounts = promoDiscounts;
        this.signupPoints = signupPoints;
        this.redeemLimit = redeemLimit;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The paths asked for so far, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Registers a rider from a sign-up form; null when the e-mail is registered already. */
    public synchronized User signUp(Map<String, String> form) {
        if (find("email", form.get("email")) != null) {
            return null;
        }
        User user = new User(users.size() + 1, new HashMap<>(form), signupPoints);
        users.add(user);
        return user;
    }

    public synchronized User find(String field, String value) {
        for (User user : users) {
            if (value != null && !value.isEmpty() && value.equals(user.form.get(field))) {
                return user;
            }
        }
        return null;
    }

    private synchronized User byToken(String authorization) {
        for (User user : users) {
            if (("Bearer " + user.accessToken).equals(authorization)) {
                return user;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        Map<String, String> form = parseForm(exchange.getRequestBody());
        Map<String, Object> answer;
        synchronized (this) {
            answer = answer(path, form, byToken(exchange.getRequestHeaders().getFirst("Authorization")));
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> form, User user) {
        if (path.endsWith("/user/signup")) {
            User created = signUp(form);
            return created == null ? result(0, "This e-mail is registered already", null)
                    : result(1, "Signed up", token(created));
        }
        if (path.endsWith("/user/socialsignin")) {
            User known = find("social_id", form.get("social_id"));
            return known == null ? result(2, "No rider has signed up with this account", null)
                    : result(1, "Logged in", token(known));
        }
        if (user == null) {
            return result(0, "Please log in again", null);
        }
        if (path.endsWith("/user/UserDetail")) {
            user.form.put("player_id", form.get("player_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", user.id);
            data.put("first_name", user.form.get("first_name"));
            data.put("last_name", user.form.get("last_name"));
            data.put("email", user.form.get("email"));
            data.put("UserPhone", user.form.get("phone"));
            data.put("UserProfileImage", user.form.get("image"));
            data.put("UserSignupType", user.form.containsKey("social_id") ? "2" : "1");
            data.put("country_id", countryId);
            data.put("signup_status", 2);
            return result(1, "User details", data);
        }
        if (path.endsWith("/user/checkout/apply-promo")) {
            String discount = promoDiscounts.get(form.get("promo_code"));
            if (discount == null) {
                return result(0, "This promo code is not valid", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("checkout_id", form.get("checkout_id"));
            data.put("promo_code", form.get("promo_code"));
            data.put("discount", discount);
            return result(1, "Promo code applied", data);
        }
        if (path.endsWith("/user/reward-points")) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("usable_reward_points", user.rewardPoints);
            data.put("max_redeem_point", redeemLimit);
            return result(1, "Reward points", data);
        }
        if (path.endsWith("/user/redeem-points")) {
            int points;
            try {
                points = Integer.parseInt(form.get("reward_points"));
            } catch (NumberFormatException e) {
                return result(0, "Enter the points as a number", null);
            }
            if (points <= 0 || points > user.rewardPoints) {
                return result(0, "You have " + user.rewardPoints + " points to redeem", null);
            }
            user.rewardPoints -= points;
            return result(1, points + " points redeemed", null);
        }
        return result(0, "No such path: " + path, null);
    }

    private static Map<String, Object> token(User user) {
        return Collections.singletonMap("access_token", user.accessToken);
    }

    private static Map<String, Object> result(int result, String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", result);
        answer.put("message", message);
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        Map<String, String> form = new HashMap<>();
        for (String pair : bytes.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
