/*
 * Serializable record of one download: its id, title, icon URL and download URL.
 */
package cn.jy.ad.code;

import java.io.Serializable;

public class DownloadInfo implements Serializable {
    public int id;
    public String title;
    public String iconUrl;
    public String downloadUrl;
}
