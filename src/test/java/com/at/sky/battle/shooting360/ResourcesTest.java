/*
 * Robolectric tests that load the app's resources and manifest data in a simulated Android
 * runtime. They check the launcher label and images, the Play services version tag, seven plain
 * strings, the ad layout attributes and two theme flags. Every test reads only through the
 * Application field and shares no other state, so order does not matter.
 */
package com.at.sky.battle.shooting360;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcher() {
        ApplicationInfo info = app.getApplicationInfo();
        // The label read through the package manager must equal app_name, so the manifest label
        // has to point at that string.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        // Non-null drawables show that the ids name real images, not just constants.
        assertNotNull(app.getDrawable(info.icon));
        assertNotNull(app.getDrawable(info.banner));
    }

    @Test
    public void googlePlayServices() throws Exception {
        // metaData is filled only when GET_META_DATA is passed.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("com.google.android.gms.version"));
        assertNotEquals("", app.getString(R.string.common_google_play_services_unknown_issue));
    }

    @Test
    public void texts() {
        int[] ids = {R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6, R.string.s7};
        // Each string holds its own name, e.g. s3 gives "s3".
        for (int i = 0; i < 7; i++) assertEquals("s" + (i + 1), app.getString(ids[i]));
    }

    @Test
    public void adAttributes() {
        TypedArray values = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "adSize")
                .addAttribute(R.attr.adSizes, "adSizes").addAttribute(R.attr.adUnitId, "adUnitId").build(), R.styleable.AdsAttrs);
        for (int i : new int[] {R.styleable.AdsAttrs_adSize, R.styleable.AdsAttrs_adSizes, R.styleable.AdsAttrs_adUnitId}) {
            // AdsAttrs[i] turns the index into an attr id, whose entry name, e.g. "adSize", is the
            // raw value set above.
            assertEquals(app.getResources().getResourceEntryName(R.styleable.AdsAttrs[i]), values.getString(i));
        }
    }

    @Test
    public void themes() {
        // The default is false, so the test passes only when the theme sets the flag to true.
        assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector, new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
        assertTrue(app.obtainStyledAttributes(R.style.Theme_IAPTheme, new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    }
}
