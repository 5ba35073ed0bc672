// Stand-in for com.google.firebase:firebase-functions (not served here): a failed call.
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

public class FirebaseFunctionsException extends FirebaseException {
  public enum Code {
    OK, INVALID_ARGUMENT, NOT_FOUND, PERMISSION_DENIED, UNAUTHENTICATED, INTERNAL, UNAVAILABLE, UNKNOWN;

    /**
     * 409, 429, 499, 501 and 504 give UNKNOWN here; the Firebase SDK gives each its own code.
     */
    static Code fromHttpStatus(int status) {
      switch (status) {
        case 200: return OK;
        case 400: return INVALID_ARGUMENT;
        case 401: return UNAUTHENTICATED;
        case 403: return PERMISSION_DENIED;
        case 404: return NOT_FOUND;
        case 500: return INTERNAL;
        case 503: return UNAVAILABLE;
        default: return UNKNOWN;
      }
    }
  }

  private final Code code;
  private final Object details;

  FirebaseFunctionsException(String message, Code code, Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }

  public Code getCode() {
    return code;
  }

  public Object getDetails() {
    return details;
  }
}
