package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor;
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColors;
import nl.brasario.auctionplatform.dynamictheme.model.Theme;

/**
 * Resolves the app's dynamic theme colours: a shade of the named theme's palette, the dark palette
 * in night mode and the light one otherwise. An unknown theme, or a shade that is no colour, gives
 * the context's primary colour.
 */
public class StringResolver {
    private final Context context;
    private final Map<String, Theme> themes = new HashMap<>();

    public StringResolver(Context context, List<Theme> themes) {
        this.context = context;
        for (Theme theme : themes) {
            this.themes.put(theme.getName(), theme);
        }
    }

    /** Adds a theme loaded later (a category page's theme), replacing one of the same name. */
    public void add(Theme theme) {
        this.themes.put(theme.getName(), theme);
    }

    /** Whether a theme of that name is known. */
    public boolean hasTheme(String themeName) {
        return themes.containsKey(themeName);
    }

    public int resolve(String themeName, DynamicColor color) {
        Theme theme = themeName == null ? null : themes.get(themeName);
        if (theme != null) {
            boolean night = (context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            try {
                return Color.parseColor(shade(night ? theme.getDarkColors() : theme.getLightColors(), color));
            } catch (IllegalArgumentException e) {
                // Not a colour: the primary colour below.
            }
        }
        TypedArray attrs = context.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
        try {
            return attrs.getColor(0, Color.BLACK);
        } finally {
            attrs.recycle();
        }
    }

    public int resolveColor(String themeName, DynamicColor color) {
        return resolve(themeName, color);
    }

    public int getColor(String themeName, DynamicColor color) {
        return resolve(themeName, color);
    }

    public int colorFor(String themeName, DynamicColor color) {
        return resolve(themeName, color);
    }

    /** A button's tint: DYNAMIC500 when enabled, DYNAMIC200 when disabled. */
    public ColorStateList colorStateFor(String themeName) {
        return new ColorStateList(
                new int[][] {{-android.R.attr.state_enabled}, {}},
                new int[] {resolve(themeName, DynamicColor.DYNAMIC200), resolve(themeName, DynamicColor.DYNAMIC500)});
    }

    public ColorStateList resolveColorStateList(String themeName) {
        return colorStateFor(themeName);
    }

    public ColorStateList resolve(String themeName) {
        return colorStateFor(themeName);
    }

    /** The named theme's colour for a shade it is handed (the dispatcher's kind 23). */
    public app.dispatch.DispatchLambda getColorResolver(String themeName) {
        return new app.dispatch.DispatchLambda(this, 23, themeName);
    }

    private static String shade(DynamicColors colors, DynamicColor color) {
        switch (color) {
            case DYNAMIC100: return colors.getDynamic100();
            case DYNAMIC200: return colors.getDynamic200();
            case DYNAMIC300: return colors.getDynamic300();
            case DYNAMIC400: return colors.getDynamic400();
            case DYNAMIC500: return colors.getDynamic500();
            case DYNAMIC600: return colors.getDynamic600();
            case DYNAMIC700: return colors.getDynamic700();
            case DYNAMIC800: return colors.getDynamic800();
            default: return colors.getDynamic900();
        }
    }
}
