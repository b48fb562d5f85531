package G2;

import android.content.Context;

import androidx.webkit.internal.AssetHelper;

/** Opens a context's assets and resources for the WebView (androidx.webkit's AssetHelper); a is that context. */
public class j_2 extends AssetHelper {
    public final Context a;

    public j_2(Context context) {
        super(context);
        this.a = context;
    }
}
