// Stand-in for the content/ad SDK's landing-page font sizes (com.baidu.mobads).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR,
    LARGE,
    EXTRA_LARGE,
    XX_LARGE
}
