/*
 * Holds one mutable AdEventListener2 reference and nothing else; it starts as null.
 */
package cn.jy.ad.code;

public class TransferTask {
    public AdEventListener2 listener;
}
