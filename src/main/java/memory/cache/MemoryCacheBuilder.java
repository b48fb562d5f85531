/*
 * Sizes and assembles a two-layer bitmap memory cache. The constructor picks what share of the
 * app's memory class to use, maxSize turns that share into bytes, and build wraps one size-aware
 * cache inside an outer cache bounded by that byte count when it is positive. Both layers go to
 * CombinedMemoryCache together.
 */
package memory.cache;

import Db.m_2;

import shared.SizedCacheImpl;

import fallback.FallbackSizedCache;

import app.ui.binding.TaggedWrapper;

import app.platform.PlatformAdapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;

import compat.ContextUtils;

import imaging.BitmapUtils;

public final class MemoryCacheBuilder
{
    public final Context context;

    public final boolean useSmallCache;

    public final boolean bitmapPoolingEnabled;

    public double cacheSizePercent;

    public MemoryCacheBuilder(Context context)
    {
        this.context = context;
        Bitmap.Config[] configs = BitmapUtils.configs;
        // Devices reporting low RAM get 15 percent instead of 20; if the ActivityManager lookup
        // fails, 20 percent stays.
        double percent = 0.2;
        try {
            Object service = ContextUtils.getSystemService(context, ActivityManager.class);
            m_2.c(service);
            if (((ActivityManager) service).isLowRamDevice()) {
                percent = 0.15;
            }
        } catch (Exception error) {
            // keep the default share
        }
        this.cacheSizePercent = percent;
        this.bitmapPoolingEnabled = true;
        this.useSmallCache = true;
    }

    private static final int maxSize(double percent, Context context)
    {
        // A zero or negative share yields 0, which build treats as no byte bound.
        if (percent <= 0.0) {
            return 0;
        }

        Bitmap.Config[] configs = BitmapUtils.configs;
        // memory class in megabytes, 256 when it cannot be read
        int memoryClassMb = 256;

        try
        {
            Object service = ContextUtils.getSystemService(context, ActivityManager.class);
            m_2.c(service);

            ActivityManager am = (ActivityManager) service;

            boolean largeHeap;
            ApplicationInfo appInfo = context.getApplicationInfo();

            final int LARGE_HEAP = 1048576;

            // With the large-heap bit set in the app flags, the larger memory class is used.
            if ((appInfo.flags & LARGE_HEAP) != 0)
                largeHeap = true;
            else
                largeHeap = false;

            if (largeHeap) {
                memoryClassMb = am.getLargeMemoryClass();
            } else {
                memoryClassMb = am.getMemoryClass();
            }
        }
        catch (Exception error)
        {
            // keep the default memory class
        }

        // Megabytes become bytes: 0.2 of the default 256 gives 0.2*256*1048576 = 53687091.2,
        // truncated to 53687091.
        return (int) (percent * memoryClassMb * 1024.0 * 1024.0);
    }

    public final CombinedMemoryCache build()
    {
        BitmapCache cache;

        // The same strategy instance is the inner layer of the chosen outer cache and is also
        // passed to CombinedMemoryCache.
        SizedBitmapCache strategy;
        if (useSmallCache)
        {
            strategy = new SizedCacheImpl(8);
        }
        else
        {
            strategy = new FallbackSizedCache(25);
        }


        if (bitmapPoolingEnabled)
        {
            int size = maxSize(cacheSizePercent, context);

            // A positive byte budget bounds the outer cache; otherwise build uses TaggedWrapper.
            if ( size > 0 )
            {
                cache = new PlatformAdapter(size, strategy);
            }
            else
            {
                cache = new TaggedWrapper(17, strategy);
            }

        }
        else
        {
            cache = new TaggedWrapper(17,strategy);
        }

        return new CombinedMemoryCache(cache,strategy);
    }
}
