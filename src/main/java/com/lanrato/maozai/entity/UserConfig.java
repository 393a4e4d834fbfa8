/*
 * Shared mutable singleton; phone fills request parameters and IsDL, isJD choose endpoint paths.
 */
package com.lanrato.maozai.entity;

public class UserConfig {
    private static final UserConfig INSTANCE = new UserConfig();

    public String phone;
    public boolean IsDL;
    public boolean isJD;

    public static UserConfig instance() {
        return INSTANCE;
    }
}
