/*
 * Empty class with no fields or behaviour, so instances carry no data.
 */
package cn.jy.ad.code;

public class RefreshParams {
}
