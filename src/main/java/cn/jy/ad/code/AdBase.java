/*
 * Abstract base that holds only a public basePrice field and declares no methods.
 */
package cn.jy.ad.code;

public abstract class AdBase {
    public double basePrice;
}
