/*
 * Map keys shared by ad extra info and unit params. The detail map under EXTRA_DETAILS takes the
 * values given under SOURCE_ keys (for example, SOURCE_4_ALT's value lands in DETAIL_4), and
 * READY_FLAG marks whether a unit is ready.
 */
package cn.jy.ad.code;

public interface StringKeys {
    String READY_FLAG = "ready_flag";
    String CHANNEL_CODE = "channel_code";
    String EXTRA_DETAILS = "extra_details";
    String DETAIL_1 = "detail_1";
    String DETAIL_2 = "detail_2";
    String DETAIL_3 = "detail_3";
    String DETAIL_4 = "detail_4";
    String DETAIL_5 = "detail_5";
    String DETAIL_6 = "detail_6";
    String SOURCE_1 = "source_1";
    String SOURCE_2 = "source_2";
    String SOURCE_3 = "source_3";
    String SOURCE_4 = "source_4";
    String SOURCE_4_ALT = "source_4_alt";
    String SOURCE_5 = "source_5";
    String SOURCE_6 = "source_6";
}
