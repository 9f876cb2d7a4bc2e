// Stand-in for IronSource AdQuality's ISAdQualityConfig and its Builder (not the real library):
// keeps the test-mode flag and the init listener for IronSourceAdQuality.initialize.
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualityConfig {
    private final boolean testMode;
    private final ISAdQualityInitListener initListener;

    private ISAdQualityConfig(boolean testMode, ISAdQualityInitListener initListener) {
        this.testMode = testMode;
        this.initListener = initListener;
    }

    boolean isTestMode() {
        return testMode;
    }

    ISAdQualityInitListener getAdQualityInitListener() {
        return initListener;
    }

    /**
     * Keeps only test mode and the init listener; the public builder also sets a user id and log
     * level.
     */
    public static final class Builder {
        private boolean testMode;
        private ISAdQualityInitListener initListener;

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener listener) {
            this.initListener = listener;
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(testMode, initListener);
        }
    }
}
