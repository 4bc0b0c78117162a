package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for vivo push's pass-through message: its content and its key-value params. */
public class UnvarnishedMessage {
    private String content;
    private Map<String, String> params = new HashMap<>();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
