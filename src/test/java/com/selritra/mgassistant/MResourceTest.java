package com.selritra.mgassistant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.selritra.runtime.RT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Resource ids resolved by name at run time, after the Application's RT.init. */
@RunWith(RobolectricTestRunner.class)
public class MResourceTest {

    @Test
    public void idsResolveByNameFromTheAppsOwnResources() {
        assertEquals("请输入昵称", RT.appContext.getString(R.string.mf_login_nick_name));
        assertEquals(0, MResource.getIdByName(RT.appContext, "string", "mf_no_such_name"));
        assertEquals(0, MResource.getIdByName(null, "string", "mf_login_nick_name"));
    }

    @Test
    public void styleableArrayAndIndexesMatchWhatAaptBuilt() {
        int[] attrs = R.styleable.mf_RoundProgressBar;
        assertEquals(8, attrs.length);
        int[] sorted = attrs.clone();
        java.util.Arrays.sort(sorted);
        assertArrayEquals(sorted, attrs);
        assertEquals(R.attr.mf_max, attrs[R.styleable.mf_RoundProgressBar_mf_max]);
        assertEquals(R.attr.mf_roundColor, attrs[R.styleable.mf_RoundProgressBar_mf_roundColor]);
    }
}
