package com.vivo.push;

/** Stand-in for vivo push's PushConfig: whether the user agreed to the privacy statement. */
public class PushConfig {
    final boolean agreePrivacyStatement;

    private PushConfig(boolean agreePrivacyStatement) {
        this.agreePrivacyStatement = agreePrivacyStatement;
    }

    public static class Builder {
        private boolean agree;

        public Builder agreePrivacyStatement(boolean agree) {
            this.agree = agree;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(agree);
        }
    }
}
