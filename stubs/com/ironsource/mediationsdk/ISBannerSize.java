// Stand-in for ironSource's banner sizes.
package com.ironsource.mediationsdk;

/**
 * ironSource's ISBannerSize offers more sizes than BANNER.
 */
public enum ISBannerSize { BANNER }
