/*
 * Holds a single process-wide SparseArray keyed by int.
 */
package cn.jy.ad.code;

import android.util.SparseArray;

public class CacheRegistry {
    public static final SparseArray entries = new SparseArray();
}
