/*
 * ARouter injector for StudyDetailActivity. ARouter.inject calls inject, which copies the int
 * extra "classIdSelect" from the launching intent into the activity's field and keeps the field's
 * current value when the extra is absent.
 */
package com.velmemex.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyDetailActivity substitute = (StudyDetailActivity)target;
    substitute.classIdSelect = substitute.getIntent().getIntExtra("classIdSelect", substitute.classIdSelect);
  }
}
