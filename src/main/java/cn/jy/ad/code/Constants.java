/*
 * Thirty string constants, each obtained from StringCodec.decode either directly or through a
 * static helper that returns the result of its last decode call. All are computed once, in
 * declaration order, when the interface is first initialized.
 */
package cn.jy.ad.code;

public interface Constants {
    public static final String FIRST_TEXT = StringCodec.decode("");
    public static final String SECOND_TEXT = StringCodec.decode("");
    public static final String THIRD_TEXT = StringCodec.decode("");
    public static final String FOURTH_TEXT = StringCodec.decode("");
    public static final String FIFTH_TEXT = StringCodec.decode("");
    public static final String SIXTH_TEXT = StringCodec.decode("");
    public static final String SEVENTH_TEXT = StringCodec.decode("");
    /**
     * Helpers run during field initialization, so a helper must not read a constant declared after
     * the field it fills, because that constant is still null at that point.
     */
    public static final String EIGHTH_TEXT = initEighthText();
    public static final String NINTH_TEXT = initNinthText();
    public static final String TENTH_TEXT = StringCodec.decode("");
    public static final String ELEVENTH_TEXT = StringCodec.decode("");
    public static final String TWELFTH_TEXT = StringCodec.decode("");
    public static final String THIRTEENTH_TEXT = StringCodec.decode("");
    public static final String FOURTEENTH_TEXT = StringCodec.decode("");
    public static final String FIFTEENTH_TEXT = StringCodec.decode("");
    public static final String SIXTEENTH_TEXT = StringCodec.decode("");
    public static final String SEVENTEENTH_TEXT = initSeventeenthText();
    public static final String EIGHTEENTH_TEXT = StringCodec.decode("");
    public static final String NINETEENTH_TEXT = StringCodec.decode("");
    public static final String TWENTIETH_TEXT = initTwentiethText();
    public static final String TWENTY_FIRST_TEXT = StringCodec.decode("");
    public static final String TWENTY_SECOND_TEXT = StringCodec.decode("");
    public static final String TWENTY_THIRD_TEXT = StringCodec.decode("");
    public static final String TWENTY_FOURTH_TEXT = initTwentyFourthText();
    public static final String TWENTY_FIFTH_TEXT = initTwentyFifthText();
    public static final String TWENTY_SIXTH_TEXT = StringCodec.decode("");
    public static final String TWENTY_SEVENTH_TEXT = StringCodec.decode("");
    public static final String TWENTY_EIGHTH_TEXT = StringCodec.decode("");
    public static final String TWENTY_NINTH_TEXT = StringCodec.decode("");
    public static final String THIRTIETH_TEXT = StringCodec.decode("");

    /**
     * Runs during interface initialization, and its returned decode result becomes EIGHTH_TEXT.
     */
    public static String initEighthText() {
        StringCodec.decode("");
        return StringCodec.decode("");
    }

    /**
     * Runs during interface initialization, and its returned decode result becomes NINTH_TEXT.
     */
    public static String initNinthText() {
        StringCodec.decode("");
        return StringCodec.decode("");
    }

    /**
     * Runs during interface initialization, and its returned decode result becomes
     * SEVENTEENTH_TEXT.
     */
    public static String initSeventeenthText() {
        StringCodec.decode("");
        StringCodec.decode("");
        return StringCodec.decode("");
    }

    /**
     * Runs during interface initialization, and its returned decode result becomes TWENTIETH_TEXT.
     */
    public static String initTwentiethText() {
        StringCodec.decode("");
        StringCodec.decode("");
        return StringCodec.decode("");
    }

    /**
     * Runs during interface initialization, and its returned decode result becomes
     * TWENTY_FOURTH_TEXT.
     */
    public static String initTwentyFourthText() {
        StringCodec.decode("");
        return StringCodec.decode("");
    }

    /**
     * Runs during interface initialization, and its returned decode result becomes
     * TWENTY_FIFTH_TEXT.
     */
    public static String initTwentyFifthText() {
        StringCodec.decode("");
        return StringCodec.decode("");
    }
}
