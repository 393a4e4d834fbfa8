/*
 * Shared static strings; tests expect vcode_time and news_app_key as request parameters and give
 * sign_key to their server.
 */
package com.lanrato.maozai.entity;

public class Configure {
    // Placeholders: the real values are not part of this project.
    public static String agent_id = "placeholder-agent-id";
    public static String sign_key = "placeholder-sign-key";
    public static String vcode_time = "placeholder-vcode-time";
    public static String news_app_key = "placeholder-news-key";
}
