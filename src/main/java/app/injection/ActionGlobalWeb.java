/*
 * Carries the web page screen's arguments: the constructor keeps its five values, b() gives the
 * action's id, and a() packs the values into a Bundle whose keys are the field names.
 */
package app.injection;

import a2.D_2;

import android.os.Bundle;

import nl.brasario.auctionplatform.R;

/** To the web page screen: its arguments are those WebFragmentArgs reads. */
public final class ActionGlobalWeb implements D_2 {
    public final String title;
    public final String data;
    public final boolean enableJavascript;
    public final int titleRes;
    public final String url;

    public ActionGlobalWeb(String title, String data, boolean enableJavascript, int titleRes, String url) {
        this.title = title;
        this.data = data;
        this.enableJavascript = enableJavascript;
        this.titleRes = titleRes;
        this.url = url;
    }

    @Override
    public int b() {
        return R.id.action_global_web;
    }

    @Override
    public Bundle a() {
        // A new Bundle is built on each call; a null title, data or url is stored as null.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("data", data);
        bundle.putBoolean("enableJavascript", enableJavascript);
        bundle.putInt("titleRes", titleRes);
        bundle.putString("url", url);
        return bundle;
    }
}
