// Stand-in for the Tencent navigation SDK's NavigatorConfig.
package com.tencent.navix.api;

public final class NavigatorConfig {
    final boolean userAgreedPrivacy;
    final String deviceId;

    private NavigatorConfig(Builder builder) {
        userAgreedPrivacy = builder.userAgreedPrivacy;
        deviceId = builder.deviceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean userAgreedPrivacy;
        private String deviceId;

        public Builder setUserAgreedPrivacy(boolean agreed) {
            userAgreedPrivacy = agreed;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public NavigatorConfig build() {
            return new NavigatorConfig(this);
        }
    }
}
