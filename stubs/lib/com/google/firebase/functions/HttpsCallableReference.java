// Stand-in for com.google.firebase:firebase-functions (not served here): one callable function.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class HttpsCallableReference {
  private final FirebaseFunctions functions;
  private final String name;

  HttpsCallableReference(FirebaseFunctions functions, String name) {
    this.functions = functions;
    this.name = name;
  }

  public Task<HttpsCallableResult> call() {
    return call(null);
  }

  public Task<HttpsCallableResult> call(Object data) {
    return Tasks.call(functions.executor, () -> post(data));
  }

  private HttpsCallableResult post(Object data) throws Exception {
    JSONObject body = new JSONObject();
    // Longs go out as plain numbers here; the Firebase SDK wraps them in an Int64Value object.
    body.put("data", data == null ? JSONObject.NULL : JSONObject.wrap(data));
    HttpURLConnection connection =
        (HttpURLConnection) new URL(functions.origin + "/" + name).openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
      }
      int status = connection.getResponseCode();
      InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
      JSONObject answer = new JSONObject(read(in));
      // The code follows the HTTP status only; the Firebase SDK prefers the error's status field.
      if (status >= 400 || answer.has("error")) {
        JSONObject error = answer.optJSONObject("error");
        throw new FirebaseFunctionsException(
            error != null ? error.optString("message", "HTTP " + status) : "HTTP " + status,
            FirebaseFunctionsException.Code.fromHttpStatus(status),
            error != null ? fromJson(error.opt("details")) : null);
      }
      // No result field gives null data here; the Firebase SDK fails with INTERNAL.
      return new HttpsCallableResult(fromJson(answer.opt("result")));
    } finally {
      connection.disconnect();
    }
  }

  private static String read(InputStream in) throws Exception {
    if (in == null) {
      return "{}";
    }
    try (InputStream stream = in) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      for (int n; (n = stream.read(buffer)) > 0; ) {
        bytes.write(buffer, 0, n);
      }
      return bytes.toString("UTF-8");
    }
  }

  /** JSON objects become Maps and arrays Lists, as the real SDK hands them to callers. */
  private static Object fromJson(Object value) throws Exception {
    if (value instanceof JSONObject) {
      JSONObject object = (JSONObject) value;
      Map<String, Object> map = new HashMap<>();
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, fromJson(object.get(key)));
      }
      return map;
    }
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(fromJson(array.get(i)));
      }
      return list;
    }
    return value == JSONObject.NULL ? null : value;
  }
}
