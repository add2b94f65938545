/*
 * Empty class with no fields or methods.
 */
package cn.jy.ad.code;

public class AnimatorFactory {
}
