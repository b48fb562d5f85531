/*
 * Rewrites each outgoing request before it goes down the OkHttp chain. It builds a client
 * description from the SDK level and a cleaned-up device name, then runs
 * UserAgentInterceptor$intercept$1 with that text, this interceptor and a builder copied from the
 * request. The request built from that builder is what gets sent. Repositories are reached through
 * two LazyValues: kind 2 yields a UserRepository and kind 1 a ChannelAssociator.
 */
package app.network;

import app.util.collections.Intrinsics;

import textutil.RegionMatcher;

import builders.BuildersKt;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import util.result.LazyValue;

import app.collections2.IntUtils;

import Za.d_2;

import app.analytics3.AnalyticsIds;

import util.lazy.LazyKt;

import strings.StringConcat;

public final class UserAgentInterceptor implements Interceptor {
    public final d_2 androidUuidProvider;
    public final AnalyticsIds firebaseManager;
    public final LazyValue notificationLazy;
    public final LazyValue userLazy;

    public UserAgentInterceptor(d_2 provider, d_2 lazy, d_2 provider2, AnalyticsIds firebaseManager) {
        Intrinsics.checkNotNullParameter(provider, "userRepository");
        Intrinsics.checkNotNullParameter(lazy, "notificationRepository");
        Intrinsics.checkNotNullParameter(provider2, "androidUuidProvider");
        Intrinsics.checkNotNullParameter(firebaseManager, "firebaseManager");
        this.androidUuidProvider = provider2;
        this.firebaseManager = firebaseManager;
        this.userLazy = LazyKt.lazy(new ProviderFunction(provider, 2));
        this.notificationLazy = LazyKt.lazy(new ProviderFunction(lazy, 1));
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // OS carries the numeric SDK level, such as 34, not the release name.
        int i2 = Build.VERSION.SDK_INT;
        // Example: manufacturer "maker" with model "maker x1" gives "Maker x1", and with model
        // "x1" it also gives "Maker x1", joined by a space; values that are empty or already start
        // with a capital are left as they are.
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        // Device name: the model alone if it starts with the manufacturer, else "Manufacturer Model", first letter title-cased.
        String str3 = "Android APP; V:10.10.2; B:5052; OS:" + i2 + "; DEVICE:" + (RegionMatcher.startsWith(str2, str, false) ? (str2.length() <= 0 || !Character.isLowerCase(str2.charAt(0))) ? str2 : new StringBuilder().append(IntUtils.titlecase(str2.charAt(0), Locale.getDefault())).append(str2.substring(1)).toString() : StringConcat.concat((str.length() <= 0 || !Character.isLowerCase(str.charAt(0))) ? str : new StringBuilder().append(IntUtils.titlecase(str.charAt(0), Locale.getDefault())).append(str.substring(1)).toString(), " ", str2));
        Request.Builder builderNewBuilder = request.newBuilder();
        UserAgentInterceptor$intercept$1 userAgentInterceptor$intercept$1 = new UserAgentInterceptor$intercept$1(str3, this, builderNewBuilder, null);
        // The request is built only after runBlocking returns, so anything the coroutine sets on
        // builderNewBuilder is included in what is sent.
        BuildersKt.runBlocking(userAgentInterceptor$intercept$1);
        return chain.proceed(builderNewBuilder.build());
    }
}
