/*
 * Immutable value holding a prewarm request's target package, referrer, extra query parameters and
 * optional window token. Because equals, hashCode and toString cover all four fields, two requests
 * built from equal values are interchangeable, for example as map keys.
 */
package app.service;

import android.os.IBinder;

import java.util.Map;

/** Stores the key attributes of a prewarm request. */
public final class PrewarmRequest {

  public final String targetAppPackageName;
  public final String referrer;
  public final Map<String, String> extraQueryParams;
  public final IBinder windowToken;

  public PrewarmRequest(
      String targetAppPackageName,
      String referrer,
      Map<String, String> extraQueryParams,
      IBinder windowToken) {
    this.targetAppPackageName = targetAppPackageName;
    this.referrer = referrer;
    this.extraQueryParams = extraQueryParams;
    this.windowToken = windowToken;
  }

  /**
   * Only windowToken may be null, and two null tokens count as equal; the other three fields are
   * dereferenced directly, so a null there throws NullPointerException.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrewarmRequest) {
      PrewarmRequest other = (PrewarmRequest) o;
      if (targetAppPackageName.equals(other.targetAppPackageName)
          && referrer.equals(other.referrer)
          && extraQueryParams.equals(other.extraQueryParams)) {
        if (windowToken == null ? other.windowToken == null : windowToken.equals(other.windowToken)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order equals compares them, multiplying by 1000003 between
    // steps, so equal requests always produce equal hashes.
    int h =
        ((targetAppPackageName.hashCode() ^ 1000003) * 1000003 ^ referrer.hashCode()) * 1000003
            ^ extraQueryParams.hashCode();
    return h * 1000003 ^ (windowToken == null ? 0 : windowToken.hashCode());
  }

  @Override
  public final String toString() {
    String params = extraQueryParams.toString();
    String token = String.valueOf(windowToken);
    // The label is HsdpPrewarmRequest rather than the class name, and a null token prints as null
    // through String.valueOf.
    StringBuilder builder = new StringBuilder("HsdpPrewarmRequest{targetAppPackageName=");
    builder.append(targetAppPackageName);
    builder.append(", referrer=");
    builder.append(referrer);
    builder.append(", extraQueryParams=");
    builder.append(params);
    builder.append(", windowToken=");
    builder.append(token);
    builder.append("}");
    return builder.toString();
  }
}
