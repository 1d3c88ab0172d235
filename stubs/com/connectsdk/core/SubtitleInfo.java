package com.connectsdk.core;

/**
 * Stand-in for Connect SDK's SubtitleInfo: the subtitle track handed with a video, built by its
 * Builder.
 */
public final class SubtitleInfo {

    /**
     * The values are public fields here, while Connect SDK's SubtitleInfo gives them through
     * getters such as getUrl.
     */
    public final String url;
    public final String mimeType;
    public final String language;
    public final String label;

    SubtitleInfo(Builder builder) {
        this.url = builder.url;
        this.mimeType = builder.mimeType;
        this.language = builder.language;
        this.label = builder.label;
    }

    public static final class Builder {
        private final String url;
        private String mimeType;
        private String language;
        private String label;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public SubtitleInfo build() {
            return new SubtitleInfo(this);
        }
    }
}
