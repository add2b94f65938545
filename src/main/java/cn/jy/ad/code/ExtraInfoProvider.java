/*
 * Supplies a map of extra information and a text description on request.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface ExtraInfoProvider {
    Map getExtraInfo();

    String getDescription();
}
