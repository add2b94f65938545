/*
 * Pairs a download id with its DownloadStatus.
 */
package cn.jy.ad.code;

public class DownloadRecord {
    public int id;
    public DownloadStatus status;
}
