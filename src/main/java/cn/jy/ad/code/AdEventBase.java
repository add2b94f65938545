/*
 * Empty marker interface with no members.
 */
package cn.jy.ad.code;

public interface AdEventBase {
}
