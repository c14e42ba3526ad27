/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorvotia.lookback.ui.view;

class BannerLayoutView {
}
