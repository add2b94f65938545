/*
 * Download states; COMPLETED is the only value.
 */
package cn.jy.ad.code;

public enum DownloadStatus {
    COMPLETED
}
