/*
 * Stand-in for the mini-program SDK (a host program, not rebuilt): its start settings.
 */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    final boolean capsule;
    final boolean enableBackground;

    private DCSDKInitConfig(Builder builder) {
        capsule = builder.capsule;
        enableBackground = builder.enableBackground;
    }

    @Override
    public String toString() {
        return "capsule=" + capsule + ", enableBackground=" + enableBackground;
    }

    public static class Builder {
        private boolean capsule = true;
        private boolean enableBackground;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
