/*
 * Empty class with no fields or methods.
 */
package vivo.income;

public class ImpAd {
}
