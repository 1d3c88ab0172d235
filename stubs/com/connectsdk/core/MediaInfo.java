package com.connectsdk.core;

/**
 * Stand-in for Connect SDK's MediaInfo: the media a renderer is asked to show or play, built by its
 * Builder.
 */
public final class MediaInfo {

    /**
     * The values are public fields here, while Connect SDK's MediaInfo gives them through getters
     * such as getUrl and getMimeType.
     */
    public final String url;
    public final String mimeType;
    public final String title;
    public final String description;
    public final String icon;
    public final SubtitleInfo subtitleInfo;

    MediaInfo(Builder builder) {
        this.url = builder.url;
        this.mimeType = builder.mimeType;
        this.title = builder.title;
        this.description = builder.description;
        this.icon = builder.icon;
        this.subtitleInfo = builder.subtitleInfo;
    }

    public static final class Builder {
        private final String url;
        private final String mimeType;
        private String title;
        private String description;
        private String icon;
        private SubtitleInfo subtitleInfo;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder setSubtitleInfo(SubtitleInfo subtitleInfo) {
            this.subtitleInfo = subtitleInfo;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
