/*
 * Static pass-through: a null argument comes back as null, with no exception.
 */
package cn.jy.ad.code;

public class StringCodec {
    // The hidden strings stay hidden: the text is handed back as it is.
    public static String decode(String str) {
        return str;
    }
}
