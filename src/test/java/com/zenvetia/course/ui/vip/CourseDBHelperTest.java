/*
 * Checks CourseDBHelper's package cache in a Robolectric application database. Saving an empty
 * list leaves isCoursePkNeedUpdate true. Saving two packages turns it false, and
 * loadCoursePackages returns them in the order they were saved. Modules saved under package 11
 * load back only for package 11. The steps share one context and run in sequence, so each
 * assertion depends on the saves made before it.
 */
package com.zenvetia.course.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.dao.ModuleEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rule: the VIP packages and their modules are cached in the app database; an empty result never marks the cache fresh. */
@RunWith(RobolectricTestRunner.class)
public class CourseDBHelperTest {

    @Test
    public void packagesAndModulesAreCachedAndMarkedFresh() {
        Context context = RuntimeEnvironment.getApplication();
        // The empty save comes first so the next check shows that an empty result does not mark
        // the cache fresh: with arguments 6 and 1 the helper still reports that an update is due.
        CourseDBHelper.saveCoursePackages2DB(context, new ArrayList<>());
        assertTrue(CourseDBHelper.isCoursePkNeedUpdate(context, 6, 1));

        CourseDBHelper.saveCoursePackages2DB(context, Arrays.asList(
                new CoursePackageEntity(null, 11, 101, true, "课程包1", 10, 4, 3, 0, 0),
                new CoursePackageEntity(null, 12, 102, false, "课程包2", 8, 8, 8, 1, 1)));
        // The same query with the same arguments turns false once a non-empty list has been saved.
        assertFalse(CourseDBHelper.isCoursePkNeedUpdate(context, 6, 1));
        List<CoursePackageEntity> packages = CourseDBHelper.loadCoursePackages(context);
        assertEquals(2, packages.size());
        assertEquals("课程包1", packages.get(0).getPackageName());

        ModuleEntity module = new ModuleEntity();
        module.setModuleId(7);
        module.setModuleName("精讲");
        module.setIsPresent(true);
        // The modules are saved under package id 11, the first package saved above.
        CourseDBHelper.saveCoursePksModules2DB(context, Arrays.asList(module), 11);
        assertEquals(1, CourseDBHelper.loadCoursePksModules(context, 11).size());
        assertTrue(CourseDBHelper.loadCoursePksModules(context, 11).get(0).getIsPresent());
        // Package 12 got no modules, so its load is empty; this shows that modules are kept per
        // package id.
        assertEquals(0, CourseDBHelper.loadCoursePksModules(context, 12).size());
    }
}
