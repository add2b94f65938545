/*
 * IOException type whose failure reason is a FailureCause.
 */
package cn.jy.ad.code;

import java.io.IOException;

public class AdLoadException extends IOException {
    // 构造函数将异常原因拼接成详细信息
    public AdLoadException(FailureCause cause) {
        super("Error:cause-->" + cause);
    }
}
