/*
 * Copies the launch Intent's extras into an OldCoursePlayActivity's fields when ARouter calls
 * inject with that activity; each int extra keeps the field's current value when its key is
 * absent, so defaults must be set first.
 */
package com.velmemex.course.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OldCoursePlayActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw ClassCastException.
    OldCoursePlayActivity substitute = (OldCoursePlayActivity)target;
    substitute.courseId = substitute.getIntent().getIntExtra("KEY_COURSE_ID", substitute.courseId);
    substitute.chapterId = substitute.getIntent().getIntExtra("KEY_CHAPTER_ID", substitute.chapterId);
    substitute.sectionId = substitute.getIntent().getIntExtra("KEY_SECTION_ID", substitute.sectionId);
    // A missing course name has no fallback: getStringExtra yields null and overwrites the field.
    substitute.courseName = substitute.getIntent().getStringExtra("KEY_COURSE_NAME");
    substitute.pageIndex = substitute.getIntent().getIntExtra("KEY_COURSE_PAGE_INDEX", substitute.pageIndex);
  }
}
