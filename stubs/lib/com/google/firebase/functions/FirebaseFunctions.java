// Stand-in for com.google.firebase:firebase-functions, which is not served here: the callable
// protocol (POST {"data": ...}, answer {"result": ...}) over HttpURLConnection.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseFunctions {
  /** Setting that points every remote origin of the app at another server, e.g. a local one. */
  static final String SERVER_SETTING = "saveearth.server";

  private static FirebaseFunctions instance;

  final String origin;
  final Executor executor = Executors.newCachedThreadPool();

  FirebaseFunctions(String origin) {
    this.origin = origin;
  }

  public static synchronized FirebaseFunctions getInstance() {
    if (instance == null) {
      String projectId = FirebaseApp.getInstance().getOptions().getProjectId();
      instance = new FirebaseFunctions(System.getProperty(SERVER_SETTING,
          "https://us-central1-" + projectId + ".cloudfunctions.net"));
    }
    return instance;
  }

  public HttpsCallableReference getHttpsCallable(String name) {
    return new HttpsCallableReference(this, name);
  }
}
