/*
 * Navigation directions for action 2131361890 that carry one url string under the "url" key; two
 * instances are equal, and hash alike, exactly when their urls match.
 */
package app.injection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.collections.Intrinsics;

import strings.StringUtils;

public final class RedirectToBrowserAction implements NavDirections {
  public final String url;

  public RedirectToBrowserAction(String url) {
    Intrinsics.f(url, "url");
    this.url = url;
  }

  @Override
  public final Bundle getArguments() {
    // A new Bundle is built on each call, so changes a caller makes to it do not reach this object
    // or later calls.
    Bundle __result = new Bundle();
    __result.putString("url", this.url);
    return __result;
  }

  @Override
  public final int getActionId() {
    return 2131361890;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RedirectToBrowserAction)) {
      return false;
    }
    RedirectToBrowserAction other = (RedirectToBrowserAction) o;
    if (!Intrinsics.areEqual(this.url, other.url)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public final String toString() {
    // The printed text uses the name ActionGlobalRedirectToBrowser, not the class name; for
    // example, url "abc" prints ActionGlobalRedirectToBrowser(url=abc).
    return StringUtils.build(new StringBuilder("ActionGlobalRedirectToBrowser(url="),this.url,")");
  }
}
