// Stand-in for the VPN SDK's notification settings (title and channel id); it is its own builder.
package com.anchorfree.sdk;

public class NotificationConfig {
    private String title;
    private String channelId;

    public static NotificationConfig newBuilder() {
        return new NotificationConfig();
    }

    public NotificationConfig title(String title) {
        this.title = title;
        return this;
    }

    public NotificationConfig channelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public NotificationConfig build() {
        return this;
    }
}
