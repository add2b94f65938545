/*
 * Source of raw extra details that BaseAdWrapper remaps into getExtraInfo.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface ExtraInfoProvider2 {
    /**
     * 获取额外信息的Map形式
     *
     * @return 返回一个Map，包含额外信息的键值对
     */
    Map getExtraInfo2();
}
