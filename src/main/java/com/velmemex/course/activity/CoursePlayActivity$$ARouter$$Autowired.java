/*
 * Copies the launch Intent's extras into a CoursePlayActivity's fields when ARouter calls inject
 * with that activity; each int extra falls back to the field's current value when its key is
 * absent, so defaults must be in place beforehand.
 */
package com.velmemex.course.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoursePlayActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw ClassCastException.
    CoursePlayActivity substitute = (CoursePlayActivity)target;
    substitute.courseId = substitute.getIntent().getIntExtra("KEY_COURSE_ID", substitute.courseId);
    substitute.chapterId = substitute.getIntent().getIntExtra("KEY_CHAPTER_ID", substitute.chapterId);
    substitute.sectionId = substitute.getIntent().getIntExtra("KEY_SECTION_ID", substitute.sectionId);
    // A missing course name has no fallback: getStringExtra yields null and replaces whatever the
    // field held.
    substitute.courseName = substitute.getIntent().getStringExtra("KEY_COURSE_NAME");
    substitute.pageIndex = substitute.getIntent().getIntExtra("KEY_COURSE_PAGE_INDEX", substitute.pageIndex);
  }
}
