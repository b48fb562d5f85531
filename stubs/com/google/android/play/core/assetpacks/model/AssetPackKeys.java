// Stand-in for Play Core's asset-pack bundle keys (Play Core is not served): a pack's value in a
// session report stands under the key's name and the pack's name.
package com.google.android.play.core.assetpacks.model;

public final class AssetPackKeys {
    private AssetPackKeys() {
    }

    public static String forPack(String key, String packName) {
        return key + ":" + packName;
    }
}
