package cn.jy.ad.code;

import android.util.SparseArray;

import java.lang.ref.SoftReference;

public class CacheEntry {
    public SoftReference cacheRef;
    public int id;
    public int state = 1;
    public int type;

    public static void removeFromSparse(CacheEntry cacheEntry) {
        int i = cacheEntry.type;
        SparseArray sparseArray = CacheRegistry.entries;
        if (i == 7 || i == 8) {
            CacheRegistry.entries.size();
            CacheRegistry.entries.remove(i);
            CacheRegistry.entries.size();
        }
    }

    public CacheEntry(int i, int i2) {
        this.type = i;
        this.id = i2;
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
