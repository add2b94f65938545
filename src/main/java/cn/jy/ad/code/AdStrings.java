/*
 * Holds a fixed table of string constants, each produced by a StringDecoder.decode call when the
 * interface is first initialized. Interface fields are implicitly public static final and are
 * initialized top to bottom, so the decode calls run strictly in the order the declarations
 * appear. Two helper methods make extra decode calls whose results are dropped, at positions 28
 * and 80. A final boolean field exists only to trigger more trailing calls after the last kept
 * string.
 */
package cn.jy.ad.code;

public interface AdStrings {
    /**
     * Each constant is assigned once, during interface initialization; inserting, removing or
     * reordering any declaration here changes which decode call each later field receives.
     */
    String STRING_1 = StringDecoder.decode("");
    String STRING_2 = StringDecoder.decode("");
    String STRING_3 = StringDecoder.decode("");
    String STRING_4 = StringDecoder.decode("");
    String STRING_5 = StringDecoder.decode("");
    String STRING_6 = StringDecoder.decode("");
    String STRING_7 = StringDecoder.decode("");
    String STRING_8 = StringDecoder.decode("");
    String STRING_9 = StringDecoder.decode("");
    String STRING_10 = StringDecoder.decode("");
    String STRING_11 = StringDecoder.decode("");
    String STRING_12 = StringDecoder.decode("");
    String STRING_13 = StringDecoder.decode("");
    String STRING_14 = StringDecoder.decode("");
    String STRING_15 = StringDecoder.decode("");
    String STRING_16 = StringDecoder.decode("");
    String STRING_17 = StringDecoder.decode("");
    String STRING_18 = StringDecoder.decode("");
    String STRING_19 = StringDecoder.decode("");
    String STRING_20 = StringDecoder.decode("");
    String STRING_21 = StringDecoder.decode("");
    String STRING_22 = StringDecoder.decode("");
    String STRING_23 = StringDecoder.decode("");
    String STRING_24 = StringDecoder.decode("");
    String STRING_25 = StringDecoder.decode("");
    String STRING_26 = StringDecoder.decode("");
    String STRING_27 = StringDecoder.decode("");
    /**
     * A plain initializer expression cannot make two calls and keep only one, so the value comes
     * from a static helper that runs at this point in the initialization order.
     */
    String STRING_28 = decodeString28();

    // Decodes one extra entry before the kept value
    static String decodeString28() {
        // The result of this call is discarded; only the call itself matters for the sequence.
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    String STRING_29 = StringDecoder.decode("");
    String STRING_30 = StringDecoder.decode("");
    String STRING_31 = StringDecoder.decode("");
    String STRING_32 = StringDecoder.decode("");
    String STRING_33 = StringDecoder.decode("");
    String STRING_34 = StringDecoder.decode("");
    String STRING_35 = StringDecoder.decode("");
    String STRING_36 = StringDecoder.decode("");
    String STRING_37 = StringDecoder.decode("");
    String STRING_38 = StringDecoder.decode("");
    String STRING_39 = StringDecoder.decode("");
    String STRING_40 = StringDecoder.decode("");
    String STRING_41 = StringDecoder.decode("");
    String STRING_42 = StringDecoder.decode("");
    String STRING_43 = StringDecoder.decode("");
    String STRING_44 = StringDecoder.decode("");
    String STRING_45 = StringDecoder.decode("");
    String STRING_46 = StringDecoder.decode("");
    String STRING_47 = StringDecoder.decode("");
    String STRING_48 = StringDecoder.decode("");
    String STRING_49 = StringDecoder.decode("");
    String STRING_50 = StringDecoder.decode("");
    String STRING_51 = StringDecoder.decode("");
    String STRING_52 = StringDecoder.decode("");
    String STRING_53 = StringDecoder.decode("");
    String STRING_54 = StringDecoder.decode("");
    String STRING_55 = StringDecoder.decode("");
    String STRING_56 = StringDecoder.decode("");
    String STRING_57 = StringDecoder.decode("");
    String STRING_58 = StringDecoder.decode("");
    String STRING_59 = StringDecoder.decode("");
    String STRING_60 = StringDecoder.decode("");
    String STRING_61 = StringDecoder.decode("");
    String STRING_62 = StringDecoder.decode("");
    String STRING_63 = StringDecoder.decode("");
    String STRING_64 = StringDecoder.decode("");
    String STRING_65 = StringDecoder.decode("");
    String STRING_66 = StringDecoder.decode("");
    String STRING_67 = StringDecoder.decode("");
    String STRING_68 = StringDecoder.decode("");
    String STRING_69 = StringDecoder.decode("");
    String STRING_70 = StringDecoder.decode("");
    String STRING_71 = StringDecoder.decode("");
    String STRING_72 = StringDecoder.decode("");
    String STRING_73 = StringDecoder.decode("");
    String STRING_74 = StringDecoder.decode("");
    String STRING_75 = StringDecoder.decode("");
    String STRING_76 = StringDecoder.decode("");
    String STRING_77 = StringDecoder.decode("");
    String STRING_78 = StringDecoder.decode("");
    String STRING_79 = StringDecoder.decode("");
    /**
     * Same pattern as STRING_28: the helper runs here, between STRING_79 and STRING_81, so its
     * dropped call stays at this point in the sequence.
     */
    String STRING_80 = decodeString80();

    // Decodes one extra entry before the kept value
    static String decodeString80() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    String STRING_81 = StringDecoder.decode("");
    String STRING_82 = StringDecoder.decode("");
    String STRING_83 = StringDecoder.decode("");
    String STRING_84 = StringDecoder.decode("");
    String STRING_85 = StringDecoder.decode("");
    String STRING_86 = StringDecoder.decode("");
    String STRING_87 = StringDecoder.decode("");
    String STRING_88 = StringDecoder.decode("");
    /**
     * Interfaces cannot contain static initializer blocks, so this constant gives the trailing
     * decode calls a place in the initialization order; its value is always true and carries no
     * other meaning.
     */
    boolean TRAILING_DECODED = decodeTrailing();

    // Decodes the trailing entries without keeping them
    static boolean decodeTrailing() {
        // These four calls run last, after STRING_88, and none of their results is stored.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        return true;
    }
}
