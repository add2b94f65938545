/*
 * Creates an AnimatorEntry for a numeric tag.
 */
package cn.jy.ad.code;

public interface AnimatorProvider {
    AnimatorEntry create(int tag);
}
