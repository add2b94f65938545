/*
 * Holds 48 string key constants, each produced at runtime by StringCodec.decode instead of written
 * as a literal.
 */
package cn.jy.ad.code;

public interface ParamKeys {
    /**
     * As interface fields these are implicitly public static final, so each decode runs once, in
     * declaration order, when the interface is first initialised by access to any of these keys.
     * An exception from any decode fails that initialisation, and every key becomes unavailable.
     */
    String KEY_1 = StringCodec.decode("");
    String KEY_2 = StringCodec.decode("");
    String KEY_3 = StringCodec.decode("");
    String KEY_4 = StringCodec.decode("");
    String KEY_5 = StringCodec.decode("");
    String KEY_6 = StringCodec.decode("");
    String KEY_7 = StringCodec.decode("");
    String KEY_8 = StringCodec.decode("");
    String KEY_9 = StringCodec.decode("");
    String KEY_10 = StringCodec.decode("");
    String KEY_11 = StringCodec.decode("");
    String KEY_12 = StringCodec.decode("");
    String KEY_13 = StringCodec.decode("");
    String KEY_14 = StringCodec.decode("");
    String KEY_15 = StringCodec.decode("");
    String KEY_16 = StringCodec.decode("");
    String KEY_17 = StringCodec.decode("");
    String KEY_18 = StringCodec.decode("");
    String KEY_19 = StringCodec.decode("");
    String KEY_20 = StringCodec.decode("");
    String KEY_21 = StringCodec.decode("");
    String KEY_22 = StringCodec.decode("");
    String KEY_23 = StringCodec.decode("");
    String KEY_24 = StringCodec.decode("");
    /**
     * KEY_25 takes its value from a helper method rather than a direct decode call, and holds the
     * helper's second decode result.
     */
    String KEY_25 = computeKey25();
    String KEY_26 = StringCodec.decode("");
    String KEY_27 = StringCodec.decode("");
    String KEY_28 = StringCodec.decode("");
    String KEY_29 = StringCodec.decode("");
    String KEY_30 = StringCodec.decode("");
    String KEY_31 = StringCodec.decode("");
    String KEY_32 = StringCodec.decode("");
    String KEY_33 = StringCodec.decode("");
    String KEY_34 = StringCodec.decode("");
    String KEY_35 = StringCodec.decode("");
    String KEY_36 = StringCodec.decode("");
    String KEY_37 = StringCodec.decode("");
    String KEY_38 = StringCodec.decode("");
    String KEY_39 = StringCodec.decode("");
    String KEY_40 = StringCodec.decode("");
    String KEY_41 = StringCodec.decode("");
    String KEY_42 = StringCodec.decode("");
    String KEY_43 = StringCodec.decode("");
    String KEY_44 = StringCodec.decode("");
    String KEY_45 = StringCodec.decode("");
    String KEY_46 = StringCodec.decode("");
    String KEY_47 = StringCodec.decode("");
    String KEY_48 = StringCodec.decode("");

    /**
     * Runs decode twice and returns only the second result; the first result is computed and
     * discarded.
     */
    static String computeKey25() {
        StringCodec.decode("");
        return StringCodec.decode("");
    }
}
