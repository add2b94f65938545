/*
 * A cache slot keyed by type and id that holds its data through a SoftReference, so the collector
 * may reclaim it under memory pressure; the state decides whether new data is kept.
 */
package cn.jy.ad.code;

import java.lang.ref.SoftReference;

public class CacheEntry {
    public SoftReference cacheRef;
    public int id;
    public int state = 1;
    public int type;

    public static void removeFromSparse(CacheEntry cacheEntry) {
        int type = cacheEntry.type;
        // Only types 7 and 8 are removed from CacheRegistry.entries, with the type itself as the
        // key.
        if (type == 7 || type == 8) {
            CacheRegistry.entries.remove(type);
        }
    }

    public CacheEntry(int type, int id) {
        this.type = type;
        this.id = id;
    }

    public final void clearRef() {
        SoftReference softReference = this.cacheRef;
        if (softReference != null) {
            softReference.clear();
        }
        this.cacheRef = null;
    }

    public void setCache(CachedData cachedData) {
        int i = this.state;
        // State 3 drops any held data and ignores the new value, states 1 and 2 replace it, and
        // any other state leaves the reference as it is.
        if (i == 3) {
            clearRef();
        } else if (i == 1 || i == 2) {
            SoftReference softReference = this.cacheRef;
            if (softReference != null) {
                softReference.clear();
            }
            this.cacheRef = new SoftReference(cachedData);
        }
    }
}
