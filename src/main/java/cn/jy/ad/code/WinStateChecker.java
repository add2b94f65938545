/*
 * Keeps a ready flag stored in the GuideConfig's state. checkWinResult raises it when the AdUnit's
 * params for code 3000 map READY_FLAG to Integer 1. It then tracks the unit whatever the outcome.
 * While disabled is set, isReady reports false and checkWinResult raises nothing.
 */
package cn.jy.ad.code;

import java.util.HashMap;

public class WinStateChecker {

    public GuideConfig host;
    public boolean disabled = false;

    public WinStateChecker(GuideConfig host) {
        this.host = host;
    }

    public void checkWinResult(AdUnit result) {
        boolean isWin = false;

        // 如果已经标记禁用，或者结果为null，直接跳过
        if (!disabled && result != null) {
            try {
                // 提取指定字段值
                HashMap<String, Object> map = result.getParams(3000);

                String key = StringKeys.READY_FLAG;
                // Only an Integer 1 counts; a Long 1 or the string "1" does not, and an exception
                // such as a null map leaves the state untouched.
                if (map.containsKey(key) && Integer.valueOf(1).equals(map.get(key))) {
                    isWin = true;
                }
            } catch (Exception e) {
                isWin = false;
            }
        }

        if (isWin) {
            // The flag is only raised here, never cleared, so a later non-win result keeps an
            // earlier ready state.
            setReady(true);
        }


        AdUnitHelper.track(result);
    }

    public boolean isReady() {
        boolean ready = true;
        if (disabled || !(host != null && host.state != null) || !host.state.ready) {
            ready = false;
        }
        return ready;
    }

    public final boolean setReady(boolean ready) {
        boolean updated = true;
        // Returns false and changes nothing when there is no host or no host state.
        if (host == null || host.state == null) {
            updated = false;
        } else {
            host.state.ready = ready;
        }
        return updated;
    }
}
