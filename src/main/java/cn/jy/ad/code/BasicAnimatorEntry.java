/*
 * AnimatorEntry that only remembers the tag it was created with.
 */
package cn.jy.ad.code;

public class BasicAnimatorEntry implements AnimatorEntry {
    public final int tag;

    public BasicAnimatorEntry(int tag) {
        this.tag = tag;
    }
}
