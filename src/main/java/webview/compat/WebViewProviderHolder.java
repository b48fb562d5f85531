/*
 * Picks one WebViewProviderFactory when the class is first initialized and exposes it as the
 * static provider. A handler fetched through GlueLoader is cast to a boundary proxy and wrapped in
 * a TaggedHolder. If a ClassNotFoundException occurs, a FavoritesRepository is used instead.
 */
package webview.compat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import app.messaging.TaggedHolder;

import boundary.BoundaryProxies;

import glue.GlueLoader;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
    public static final WebViewProviderFactory provider;

    static {
        WebViewProviderFactory webViewProviderFactory = null;
        InvocationHandler invocationHandler = null;
        try {
            invocationHandler = GlueLoader.fetchProviderFactoryHandler();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            webViewProviderFactory = new FavoritesRepository();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        if (webViewProviderFactory == null) {
            webViewProviderFactory = new TaggedHolder(9, (WebViewProviderFactoryBoundaryInterface) BoundaryProxies.castTo(WebViewProviderFactoryBoundaryInterface.class, invocationHandler));
        }
        provider = webViewProviderFactory;
    }
}
