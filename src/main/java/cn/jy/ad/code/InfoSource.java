/*
 * Supplies a tag, a name and an id describing a source.
 */
package cn.jy.ad.code;

public interface InfoSource {
    String getSourceTag();

    String getSourceName();

    String getSourceId();
}
