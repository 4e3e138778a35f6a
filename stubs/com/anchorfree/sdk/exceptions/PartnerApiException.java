// Stand-in for the VPN SDK's partner backend error; content is the backend's error code.
package com.anchorfree.sdk.exceptions;

import errors.ApiError;

public class PartnerApiException extends ApiError {
    private final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
