/*
 * Keeps the SDK's login and session state in static fields with plain getters and setters, shared
 * by every caller in the process. The advertising id and the last non-empty unique id are also
 * passed to SpStorage.c under the keys "adid" and "unique_id_last", using the context from
 * SdkCoreData. Their getters return the in-memory value when it is non-empty and otherwise call
 * SpStorage.a with an empty-string default. resetUserInfo clears only part of this state. No field
 * or method is synchronized.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.SpStorage;
import g.main.UniqueIdManager;

import java.util.UUID;

public class GameSdkConfig {

    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;
    /**
     * SDK_VERSION is an alias, so both constants always hold the same string.
     */
    public static final String GLOBAL_SDK_VERSION = "2.8.0-alpha55";
    public static final String SDK_VERSION = GLOBAL_SDK_VERSION;
    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }


    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    /**
     * uniqueId starts as "", but uniqueIdLast starts as null, so getsUniqueIdLast calls
     * SpStorage.a until a non-empty id has been set in this process.
     */
    private static String uniqueId = "";
    private static String uniqueIdLast;
    private static String accessToken = "";
    private static String adid = "";
    private static long sUserId;
    private static String loginWay;
    private static String awemeName;
    /**
     * These three role and server fields are public and mutable, so any code can set them
     * directly; resetUserInfo leaves them unchanged.
     */
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String userCreateTime = "";
    private static boolean sIsVerify = false;
    private static String gmPatchVersion = "";
    private static String loginId = "";
    private static int uiFlag;
    public static String boeHeader;
    /**
     * Neither logout flag has a default in its declaration, so both start as false, and nothing
     * shown clears them, including resetUserInfo.
     */
    private static boolean isSwitchLogout;
    private static boolean isExitLogout;
    private static boolean isCreateVisitor = false;
    private static String loginType;
    private static String phoneLoginType;

    /**
     * A null or empty id is still stored but returns false, and it leaves uniqueIdLast and
     * UniqueIdManager untouched; for example, setUniqueId("") after setUniqueId("abc") gives
     * getUniqueId() == "" while getsUniqueIdLast() still returns "abc".
     */
    public static boolean setUniqueId(String unique) {
        if (TextUtils.isEmpty(unique)) {
            uniqueId = unique;
            return false;
        }
        uniqueId = unique;
        // The last id is saved before UniqueIdManager.IT() runs, so that call already sees the new
        // value.
        saveUniqueIdLast(unique);
        UniqueIdManager.IT();
        return true;
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    /**
     * SdkCoreData must already hold an app context here, since the value is passed to SpStorage.c
     * on every call, including null or empty ones.
     */
    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        SpStorage.c("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    /**
     * A set but empty adid falls through to the SpStorage.a lookup rather than being returned.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return SpStorage.a("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }
        return SpStorage.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Only setUniqueId calls this, and only with non-empty ids, so an empty id never replaces the
     * saved last id.
     */
    private static void saveUniqueIdLast(String id) {
        uniqueIdLast = id;
        SpStorage.c("unique_id_last", id, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return sUserId;
    }

    public static void setsUserId(long sUserId) {
        GameSdkConfig.sUserId = sUserId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return sIsVerify;
    }

    public static void setsIsVerify(boolean sIsVerify) {
        GameSdkConfig.sIsVerify = sIsVerify;
    }

    public static void setGMPatchVersion(String gmPatchVersion) {
        GameSdkConfig.gmPatchVersion = gmPatchVersion;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * The method ignores any prior value and makes a new random UUID on each call, so every call
     * gives a different login id.
     */
    public static void setLoginId() {
        loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String commonParamsAuthType) {
        loginType = commonParamsAuthType;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    /**
     * Only the unique id, user id, token, login way and verify flag are cleared; adid,
     * uniqueIdLast, loginType, phoneLoginType, uiFlag and the role fields keep their values.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        sUserId = 0;
        accessToken = "";
        loginWay = null;
        sIsVerify = false;
    }
}
