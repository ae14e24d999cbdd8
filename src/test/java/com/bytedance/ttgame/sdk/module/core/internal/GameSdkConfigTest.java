/*
 * Checks under Robolectric how GameSdkConfig keeps login and device identifiers: which setters
 * report success, which values survive a user reset, which ones reach SharedPreferences through
 * SpStorage, and that every module's build version matches the SDK version. Each test sets the
 * values it reads before asserting, since GameSdkConfig is used only through static members.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.SpStorage;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    private Context context;

    @Before
    public void setUp() {
        // SpStorage needs a real Context, so the Robolectric application is installed first and
        // then read back as the test's context.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        context = SdkCoreData.getInstance().getAppContext();
    }

    @Test
    public void uniqueIdIsStoredAndEmptyIdKeepsTheLastOne() {
        // A non-empty id returns true and is copied to the last-id field and to the unique_id_last
        // key in storage.
        assertTrue(GameSdkConfig.setUniqueId("u-1"));
        assertEquals("u-1", GameSdkConfig.getUniqueId());
        assertEquals("u-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("u-1", SpStorage.a("unique_id_last", context, null));

        // Empty and null ids return false but still replace the current id, while the last id
        // keeps u-1 in memory and in storage.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());
        assertEquals("u-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("u-1", SpStorage.a("unique_id_last", context, null));
    }

    @Test
    public void adidIsStoredAndReadBackFromStorage() {
        GameSdkConfig.setAdid("ad-1");
        assertEquals("ad-1", GameSdkConfig.getAdid());
        assertEquals("ad-1", SpStorage.a("adid", context, null));

        // After an empty adid, getAdid is expected to fall back to the stored value, so the direct
        // storage write of ad-2 is what comes back.
        GameSdkConfig.setAdid("");
        SpStorage.c("adid", "ad-2", context);
        assertEquals("ad-2", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsOnlyTheLoginFields() {
        GameSdkConfig.setUniqueId("u-2");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.roleId = "role";
        GameSdkConfig.serverID = "server";
        GameSdkConfig.setAdid("ad-3");
        GameSdkConfig.setLoginType("guest");
        GameSdkConfig.setUiFlag(7);

        // Only the login fields checked next are cleared, while role, server, adid, login type, UI
        // flag and the last unique id must survive.
        GameSdkConfig.resetUserInfo();

        // Cleared fields take different empty values: unique id and token become an empty string,
        // login way becomes null and user id becomes 0.
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("role", GameSdkConfig.roleId);
        assertEquals("server", GameSdkConfig.serverID);
        assertEquals("ad-3", GameSdkConfig.getAdid());
        assertEquals("guest", GameSdkConfig.getLoginType());
        assertEquals(7, GameSdkConfig.getUiFlag());
        assertEquals("u-2", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void eachLoginIdIsANewUuid() {
        // Two calls in a row must yield different ids.
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();
        assertNotEquals(first, second);
        // The UUID round trip passes only if the id is in the canonical lowercase 8-4-4-4-12 form.
        assertEquals(first, UUID.fromString(first).toString());
        assertEquals(second, UUID.fromString(second).toString());
    }

    @Test
    public void everyModuleVersionEqualsTheSdkVersion() {
        String version = GameSdkConfig.GLOBAL_SDK_VERSION;
        assertEquals(version, GameSdkConfig.SDK_VERSION);
        // Each module's generated BuildConfig must carry the same version name, so a new module
        // belongs in this list.
        String[] versions = {
            com.bytedance.ttgame.core.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.abtest.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.cdkey.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.crash.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.fileupload.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.floating.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.gameinfo.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.godzilla.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.loccom.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.log.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.netdiagnose.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.notice.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.privacy.api.BuildConfig.VERSION_NAME,
        };
        for (String moduleVersion : versions) {
            assertEquals(version, moduleVersion);
        }
    }
}
